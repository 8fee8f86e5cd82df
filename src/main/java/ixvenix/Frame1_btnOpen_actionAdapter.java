/*
 * Forwards clicks on the Open button to Frame1's btnOpen_actionPerformed, keeping all the handling
 * in the frame.
 */
package ixvenix;

import java.awt.event.ActionEvent;

class Frame1_btnOpen_actionAdapter implements java.awt.event.ActionListener {
  Frame1 adaptee;

  Frame1_btnOpen_actionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnOpen_actionPerformed(e);
  }
}
