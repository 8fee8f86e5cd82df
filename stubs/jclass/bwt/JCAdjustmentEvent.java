// Stand-in for KL Group's JClass BWT jclass.bwt.JCAdjustmentEvent, which no registry serves:
// the event a JCSlider hands its listeners when the user moves it.
package jclass.bwt;

import java.util.EventObject;

public class JCAdjustmentEvent extends EventObject {
  public JCAdjustmentEvent(Object source) {
    super(source);
  }
}
