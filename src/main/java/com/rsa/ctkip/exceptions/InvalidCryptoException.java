package com.rsa.ctkip.exceptions;

/**
 * A crypto provider that can't be used.
 */
public class InvalidCryptoException extends Exception
{
    public InvalidCryptoException(String message)
    {
        super(message);
    }
}
