/*
 * Stand-in for the third-party crypto engine (com.rsa.crypto), doing its work through javax.crypto.
 */
package com.rsa.crypto;

public class IllegalBlockSizeException extends RuntimeException {
    public IllegalBlockSizeException(String message) {
        super(message);
    }
}
