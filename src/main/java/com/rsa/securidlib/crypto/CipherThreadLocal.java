/*
 * Each thread gets its own AES/ECB/NoPadding cipher from the JsafeJCE provider, made on that
 * thread's first get.
 */
package com.rsa.securidlib.crypto;

import javax.crypto.Cipher;

final class CipherThreadLocal extends ThreadLocal {
    private static Cipher createCipher() {
        Cipher instance;
        try {
            instance = Cipher.getInstance("AES/ECB/NoPadding", "JsafeJCE");
        } catch (Exception e) {
            // On failure this thread's cipher is null and the error is kept in a static field
            // shared by all threads.
            AesEncrypt.lastInitError = e;
            instance = null;
        }
        return instance;
    }

    @Override
    public final Object initialValue() {
        return createCipher();
    }
}
