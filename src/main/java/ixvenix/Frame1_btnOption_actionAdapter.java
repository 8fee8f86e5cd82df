/*
 * Forwards clicks on the Option button to Frame1's btnOption_actionPerformed, keeping all the
 * handling in the frame.
 */
package ixvenix;

import java.awt.event.ActionEvent;

class Frame1_btnOption_actionAdapter implements java.awt.event.ActionListener {
  Frame1 adaptee;

  Frame1_btnOption_actionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnOption_actionPerformed(e);
  }
}
