/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 * A secret key: nothing in this engine makes one (key wrapping is not supported).
 */
package com.rsa.jsafe;

public abstract class JSAFE_SecretKey extends JSAFE_Object {

    public abstract void setSecretKeyData(byte[] data, int offset, int length) throws JSAFE_Exception;

    public abstract byte[] getSecretKeyData(String format) throws JSAFE_Exception;

    public abstract String getKeyWrappingFormat(boolean withAlgorithmId) throws JSAFE_Exception;
}
