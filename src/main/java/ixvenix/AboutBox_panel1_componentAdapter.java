/*
 * Forwards componentShown events of the dialog's panel to AboutBox.panel1_componentShown; the
 * other component events are ignored.
 */
package ixvenix;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class AboutBox_panel1_componentAdapter extends ComponentAdapter {
    AboutBox adaptee;

    AboutBox_panel1_componentAdapter(AboutBox adaptee) {
        this.adaptee = adaptee;
    }
    public void componentShown(ComponentEvent e) {
        adaptee.panel1_componentShown(e);
    }

}
