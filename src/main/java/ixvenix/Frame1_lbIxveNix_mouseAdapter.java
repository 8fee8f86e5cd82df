/*
 * Forwards mouse clicks on the IxveNix label to Frame1's lbIxveNix_mouseClicked, which flips the
 * shield flag.
 */
package ixvenix;

import java.awt.event.MouseEvent;

class Frame1_lbIxveNix_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame1 adaptee;

  Frame1_lbIxveNix_mouseAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.lbIxveNix_mouseClicked(e);
  }
}
