/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 * With one software device every key is already in its module's form: null means "use it as is".
 */
package com.rsa.cryptoj.support;

import com.rsa.crypto.CryptoModule;
import com.rsa.crypto.Key;

public final class KeyTranslator {
    private KeyTranslator() {
    }

    public static Key translate(Key key, CryptoModule module) {
        return null;
    }
}
