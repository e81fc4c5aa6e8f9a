/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 */
package com.rsa.jsafe;

public class JSAFE_PaddingException extends JSAFE_Exception {
    public JSAFE_PaddingException(String message) {
        super(message);
    }

    public JSAFE_PaddingException(Exception cause) {
        super(cause);
    }
}
