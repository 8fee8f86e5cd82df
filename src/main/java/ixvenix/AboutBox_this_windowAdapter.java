/*
 * Forwards the dialog's windowClosing event to AboutBox.this_windowClosing, which disposes the
 * dialog.
 */
package ixvenix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class AboutBox_this_windowAdapter extends WindowAdapter {
    AboutBox adaptee;

    AboutBox_this_windowAdapter(AboutBox adaptee) {
        this.adaptee = adaptee;
    }

    public void windowClosing(WindowEvent e) {
        adaptee.this_windowClosing(e);
    }
}
