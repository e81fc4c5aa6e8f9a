package com.rsa.ctkip.toolkit.callback;

import java.io.Serializable;

/**
 * Decides, first in each step of the 4-pass exchange, whether the client's authorization data
 * lets the exchange go on.
 */
public interface CTKIPAuthorizationCallback extends Serializable
{
    public void invoke (Object context) throws CTKIPCallbackFailedException;

    /**
     * The authorization data the client sent.
     */
    public void setAuthData(String authData);

    boolean getContinue();
}
