/*
 * Checked base exception for the toolkit; each of its four constructors passes message and cause
 * unchanged to Exception.
 */
package com.rsa.ctkip.toolkit.common;

public class CTKIPException extends Exception
{
    public CTKIPException()
    {
        super();
    }

    public CTKIPException(String msg)
    {
    	super(msg);
    }

    public CTKIPException(Throwable cause)
    {
    	super(cause);
    }

    public CTKIPException(String msg, Throwable cause)
    {
        super(msg, cause);
	}
}
