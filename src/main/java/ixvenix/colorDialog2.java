/*
 * A dialog for picking an RGB colour with three vertical sliders. The three int fields hold the
 * current red, green and blue components. showColor loads them from a starting colour. Each slider
 * handler then rewrites one component and repaints the preview swatch, the label over it, that
 * channel's swatch and its text field. OK or Cancel sets the result flag and disposes the dialog,
 * after which the caller reads getResult and getValue.
 */
package ixvenix;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.CheckboxControl;
import borland.jbcl.control.LabelControl;
import borland.jbcl.control.TextFieldControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;

import jclass.bwt.JCAdjustmentEvent;
import jclass.bwt.JCSlider;

public class colorDialog2 extends Dialog {
  XYLayout xYLayout1 = new XYLayout();
  Panel panel1 = new Panel();
  ButtonControl btnOK = new ButtonControl();
  ButtonControl btnCancel = new ButtonControl();
  BevelPanel pnColor = new BevelPanel();
  JCSlider slRed = new JCSlider();
  JCSlider slGreen = new JCSlider();
  JCSlider slBlue = new JCSlider();
  TextFieldControl edRed = new TextFieldControl();
  TextFieldControl edGreen = new TextFieldControl();
  TextFieldControl edBlue = new TextFieldControl();
  BevelPanel pnRed = new BevelPanel();
  BevelPanel pnGreen = new BevelPanel();
  BevelPanel pnBlue = new BevelPanel();
  LabelControl lbPeg = new LabelControl();

  Color cl=new Color(0,0,0);
  /**
   * Current components, each 0 to 255. Every slider stores 255 minus its component, so red 200
   * sits at slider value 55, and slider value 55 reads back as 200.
   */
  int clRed=0;
  int clGreen=0;
  int clBlue=0;
  /**
   * Outcome of the dialog. Only the OK handler sets it true, so it stays false unless OK was
   * pressed.
   */
  boolean res=false;
  /**
   * Its checked state is read and written only through getStopMode and setStopMode, and it starts
   * checked.
   */
  CheckboxControl cbStop = new CheckboxControl();
  /** show color dialog
      @param cl input : initial color */
  public void showColor(Color cl){
    // The components are copied first so that the swatches, sliders and text fields below all show
    // the same three values.
    clRed=cl.getRed();
    clGreen=cl.getGreen();
    clBlue=cl.getBlue();
    pnColor.setBackground(new Color(clRed, clGreen, clBlue));
    pnBlue.setBackground(new Color(0, 0, clBlue));
    pnRed.setBackground(new Color(clRed, 0, 0));
    pnGreen.setBackground(new Color(0, clGreen, 0));
    // The sliders take the inverted value, so green 30 is set as 225.
    slRed.setValue(255-clRed);
    slGreen.setValue(255-clGreen);
    slBlue.setValue(255-clBlue);
    edRed.setText(Integer.toString(clRed));
    edGreen.setText(Integer.toString(clGreen));
    edBlue.setText(Integer.toString(clBlue));
    lbPeg.setBackground(new Color(clRed, clGreen, clBlue));
    // For a modal dialog this call blocks until OK or Cancel disposes it, so getResult and
    // getValue can be read as soon as showColor returns.
    super.show();
  }

  /** 
      returns stopMode */
  public boolean getStopMode(){
    return cbStop.isChecked();
  }
  public void setStopMode(boolean on){
    cbStop.setChecked(on);
  }
  /** get res
      @return res : true if ok */
  public boolean getResult(){
    return res;
  }
  /** get value 
      @return color value*/
  public Color getValue(){
    // The colour is built from the stored components whatever res holds, so after Cancel it still
    // returns the last slider positions; callers should check getResult first.
    return new Color( clRed,clGreen,clBlue );
  }
  public colorDialog2(Frame parent) {
    this(parent, "", false);
  }
  public colorDialog2(Frame parent, boolean modal) {
    this(parent, "", modal);
  }
  public colorDialog2(Frame parent, String title) {
    this(parent, title, false);
  }
  /**
   * Every shorter constructor ends here. An exception from jbInit is only printed, so the dialog
   * is still returned, possibly without its widgets.
   */
  public colorDialog2(Frame parent, String title, boolean modal) {
    super(parent, title, modal);
    try {
      jbInit();
      add(panel1);
      // pack sizes the dialog to the panel, whose XYLayout asks for 282 by 287 pixels.
      pack();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Configures every widget, places each one at a fixed pixel position, and wires each listener
   * through its own adapter class.
   */
  private void jbInit() throws Exception {
    xYLayout1.setWidth(282);
    xYLayout1.setHeight(287);
    panel1.setFont(new Font("Helvetica", Font.PLAIN, 12));
    panel1.addComponentListener(new
                                         colorDialog2_panel1_componentAdapter(this));
    btnOK.setLabel("OK");
    btnCancel.setActionCommand("xxx");
    btnCancel.setLabel("cancel");
    edRed.setText("0");
    edGreen.setText("0");
    edBlue.setText("0");
    pnRed.setBackground(Color.black);
    pnGreen.setBackground(Color.black);
    pnBlue.setBackground(Color.black);
    lbPeg.setText("Peg");
    cbStop.setChecked(true);
    cbStop.setLabel("stop");
    cbStop.addItemListener(new colorDialog2_cbStop_itemAdapter(this));
    lbPeg.setFont(new Font("Dialog", Font.PLAIN, 14));
    lbPeg.setForeground(Color.yellow);
    // Slider value 255 matches component 0 under the inverted mapping, which agrees with the black
    // swatches and the "0" text fields set above.
    slRed.setValue(255);
    slRed.setValues(255, 0, 255);
    slRed.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    slRed.setOrientation(JCSlider.VERTICAL);
    slRed.setMaximum(255);
    slRed.setUnitIncrement(1);
    slRed.setNumTicks(16);
    slRed.addAdjustmentListener(new
                                colorDialog2_slRed_adjustmentAdapter(this));
    slGreen.setValue(255);
    slGreen.setValues(255, 0, 255);
    slGreen.setMaximum(255);
    slGreen.setNumTicks(16);
    slGreen.addAdjustmentListener(new
                                  colorDialog2_slGreen_adjustmentAdapter(this));
    slGreen.setOrientation(JCSlider.VERTICAL);
    slBlue.setValue(255);
    slBlue.setValues(255, 0, 255);
    slBlue.setMaximum(255);
    slBlue.setNumTicks(16);
    slBlue.addAdjustmentListener(new colorDialog2_slBlue_adjustmentAdapter(this));
    pnColor.setBackground(Color.black);
    pnColor.setForeground(Color.black);
    slBlue.setOrientation(JCSlider.VERTICAL);
    edBlue.addActionListener(new colorDialog2_edBlue_actionAdapter(this));
    edGreen.addActionListener(new colorDialog2_edGreen_actionAdapter(this));
    edRed.addActionListener(new colorDialog2_edRed_actionAdapter(this));
    btnCancel.addActionListener(new colorDialog2_btnCancel_actionAdapter(this));
    btnOK.addActionListener(new colorDialog2_btnOK_actionAdapter(this));
    panel1.setLayout(xYLayout1);
    panel1.add(btnCancel,      new XYConstraints(167, 249, 53, 26));
    panel1.add(btnOK,     new XYConstraints(97, 250, 54, 23));
    panel1.add(pnColor,   new XYConstraints(16, 34, 67, 72));
    // The label sits inside the preview swatch and is given the same background colour, so its
    // yellow text is drawn over the chosen colour.
    pnColor.add(lbPeg,   new XYConstraints(17, 22, 45, -1));
    panel1.add(slRed,    new XYConstraints(99, 27, -1, 123));
    panel1.add(slGreen,    new XYConstraints(164, 26, 30, 121));
    panel1.add(slBlue,    new XYConstraints(231, 25, 39, 124));
    panel1.add(edRed,    new XYConstraints(91, 164, 34, -1));
    panel1.add(edGreen,    new XYConstraints(158, 164, 33, -1));
    panel1.add(edBlue,    new XYConstraints(221, 164, 36, -1));
    panel1.add(pnRed,   new XYConstraints(91, 192, 35, 25));
    panel1.add(pnGreen,   new XYConstraints(158, 191, 35, 25));
    panel1.add(pnBlue,   new XYConstraints(222, 191, 35, 25));
    panel1.add(cbStop, new XYConstraints(20, 125, -1, -1));
  }
  /**
   * res is set before dispose so that a caller unblocked by a modal show sees the final result.
   */
  void btnOK_actionPerformed(ActionEvent e) {
    res=true;
    dispose();  
  }

  void btnCancel_actionPerformed(ActionEvent e) {
    res=false;
    dispose();    
  }

  void edRed_actionPerformed(ActionEvent e) {
  }

  void edGreen_actionPerformed(ActionEvent e) {
  }

  void edBlue_actionPerformed(ActionEvent e) {
  }

  /**
   * Only red is recomputed here; green and blue keep their stored values. For example, slider 0
   * with green and blue at 0 gives the preview 255,0,0.
   */
  void slRed_adjustmentValueChanged(JCAdjustmentEvent e) {
    clRed=255-slRed.getValue();
    pnColor.setBackground(new Color(clRed, clGreen, clBlue));
    pnRed.setBackground(new Color(clRed, 0, 0));
    edRed.setText(Integer.toString(clRed));
    lbPeg.setBackground(new Color(clRed, clGreen, clBlue));
  }

  /**
   * Same steps as the red handler, for green only; green swatch shows 0,clGreen,0.
   */
  void slGreen_adjustmentValueChanged(JCAdjustmentEvent e) {
    clGreen=255-slGreen.getValue();
    pnColor.setBackground(new Color(clRed, clGreen, clBlue));
    pnGreen.setBackground(new Color(0, clGreen, 0));
    edGreen.setText(Integer.toString(clGreen));
    lbPeg.setBackground(new Color(clRed, clGreen, clBlue));
  }

  /**
   * Same steps as the red handler, for blue only; blue swatch shows 0,0,clBlue.
   */
  void slBlue_adjustmentValueChanged(JCAdjustmentEvent e) {
    clBlue=255-slBlue.getValue();
    pnColor.setBackground(new Color(clRed, clGreen, clBlue));
    pnBlue.setBackground(new Color(0, 0, clBlue));
    edBlue.setText(Integer.toString(clBlue));
    lbPeg.setBackground(new Color(clRed, clGreen, clBlue));
  }

  void checkboxPanel1_itemStateChanged(ItemEvent e) {
  }

  void panel1_componentShown(ComponentEvent e) {
  }

  void checkboxControl1_itemStateChanged(ItemEvent e) {
  }

  void cbStop_itemStateChanged(ItemEvent e) {
  }
}
