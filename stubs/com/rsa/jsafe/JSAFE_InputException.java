/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 */
package com.rsa.jsafe;

public class JSAFE_InputException extends JSAFE_Exception {
    public JSAFE_InputException(String message) {
        super(message);
    }

    public JSAFE_InputException(Exception cause) {
        super(cause);
    }
}
