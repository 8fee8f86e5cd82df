/*
 * Keeps a Frame1 reference but overrides nothing, so component events do nothing.
 */
package ixvenix;

class Frame1_lbAllMode_componentAdapter extends java.awt.event.ComponentAdapter {
  Frame1 adaptee;

  Frame1_lbAllMode_componentAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
}
