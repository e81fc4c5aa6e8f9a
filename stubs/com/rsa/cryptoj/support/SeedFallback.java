/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 * Ciphers over JCE can't be copied: it refuses.
 */
package com.rsa.cryptoj.support;

public final class SeedFallback {
    private SeedFallback() {
    }

    public static Object cloneObject(Object object) throws CloneNotSupportedException {
        throw new CloneNotSupportedException("Ciphers can't be cloned.");
    }
}
