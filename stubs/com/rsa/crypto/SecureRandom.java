/*
 * Stand-in for the third-party crypto engine (com.rsa.crypto), doing its work through javax.crypto.
 * The random source a cipher is given; null leaves the choice to the JDK.
 */
package com.rsa.crypto;

public final class SecureRandom {

    private final java.security.SecureRandom random;

    public SecureRandom(java.security.SecureRandom random) {
        this.random = random;
    }

    public java.security.SecureRandom getRandom() {
        return random;
    }
}
