/*
 * Forwards componentShown events to AboutBox.labelControl4_componentShown on the dialog given to
 * its constructor; other component events are ignored.
 */
package ixvenix;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class AboutBox_labelControl4_componentAdapter extends ComponentAdapter {
    AboutBox adaptee;

    AboutBox_labelControl4_componentAdapter(AboutBox adaptee) {
        this.adaptee = adaptee;
    }
    public void componentShown(ComponentEvent e) {
        adaptee.labelControl4_componentShown(e);
    }

}
