/*
 * Forwards the frame's opened and closing events to Frame1; opening syncs the labels to the loaded
 * settings, and closing saves them and exits.
 */
package ixvenix;

import java.awt.event.WindowEvent;

class Frame1_this_windowAdapter extends java.awt.event.WindowAdapter {
  Frame1 adaptee;

  Frame1_this_windowAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void windowOpened(WindowEvent e) {
    adaptee.this_windowOpened(e);
  }
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
