/*
 * Forwards each action event from the Cancel button to the dialog, which clears its result and
 * disposes itself.
 */
package ixvenix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class colorDialog2_btnCancel_actionAdapter implements ActionListener {
  colorDialog2 adaptee;

  colorDialog2_btnCancel_actionAdapter(colorDialog2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnCancel_actionPerformed(e);
  }
}
