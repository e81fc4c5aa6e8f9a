/*
 * Stand-in for the third-party crypto engine's ASN.1 package (com.rsa.asn1). Algorithm IDs are
 * not supported: it refuses.
 */
package com.rsa.asn1;

public final class AlgorithmID {
    private AlgorithmID() {
    }

    public static int findNextOffset(byte[] buffer, int offset, int mode) throws ASN_Exception {
        throw new ASN_Exception("Algorithm IDs are not supported.");
    }
}
