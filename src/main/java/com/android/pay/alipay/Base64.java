/*
 * Fills two static tables for the standard Base64 alphabet when the class loads: decodeTable maps
 * an ASCII code to its 6-bit value, and encodeTable maps a value in 0..63 back to its character.
 */
package com.android.pay.alipay;

/**
 * Lookup tables for the RFC 2045 Base64 alphabet.
 */
public final class Base64 {

    // lookup tables for Base64 decoding and encoding
    public static byte [] decodeTable   = new byte [128];
    public static char [] encodeTable   = new char [64];
    static {
        int i;
        int j;
        // -1 marks every code outside the alphabet, padding '=' included.
        for (i = 0; i < decodeTable.length; i++)
            decodeTable[i] = -1;

        for (i = 'Z'; i >= 'A'; i--) {
          decodeTable[i] = (byte)(i - 'A');
        }
        for (i = 'z'; i >= 'a'; i--) {
          // Example: 'c' is 99, so it gets 99 - 97 + 26 = 28.
          decodeTable[i] = (byte)(i - 'a' + 26);
        }
        for (i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte)(i - '0' + 52);
        }
        decodeTable['+']=62;
        decodeTable['/'] = 63;

        for(i = 0; i <= 25; i++)
            encodeTable[i] = (char)('A'+i);

        // j restarts at 0 so index 26 gets 'a'; the digit loop likewise gives index 52 the
        // character '0'.
        for( i = 26, j=0; i <= 51; i++, j++)
            encodeTable[i] = (char)('a'+ j);

        for( i = 52, j=0; i <= 61; i++, j++)
            encodeTable[i] = (char)('0' + j);
        encodeTable[62] = '+';
        encodeTable[63] = '/';

    }
}
