// Stand-in for KL Group's JClass BWT jclass.bwt.JCAdjustmentListener, which no registry serves:
// only what IxveNix calls.
package jclass.bwt;

import java.util.EventListener;

public interface JCAdjustmentListener extends EventListener {
  void adjustmentValueChanged(JCAdjustmentEvent e);
}
