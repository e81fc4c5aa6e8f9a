package com.rsa.ctkip.toolkit.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 as a BlockCipher, over JCE AES. Input and output may be the same array.
 */
public class AESCipher extends BlockCipher {

    private Cipher encryptor;
    private Cipher decryptor;

    /**
     * @param encryptionKey the key
     * @param keyLength the count of key bytes, 16
     * @param direction DIR_ENCRYPT, DIR_DECRYPT or DIR_BOTH
     */
    public void makeKey(byte[] encryptionKey, int keyLength, int direction) throws RuntimeException {
        try {
            SecretKeySpec key = new SecretKeySpec(encryptionKey, 0, keyLength, "AES");
            if ((direction & DIR_ENCRYPT) != 0) {
                encryptor = Cipher.getInstance("AES/ECB/NoPadding");
                encryptor.init(Cipher.ENCRYPT_MODE, key);
            }
            if ((direction & DIR_DECRYPT) != 0) {
                decryptor = Cipher.getInstance("AES/ECB/NoPadding");
                decryptor.init(Cipher.DECRYPT_MODE, key);
            }
        } catch (Exception e) {
            throw new RuntimeException("AES key setup failed: " + e);
        }
    }

    public void encrypt(byte[] mInBuf, byte[] mOutBuf) {
        crypt(encryptor, mInBuf, mOutBuf);
    }

    public void decrypt(byte[] mInBuf, byte[] mOutBuf) {
        crypt(decryptor, mInBuf, mOutBuf);
    }

    private void crypt(Cipher cipher, byte[] in, byte[] out) {
        try {
            cipher.doFinal(in, 0, blockSize(), out, 0);
        } catch (Exception e) {
            throw new RuntimeException("AES failed: " + e);
        }
    }

    public int keySize() {
        return 16;
    }

    public int blockSize() {
        return 16;
    }
}
