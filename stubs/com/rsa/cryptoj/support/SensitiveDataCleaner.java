/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 */
package com.rsa.cryptoj.support;

import java.util.Arrays;

import com.rsa.crypto.SensitiveData;

public final class SensitiveDataCleaner {

    public static final SensitiveDataCleaner INSTANCE = new SensitiveDataCleaner();

    private SensitiveDataCleaner() {
    }

    public void clear(SensitiveData data) {
        if (data != null) {
            data.clearSensitiveData();
        }
    }

    public void wipe(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }
}
