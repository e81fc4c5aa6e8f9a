/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 * A key pair: this engine makes none, so it refuses.
 */
package com.rsa.jsafe;

import com.rsa.crypto.CryptoModule;
import com.rsa.cryptoj.support.KeySpecs;

public final class JSAFE_KeyPair {
    private JSAFE_KeyPair() {
    }

    static JSAFE_KeyPair newBlankKeyPair(CryptoModule module, KeySpecs specs) {
        throw new UnsupportedOperationException("Key pairs are not supported.");
    }
}
