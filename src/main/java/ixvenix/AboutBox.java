/*
 * Builds a dialog that shows a title, the version text from Version.no and several labels on a
 * dark green panel. It closes itself when the OK button is pressed or the window is closed. The
 * constructor runs jbInit to style the controls, place them and register the listener adapters,
 * then adds the panel and packs. Each adapter holds this dialog and forwards its event to the
 * matching package-private handler.
 */
package ixvenix;

import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.LabelControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;

public class AboutBox extends Dialog {
    Panel panel1 = new Panel();
    XYLayout xYLayout1 = new XYLayout();
    ButtonControl buttonControl1 = new ButtonControl();
    LabelControl labelControl1 = new LabelControl();
    LabelControl labelControl3 = new LabelControl();
    LabelControl labelControl2 = new LabelControl();
    LabelControl labelControl4 = new LabelControl();
    LabelControl labelControl5 = new LabelControl();

    public AboutBox(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        // Any exception from jbInit is printed and swallowed, so the dialog is still added to and
        // packed even if only part of the setup ran.
        try  {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        this.add(panel1);
        // pack sizes the dialog from the panel, so it must come after jbInit has filled the panel
        // and the panel has been added.
        pack();
    }

    public AboutBox(Frame parent, String title)  {
        this(parent, title, false);
    }

    public AboutBox(Frame parent)  {
        // Defaults to an empty title and a non-modal dialog.
        this(parent, "", false);
    }

    private void jbInit() throws Exception {
        panel1.setBackground(new Color(1, 86, 0));
        panel1.addComponentListener(new AboutBox_panel1_componentAdapter(this));
        xYLayout1.setWidth(242);
        xYLayout1.setHeight(204);
        buttonControl1.setBackground(new Color(1, 86, 0));
        buttonControl1.setForeground(Color.yellow);
        buttonControl1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        buttonControl1.setLabel("OK");
        labelControl1.setForeground(Color.yellow);
        labelControl1.setFont(new Font("TimesRoman", Font.BOLD, 24));
        labelControl1.setText(" IxveNix for Java");
        labelControl3.setForeground(Color.white);
        labelControl3.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelControl3.setText("Copyright hanako 1999");
        labelControl2.setForeground(Color.white);
        labelControl2.setText("Home");
        labelControl4.setText(Version.no);
        labelControl5.setForeground(Color.white);
        labelControl5.setFont(new Font("Dialog", Font.PLAIN, 11));
        labelControl5.setText("http://www.hanako-home.example/~hanako/");
        labelControl4.addComponentListener(new AboutBox_labelControl4_componentAdapter(this));
        labelControl4.setForeground(Color.green);
        buttonControl1.addActionListener(new AboutBox_buttonControl1_actionAdapter(this));
        this.addWindowListener(new AboutBox_this_windowAdapter(this));
        // Each control gets an absolute x, y, width and height in the panel, so moving or resizing
        // one means editing its XYConstraints here.
        panel1.setLayout(xYLayout1);
        panel1.add(buttonControl1, new XYConstraints(96, 165, 52, 23));
        panel1.add(labelControl1, new XYConstraints(14, 10, 208, -1));
        panel1.add(labelControl3, new XYConstraints(56, 132, -1, -1));
        panel1.add(labelControl2, new XYConstraints(15, 77, 70, 22));
        panel1.add(labelControl4, new XYConstraints(20, 47, 190, -1));
        panel1.add(labelControl5, new XYConstraints(26, 97, 201, -1));
    }

    void button1_actionPerformed(ActionEvent e) {
        dispose();
    }

    /**
     * Called through the window adapter; an AWT Dialog does not close by itself when the user
     * closes its window, so this dispose is what closes it.
     */
    void this_windowClosing(WindowEvent e) {
        dispose();
    }

    /**
     * Reached through the OK button's action adapter; dispose releases the dialog's native window.
     */
    void buttonControl1_actionPerformed(ActionEvent e) {
        dispose();
    }

    void imageControl1_actionPerformed(ActionEvent e) {
    }

    void textFieldControl1_actionPerformed(ActionEvent e) {
    }

    void panel1_componentShown(ComponentEvent e) {

    }

    void labelControl4_componentShown(ComponentEvent e) {
    }
}
