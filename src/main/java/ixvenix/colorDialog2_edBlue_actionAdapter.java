/*
 * Passes each action event from the blue text field to the dialog's edBlue_actionPerformed method,
 * keeping the dialog given at construction.
 */
package ixvenix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class colorDialog2_edBlue_actionAdapter implements ActionListener {
  colorDialog2 adaptee;

  colorDialog2_edBlue_actionAdapter(colorDialog2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.edBlue_actionPerformed(e);
  }
}
