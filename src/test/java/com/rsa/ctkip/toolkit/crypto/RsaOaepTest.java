/*
 * Checks the toolkit's RSA-OAEP code on fresh 1024-bit JCE key pairs. CTKIPClientRSA encrypts from
 * the raw modulus and exponent bytes, and the result must decrypt with CTKIPServerRSA and with JCE
 * OAEP (SHA-1 with MGF1-SHA1). The server side also has to accept a PKCS#8 key behind a four-byte
 * prefix and reject a wrong key or bytes that hold no key, and a PKCS11-bound JSAFE cipher must
 * refuse to initialise.
 */
package com.rsa.ctkip.toolkit.crypto;

import static org.junit.Assert.*;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.jsafe.JSAFE_AsymmetricCipher;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_PrivateKey;

import org.junit.Test;

public class RsaOaepTest {

    private static final byte[] VALUE = "sixteen byte val".getBytes();

    /**
     * Each call creates a new pair, so two calls give unrelated keys, which wrongPrivateKeyFails
     * relies on.
     */
    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    private static byte[] encrypt(KeyPair pair) {
        RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
        // BigInteger.toByteArray is signed big-endian. A 1024-bit modulus has its top bit set, so
        // this gives 129 bytes with a leading zero byte, and encrypt must accept that.
        return new CTKIPClientRSA().encrypt(VALUE, pub.getModulus().toByteArray(), pub.getPublicExponent().toByteArray());
    }

    @Test
    public void clientEncryptsWhatServerAndJceDecrypt() throws Exception {
        KeyPair pair = keyPair();
        byte[] encrypted = encrypt(pair);

        // With a 1024-bit modulus the ciphertext is always 128 bytes.
        assertEquals(128, encrypted.length);
        assertArrayEquals(VALUE, new CTKIPServerRSA(pair.getPrivate().getEncoded()).decrypt(encrypted));

        Cipher jce = Cipher.getInstance("RSA/ECB/OAEPPadding");
        // Explicit OAEP parameters with SHA-1 for both the label hash and MGF1, with the default
        // empty label, pin down the padding the client has to produce.
        jce.init(Cipher.DECRYPT_MODE, pair.getPrivate(),
                new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        assertArrayEquals(VALUE, jce.doFinal(encrypted));
    }

    @Test
    public void serverKeyBehindFourBytePrefixWorks() throws Exception {
        KeyPair pair = keyPair();
        byte[] pkcs8 = pair.getPrivate().getEncoded();
        // The array is four bytes longer than the PKCS#8 key and holds it at offset 4. The prefix
        // is 7, 0, 0, 0, and the server must skip it.
        byte[] prefixed = new byte[pkcs8.length + 4];
        System.arraycopy(pkcs8, 0, prefixed, 4, pkcs8.length);
        prefixed[0] = 7;

        assertArrayEquals(VALUE, new CTKIPServerRSA(prefixed).decrypt(encrypt(pair)));
    }

    @Test
    public void cipherLeftUnboundForPkcs11RefusesAnInitWithoutSessions() throws Exception {
        JSAFE_AsymmetricCipher cipher = JSAFE_AsymmetricCipher.getInstance("RSA/PKCS1V2OAEPPad/SHA1/MGF1/SHA1/SpecifiedParams", "PKCS11");
        try {
            // The key is loaded through the Java device, but the cipher was requested for PKCS11,
            // and decryptInit with no sessions must throw JSAFE_InvalidUseException.
            cipher.decryptInit(JSAFE_PrivateKey.getInstance(keyPair().getPrivate().getEncoded(), 0, "Java"));
            fail();
        } catch (JSAFE_InvalidUseException expected) {
        }
    }

    @Test(expected = CTKIPException.class)
    public void wrongPrivateKeyFails() throws Exception {
        // Encrypts under one fresh pair and decrypts with the private key of another.
        new CTKIPServerRSA(keyPair().getPrivate().getEncoded()).decrypt(encrypt(keyPair()));
    }

    @Test(expected = CTKIPException.class)
    public void bytesThatHoldNoKeyAreRefused() throws Exception {
        // Eight arbitrary bytes are not a key, so the constructor itself must throw.
        new CTKIPServerRSA(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 });
    }
}
