/*
 * Reversibly scrambles one file without a password, on its own thread, reporting 1 or 0 in
 * TState.result. Encrypting needs leading bytes 255, 216. It inverts the first 1024 bytes and
 * writes a 4-byte marker, the inverted block and the untouched rest. Decrypting checks that marker
 * and inverts the block back, with no password or checksum check. Output goes to a temporary file
 * in the same directory, which then replaces the original.
 */
package ixvenix;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

class DoIxveNix extends Thread {

    String ifname;
    boolean ifState;

    int Error() {
        TState.result = 0;
        return TState.result;
    }

    int Ok() {
        TState.result = 1;
        return TState.result;
    }

    public DoIxveNix(String f, boolean s) {
    // --f 暗号化する対象のファイル。暗号化されたファイルかどうかの識別有り
    // --s true : 暗号化 false : 暗号解除

        ifname = f;
        ifState = s;
        // Reset so a stale 1 from an earlier job cannot read as success for this one.
        TState.result = 0;
    }

    public void run() {
        // The return value is dropped; callers read the outcome from TState.result.
        ExecIxveNix(ifname, ifState);
        Thread.yield();
        return;
    }

    public int ExecIxveNix(String ifname, boolean ifState) {
        File orgFile;
        FileInputStream InFile;
        int[] block, FilePtr;
        int OrgLen;
        byte[] bytes;
        int i;

        Thread.yield();
        try {
            Thread.sleep(1);
        } catch ( InterruptedException e){}
        try {
            orgFile = new File(ifname);
            OrgLen = (int)orgFile.length();
            // The result goes to a temporary file that then replaces the original, so a file that
            // can't be written is refused here, before anything is written.
            if(OrgLen<1024 || !orgFile.canWrite()) {
                return Error();
            }
            // Only files of at least 1024 bytes get here, so the 1024-entry block loops stay
            // inside FilePtr when encrypting.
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

        if(ifState == true) {
            File angouFile = null;
            try {
                // Files not starting with 255, 216 are rejected unchanged.
                if((FilePtr[0] & 0xff) == 255 && (FilePtr[1] & 0xff) == 216) {
                    for(i=0; i<1024; i++) {
                        // ~ flips every bit and the later (byte) cast keeps the low 8, so 0x12
                        // becomes 0xED, and inverting again gives back 0x12.
                        block[i] = ~FilePtr[i];
                    }
                    angouFile = File.createTempFile("pegshi", null, orgFile.getAbsoluteFile().getParentFile());
                    FileOutputStream outFile = new FileOutputStream(angouFile);
                    DataOutputStream OutData = new DataOutputStream(outFile);
                    byte[] arry4 = new byte[4];

                    arry4[0] = (byte)0x8f;
                    arry4[1] = (byte)0x98;
                    arry4[2] = (byte)0x8c;
                    // This last byte differs from DoAngou's marker, which keeps the two encrypted
                    // formats apart.
                    arry4[3] = (byte)0x96;

                    OutData.write(arry4, 0, 4);
                    for(i=0; i<1024; i++) {
                        bytes[i] = (byte)block[i];
                    }
                    // Written straight to outFile; DataOutputStream adds no buffering, so the
                    // block follows the 4 marker bytes in order.
                    outFile.write(bytes, 0, 1024);
                    byte[] arry = new byte[OrgLen];

                    for(i=0; i<(OrgLen - 1024); i++) {
                        arry[i] = (byte)FilePtr[1024+i];
                    }
                    OutData.write(arry, 0, OrgLen - 1024);
                    OutData.close();
                    // The original is overwritten only after the temporary file is complete and
                    // closed.
                    Files.move(angouFile.toPath(), orgFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    return Ok();
                } else {
                    return Error();
                }
            } catch(IOException e) {
                // Deleting the temporary file keeps a failed write from leaving a partial copy
                // behind.
                if(angouFile != null) {
                    angouFile.delete();
                }
                return Error();
            }
        } else {
            if((FilePtr[0] & 0xff) == 0x8f && (FilePtr[1] & 0xff) == 0x98 && (FilePtr[2] & 0xff) == 0x8c && (FilePtr[3] & 0xff) == 0x96) {
                for(i=0; i<1024; i++) {
                    // The same inversion as encryption, applied after the 4 marker bytes, restores
                    // the original block.
                    block[i] = ~FilePtr[4+i];
                }
                File decryptFile = null;

                try {
                    decryptFile = File.createTempFile("pegshi", null, orgFile.getAbsoluteFile().getParentFile());
                    FileOutputStream outFile = new FileOutputStream(decryptFile);
                    DataOutputStream OutData = new DataOutputStream(outFile);

                    for(i=0; i<1024; i++) {
                        bytes[i] = (byte)block[i];
                    }
                    OutData.write(bytes, 0, 1024);
                    // Remainder after the 4 marker bytes and the 1024-byte block, copied
                    // unchanged.
                    byte[] arry = new byte[OrgLen - 1024 - 4];

                    for(i=0; i<(OrgLen - 1024 - 4); i++) {
                        arry[i] = (byte)FilePtr[i+4+1024];
                    }
                    OutData.write(arry, 0, OrgLen - 1024 - 4);
                    OutData.close();
                    Files.move(decryptFile.toPath(), orgFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    return Ok();
                } catch(IOException e) {
                    if(decryptFile != null) {
                        decryptFile.delete();
                    }
                    return Error();
                }
            } else {
                // A file without the marker is left as it is.
                return Error();
            }
        }
    }
}
