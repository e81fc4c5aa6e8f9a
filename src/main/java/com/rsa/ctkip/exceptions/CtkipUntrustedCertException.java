/*
 * A message-less CTKIPException subtype; callers tell it apart by type.
 */
package com.rsa.ctkip.exceptions;

public class CtkipUntrustedCertException extends CTKIPException
{
    public CtkipUntrustedCertException()
    {
        super();
    }
}
