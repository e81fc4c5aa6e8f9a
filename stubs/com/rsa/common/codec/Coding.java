/*
 * Stand-in for the third-party codec library's Coding (com.rsa.common.codec): how the bytes handed
 * to a CryptoProvider, and the bytes it gives back, are coded. The kit uses raw bytes only.
 */
package com.rsa.common.codec;

public enum Coding {
    BINARY
}
