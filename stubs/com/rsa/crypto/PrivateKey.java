/*
 * Stand-in for the third-party crypto engine (com.rsa.crypto), doing its work through javax.crypto.
 */
package com.rsa.crypto;

public final class PrivateKey extends Key {
    public PrivateKey(java.security.PrivateKey key) {
        super(key);
    }
}
