/*
 * Forwards clicks on the Exit button to Frame1's btnExit_actionPerformed, keeping all the handling
 * in the frame.
 */
package ixvenix;

import java.awt.event.ActionEvent;

class Frame1_btnExit_actionAdapter implements java.awt.event.ActionListener {
  Frame1 adaptee;

  Frame1_btnExit_actionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnExit_actionPerformed(e);
  }
}
