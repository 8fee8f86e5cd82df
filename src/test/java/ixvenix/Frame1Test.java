/*
 * Drives the main window through its jobs on real files in a temporary folder, then checks the
 * labels, colors and file bytes that result. start builds the window the way main does and drains
 * the event queue. open swaps in a file picker that returns a given file without a dialog. click
 * runs a handler on the event thread while a listener answers a dialog of a given class that the
 * handler shows. Each test starts and ends with the settings file deleted, and every started
 * window is disposed afterwards.
 */
package ixvenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import borland.jbcl.control.Filer;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/**
 * Each job of the main window, started as Application1 starts it. The tests run in target/ (see
 * pom.xml), where Frame1 keeps pegshi.dat.
 */
public class Frame1Test {
  /**
   * First four bytes a file has after Normal-mode processing, read as unsigned values by
   * Files.header.
   */
  static final int[] IXVENIX = {0x8f, 0x98, 0x8c, 0x96};
  /**
   * First four bytes after password processing; only the fourth differs from IXVENIX.
   */
  static final int[] ANGOU = {0x8f, 0x98, 0x8c, 0xcb};
  /**
   * Background expected with no settings file, and after a cancelled option dialog.
   */
  static final Color TEAL = new Color(0, 128, 128);

  /**
   * A fresh folder per test, removed afterwards, so files never carry over between tests.
   */
  @Rule public TemporaryFolder dir = new TemporaryFolder();
  /**
   * A modal dialog or worker that never ends fails the test after a minute instead of blocking the
   * build.
   */
  @Rule public Timeout timeout = Timeout.seconds(60);
  /**
   * Relative, so it names the file in the working directory that the window saves on exit.
   */
  File settings = new File("pegshi.dat");
  /**
   * Each window start creates; closeAll disposes them.
   */
  List<Window> windows = new ArrayList<Window>();

  @Before
  public void noSettings() {
    // Deleting first makes each test start from defaults, whatever an earlier run left behind.
    settings.delete();
  }

  @After
  public void closeAll() {
    for (Window w : windows) {
      w.dispose();
    }
    // Removes what the exit test saved, so later tests see no settings.
    settings.delete();
  }

  Frame1 start() throws Exception {
    // Taking the frame from Application1 runs the same validate-and-show steps as the program.
    Frame1 frame = new Application1().frame;
    windows.add(frame);
    // An empty task returns only after events queued by showing the window have been handled, so
    // the frame is laid out before any assertion.
    EventQueue.invokeAndWait(() -> { });
    return frame;
  }

  /**
   * Open, with the user picking f in the file dialog.
   */
  void open(Frame1 frame, final File f) {
    // show does nothing and the getters report f, with the separator appended to the directory as
    // Filer.show leaves it.
    frame.filer1 = new Filer() {
      public void show() {
      }
      public String getFile() {
        return f.getName();
      }
      public String getDirectory() {
        return f.getParent() + File.separator;
      }
    };
    // The handler is called directly on the test thread, with no event.
    frame.btnOpen_actionPerformed(null);
  }

  /**
   * Clicks a button of the frame, as the event thread does; a dialog of the given type that it
   * shows gets the answer.
   */
  void click(Runnable handler, final Class<? extends Window> type, final Consumer<Window> answer)
      throws Exception {
    // If the dialog is modal, its showing blocks the handler inside invokeAndWait, so answer is
    // what closes it; otherwise the test runs into its timeout.
    AWTEventListener listener = e -> {
      if (e.getID() == ComponentEvent.COMPONENT_SHOWN && type.isInstance(e.getSource())) {
        answer.accept((Window)e.getSource());
      }
    };
    // The listener is global to the toolkit, so finally removes it even when the handler throws.
    Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.COMPONENT_EVENT_MASK);
    try {
      // Runs the handler on the event thread as a real click would, returning once it has
      // finished.
      EventQueue.invokeAndWait(handler);
    } finally {
      Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
    }
  }

  @Test
  public void startWithoutSettingsShowsDefaults() throws Exception {
    Frame1 frame = start();
    // Settings were deleted before start, so every value here is a default.
    assertTrue(frame.isShowing());
    assertEquals(TEAL, frame.MainPanel.getBackground());
    assertEquals("IxveNix", frame.lbIxveNix.getText());
    assertEquals("Single Mode", frame.lbAllMode.getText());
    assertEquals("Extra", frame.lbExtra.getText());
    assertTrue(frame.edPass.isVisible());
    assertFalse(frame.btnCancel.isEnabled());
  }

  @SuppressWarnings("removal")
  @Test
  public void exitSavesSettingsAndNextStartRestoresThem() throws Exception {
    Frame1 frame = start();
    // Each label click toggles its mode, so one click each turns IxveNix, Single Mode and Extra
    // into UnIxveNix, All Mode and Normal.
    frame.lbIxveNix_mouseClicked(null);
    frame.lbAllMode_mouseClicked(null);
    frame.lbExtra_mouseClicked(null);
    // Set directly so that exit has non-default values to save for the next window.
    frame.BackColor = new Color(10, 20, 30);
    frame.sDir = dir.getRoot().getPath() + File.separator;
    frame.fStopMode = true;
    // Exit ends the JVM; a manager that allows everything except exit turns it into a
    // SecurityException the test can catch.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission p) {
      }
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      frame.btnExit_actionPerformed(null);
      fail("Exit did not end the program");
    } catch (SecurityException e) {
    } finally {
      // Cleared in finally so that later code can exit normally.
      System.setSecurityManager(null);
    }

    // The second window reads the saved file as it starts, so these checks prove the values made
    // the round trip.
    Frame1 next = start();
    assertEquals(new Color(10, 20, 30), next.MainPanel.getBackground());
    assertEquals("UnIxveNix", next.lbIxveNix.getText());
    assertEquals("All Mode", next.lbAllMode.getText());
    assertEquals("Normal", next.lbExtra.getText());
    assertFalse(next.edPass.isVisible());
    assertEquals(frame.sDir, next.sDir);
    // Stop mode was on at exit, and it shows as an enabled Cancel button.
    assertTrue(next.btnCancel.isEnabled());
  }

  @Test
  public void normalModeScramblesOneFileAndUnIxveNixRestoresIt() throws Exception {
    byte[] original = Files.jpeg(5000);
    File f = Files.write(dir.newFile("a.jpg"), original);
    Frame1 frame = start();
    // Switches from the default Extra mode to Normal, which writes the IXVENIX header.
    frame.lbExtra_mouseClicked(null);
    open(frame, f);
    assertArrayEquals(IXVENIX, Files.header(f, 4));
    assertEquals("Processed: 1", frame.lbProc.getText());
    // An empty execute label means the run has finished.
    assertEquals("", frame.lbExecute.getText());

    // Toggling to UnIxveNix makes the same open restore every byte.
    frame.lbIxveNix_mouseClicked(null);
    open(frame, f);
    assertArrayEquals(original, Files.read(f));
  }

  @Test
  public void extraModeNeedsTheSamePasswordToRestore() throws Exception {
    byte[] original = Files.jpeg(5000);
    File f = Files.write(dir.newFile("a.jpg"), original);
    Frame1 frame = start();
    frame.edPass.setText("secret");
    open(frame, f);
    assertArrayEquals(ANGOU, Files.header(f, 4));
    assertEquals("Processed: 1", frame.lbProc.getText());
    // Kept to prove that wrong passwords leave the file untouched.
    byte[] enciphered = Files.read(f);

    frame.lbIxveNix_mouseClicked(null);
    // "Secret" still gives back the JPEG start bytes; only the checksum tells it is wrong.
    for (String wrong : new String[] {"Secret", ""}) {
      frame.edPass.setText(wrong);
      open(frame, f);
      assertArrayEquals(enciphered, Files.read(f));
      // Unchanged bytes with Processed: 0 mean the file was refused, not enciphered again.
      assertEquals("Processed: 0", frame.lbProc.getText());
    }
    frame.edPass.setText("secret");
    open(frame, f);
    assertArrayEquals(original, Files.read(f));
    assertEquals("Processed: 1", frame.lbProc.getText());
  }

  @Test
  public void allModeTakesEveryJpegInTheFolder() throws Exception {
    File a = Files.write(dir.newFile("a.jpg"), Files.jpeg(2000));
    File b = Files.write(dir.newFile("b.JPEG"), Files.jpeg(3000));
    byte[] notes = Files.jpeg(2500);
    File c = Files.write(dir.newFile("notes.txt"), notes);
    Frame1 frame = start();
    frame.lbExtra_mouseClicked(null);
    // All Mode processes the JPEGs in the chosen file's folder, so opening a also takes b.
    frame.lbAllMode_mouseClicked(null);
    open(frame, a);
    assertArrayEquals(IXVENIX, Files.header(a, 4));
    assertArrayEquals(IXVENIX, Files.header(b, 4));
    // notes.txt starts like a JPEG yet stays unchanged, so files are chosen by extension, and
    // b.JPEG shows that the match ignores case.
    assertArrayEquals(notes, Files.read(c));
    assertEquals("Total: 2", frame.lbTotal.getText());
    assertEquals("Processed: 2", frame.lbProc.getText());
  }

  @Test
  public void stopModeRunsOnItsOwnThreadAndCancelStopsIt() throws Exception {
    File a = Files.write(dir.newFile("a.jpg"), Files.jpeg(2000));
    byte[] original = Files.jpeg(2000);
    File b = Files.write(dir.newFile("b.jpg"), original);
    Frame1 frame = start();
    frame.lbExtra_mouseClicked(null);
    // Stop mode runs the job on frame.worker, so open returns before the file is done.
    frame.fStopMode = true;
    open(frame, a);
    frame.worker.join();
    assertArrayEquals(IXVENIX, Files.header(a, 4));
    assertEquals("Processed: 1", frame.lbProc.getText());
    assertEquals("", frame.lbExecute.getText());

    // Holding the total label keeps the worker from going past its first step.
    synchronized (frame.lbTotal) {
      // While the lock is held the worker stays blocked, so Cancel lands before any file changes,
      // as the unchanged bytes of b show.
      open(frame, b);
      assertTrue(frame.worker.isAlive());
      assertEquals("Executing...", frame.lbExecute.getText());
      frame.btnCancel_actionPerformed(null);
    }
    frame.worker.join();
    assertArrayEquals(original, Files.read(b));
    assertEquals("", frame.lbExecute.getText());
  }

  /**
   * A Single Mode run, then an All Mode run, each with IxveNix and the mode clicked while it runs.
   */
  @Test
  public void workerKeepsTheModesTakenAtOpen() throws Exception {
    Frame1 frame = start();
    frame.lbExtra_mouseClicked(null);
    frame.fStopMode = true;
    for (int run = 0; run < 2; run++) {
      // Each run gets a new folder holding only a.jpg, so Total: 1 holds even in All Mode.
      File a = Files.write(new File(dir.newFolder(), "a.jpg"), Files.jpeg(2000));
      synchronized (frame.lbTotal) {
        open(frame, a);
        // These clicks come while the worker is held; the IXVENIX header and Total: 1 afterwards
        // show it kept the modes from open.
        frame.lbIxveNix_mouseClicked(null);
        frame.lbAllMode_mouseClicked(null);
      }
      frame.worker.join();
      // Toggles IxveNix back so the next run scrambles again; All Mode stays as clicked, making
      // the second run an All Mode run.
      frame.lbIxveNix_mouseClicked(null);
      assertArrayEquals(IXVENIX, Files.header(a, 4));
      assertEquals("Total: 1", frame.lbTotal.getText());
    }
  }

  @Test
  public void optionOkAppliesColorAndStopModeAndCancelDoesNot() throws Exception {
    final Frame1 frame = start();
    // Cancel runs first, so the OK pass starts from the unchanged teal.
    for (final boolean ok : new boolean[] {false, true}) {
      // Scrollbar.setValue fires no adjustment event, so each slider handler is called by hand;
      // the sliders run reversed, since 55 gives red 200 and 155 gives green 100, with blue left
      // at 128.
      click(() -> frame.btnOption_actionPerformed(null), colorDialog2.class, w -> {
        colorDialog2 d = (colorDialog2)w;
        d.slRed.setValue(255 - 200);
        d.slRed_adjustmentValueChanged(null);
        d.slGreen.setValue(255 - 100);
        d.slGreen_adjustmentValueChanged(null);
        d.cbStop.setChecked(true);
        if (ok) {
          d.btnOK_actionPerformed(null);
        } else {
          d.btnCancel_actionPerformed(null);
        }
      });
      assertEquals(ok ? new Color(200, 100, 128) : TEAL, frame.MainPanel.getBackground());
      assertEquals(ok, frame.btnCancel.isEnabled());
    }
  }

  @Test
  public void aboutOpensTheInformationBoxAndOkClosesIt() throws Exception {
    final Frame1 frame = start();
    final List<Window> opened = new ArrayList<Window>();
    click(() -> frame.btnAbout_actionPerformed(null), AboutBox.class, w -> {
      opened.add(w);
      ((AboutBox)w).buttonControl1_actionPerformed(null);
    });
    assertEquals(1, opened.size());
    assertEquals("Information", ((AboutBox)opened.get(0)).getTitle());
    // Not displayable means the OK handler disposed the box rather than only hiding it.
    assertFalse(opened.get(0).isDisplayable());
  }
}
