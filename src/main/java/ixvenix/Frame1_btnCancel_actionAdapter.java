/*
 * Forwards clicks on the Cancel button to Frame1's btnCancel_actionPerformed, keeping all the
 * handling in the frame.
 */
package ixvenix;

import java.awt.event.ActionEvent;

class Frame1_btnCancel_actionAdapter implements java.awt.event.ActionListener {
  Frame1 adaptee;

  Frame1_btnCancel_actionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnCancel_actionPerformed(e);
  }
}
