/*
 * Encrypts or decrypts one file with a password on its own thread and reports the outcome in the
 * shared TState.result, 1 for success and 0 otherwise. ExecAngou reads the whole file into an int
 * array. To encrypt, it needs leading bytes 255, 216 and runs the first 1024 bytes through
 * Angou.PegEnc. It then writes a 4-byte marker, the little-endian sum of those original bytes, the
 * block and the untouched rest. Decrypting checks the marker, rebuilds the sum and block, calls
 * PegDec and writes the block and rest. Output goes to a temporary file in the same directory,
 * which then replaces the original.
 */
package ixvenix;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class DoAngou extends Thread {
    Angou angou = new Angou();
    String ifname;
    String iAngouPasswd;
    boolean ifState;

    public DoAngou(String f, boolean s, String pp) {
    // --f 暗号化する対象のファイル。暗号化されたファイルかどうかの識別有り
    // --s true : 暗号化 false : 暗号解除
    // --pp 暗号化パスワード

        ifname = f;
        ifState = s;
        iAngouPasswd = pp;
        // Reset so a stale 1 from an earlier job cannot read as success for this one.
        TState.result = 0;
    }

    public void run() {
        // The return value is dropped; callers read the outcome from TState.result.
        ExecAngou( ifname, ifState, iAngouPasswd);
        Thread.yield();
        try {
            Thread.sleep(1);
        } catch ( InterruptedException e){}

        return;
    }

    /**
     * Sums the four bytes of OrgFileSize and keeps the low 8 bits; e.g. size 0x00012345 gives
     * 0x00+0x01+0x23+0x45 = 0x69.
     */
    public void MakeOption(TOption Op) {
        int sum, size;

        size = (int)Op.OrgFileSize;
        sum = (size>>>24) +
            ((size & 0x00ff0000)>>>16) +
            ((size & 0x0000ff00)>>>8) +
            (size & 0x000000ff);
        Op.FileSizeSum8 = (byte)sum;
    }

    int Error() {
        TState.result = 0;
        return TState.result;
    }

    int Ok() {
        TState.result = 1;
        return TState.result;
    }

    /**
     * Returns the same 1 or 0 it stores in TState.result. It needs the file to be at least 1024
     * bytes and writable.
     */
    public int ExecAngou(String ifname, boolean ifState, String iAngouPasswd) {
        TOption op = new TOption();
        File orgFile;
        FileInputStream InFile;
        int[] block, FilePtr;
        int OrgLen;
        byte[] bytes;
        int i, sum;

        Thread.yield();

        try {
            orgFile = new File(ifname);
            OrgLen = (int)orgFile.length();
            InFile = new FileInputStream(orgFile);
            FilePtr = new int[OrgLen];
            block = new int[1025];
            bytes = new byte[OrgLen];
            InFile.read(bytes, 0, OrgLen);
            for(i=0; i<OrgLen; i++) {
                FilePtr[i] = bytes[i] & 0xff;
            }
            InFile.close();
        } catch(IOException e) {
            return Error();
        }
        // The result goes to a temporary file that then replaces the original, so a file that can't
        // be written is refused here, before anything is written.
        if(OrgLen<1024 || !orgFile.canWrite()) {
            return Error();
        }
        if(ifState == true) {
            File angouFile = null;
            try {
                // Only files starting with 255, 216 are encrypted; any other file skips this block
                // and reaches the final Error unchanged.
                if((FilePtr[0] & 0xff) == 255 && (FilePtr[1] & 0xff) == 216) {
                    // The sum of the original 1024 bytes is at most 1024 * 255 = 261120, so it
                    // fits in the 4 header bytes and is PegDec's later check.
                    for(i=0,sum=0; i<1024; i++) {
                        block[i] = FilePtr[i];
                        sum = block[i] + sum;
                    }
                    op.OrgFileSize = OrgLen;
                    MakeOption(op);
                    // A rejected password returns Error before any temporary file is created.
                    if(true == angou.PegEnc(block, iAngouPasswd, op)) {
                        angouFile = File.createTempFile("pegshi", null, orgFile.getAbsoluteFile().getParentFile());
                        FileOutputStream outFile = new FileOutputStream(angouFile);
                        DataOutputStream OutData = new DataOutputStream(outFile);
                        byte[] arry4 = new byte[4];
                        // Marker that the decrypt branch checks for; its last byte differs from
                        // the one DoIxveNix writes, so the two formats are told apart.
                        arry4[0] = (byte)0x8f;
                        arry4[1] = (byte)0x98;
                        arry4[2] = (byte)0x8c;
                        arry4[3] = (byte)0xcb;

                        OutData.write(arry4, 0, 4);
                        // Little-endian: a sum of 261120 (0x0003FC00) is written as 00, FC, 03,
                        // 00.
                        arry4[0] = (byte)(sum & 0x000000ff);
                        arry4[1] = (byte)((sum & 0x0000ff00)>>>8);
                        arry4[2] = (byte)((sum & 0x00ff0000)>>>16);
                        arry4[3] = (byte)((sum & 0xff000000)>>>24);
                        OutData.write(arry4, 0, 4);
                        for(i=0; i<1024; i++) {
                            bytes[i] = (byte)block[i];
                        }
                        // Written straight to outFile; DataOutputStream adds no buffering, so this
                        // lands after the 8 header bytes and before the rest.
                        outFile.write(bytes, 0, 1024);
                        byte[] arry = new byte[OrgLen];

                        for(i=0; i<(OrgLen - 1024); i++) {
                            arry[i] = (byte)FilePtr[1024+i];
                        }
                        OutData.write(arry, 0, OrgLen - 1024);
                        OutData.close();
                        // The original is overwritten only after the temporary file is complete
                        // and closed.
                        Files.move(angouFile.toPath(), orgFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        return Ok();
                    } else {
                        return Error();
                    }
                }
            } catch(IOException e) {
                // Deleting the temporary file keeps a failed write from leaving a partial copy in
                // the directory.
                if(angouFile != null) {
                    angouFile.delete();
                }
                return Error();
            }
        } else {
            if((FilePtr[0] & 0xff) == 0x8f && (FilePtr[1] & 0xff) == 0x98 && (FilePtr[2] & 0xff) == 0x8c && (FilePtr[3] & 0xff) == 0xcb) {
                // Rebuilds the little-endian sum from header bytes 4 to 7.
                sum = (FilePtr[7]<<24)+(FilePtr[6]<<16)+(FilePtr[5]<<8)+FilePtr[4];
                for(i=0; i<1024; i++) {
                    block[i] = FilePtr[8+i];
                }
                // The encrypted file is 8 header bytes longer, so this yields the original size
                // and hence the same FileSizeSum8 as at encryption.
                op.OrgFileSize = OrgLen - 8;
                op.OrgChecksum = sum;
                MakeOption(op);
                if(true == angou.PegDec(block, iAngouPasswd, op)) {
                    File decryptFile = null;

                    try {
                        decryptFile = File.createTempFile("pegshi", null, orgFile.getAbsoluteFile().getParentFile());
                        FileOutputStream outFile = new FileOutputStream(decryptFile);
                        DataOutputStream OutData = new DataOutputStream(outFile);

                        for(i=0; i<1024; i++) {
                            bytes[i] = (byte)block[i];
                        }
                        OutData.write(bytes, 0, 1024);
                        // Remainder after the 8 header bytes and the 1024-byte block, copied
                        // unchanged.
                        byte[] arry = new byte[OrgLen - 1024 - 8];

                        for(i=0; i<(OrgLen - 1024 - 8); i++) {
                            arry[i] = (byte)FilePtr[i+8+1024];
                        }
                        OutData.write(arry, 0, OrgLen - 1024 - 8);
                        OutData.close();
                        Files.move(decryptFile.toPath(), orgFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        return Ok();
                    } catch(IOException e) {
                        if(decryptFile != null) {
                            decryptFile.delete();
                        }
                        return Error();
                    }
                }
            }
        }
        return Error();
    }
}
