/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 * A PKCS#11 session: this engine has none, so it refuses.
 */
package com.rsa.jsafe;

import com.rsa.crypto.CryptoModule;
import com.rsa.cryptoj.support.DeviceUnavailableException;

public final class JSAFE_Session {
    private JSAFE_Session() {
    }

    public CryptoModule getCryptoModule() throws DeviceUnavailableException {
        throw new DeviceUnavailableException("PKCS#11 sessions are not supported.");
    }
}
