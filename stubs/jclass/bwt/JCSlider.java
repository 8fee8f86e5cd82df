// Stand-in for KL Group's JClass BWT jclass.bwt.JCSlider, which no registry serves: the members
// IxveNix calls, over a java.awt.Scrollbar whose thumb is one unit wide.
package jclass.bwt;

import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Every value from the minimum to the maximum can be reached. Orientation 1 is vertical.
 */
public class JCSlider extends Scrollbar {
  public void setValues(int value, int minimum, int maximum) {
    setValues(value, 1, minimum, maximum + 1);
  }

  public void setMaximum(int maximum) {
    super.setMaximum(maximum + 1);
  }

  /**
   * A Scrollbar draws no ticks, so the count is not shown.
   */
  public void setNumTicks(int numTicks) {
  }

  public void addAdjustmentListener(final JCAdjustmentListener listener) {
    addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        listener.adjustmentValueChanged(new JCAdjustmentEvent(JCSlider.this));
      }
    });
  }
}
