/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 * The parameters of the one asymmetric transformation this engine has,
 * "RSA/PKCS1V2OAEPPad/SHA1/MGF1/SHA1/SpecifiedParams": RSA-OAEP with SHA-1, MGF1-SHA-1 and a
 * label that is empty unless set.
 */
package com.rsa.cryptoj.support;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;

import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import com.rsa.crypto.CryptoException;
import com.rsa.crypto.CryptoModule;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_UnimplementedException;

public final class AsymmetricParameters implements Cloneable {

    private static final String OAEP = "RSA/PKCS1V2OAEPPad/SHA1/MGF1/SHA1/SpecifiedParams";

    private byte[] label = new byte[0];
    private int blinding;

    private AsymmetricParameters() {
    }

    public static AsymmetricParameters fromAlgorithmName(CryptoModule module, String name) throws CryptoException {
        if (!OAEP.equalsIgnoreCase(name)) {
            throw new CryptoException("Algorithm not supported: " + name);
        }
        return new AsymmetricParameters();
    }

    public static AsymmetricParameters fromAlgorithmId(CryptoModule module, byte[] algorithmId, int offset) throws CryptoException {
        throw new CryptoException("Algorithm IDs are not supported.");
    }

    public String getCipherAlgorithm() {
        return "RSA/ECB/OAEPPadding";
    }

    public AlgorithmParameterSpec getAlgorithmParams() {
        return new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, new PSource.PSpecified(label));
    }

    public String getEncryptionAlgorithm() {
        return "RSA";
    }

    public String getKeyType() {
        return "RSA";
    }

    public String getPaddingScheme() {
        return "PKCS1V2OAEPPad";
    }

    public String getOAEPDigestAlgorithm() {
        return "SHA1";
    }

    public String getOAEPMaskGeneratingFunction() {
        return "MGF1";
    }

    public String getOAEPMaskUnderlyingAlgorithm() {
        return "SHA1";
    }

    public String getOAEPParameterSource() {
        return "SpecifiedParams";
    }

    public byte[] getOAEPParameters() {
        return label.clone();
    }

    /** Sets the OAEP label. */
    public void setOAEPParameters(byte[] data, int offset, int length) {
        label = Arrays.copyOfRange(data, offset, offset + length);
    }

    public int[] getAlgorithmParameters() {
        return new int[0];
    }

    public int[] getPaddingParameters() {
        return new int[0];
    }

    public void setAlgorithmParameters(int[] parameters) throws JSAFE_InvalidParameterException {
        if (parameters != null && parameters.length != 0) {
            throw new JSAFE_InvalidParameterException("RSA-OAEP takes no algorithm parameters.");
        }
    }

    public int getBlinding() {
        return blinding;
    }

    public void setBlinding(int blinding) {
        this.blinding = blinding;
    }

    public int getDeviceCount() {
        return 1;
    }

    public byte[] getDERAlgorithmID() throws JSAFE_UnimplementedException {
        throw new JSAFE_UnimplementedException("Algorithm IDs are not supported.");
    }

    public void clear() {
        Arrays.fill(label, (byte) 0);
    }

    public Object clone() {
        try {
            AsymmetricParameters copy = (AsymmetricParameters) super.clone();
            copy.label = label.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
