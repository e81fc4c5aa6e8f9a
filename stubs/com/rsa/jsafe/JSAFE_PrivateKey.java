/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 * An RSA private key, read from PKCS#8 DER.
 */
package com.rsa.jsafe;

import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import com.rsa.crypto.PrivateKey;
import com.rsa.cryptoj.support.DeviceType;

public final class JSAFE_PrivateKey {

    private final java.security.PrivateKey key;

    private JSAFE_PrivateKey(java.security.PrivateKey key) {
        this.key = key;
    }

    /** Reads the PKCS#8 key that starts at offset; bytes that hold no key are refused. */
    public static JSAFE_PrivateKey getInstance(byte[] ber, int offset, String device)
            throws JSAFE_UnimplementedException, JSAFE_InvalidKeyException {
        if (DeviceType.forName(device) != DeviceType.JAVA) {
            throw new JSAFE_UnimplementedException("Device not supported: " + device);
        }
        try {
            byte[] der = Arrays.copyOfRange(ber, offset, ber.length);
            return new JSAFE_PrivateKey(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der)));
        } catch (Exception e) {
            throw new JSAFE_InvalidKeyException("Could not read the private key: " + e.getMessage());
        }
    }

    public void bindSessions(JSAFE_Session[] sessions) throws JSAFE_InvalidUseException {
        throw new JSAFE_InvalidUseException("PKCS#11 sessions are not supported.");
    }

    public PrivateKey getCryptoPrivateKey() {
        return new PrivateKey(key);
    }
}
