/*
 * A message-less CTKIPException subtype; callers tell it apart by type.
 */
package com.rsa.ctkip.exceptions;

public class CtkipOpenConnectionException extends CTKIPException
{
    public CtkipOpenConnectionException()
    {
        super();
    }
}
