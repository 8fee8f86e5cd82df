// Stand-in for Borland JBuilder's JBCL borland.jbcl.control.TextFieldControl, which no registry
// serves: a plain java.awt.TextField.
package borland.jbcl.control;

import java.awt.TextField;

public class TextFieldControl extends TextField {
}
