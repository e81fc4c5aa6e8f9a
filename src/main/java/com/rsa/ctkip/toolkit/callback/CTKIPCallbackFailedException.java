package com.rsa.ctkip.toolkit.callback;

import com.rsa.ctkip.toolkit.common.CTKIPException;

/**
 * Thrown by a callback whose processing failed.
 */
public class CTKIPCallbackFailedException extends CTKIPException
{
    public CTKIPCallbackFailedException(String msg)
    {
        super(msg);
    }
}
