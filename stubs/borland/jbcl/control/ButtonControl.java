// Stand-in for Borland JBuilder's JBCL borland.jbcl.control.ButtonControl, which no registry
// serves: a java.awt.Button with the members IxveNix calls.
package borland.jbcl.control;

import java.awt.Button;

public class ButtonControl extends Button {
  /**
   * A java.awt.Button always centers its label, so the alignment is not applied.
   */
  public void setAlignment(int alignment) {
  }
}
