/*
 * Stand-in for the third-party crypto engine (com.rsa.crypto), doing its work through javax.crypto.
 * The one software device, which makes ciphers over JCE.
 */
package com.rsa.crypto;

public final class CryptoModule {

    private final String deviceType;

    public CryptoModule(String deviceType) {
        this.deviceType = deviceType;
    }

    public Cipher newAsymmetricCipher(String transformation) throws CryptoException {
        try {
            return new Cipher(javax.crypto.Cipher.getInstance(transformation));
        } catch (java.security.GeneralSecurityException e) {
            throw new CryptoException(e.getMessage());
        }
    }

    public String getDeviceType() {
        return deviceType;
    }
}
