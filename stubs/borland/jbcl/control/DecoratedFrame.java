// Stand-in for Borland JBuilder's JBCL borland.jbcl.control.DecoratedFrame, which no registry
// serves: a plain java.awt.Frame, as IxveNix's Frame1 uses it.
package borland.jbcl.control;

import java.awt.Frame;

public class DecoratedFrame extends Frame {
}
