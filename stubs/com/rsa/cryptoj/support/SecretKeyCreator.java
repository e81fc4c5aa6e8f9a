/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 * Secret keys come only from key wrapping, which is not supported: it refuses.
 */
package com.rsa.cryptoj.support;

import com.rsa.crypto.CryptoModule;
import com.rsa.jsafe.JSAFE_SecretKey;
import com.rsa.jsafe.JSAFE_UnimplementedException;

public final class SecretKeyCreator {
    private SecretKeyCreator() {
    }

    public static JSAFE_SecretKey create(String algorithm, CryptoModule module) throws JSAFE_UnimplementedException {
        throw new JSAFE_UnimplementedException("Key wrapping is not supported.");
    }
}
