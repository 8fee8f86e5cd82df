/*
 * Encrypts and decrypts the first 1024 entries of an int buffer in place with a password. Both
 * methods first turn the password into a per-byte array, replacing chars of 256 or above with
 * their Shift_JIS bytes, and refuse an empty or over-56-unit result. PegEnc rotates the block left
 * by that length, then XORs each entry with TOption.FileSizeSum8 and a key byte. PegDec undoes the
 * XOR, sums the bytes and rotates back. It then accepts only if the block starts with 255, 216 and
 * the sum equals TOption.OrgChecksum.
 */
package ixvenix;

import java.io.UnsupportedEncodingException;

public class Angou {

    /**
     * Any char with a nonzero high byte, i.e. code 256 or above, counts as needing Shift_JIS
     * conversion.
     */
    public boolean isKanji(char code) {
        if((code & 0xff00)!=0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Key material mixed with the password; the 56-unit password cap keeps every index j %
     * asciiArraySize within this array.
     */
    String mojiretu = "omcdjskzmn cykjcduwic ruiacjkalb hicarycbra ibycripcbh rabnfb";
    char[] moji = mojiretu.toCharArray();

    /**
     * Precondition: Buffer holds at least 1024 entries with byte values. It returns false with
     * Buffer untouched for an empty password or more than 56 converted units.
     */
    public boolean PegEnc(int[] Buffer, String Password, TOption Op) {

        char[] PassStrAsc = new char[150];
        byte[] SJISstr = new byte[150];
        char[] passwordChars = new char[150];
        int index = 0, asciiArraySize, length;

        length = Password.length();
        if(length == 0) {
            return false;
        }
        Password.getChars(0, length, passwordChars, 0);
        // Chars below 256 are kept as one unit; each other char adds its one or two Shift_JIS
        // bytes, so asciiArraySize can exceed the password length.
        for(int i=0; i<length; i++) {
            if(!isKanji(passwordChars[i])) {
                PassStrAsc[index++] = passwordChars[i];
            } else {
                SJISstr = new byte[2];
                try {
                    SJISstr = String.valueOf(passwordChars[i]).getBytes("SJIS");
                } catch (UnsupportedEncodingException e) {}
                PassStrAsc[index++] = (char)SJISstr[0];
                if(SJISstr.length > 1) {
                    PassStrAsc[index++] = (char)SJISstr[1];
                }
            }
        }
        asciiArraySize = index;
        // 56 is the size of headBytes, which must hold asciiArraySize entries during the rotation.
        if(asciiArraySize > 56) {
            return false;
        }
        int j;
        int[] headBytes, rotatedBuffer;

        // Rotate the block left by the password length
        headBytes = new int[56];
        for(j=0; j<asciiArraySize; j++) {
            headBytes[j] = Buffer[j];
        }
        rotatedBuffer = new int[1024];
        for(j=0; j<(1024-asciiArraySize); j++) {
            rotatedBuffer[j] = Buffer[j + asciiArraySize];
        }
        for(j=0; j<(asciiArraySize); j++) {
            rotatedBuffer[1024-asciiArraySize+j] = headBytes[j];
        }

        // & binds tighter than ^, so only the key byte is masked. With password "ab", j=5 uses
        // index 1: ('b' 98 + moji[1] 'm' 109) & 0xff = 207.
        for(j=0; j<1024; j++) {
            Buffer[j] = (rotatedBuffer[j] ^ Op.FileSizeSum8)^
                (PassStrAsc[j % asciiArraySize]+moji[j % asciiArraySize]) & 0xff;
        }
        return true;
    }

    /**
     * Needs the same password and the FileSizeSum8 and OrgChecksum from encryption; Buffer is
     * changed in place even when the final check returns false.
     */
    public boolean PegDec(int[] Buffer, String Password, TOption Op) {
        byte[] SJISstr = new byte[150];
        char[] PassStrAsc = new char[150];
        char[] passwordChars = new char[150];
        int index = 0, asciiArraySize, length;

        length = Password.length();
        if( length == 0) return false;
        Password.getChars(0, length, passwordChars, 0);
        for(int i=0; i<length; i++) {
            if(!isKanji(passwordChars[i])) {
                PassStrAsc[index++] = passwordChars[i];
            } else {
                SJISstr = new byte[2];
                try {
                    SJISstr = String.valueOf(passwordChars[i]).getBytes("SJIS");
                } catch (UnsupportedEncodingException e) {}
                PassStrAsc[index++] = (char)SJISstr[0];
                if(SJISstr.length > 1) {
                    PassStrAsc[index++] = (char)SJISstr[1];
                }
            }
        }
        asciiArraySize = index;
        if(asciiArraySize > 56) {
            return false;
        }
        long sum;
        int j;
        int[] headBytes, rotatedBuffer;

        sum = 0;
        // XOR is its own inverse, so the same key stream restores the rotated block; summing here
        // is fine because rotation does not change the sum.
        for(j=0; j<1024; j++) {
            Buffer[j] = (Buffer[j] ^ Op.FileSizeSum8)^
                (PassStrAsc[j % asciiArraySize]+moji[j % asciiArraySize]) & 0xff;
            sum+=Buffer[j] & 0xff;
        }
        // Rotate the block back right by the password length
        headBytes = new int[56];
        for(j=0; j<asciiArraySize; j++) {
            headBytes[j] = Buffer[j+1024-asciiArraySize];
        }
        rotatedBuffer = new int[1024];
        for(j=0; j<(1024-asciiArraySize); j++) {
            rotatedBuffer[j +asciiArraySize] = Buffer[j];
        }
        for(j=0; j<(asciiArraySize); j++) {
            rotatedBuffer[j] = headBytes[j];
        }
        for(j=0; j<1024; j++) {
            Buffer[j] = rotatedBuffer[j];
        }
        // A wrong password leaves garbage in the block, so the two leading bytes and the byte sum
        // serve as the check.
        if(((Buffer[0] & 0xff) != 255) || ((Buffer[1] & 0xff) != 216) || (sum != Op.OrgChecksum)) {
            return false;
        }
        return true;
    }
}
