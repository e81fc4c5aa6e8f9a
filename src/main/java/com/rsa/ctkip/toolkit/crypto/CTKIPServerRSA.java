package com.rsa.ctkip.toolkit.crypto;

import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.util.logger.DebugLog;
import com.rsa.jsafe.JSAFE_AsymmetricCipher;
import com.rsa.jsafe.JSAFE_InputException;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_PaddingException;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_UnimplementedException;

/**
 * CTKIPServerRSA is a minimal RSA implementation sufficient for CTKIP server needs. It is constrained
 * to use only the methods supported by the JSAFE API.
 */
public class CTKIPServerRSA {
    /**
     * Set by the isSDTIPrivateKey probe and then set again by loadPrivateKey.
     */
    private JSAFE_PrivateKey privKey;
    private byte[] privateKeyBytes;

    /**
     * Constructs CTKIPServerRSA instance
     * @param priv the private key that will be used to decrypt data
     * @throws com.rsa.ctkip.toolkit.common.CTKIPException thrown if there are problems with the private key provided
     */
    public CTKIPServerRSA(byte[] priv) throws CTKIPException {

        // The key is always parsed from offset 4. If the raw bytes parse that way, they are used
        // as given. Otherwise four zero bytes are prepended so the input starts at offset 4; for
        // example, a 600-byte key becomes a 604-byte buffer whose bytes 0 to 3 are zero.
        if (isSDTIPrivateKey(priv)) {
            loadPrivateKey(priv);
        } else {
            byte[] sdtiPrivPlus4 = new byte[priv.length + 4];
            System.arraycopy(priv, 0, sdtiPrivPlus4, 4, priv.length);

            loadPrivateKey(sdtiPrivPlus4);
        }
    }

    private void loadPrivateKey(byte[] priv) throws CTKIPException {
        DebugLog.traceEnter();
        DebugLog.traceParameter(priv);

        try {
            // Any parse failure becomes a CTKIPException.
            privKey = JSAFE_PrivateKey.getInstance(priv, 4, "Java");
        } catch (JSAFE_UnimplementedException jse) {
            throw new CTKIPException("Certificate Key was not Valid");
        } catch (Exception e) {
            throw new CTKIPException("CTKIPServerRSA Exception " + e);
        }

        // The stored copy is the form that parsed, which may include the four-byte prefix.
        // getPrivateKeyBytes hands out a further copy so callers cannot change it.
        privateKeyBytes = priv.clone();
        DebugLog.traceExit();
    }

    public byte[] getPrivateKeyBytes() {
        return privateKeyBytes.clone();
    }

    /**
     * Determine if the input private key can be loaded as is, starting at offset 4
     * @param priv private key in bytes
     * @return a boolean to indicate sdti or not
     */
    private boolean isSDTIPrivateKey(byte[] priv) {
        // This has a side effect: on success it assigns privKey. Any exception counts as "not
        // loadable as is".
        try {
            privKey = JSAFE_PrivateKey.getInstance(priv, 4, "Java");
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * @param buf to decrypt
     * @return the decrypted bytes
     * @throws CTKIPException thrown if there are problems with the cryptograph tools
     */
    public byte[] decrypt(byte[] buf) throws CTKIPException {
        // A new cipher is created on every call, so separate decrypt calls share no cipher state.
        JSAFE_AsymmetricCipher cipher = null;

        try {
            cipher = JSAFE_AsymmetricCipher.getInstance(
                    "RSA/PKCS1V2OAEPPad/SHA1/MGF1/SHA1/SpecifiedParams", "Java");
        } catch (JSAFE_UnimplementedException jsafe_ue) {
            throw new CTKIPException(jsafe_ue.getMessage());
        } catch (JSAFE_InvalidParameterException jsafe_ipe) {
            throw new CTKIPException(jsafe_ipe.getMessage());
        }

        try {
            cipher.decryptInit(privKey);
        } catch (JSAFE_InvalidUseException jsafe_iuse) {
            throw new CTKIPException(jsafe_iuse.getMessage());
        } catch (JSAFE_InvalidKeyException jsafe_ike) {
            throw new CTKIPException(jsafe_ike.getMessage());
        }

        try {
            // A null buf throws NullPointerException here, not CTKIPException.
            cipher.decryptUpdate(buf, 0, buf.length);
        } catch (JSAFE_InputException jsafe_ie) {
            throw new CTKIPException(jsafe_ie.getMessage());
        } catch (JSAFE_InvalidUseException jsafe_iuse) {
            throw new CTKIPException(jsafe_iuse.getMessage());
        }

        try {
            return cipher.decryptFinal();
        } catch (JSAFE_InputException jsafe_ie) {
            throw new CTKIPException(jsafe_ie.getMessage());
        } catch (JSAFE_InvalidUseException jsafe_iuse) {
            throw new CTKIPException(jsafe_iuse.getMessage());
        } catch (JSAFE_PaddingException jsafe_pe) {
            throw new CTKIPException(jsafe_pe.getMessage());
        }
    }
}
