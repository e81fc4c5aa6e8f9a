/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 */
package com.rsa.jsafe;

public class JSAFE_Exception extends Exception {
    public JSAFE_Exception(String message) {
        super(message);
    }

    public JSAFE_Exception(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
