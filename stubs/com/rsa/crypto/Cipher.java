/*
 * Stand-in for the third-party crypto engine (com.rsa.crypto), doing its work through javax.crypto.
 * A cipher over a javax.crypto.Cipher. Modes: 1 encrypt, 2 decrypt.
 */
package com.rsa.crypto;

import java.security.GeneralSecurityException;
import java.security.interfaces.RSAKey;
import java.security.spec.AlgorithmParameterSpec;

public final class Cipher {

    private final javax.crypto.Cipher cipher;
    private int mode;
    private Key key;
    private SecureRandom random;

    Cipher(javax.crypto.Cipher cipher) {
        this.cipher = cipher;
    }

    public void init(int mode, Key key, AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        try {
            java.security.SecureRandom r = random == null ? null : random.getRandom();
            if (r == null) {
                cipher.init(mode, key.getKey(), params);
            } else {
                cipher.init(mode, key.getKey(), params, r);
            }
        } catch (java.security.InvalidKeyException e) {
            throw new InvalidKeyException(e.getMessage());
        } catch (java.security.InvalidAlgorithmParameterException e) {
            throw new InvalidAlgorithmParameterException(e.getMessage());
        }
        this.mode = mode;
        this.key = key;
        this.random = random;
    }

    /** Starts again with the key of the last init. */
    public void reInit(AlgorithmParameterSpec params) {
        try {
            init(mode, key, params, random);
        } catch (CryptoException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public int update(byte[] in, int inOffset, int length, byte[] out, int outOffset) {
        try {
            return cipher.update(in, inOffset, length, out, outOffset);
        } catch (javax.crypto.ShortBufferException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public int doFinal(byte[] out, int outOffset) {
        try {
            return cipher.doFinal(out, outOffset);
        } catch (javax.crypto.BadPaddingException e) {
            throw new BadPaddingException(e.getMessage());
        } catch (GeneralSecurityException e) {
            throw new IllegalBlockSizeException(e.getMessage());
        }
    }

    public int getOutputSize(int length) {
        return cipher.getOutputSize(length);
    }

    public int getBlockSize() {
        return cipher.getBlockSize();
    }

    /** The most bytes that RSA-OAEP with SHA-1 takes under the current key. */
    public int getMaxInputLen() {
        if (key == null) {
            return 0;
        }
        return (((RSAKey) key.getKey()).getModulus().bitLength() + 7) / 8 - 2 * 20 - 2;
    }

    public void clearSensitiveData() {
        key = null;
    }
}
