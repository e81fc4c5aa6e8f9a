/*
 * Stand-in for the third-party crypto engine (com.rsa.crypto), doing its work through javax.crypto.
 */
package com.rsa.crypto;

public final class PublicKey extends Key {
    public PublicKey(java.security.PublicKey key) {
        super(key);
    }
}
