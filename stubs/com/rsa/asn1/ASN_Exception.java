/*
 * Stand-in for the third-party crypto engine's ASN.1 package (com.rsa.asn1).
 */
package com.rsa.asn1;

public class ASN_Exception extends Exception {
    public ASN_Exception(String message) {
        super(message);
    }
}
