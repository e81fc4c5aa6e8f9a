package com.rsa.ctkip.toolkit.crypto;

/**
 * Base64 encoding and decoding of protocol fields.
 */
public class Base64 {

    /** encodeBytes option: no line breaks. */
    public static final int DONT_BREAK_LINES = 8;

    /**
     * Encodes data in one line.
     */
    public static String encodeBytes(byte[] data, int options) {
        return java.util.Base64.getEncoder().encodeToString(data);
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
