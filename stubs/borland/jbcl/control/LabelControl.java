// Stand-in for Borland JBuilder's JBCL borland.jbcl.control.LabelControl, which no registry
// serves: a java.awt.Label, whose getText returns the String given to setText.
package borland.jbcl.control;

import java.awt.Label;

public class LabelControl extends Label {
  /**
   * Lays the window out again, so a label placed at its preferred size fits its new text.
   */
  public void setText(String text) {
    super.setText(text);
    revalidate();
  }
}
