package com.rsa.ctkip.toolkit.crypto;

/**
 * Base64 encoding and decoding of protocol fields.
 */
public class Base64 {

    /** encodeBytes option: no line breaks. */
    public static final int DONT_BREAK_LINES = 8;

    /**
     * Encodes data in lines of 76 characters, or in one line when options holds DONT_BREAK_LINES.
     */
    public static String encodeBytes(byte[] data, int options) {
        if ((options & DONT_BREAK_LINES) != 0) {
            return java.util.Base64.getEncoder().encodeToString(data);
        }
        return java.util.Base64.getMimeEncoder(76, new byte[] { '\n' }).encodeToString(data);
    }

    /**
     * Decodes Base64 text, which may be broken into lines; null when it is not Base64.
     */
    public static byte[] decode(String s) {
        try {
            return java.util.Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
