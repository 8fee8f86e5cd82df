/*
 * Builds the main window of a JPEG tool, keeps its settings in pegshi.dat, and runs the per-file
 * work through the inner makethread class. InitDataLoad fills the shared fields (background color,
 * the shield, all-mode, extra and stop-mode flags, and the last directory) before any control is
 * styled. InitDataSave writes those fields back in the same order when the window exits or closes.
 * Clicking the labels flips the flags, and Open hands a snapshot of the flags, the labels and the
 * paths to a new makethread. That worker runs either on its own thread, which Cancel can stop, or
 * inline on the caller, depending on fStopMode, and it reports through the labels and the static
 * TState.result.
 */
package ixvenix;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.DecoratedFrame;
import borland.jbcl.control.Filer;
import borland.jbcl.control.LabelControl;
import borland.jbcl.control.TextFieldControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class Frame1 extends DecoratedFrame {
  XYLayout xYLayout4 = new XYLayout();
  BevelPanel MainPanel = new BevelPanel();
  ButtonControl btnCancel = new ButtonControl();
  ButtonControl btnAbout = new ButtonControl();
  ButtonControl btnExit = new ButtonControl();
  BevelPanel SubPanel = new BevelPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();
  ButtonControl btnOpen = new ButtonControl();
  LabelControl lbIxveNix = new LabelControl();
  LabelControl lbTotal = new LabelControl();
  LabelControl lbProc = new LabelControl();
  LabelControl lbTime = new LabelControl();
  LabelControl lbFname = new LabelControl();
  Filer filer1 = new Filer();
  ButtonControl btnOption = new ButtonControl();

  /**
   * Most recent worker; null until the first Open picks a file, and replaced on each later Open.
   */
  makethread worker;
  /**
   * Last chosen directory; it is read from and saved to the settings file and is the dialog's
   * start directory.
   */
  String sDir;
  /**
   * Full path of the picked file; it stays empty until Open gets a file name.
   */
  String gfname;
  TextFieldControl edPass = new TextFieldControl();
  LabelControl lbExtra = new LabelControl();
  Color BackColor = new Color(0,0,0);
  /**
   * A single dialog instance is built with the frame and reused for every Option click.
   */
  colorDialog2 cdialog = new colorDialog2(this,"Color Selector",true);
  String moji;
  LabelControl lbExecute = new LabelControl();
  LabelControl lbAllMode = new LabelControl();

  /**
   * Each flag is read from and written to the settings file; these defaults apply only when there
   * is no file or the read stops before that flag.
   */
  boolean fShield=true;
  boolean fAllMode=false;
  boolean fExtra=true;
  boolean fCancel=false;
  boolean fStopMode=false;

  //Construct the frame
  public Frame1() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    setLayout(borderLayout1);
    setSize(new Dimension(344, 259));
    setTitle(" IxveNix for Java");
    this.addWindowListener(new Frame1_this_windowAdapter(this));
    // Must run before the styling below, because the loaded BackColor, fStopMode and fExtra decide
    // the initial colors, the Cancel button state and the Extra label text.
    InitDataLoad();
    MainPanel.setBackground(BackColor);
    MainPanel.setFont(new Font("Dialog", Font.PLAIN, 16));


    btnCancel.setAlignment(17);
    btnCancel.setBackground(Color.black);
    btnCancel.setForeground(Color.yellow);
    btnCancel.setFont(new Font("Dialog", Font.BOLD, 12));
    btnCancel.setLabel("Cancel");
    // Cancel can only reach a worker on its own thread, so it is enabled only in stop mode.
    if(fStopMode){
       btnCancel.setEnabled(true);
    }else{
       btnCancel.setEnabled(false);
    }
    btnCancel.addActionListener(new Frame1_btnCancel_actionAdapter(this));
    btnAbout.setForeground(Color.yellow);
    btnAbout.setBackground(Color.black);
    btnAbout.setFont(new Font("Dialog", Font.BOLD, 12));
    btnAbout.setLabel("About");
    btnAbout.addActionListener(new Frame1_btnAbout_actionAdapter(this));
    btnExit.setBackground(new Color(255, 124, 124));
    btnExit.setForeground(Color.yellow);
    btnExit.setFont(new Font("Dialog", Font.BOLD, 12));
    btnExit.setLabel("Exit");
    btnExit.addActionListener(new Frame1_btnExit_actionAdapter(this));
    SubPanel.setBackground(BackColor);
    btnOpen.setBackground(new Color(100, 192, 192));
    btnOpen.setForeground(Color.yellow);
    btnOpen.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    btnOpen.setLabel("Open");
    btnOpen.addActionListener(new Frame1_btnOpen_actionAdapter(this));
    lbIxveNix.setFont(new Font("TimesRoman", Font.BOLD, 24));
    lbIxveNix.setForeground(Color.yellow);
    lbIxveNix.setBackground(BackColor);
    lbIxveNix.setText("IxveNix");
    lbIxveNix.addMouseListener(new Frame1_lbIxveNix_mouseAdapter(this));
    lbTotal.setFont(new Font("Dialog", Font.PLAIN, 14));
    lbTotal.setForeground(Color.yellow);
    lbTotal.setBackground(BackColor);
    lbTotal.setText("Total: 0");
    lbProc.setText("Processed: 0");
    lbProc.setBackground(BackColor);
    lbTime.setText("Time: 0");
    lbTime.setForeground(Color.yellow);
    lbTime.setBackground(BackColor);
    lbFname.setForeground(Color.yellow);
    lbFname.setBackground(BackColor);
    lbFname.setFont(new Font("Dialog", Font.PLAIN, 14));
    lbFname.setText("FileName");
    btnOption.setBackground(Color.black);
    btnOption.setFont(new Font("Dialog", Font.BOLD, 12));
    btnOption.setForeground(Color.yellow);
    btnOption.setLabel("Option");
    btnOption.addActionListener(new Frame1_btnOption_actionAdapter(this));
    edPass.setForeground(Color.yellow);
    edPass.setBackground(BackColor);
    edPass.setFont(new Font("Dialog", Font.PLAIN, 14));
    if(fExtra){
      lbExtra.setText("Extra");
    }else{
      lbExtra.setText("Normal");
    }
    lbExtra.addMouseListener(new Frame1_lbExtra_mouseAdapter(this));
    lbExtra.setForeground(Color.white);
    lbExtra.setForeground(BackColor);
    lbExecute.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbExecute.setForeground(Color.yellow);
    lbExecute.setText("");
    // Always starts as Single Mode; this_windowOpened later sets this label and the IxveNix label
    // to match the loaded flags.
    lbAllMode.setText("Single Mode");
    lbAllMode.addMouseListener(new Frame1_lbAllMode_mouseAdapter(this));
    lbAllMode.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbAllMode.setForeground(Color.white);
    lbAllMode.setBackground(BackColor);
    lbExtra.setFont(new Font("Dialog", Font.BOLD, 14));
    lbExtra.setForeground(Color.white);
    lbExtra.setBackground(BackColor);
    lbTime.setFont(new Font("Dialog", Font.PLAIN, 14));
    lbTime.setForeground(Color.yellow);
    lbTime.setBackground(BackColor);
    lbProc.setFont(new Font("Dialog", Font.PLAIN, 14));
    lbProc.setForeground(Color.yellow);
    lbProc.setBackground(BackColor);
    SubPanel.setLayout(flowLayout1);
    MainPanel.setLayout(xYLayout4);
    this.add(SubPanel, BorderLayout.SOUTH);
    SubPanel.add(btnExit, null);
    SubPanel.add(btnOption, null);
    SubPanel.add(btnAbout, null);
    SubPanel.add(btnCancel, null);
    SubPanel.add(btnOpen, null);
    this.add(MainPanel, BorderLayout.CENTER);
    MainPanel.add(lbIxveNix, new XYConstraints(94, 12, 143, 34));
    MainPanel.add(lbTotal, new XYConstraints(21, 64, 113, -1));
    MainPanel.add(lbProc, new XYConstraints(19, 96, 162, -1));
    MainPanel.add(lbTime, new XYConstraints(19, 123, 126, -1));
    MainPanel.add(lbFname, new XYConstraints(20, 155, 436, -1));
    MainPanel.add(lbExtra, new XYConstraints(261, 16, -1, -1));
    MainPanel.add(lbExecute, new XYConstraints(10, 10, 112,-1));
    MainPanel.add(lbAllMode, new XYConstraints(251, 70, 103, -1));
    MainPanel.add(edPass, new XYConstraints(241, 42, 84, -1));
    gfname = "";
  }
  //File | Exit action performed
  public void fileExit_actionPerformed(ActionEvent e) {
  }
/**
 * Reads the settings in the fixed order InitDataSave writes them: three ints for red, green and
 * blue, then the shield, all-mode and extra booleans, then a char count followed by that many
 * chars for the directory, then the stop-mode boolean.
 */
void InitDataLoad(){
     File f1=new File("pegshi.dat");
     sDir="";
     // With no file, only the background gets a fallback color; sDir stays empty and the flags
     // keep their field defaults.
     if(!f1.exists()){
        BackColor=new Color(0,128,128);
     }else{
         // An IOException, such as the file ending early, is swallowed: fields read before the
         // failure keep their new values and the rest keep their defaults.
         try(DataInputStream d1=new DataInputStream(
                               new FileInputStream(f1)
                               )){
             BackColor=new Color(d1.readInt(),
                                 d1.readInt(),
                                 d1.readInt());
             fShield=d1.readBoolean();
             fAllMode=d1.readBoolean();
             fExtra=d1.readBoolean();
             int a=d1.readInt();
             char b[]=new char[a];
             for(int i=0;i<a;i++){
               b[i]=d1.readChar();
             }
             sDir=new String(b);
             fStopMode=d1.readBoolean();
             }
         catch(IOException e1){
      }
   }
}
/**
 * Writes the fields in the exact order InitDataLoad reads them, so changing one side without the
 * other misaligns every later field. The directory is stored as a count and then one two-byte char
 * each, so a 5-char directory takes 4 + 10 bytes. An IOException is ignored and the caller still
 * goes on to exit.
 */
void InitDataSave(){
   File f1=new File("pegshi.dat");
   try{
       DataOutputStream d1=new DataOutputStream(
                           new FileOutputStream(f1)
                           );
       d1.writeInt(BackColor.getRed());
       d1.writeInt(BackColor.getGreen());
       d1.writeInt(BackColor.getBlue());
       d1.writeBoolean(fShield);
       d1.writeBoolean(fAllMode);
       d1.writeBoolean(fExtra);
       d1.writeInt(sDir.length());
       for(int i=0;i<sDir.length();i++){
          d1.writeChar(sDir.charAt(i));
       }
       d1.writeBoolean(fStopMode);
       d1.close();
       }
   catch(IOException e1){
   }
}
  /**
   * Only a live worker is stopped. When nothing has been opened yet (worker null), only the label is
   * cleared.
   */
  void btnCancel_actionPerformed(ActionEvent e) {
   if(worker!=null){
     if(worker.isAlive()){
      worker.stop();
     }
   }
    lbExecute.setText(""); //最後にする
  }

  void btnAbout_actionPerformed(ActionEvent e) {
    AboutBox dlg = new AboutBox(this,"Information",true);
    dlg.show();
  }

  void btnExit_actionPerformed(ActionEvent e) {
    // Settings are saved only here and on window close, so the color and flags changed in this
    // session are written just before the process ends.
    InitDataSave();
    System.exit(0);
  }

  void btnOpen_actionPerformed(ActionEvent e) {
    // While a stop-mode worker runs, Open starts no second one, so Cancel still reaches it.
    if(worker!=null&&worker.isAlive()){
      return;
    }
    filer1.setFile("*.jpg;*.jpeg;*.JPG;*.JPEG");
    filer1.setFrame(this);
    filer1.setTitle("Open File");
    // On first use this is the directory loaded from the settings file, or empty if there was
    // none.
    filer1.setDirectory(sDir);
    filer1.show();
    // A null file name leaves all fields and labels unchanged and starts no worker.
    if(filer1.getFile()!=null){
        sDir=filer1.getDirectory();
        // The file name is appended to the directory string exactly as returned, with no separator
        // added.
        gfname=sDir+filer1.getFile();
        lbFname.setText("Fname: "+gfname);
        lbExecute.setText("Executing...");
        lbExecute.setVisible(true);
        lbProc.setText("Processed: "+String.valueOf(0));
        this.repaint();
        // The worker gets the current values of the flags and sDir, so toggling them afterwards
        // does not affect it; only ExecThread reads fStopMode from the frame at each call.
        worker=new makethread(
               edPass,
               lbTotal,
               lbProc,
               lbFname,
               lbTime,
               lbExecute,
               sDir,
               fAllMode,
               fExtra,
               fShield,
               gfname);
      // With start the work runs on its own thread and Open returns at once. With run the work
      // executes on the calling thread and Open returns only when every file is done, and the
      // alive check above then stays false because that thread was never started.
      if(fStopMode){
         worker.start();
      }else{
         worker.run();
      }
    }
  }
  /**
   * Processes either the one picked file or every JPEG entry in its directory and updates the
   * shared labels as it goes; Open makes a new instance each time a file is picked.
   */
  class makethread extends Thread{
    TextFieldControl l_edPass;
    LabelControl l_lbTotal;
    LabelControl l_lbProc;
    LabelControl l_lbFname;
    LabelControl l_lbTime;
    LabelControl l_lbExecute;
    String l_sDir;
    boolean l_fAllMode;
    boolean l_fExtra;
    boolean l_fShield;
    String l_fname;

    /**
     * Entry names only, without the directory, filled once by the constructor.
     */
    String[] flist;
    int fcount=0;
    /**
     * Counts only the tasks after which TState.result was 1.
     */
    int procCount=0;

    boolean isJpg;
    boolean isJpeg;
    boolean isJpgUpper;
    boolean isJpegUpper;

    //timer用パタメータ
    final long interval=1L;
    //処理時間
    Date date1=new Date();
    /**
     * Taken when the worker is constructed, so the reported time runs from Open to the last
     * finished file.
     */
    long starttime=date1.getTime();
    makethread(){}

    makethread(
      TextFieldControl i_edPass,
      LabelControl i_lbTotal,
      LabelControl i_lbProc,
      LabelControl i_lbFname,
      LabelControl i_lbTime,
      LabelControl i_lbExecute,
      String l_sDir,
      boolean l_fAllMode,
      boolean l_fExtra,
      boolean l_fShield,
      String l_fname){
      this.l_edPass=i_edPass;
      this.l_lbTotal=i_lbTotal;
      this.l_lbProc=i_lbProc;
      this.l_lbFname=i_lbFname;
      this.l_lbTime=i_lbTime;
      this.l_lbExecute=i_lbExecute;
      this.l_sDir=l_sDir;
      this.l_fAllMode=l_fAllMode;
      this.l_fExtra=l_fExtra;
      this.l_fShield=l_fShield;
      this.l_fname=l_fname;
      //フォルダ内の全ファイル取得
      File f1=new File(this.l_sDir);
      // The directory is listed once here, so files added to it later are not seen by run.
      flist=f1.list();
    }//コンストラクタ終り
    /**
     * Runs one per-file task and returns only after it finishes, so the TState.result read
     * afterwards belongs to that task. In stop mode the task gets its own thread, and this loop
     * yields and sleeps interval milliseconds between checks until it ends; otherwise the task's
     * run method executes on the current thread.
     */
    void ExecThread(Thread T1){
      if( fStopMode ){
         T1.start();
         while(T1.isAlive()){
           Thread.yield();
           try{Thread.sleep(interval);
           }catch(InterruptedException E1){}
         }
      }else{
          T1.run();
      }
    }
    public void run(){
      // fcount starts at 0, so after this line it equals the number of directory entries.
      fcount+=flist.length;
      int matchCount=0;
      int fileCount=0;
      if(l_fAllMode){
        while(fileCount<fcount){
         l_lbTotal.setText("Total: "+String.valueOf(matchCount+1));
         Thread.yield();
          // Each test compares the name from its last dot onward with the extension, ignoring
          // case; for photo.JPG the dot is at index 5 and ".JPG" matches ".jpg". A name with no
          // dot gives index -1, which regionMatches rejects, so that entry is skipped.
          isJpg=".jpg".regionMatches(true,
                                0,
                                flist[fileCount],
                                flist[fileCount].lastIndexOf('.'),
                                4);
          isJpeg=".jpeg".regionMatches(true,
                                0,
                                flist[fileCount],
                                flist[fileCount].lastIndexOf('.'),
                                5);
          isJpgUpper=".JPG".regionMatches(true,
                                0,
                                flist[fileCount],
                                flist[fileCount].lastIndexOf('.'),
                                4);
          isJpegUpper=".JPEG".regionMatches(true,
                                0,
                                flist[fileCount],
                                flist[fileCount].lastIndexOf('.'),
                                5);
          //JPG,JPEGファイル処理
          if(isJpg
              ||isJpeg
              ||isJpgUpper
              ||isJpegUpper){
            //Extra(暗号化）
              if(l_fExtra){
                  // The path is the directory plus the entry name, and the password text is read
                  // from the field again for each file.
                  ExecThread(
                     new DoAngou(l_sDir+flist[fileCount],
                                 l_fShield,l_edPass.getText()));
                  // Only a result of 1 counts; any other value leaves the processed count and the
                  // file label unchanged.
                  if(TState.result==1){//正常終了
                      procCount++;
                      l_lbProc.setText("Processed: "+String.valueOf(procCount));
                      l_lbFname.setText("Fname: "+l_sDir+flist[fileCount]);
                  }
              }else{//IxveNix
                  ExecThread(
                     new DoIxveNix(l_sDir+flist[fileCount],l_fShield));
                  if(TState.result==1){//正常終了
                      procCount++;
                      l_lbProc.setText("Processed: "+String.valueOf(procCount));
                      l_lbFname.setText("Fname: "+l_sDir+flist[fileCount]);
                  }
              }
              //Time
              date1=new Date();
              long endtime=date1.getTime();
              l_lbTime.setText(
                 "Time: "+String.valueOf((endtime-
                                          starttime)/1000.0)+"sec");
              // Counts matching entries whether or not their task succeeded.
              matchCount++;
          }
          fileCount++;
       }//end while
      }//if(AllMode)
      //else (SingleMode)
     else{
        // Single mode handles just the full path picked in Open; the file label was already set
        // there.
        l_lbTotal.setText("Total: 1");
        if(l_fExtra){
              ExecThread(
                 new DoAngou(l_fname,
                             l_fShield,
                             l_edPass.getText()));
              if(TState.result==1)procCount++;
        }else{
              ExecThread(
                 new DoIxveNix(l_fname,l_fShield));
              if(TState.result==1)procCount++;
        }
     }
     date1=new Date();
     long endtime=date1.getTime();
     l_lbTime.setText("Time: "+String.valueOf((endtime-starttime)/1000.0)+"sec");
     l_lbProc.setText("Processed: "+String.valueOf(procCount));

     if(l_fAllMode){
        // For example, 3 JPEG entries among 10 gives Total: 3 and Processed at most 3.
        l_lbTotal.setText("Total: "+String.valueOf(matchCount));
     }else{
        l_lbTotal.setText("Total: 1");
     }

     l_lbExecute.setText(""); //最後にする
    }//makethread：run_end
  }//Makethread_end

  /**
   * Flips the shield flag together with its label text and color; the new value reaches only the
   * next worker.
   */
  void lbIxveNix_mouseClicked(MouseEvent e) {
      if(fShield){//T->F
         lbIxveNix.setText("UnIxveNix");
         lbIxveNix.setForeground(Color.red);
         fShield=false;
      }else{//F->T
         lbIxveNix.setText("IxveNix");
         lbIxveNix.setForeground(Color.yellow);
         fShield=true;
      }
  }

  /**
   * Flips all mode and its label; the new value applies to the next Open.
   */
  void lbAllMode_mouseClicked(MouseEvent e) {
      if(lbAllMode.getText()=="All Mode"){
        lbAllMode.setText("Single Mode");
        fAllMode=false;
      }else{
        lbAllMode.setText("All Mode");
        fAllMode=true;
      }
  }

  /**
   * The password field is shown only in Extra mode, the only mode that passes its text to the
   * task.
   */
  void lbExtra_mouseClicked(MouseEvent e) {
    if(fExtra){
          fExtra=false;
          edPass.setVisible(false);
          lbExtra.setText("Normal");
    }else{
          fExtra=true;
          edPass.setVisible(true);
          lbExtra.setText("Extra");
    }
  }

  /**
   * Brings the password field and two labels in line with the loaded flags, because jbInit leaves
   * the field visible and sets fixed default texts on the mode and IxveNix labels.
   */
  void this_windowOpened(WindowEvent e) {
    if(fExtra){
      edPass.setVisible(true);
    }else{
      edPass.setVisible(false);
    }
    if(fAllMode){
        lbAllMode.setText("All Mode");
    }else{
        lbAllMode.setText("Single Mode");
    }
    if(fShield){
       lbIxveNix.setText("IxveNix");
       lbIxveNix.setForeground(Color.yellow);
    }else{
       lbIxveNix.setText("UnIxveNix");
       lbIxveNix.setForeground(Color.red);
    }
  }

  void btnAbout_mouseClicked(MouseEvent e) {

  }

  /**
   * Passes the current stop mode and color to the modal dialog. Only when getResult is true are
   * the new color and stop mode taken over, applied to every panel, label and the password field,
   * and used to set Cancel's state. The change reaches the settings file only at exit.
   */
  void btnOption_actionPerformed(ActionEvent e) {
     cdialog.setStopMode(fStopMode);
     cdialog.showColor(BackColor);
     if(cdialog.getResult()){
         BackColor=cdialog.getValue();
         MainPanel.setBackground(cdialog.getValue());
         SubPanel.setBackground(cdialog.getValue());
         lbIxveNix.setBackground(cdialog.getValue());
         lbTotal.setBackground(cdialog.getValue());
         lbProc.setBackground(cdialog.getValue());
         lbTime.setBackground(cdialog.getValue());
         lbFname.setBackground(cdialog.getValue());
         lbExtra.setBackground(cdialog.getValue());
         edPass.setBackground(cdialog.getValue());
         lbExecute.setBackground(cdialog.getValue());
         lbAllMode.setBackground(cdialog.getValue());
         fStopMode=cdialog.getStopMode();
         if(fStopMode){
            btnCancel.setEnabled(true);
         }else{
            btnCancel.setEnabled(false);
         }
         edPass.repaint();
      }
  }

  /**
   * Closing the window saves the settings and exits, just as the Exit button does.
   */
  void this_windowClosing(WindowEvent e) {
    InitDataSave();
    System.exit(0);
  }



}
