/*
 * Stand-in for the third-party crypto engine (com.rsa.crypto), doing its work through javax.crypto.
 * A key held for a cipher; clearing it drops the key.
 */
package com.rsa.crypto;

public abstract class Key implements SensitiveData {

    private java.security.Key key;

    protected Key(java.security.Key key) {
        this.key = key;
    }

    public java.security.Key getKey() {
        return key;
    }

    public void clearSensitiveData() {
        key = null;
    }
}
