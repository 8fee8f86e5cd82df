/*
 * Forwards action events to AboutBox.textFieldControl1_actionPerformed on the dialog passed to its
 * constructor, adding no logic of its own.
 */
package ixvenix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBox_textFieldControl1_actionAdapter implements ActionListener {
    AboutBox adaptee;

    AboutBox_textFieldControl1_actionAdapter(AboutBox adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.textFieldControl1_actionPerformed(e);
    }
}
