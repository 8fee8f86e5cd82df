/*
 * Forwards mouse clicks on the Extra label to Frame1's lbExtra_mouseClicked, which flips extra
 * mode.
 */
package ixvenix;

import java.awt.event.MouseEvent;

class Frame1_lbExtra_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame1 adaptee;

  Frame1_lbExtra_mouseAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.lbExtra_mouseClicked(e);
  }
}
