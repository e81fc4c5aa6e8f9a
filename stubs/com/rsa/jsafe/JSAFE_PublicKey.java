/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 * An RSA public key, set from its modulus and exponent.
 */
package com.rsa.jsafe;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.spec.RSAPublicKeySpec;

import com.rsa.crypto.PublicKey;
import com.rsa.cryptoj.support.DeviceType;

public final class JSAFE_PublicKey {

    private java.security.PublicKey key;

    private JSAFE_PublicKey() {
    }

    public static JSAFE_PublicKey getInstance(String algorithm, String device) throws JSAFE_UnimplementedException {
        if (!"RSA".equals(algorithm) || DeviceType.forName(device) != DeviceType.JAVA) {
            throw new JSAFE_UnimplementedException("Key not supported: " + algorithm + " on " + device);
        }
        return new JSAFE_PublicKey();
    }

    /** "RSAPublicKey" data: the unsigned big-endian modulus, then the exponent. */
    public void setKeyData(String format, byte[][] data) throws JSAFE_InvalidKeyException, JSAFE_InvalidParameterException {
        if (!"RSAPublicKey".equals(format) || data == null || data.length != 2) {
            throw new JSAFE_InvalidParameterException("Key data not supported: " + format);
        }
        try {
            key = KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(new BigInteger(1, data[0]), new BigInteger(1, data[1])));
        } catch (Exception e) {
            throw new JSAFE_InvalidKeyException(e.getMessage());
        }
    }

    public void bindSessions(JSAFE_Session[] sessions) throws JSAFE_InvalidUseException {
        throw new JSAFE_InvalidUseException("PKCS#11 sessions are not supported.");
    }

    public PublicKey getCryptoPublicKey() {
        return new PublicKey(key);
    }
}
