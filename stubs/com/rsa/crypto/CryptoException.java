/*
 * Stand-in for the third-party crypto engine (com.rsa.crypto), doing its work through javax.crypto.
 */
package com.rsa.crypto;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
