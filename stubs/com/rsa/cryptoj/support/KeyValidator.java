/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 */
package com.rsa.cryptoj.support;

import java.security.interfaces.RSAKey;

import com.rsa.crypto.CryptoModule;
import com.rsa.crypto.InvalidKeyException;
import com.rsa.crypto.Key;

public final class KeyValidator {
    private KeyValidator() {
    }

    /** Refuses a key that holds no RSA key. */
    public static void validate(int use, CryptoModule module, Key key) throws InvalidKeyException {
        if (key == null || !(key.getKey() instanceof RSAKey)) {
            throw new InvalidKeyException("Not an RSA key.");
        }
    }
}
