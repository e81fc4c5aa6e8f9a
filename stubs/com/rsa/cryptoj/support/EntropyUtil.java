/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 * Only ECIES asks for it, and this engine has no ECIES: it refuses.
 */
package com.rsa.cryptoj.support;

import com.rsa.crypto.SecureRandom;

public final class EntropyUtil {
    private EntropyUtil() {
    }

    public static void seedJavaRandomWithSystemInfo(SecureRandom random) {
        throw new UnsupportedOperationException("ECIES is not supported.");
    }
}
