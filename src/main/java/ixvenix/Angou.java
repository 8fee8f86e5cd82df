package ixvenix;

import java.io.UnsupportedEncodingException;

public class Angou {

    public boolean isKanji(char code) {
        if((code & 0xff00)!=0) {
            return true;
        } else {
            return false;
        }
    }

    String mojiretu = new String("omcdjskzmn cykjcduwic ruiacjkalb hicarycbra ibycripcbh rabnfb");
    char[] moji = mojiretu.toCharArray();

    public boolean PegEnc(int[] Buffer, String Password, TOption Op) {

        char[] PassStrAsc = new char[150];
        byte[] SJISstr = new byte[150];
        char[] asciiMessageSaved = new char[150];
        int index = 0, asciiArraySize, length;

        length = Password.length();
        if(length == 0) {
            return false;
        }
        Password.getChars(0, length, asciiMessageSaved, 0);
        for(int i=0; i<length; i++) {
            if(!isKanji(asciiMessageSaved[i])) {
                PassStrAsc[index++] = asciiMessageSaved[i];
            } else {
                SJISstr = new byte[2];
                char[] sjis = new char[1];
                sjis[0] = asciiMessageSaved[i];
                String sjisstring = new String(sjis);

                try {
                    SJISstr = sjisstring.getBytes("SJIS");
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
        int j;
        int[] teisikubanPos, tenchiHantenBuffer;

        // Rotate the block left by the password length
        teisikubanPos = new int[56];
        for(j=0; j<asciiArraySize; j++) {
            teisikubanPos[j] = Buffer[j];
        }
        tenchiHantenBuffer = new int[1024];
        for(j=0; j<(1024-asciiArraySize); j++) {
            tenchiHantenBuffer[j] = Buffer[j + asciiArraySize];
        }
        for(j=0; j<(asciiArraySize); j++) {
            tenchiHantenBuffer[1024-asciiArraySize+j] = teisikubanPos[j];
        }

        for(j=0; j<1024; j++) {
            Buffer[j] = (tenchiHantenBuffer[j] ^ Op.FileSizeSum8)^
                (PassStrAsc[j % asciiArraySize]+moji[j % asciiArraySize]) & 0xff;
        }
        return true;
    }

    public boolean PegDec(int[] Buffer, String Password, TOption Op) {
        byte[] SJISstr = new byte[150];
        char[] PassStrAsc = new char[150];
        char[] asciiMessageSaved = new char[150];
        int index = 0, asciiArraySize, length;

        length = Password.length();
        if( length == 0) return false;
        Password.getChars(0, length, asciiMessageSaved, 0);
        for(int i=0; i<length; i++) {
            if(!isKanji(asciiMessageSaved[i])) {
                PassStrAsc[index++] = asciiMessageSaved[i];
            } else {
                SJISstr = new byte[2];
                char[] sjis = new char[1];
                sjis[0] = asciiMessageSaved[i];
                String sjisstring = new String(sjis);

                try {
                    SJISstr = sjisstring.getBytes("SJIS");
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
        int[] teisikubanPos, tenchiHantenBuffer;

        sum = 0;
        for(j=0; j<1024; j++) {
            Buffer[j] = (Buffer[j] ^ Op.FileSizeSum8)^
                (PassStrAsc[j % asciiArraySize]+moji[j % asciiArraySize]) & 0xff;
            sum+=Buffer[j] & 0xff;
        }
        // Rotate the block back right by the password length
        teisikubanPos = new int[56];
        for(j=0; j<asciiArraySize; j++) {
            teisikubanPos[j] = Buffer[j+1024-asciiArraySize];
        }
        tenchiHantenBuffer = new int[1024];
        for(j=0; j<(1024-asciiArraySize); j++) {
            tenchiHantenBuffer[j +asciiArraySize] = Buffer[j];
        }
        for(j=0; j<(asciiArraySize); j++) {
            tenchiHantenBuffer[j] = teisikubanPos[j];
        }
        for(j=0; j<1024; j++) {
            Buffer[j] = tenchiHantenBuffer[j];
        }
        if(((Buffer[0] & 0xff) != 255) || ((Buffer[1] & 0xff) != 216) || (sum != Op.OrgChecksum)) {
            return false;
        }
        return true;
    }
}
