/*
 * A message-less CTKIPException subtype; callers tell it apart by type.
 */
package com.rsa.ctkip.exceptions;

public class CtkipInvalidActivationCodeLengthException extends CTKIPException
{
    public CtkipInvalidActivationCodeLengthException()
    {
        super();
    }
}
