/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 * Hands a caller's SecureRandom to the engine; null leaves the choice to the JDK.
 */
package com.rsa.jsafe;

final class RandomAdapter {
    private RandomAdapter() {
    }

    static com.rsa.crypto.SecureRandom wrap(java.security.SecureRandom random) {
        return new com.rsa.crypto.SecureRandom(random);
    }
}
