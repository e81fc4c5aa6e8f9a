/*
 * A message-less CTKIPException subtype; callers tell it apart by type.
 */
package com.rsa.ctkip.exceptions;

public class CtkipInvalidActivationCodeException extends CTKIPException
{
    public CtkipInvalidActivationCodeException()
    {
        super();
    }
}
