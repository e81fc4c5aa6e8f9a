/*
 * Stand-in for the third-party crypto engine (com.rsa.crypto), doing its work through javax.crypto.
 */
package com.rsa.crypto;

public class InvalidKeyException extends CryptoException {
    public InvalidKeyException(String message) {
        super(message);
    }
}
