/*
 * Passes every adjustment event of the blue slider to the dialog, which sets blue to 255 minus the
 * slider value and repaints.
 */
package ixvenix;

import jclass.bwt.JCAdjustmentEvent;
import jclass.bwt.JCAdjustmentListener;

class colorDialog2_slBlue_adjustmentAdapter implements JCAdjustmentListener {
  colorDialog2 adaptee;

  colorDialog2_slBlue_adjustmentAdapter(colorDialog2 adaptee) {
    this.adaptee = adaptee;
  }
 public void adjustmentValueChanged(JCAdjustmentEvent e) {
   adaptee.slBlue_adjustmentValueChanged(e);
 }
}
