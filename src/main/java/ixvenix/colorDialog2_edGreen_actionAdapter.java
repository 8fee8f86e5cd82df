/*
 * Passes each action event from the green text field to the dialog's edGreen_actionPerformed
 * method, keeping the dialog given at construction.
 */
package ixvenix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class colorDialog2_edGreen_actionAdapter implements ActionListener {
  colorDialog2 adaptee;

  colorDialog2_edGreen_actionAdapter(colorDialog2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.edGreen_actionPerformed(e);
  }
}
