package ixvenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules DoIxveNix and DoAngou keep, whichever window job calls them.
 */
public class ScrambleRulesTest {
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  int ixveNix(File f, boolean on) {
    new DoIxveNix(f.getPath(), on).run();
    return TState.result;
  }

  int angou(File f, boolean on, String password) {
    new DoAngou(f.getPath(), on, password).run();
    return TState.result;
  }

  /**
   * Both modes refuse f and leave it as it was.
   */
  void assertBothRefuse(File f, boolean on) throws Exception {
    byte[] before = Files.read(f);
    assertEquals(0, ixveNix(f, on));
    assertEquals(0, angou(f, on, "pass"));
    assertArrayEquals(before, Files.read(f));
  }

  @Test
  public void fileUnder1024BytesFails() throws Exception {
    assertBothRefuse(Files.write(dir.newFile("small.jpg"), Files.jpeg(1023)), true);
  }

  /**
   * Either of the two JPEG start bytes missing is enough; a file that isn't scrambled isn't put
   * back either.
   */
  @Test
  public void fileThatIsNotJpegIsNotScrambled() throws Exception {
    for (int wrong = 0; wrong < 2; wrong++) {
      byte[] text = Files.jpeg(2000);
      text[wrong] = 'G';
      assertBothRefuse(Files.write(dir.newFile("text" + wrong + ".jpg"), text), true);
    }
    assertBothRefuse(Files.write(dir.newFile("a.jpg"), Files.jpeg(2000)), false);
  }

  @Test
  public void scrambledFileIsNotScrambledAgain() throws Exception {
    File f = Files.write(dir.newFile("a.jpg"), Files.jpeg(2000));
    assertEquals(1, ixveNix(f, true));
    assertBothRefuse(f, true);

    File g = Files.write(dir.newFile("b.jpg"), Files.jpeg(2000));
    assertEquals(1, angou(g, true, "pass"));
    assertBothRefuse(g, true);
  }

  /**
   * A Japanese character counts as its Shift_JIS bytes, two for a kana and one for a half-width
   * kana, and 56 bytes is the most a password may hold.
   */
  @Test
  public void japanesePasswordOf56BytesRoundTripsAndOneMoreFails() throws Exception {
    String password = "いろはにほへとちりぬるをわかよたれそつねならむうゐのｵｸﾔﾏ";
    byte[] original = Files.jpeg(3000);
    File f = Files.write(dir.newFile("a.jpg"), original);
    assertEquals(0, angou(f, true, password + "a"));
    assertArrayEquals(original, Files.read(f));
    assertEquals(1, angou(f, true, password));
    assertEquals(1, angou(f, false, password));
    assertArrayEquals(original, Files.read(f));
  }
}
