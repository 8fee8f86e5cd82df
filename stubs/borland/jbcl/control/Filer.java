// Stand-in for Borland JBuilder's JBCL borland.jbcl.control.Filer, which no registry serves:
// the members IxveNix calls, over a modal java.awt.FileDialog in LOAD mode.
package borland.jbcl.control;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;

public class Filer {
  Frame frame;
  String title;
  String directory;
  String file;

  public void setFrame(Frame frame) {
    this.frame = frame;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setDirectory(String directory) {
    this.directory = directory;
  }

  public void setFile(String file) {
    this.file = file;
  }

  /**
   * Waits for the user. Afterwards getFile is null if the dialog was cancelled, and getDirectory
   * ends with the separator.
   */
  public void show() {
    FileDialog dialog = new FileDialog(frame, title, FileDialog.LOAD);
    dialog.setDirectory(directory);
    dialog.setFile(file);
    dialog.setVisible(true);
    file = dialog.getFile();
    directory = dialog.getDirectory();
    if (directory != null && !directory.endsWith(File.separator)) {
      directory = directory + File.separator;
    }
    dialog.dispose();
  }

  public String getFile() {
    return file;
  }

  public String getDirectory() {
    return directory;
  }
}
