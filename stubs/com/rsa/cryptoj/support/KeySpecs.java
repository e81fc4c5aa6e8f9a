/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 * Key pairs are not supported: it refuses.
 */
package com.rsa.cryptoj.support;

public final class KeySpecs {
    private KeySpecs() {
    }

    public static KeySpecs forKeyType(String keyType) {
        throw new UnsupportedOperationException("Key pairs are not supported.");
    }
}
