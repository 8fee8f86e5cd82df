/*
 * Passes every adjustment event of the green slider to the dialog, which sets green to 255 minus
 * the slider value and repaints.
 */
package ixvenix;

import jclass.bwt.JCAdjustmentEvent;
import jclass.bwt.JCAdjustmentListener;

class colorDialog2_slGreen_adjustmentAdapter implements JCAdjustmentListener {
  colorDialog2 adaptee;

  colorDialog2_slGreen_adjustmentAdapter(colorDialog2 adaptee) {
    this.adaptee = adaptee;
  }
 public void adjustmentValueChanged(JCAdjustmentEvent e) {
   adaptee.slGreen_adjustmentValueChanged(e);
 }
}
