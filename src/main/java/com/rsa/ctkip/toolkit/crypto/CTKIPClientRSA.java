/*
 * Encrypts a byte array under an RSA public key given as raw modulus and exponent arrays, using
 * OAEP padding with SHA-1 and MGF1 over SHA-1 through the JSAFE library. encrypt builds a public
 * key object and creates the cipher inside a FIPS140Context. It then runs the required init,
 * update and final sequence, and each stage runs only after the one before it succeeds. Any JSAFE
 * exception prints a stack trace and makes encrypt return null instead of throwing, so callers
 * must check the result for null.
 */
package com.rsa.ctkip.toolkit.crypto;

import com.rsa.jsafe.FIPS140Context;
import com.rsa.jsafe.JSAFE_AsymmetricCipher;
import com.rsa.jsafe.JSAFE_InputException;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_PaddingException;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.security.SecureRandom;

/**
 * CTKIPClientRSA is a minimal RSA implementation sufficient for CTKIP client needs. It is constrained to use only the
 * methods supported by the JSAFE API.
 */
public class CTKIPClientRSA {

    /**
     * @param dataIn    bytes to encrypt
     * @param modulus   public key modulus
     * @param exponent  public key exponent
     * @return the incoming bytes encrypted by the public key encoded in 'modulus' and 'exponent'
     */
    public byte[] encrypt(byte[] dataIn, byte[] modulus, byte[] exponent) {

        // OAEP mixes a random seed into every encryption, so the same input gives a different
        // ciphertext on each call.
        SecureRandom random = new SecureRandom();

        // this encoding of public.  Name must be what JSAFE supports.
        byte[][] publicKeyData = new byte[][]{modulus, exponent};
        JSAFE_PublicKey publicKey = null;

        try {
            // The RSA key object comes from the pure Java provider; setKeyData then loads modulus
            // and exponent in that array order, and a malformed pair fails here with a null
            // return.
            publicKey = JSAFE_PublicKey.getInstance("RSA", "Java");
            publicKey.setKeyData("RSAPublicKey", publicKeyData);
        } catch (JSAFE_UnimplementedException jsafe_ue) {
            jsafe_ue.printStackTrace();
            return null;
        } catch (JSAFE_InvalidKeyException jsafe_ike) {
            jsafe_ike.printStackTrace();
            return null;
        } catch (JSAFE_InvalidParameterException jsafe_ipe) {
            jsafe_ipe.printStackTrace();
            return null;
        }

        JSAFE_AsymmetricCipher asymCipher = null;

        try {
            // The transformation string selects RSA with PKCS #1 v2 OAEP padding, SHA-1 as the
            // digest and MGF1 over SHA-1 as the mask function.
            asymCipher = JSAFE_AsymmetricCipher
                    .getInstance("RSA/PKCS1V2OAEPPad/SHA1/MGF1/SHA1/SpecifiedParams",
                            "Java",
                            new FIPS140Context(1)
                    );
        } catch (JSAFE_UnimplementedException jsafe_ue) {
            jsafe_ue.printStackTrace();
            return null;
        } catch (JSAFE_InvalidParameterException jsafe_ipe) {
            jsafe_ipe.printStackTrace();
            return null;
        } catch (JSAFE_InvalidUseException jsafe_iue) {
            jsafe_iue.printStackTrace();
            return null;
        }

        try {
            // The cipher has to be bound to the key and random source before any data is fed to
            // it.
            asymCipher.encryptInit(publicKey, random);
        } catch (JSAFE_InvalidUseException jsafe_iue) {
            jsafe_iue.printStackTrace();
            return null;
        } catch (JSAFE_InvalidKeyException jsafe_ike) {
            jsafe_ike.printStackTrace();
            return null;
        }

        try {
            // The whole input goes in one update, so its length must fit the OAEP limit of modulus
            // bytes minus 42 for SHA-1: for a 2048-bit key, 256 - 42 = 214 bytes at most. A null
            // dataIn throws NullPointerException at dataIn.length, which is not caught here.
            asymCipher.encryptUpdate(dataIn, 0, dataIn.length);
        } catch (JSAFE_InputException jsafe_ie) {
            jsafe_ie.printStackTrace();
            return null;
        } catch (JSAFE_InvalidUseException jsafe_iue) {
            jsafe_iue.printStackTrace();
            return null;
        }

        try {
            // The ciphertext is as long as the modulus in bytes, for example 256 bytes for a
            // 2048-bit key.
            return asymCipher.encryptFinal();
        } catch (JSAFE_InputException jsafe_ie) {
            jsafe_ie.printStackTrace();
            return null;
        } catch (JSAFE_InvalidUseException jsafe_iue) {
            jsafe_iue.printStackTrace();
            return null;
        } catch (JSAFE_PaddingException jsafe_pe) {
            jsafe_pe.printStackTrace();
            return null;
        }
    }
}
