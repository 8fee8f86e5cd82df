/*
 * Forwards mouse clicks on the mode label to Frame1's lbAllMode_mouseClicked, which flips all
 * mode.
 */
package ixvenix;

import java.awt.event.MouseEvent;

class Frame1_lbAllMode_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame1 adaptee;

  Frame1_lbAllMode_mouseAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.lbAllMode_mouseClicked(e);
  }
}
