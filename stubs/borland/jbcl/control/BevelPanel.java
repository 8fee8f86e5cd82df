// Stand-in for Borland JBuilder's JBCL borland.jbcl.control.BevelPanel, which no registry serves:
// a java.awt.Panel that starts with an XYLayout, as IxveNix uses it.
package borland.jbcl.control;

import borland.jbcl.layout.XYLayout;

import java.awt.Panel;

public class BevelPanel extends Panel {
  public BevelPanel() {
    super(new XYLayout());
  }
}
