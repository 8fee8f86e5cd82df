/*
 * Passes every adjustment event of the red slider to the dialog, which sets red to 255 minus the
 * slider value and repaints.
 */
package ixvenix;

import jclass.bwt.JCAdjustmentEvent;
import jclass.bwt.JCAdjustmentListener;

class colorDialog2_slRed_adjustmentAdapter implements JCAdjustmentListener {
  colorDialog2 adaptee;

  colorDialog2_slRed_adjustmentAdapter(colorDialog2 adaptee) {
    this.adaptee = adaptee;
  }
 public void adjustmentValueChanged(JCAdjustmentEvent e) {
   adaptee.slRed_adjustmentValueChanged(e);
 }
}
