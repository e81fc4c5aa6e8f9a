/*
 * A checked exception whose constructors set a message or none.
 */
package com.rsa.ctkip.exceptions;

/**
 * A token activation failed.
 */
public class CTKIPException extends Exception
{
    public CTKIPException()
    {
        super();
    }

    public CTKIPException(String message)
    {
        super(message);
    }
}
