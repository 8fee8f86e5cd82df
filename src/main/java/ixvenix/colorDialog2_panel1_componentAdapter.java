/*
 * Forwards the panel's componentShown events to the dialog; every other component event falls back
 * to ComponentAdapter's empty defaults.
 */
package ixvenix;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class colorDialog2_panel1_componentAdapter extends ComponentAdapter { 
  colorDialog2 adaptee;

  colorDialog2_panel1_componentAdapter(colorDialog2 adaptee) {
    this.adaptee = adaptee;
  }
  public void componentShown(ComponentEvent e) {
    adaptee.panel1_componentShown(e);
  }
}
