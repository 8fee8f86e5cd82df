/*
 * Passes each action event from the red text field to the dialog's edRed_actionPerformed method,
 * keeping the dialog given at construction.
 */
package ixvenix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class colorDialog2_edRed_actionAdapter implements ActionListener {
  colorDialog2 adaptee;

  colorDialog2_edRed_actionAdapter(colorDialog2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.edRed_actionPerformed(e);
  }
}
