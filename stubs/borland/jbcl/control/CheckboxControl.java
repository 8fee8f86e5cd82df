// Stand-in for Borland JBuilder's JBCL borland.jbcl.control.CheckboxControl, which no registry
// serves: a java.awt.Checkbox with the members IxveNix calls.
package borland.jbcl.control;

import java.awt.Checkbox;

public class CheckboxControl extends Checkbox {
  public void setChecked(boolean checked) {
    setState(checked);
  }

  public boolean isChecked() {
    return getState();
  }
}
