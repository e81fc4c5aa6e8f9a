/*
 * Abstract block cipher: a key is set with makeKey for a chosen direction, then encrypt and
 * decrypt transform single blocks of blockSize bytes.
 */
package com.rsa.ctkip.toolkit.crypto;

public abstract class BlockCipher {

    public static final int DIR_ENCRYPT = 1;
    public static final int DIR_DECRYPT = 2;
    public static final int DIR_BOTH = 3;

    public abstract void encrypt(byte[] mInBuf, byte[] mOutBuf);

    public abstract void decrypt(byte[] mInBuf, byte[] mOutBuf);

    /**
     * direction takes the DIR_ENCRYPT, DIR_DECRYPT or DIR_BOTH value.
     */
    public abstract void makeKey(byte[] encryptionKey, int keyLength, int direction) throws RuntimeException;

    public abstract int keySize();

    public abstract int blockSize();

    protected void finalize() throws Throwable {
        super.finalize();
    }

}
