/*
 * Builds, writes and reads the byte files the window tests use; header turns the first n bytes
 * into unsigned ints so they compare with the int tables in the tests.
 */
package ixvenix;

import java.io.File;
import java.io.IOException;
import java.util.Random;

/**
 * Test data: JPEG-like files, bytes FF D8 followed by random bytes.
 */
class Files {
  static byte[] jpeg(int length) {
    byte[] b = new byte[length];
    // Seeding with the length makes each size repeatable, so two files of one length hold equal
    // bytes.
    new Random(length).nextBytes(b);
    b[0] = (byte)0xff;
    b[1] = (byte)0xd8;
    return b;
  }

  static File write(File f, byte[] b) throws IOException {
    java.nio.file.Files.write(f.toPath(), b);
    return f;
  }

  static byte[] read(File f) throws IOException {
    return java.nio.file.Files.readAllBytes(f.toPath());
  }

  static int[] header(File f, int n) throws IOException {
    byte[] b = read(f);
    int[] h = new int[n];
    for (int i = 0; i < n; i++) {
      // Masking turns a signed byte such as -113 into 143 (0x8f).
      h[i] = b[i] & 0xff;
    }
    return h;
  }
}
