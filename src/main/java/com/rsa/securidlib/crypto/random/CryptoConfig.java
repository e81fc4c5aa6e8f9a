package com.rsa.securidlib.crypto.random;

/**
 * The configuration the host gives SecureRandomSource.initialize.
 */
public class CryptoConfig
{
}
