/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 */
package com.rsa.jsafe;

public class JSAFE_UnimplementedException extends JSAFE_Exception {
    public JSAFE_UnimplementedException(String message) {
        super(message);
    }

    public JSAFE_UnimplementedException(Exception cause) {
        super(cause);
    }
}
