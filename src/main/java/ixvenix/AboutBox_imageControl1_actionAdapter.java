/*
 * Forwards action events to AboutBox.imageControl1_actionPerformed on the dialog passed to its
 * constructor, adding no logic of its own.
 */
package ixvenix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBox_imageControl1_actionAdapter implements ActionListener {
    AboutBox adaptee;

    AboutBox_imageControl1_actionAdapter(AboutBox adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.imageControl1_actionPerformed(e);
    }
}
