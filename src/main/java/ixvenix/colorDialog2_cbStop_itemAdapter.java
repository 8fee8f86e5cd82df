/*
 * Passes every item change of the stop checkbox to the dialog's cbStop_itemStateChanged method.
 */
package ixvenix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class colorDialog2_cbStop_itemAdapter implements ItemListener {
  colorDialog2 adaptee;

  colorDialog2_cbStop_itemAdapter(colorDialog2 adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.cbStop_itemStateChanged(e);
  }
}
