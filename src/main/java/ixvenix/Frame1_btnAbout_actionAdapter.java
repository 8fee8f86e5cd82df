/*
 * Forwards clicks on the About button to Frame1's btnAbout_actionPerformed, keeping all the
 * handling in the frame.
 */
package ixvenix;

import java.awt.event.ActionEvent;

class Frame1_btnAbout_actionAdapter implements java.awt.event.ActionListener {
  Frame1 adaptee;

  Frame1_btnAbout_actionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnAbout_actionPerformed(e);
  }
}
