/*
 * Checked subtype of CTKIPException, so callers can catch it on its own or as the base type; each
 * constructor forwards message and cause unchanged.
 */
package com.rsa.ctkip.toolkit.common;

public class CTKIPInitializationException extends CTKIPException
{
	public CTKIPInitializationException()
    {
        super();
    }

    public CTKIPInitializationException(String msg)
    {
    	super(msg);
    }

    public CTKIPInitializationException(Throwable cause)
    {
    	super(cause);
    }

    public CTKIPInitializationException(String msg, Throwable cause)
    {
        super(msg, cause);
	}
}
