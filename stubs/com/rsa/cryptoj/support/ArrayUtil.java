/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 */
package com.rsa.cryptoj.support;

import java.util.Arrays;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static byte[] copy(byte[] data, int offset, int length) {
        return Arrays.copyOfRange(data, offset, offset + length);
    }

    /** The first length bytes of data. */
    public static byte[] truncate(int length, byte[] data) {
        return length == data.length ? data : Arrays.copyOf(data, length);
    }
}
