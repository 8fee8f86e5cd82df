/*
 * Forwards OK-button action events to AboutBox.buttonControl1_actionPerformed on the dialog passed
 * to its constructor.
 */
package ixvenix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBox_buttonControl1_actionAdapter implements ActionListener {
    AboutBox adaptee;

    AboutBox_buttonControl1_actionAdapter(AboutBox adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.buttonControl1_actionPerformed(e);
    }
}
