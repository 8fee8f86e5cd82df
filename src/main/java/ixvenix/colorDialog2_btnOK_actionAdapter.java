/*
 * Forwards each action event from the OK button to the dialog, which sets its result true and
 * disposes itself.
 */
package ixvenix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class colorDialog2_btnOK_actionAdapter implements ActionListener {
  colorDialog2 adaptee;

  colorDialog2_btnOK_actionAdapter(colorDialog2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnOK_actionPerformed(e);
  }
}
