/*
 * Stand-in for the third-party JCE provider named "JsafeJCE" that the token library asks for AES
 * and PBKDF2. It serves "AES/ECB/NoPadding" and "PBKDF2WithSHA256" by handing on to the JDK's AES
 * and PBKDF2WithHmacSHA256. The host registers it: Security.addProvider(new JsafeJCE()).
 */
package com.rsa.jsafe.provider;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.SecretKeyFactorySpi;

public final class JsafeJCE extends Provider {

    /**
     * Registers only these two services, while the real JsafeJCE provider offers many ciphers,
     * digests and key factories of its own; asking this provider by name for any other algorithm
     * fails with NoSuchAlgorithmException.
     */
    public JsafeJCE() {
        super("JsafeJCE", "1.0", "AES/ECB/NoPadding and PBKDF2WithSHA256 over the JDK");
        put("Cipher.AES/ECB/NoPadding", Aes.class.getName());
        put("SecretKeyFactory.PBKDF2WithSHA256", Pbkdf2.class.getName());
    }

    /** AES/ECB/NoPadding, handed on to the JDK. */
    public static final class Aes extends CipherSpi {
        private final Cipher cipher;

        public Aes() throws GeneralSecurityException {
            // Each instance needs the JDK's SunJCE provider and cannot be built without it,
            // whereas the real provider carries its own AES code.
            cipher = Cipher.getInstance("AES/ECB/NoPadding", "SunJCE");
        }

        protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
            if (!mode.equalsIgnoreCase("ECB")) {
                throw new NoSuchAlgorithmException(mode);
            }
        }

        protected void engineSetPadding(String padding) throws NoSuchPaddingException {
            if (!padding.equalsIgnoreCase("NoPadding")) {
                throw new NoSuchPaddingException(padding);
            }
        }

        protected int engineGetBlockSize() {
            return cipher.getBlockSize();
        }

        protected int engineGetOutputSize(int inputLen) {
            return cipher.getOutputSize(inputLen);
        }

        protected byte[] engineGetIV() {
            return null;
        }

        protected AlgorithmParameters engineGetParameters() {
            return null;
        }

        protected void engineInit(int opmode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            cipher.init(opmode, key, random);
        }

        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            cipher.init(opmode, key, params, random);
        }

        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            cipher.init(opmode, key, params, random);
        }

        protected byte[] engineUpdate(byte[] input, int offset, int len) {
            return cipher.update(input, offset, len);
        }

        protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException {
            return cipher.update(input, offset, len, output, outputOffset);
        }

        protected byte[] engineDoFinal(byte[] input, int offset, int len)
                throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher.doFinal(input, offset, len);
        }

        protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher.doFinal(input, offset, len, output, outputOffset);
        }
    }

    /** PBKDF2 with HMAC-SHA-256, handed on to the JDK. */
    public static final class Pbkdf2 extends SecretKeyFactorySpi {
        private final SecretKeyFactory factory;

        public Pbkdf2() throws GeneralSecurityException {
            factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256", "SunJCE");
        }

        protected SecretKey engineGenerateSecret(KeySpec keySpec) throws java.security.spec.InvalidKeySpecException {
            return factory.generateSecret(keySpec);
        }

        protected KeySpec engineGetKeySpec(SecretKey key, Class<?> keySpec) throws java.security.spec.InvalidKeySpecException {
            return factory.getKeySpec(key, keySpec);
        }

        protected SecretKey engineTranslateKey(SecretKey key) throws java.security.InvalidKeyException {
            return factory.translateKey(key);
        }
    }
}
