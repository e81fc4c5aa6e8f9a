package com.rsa.ctkip.toolkit.callback;

import java.io.Serializable;

/**
 * Runs once the nonces of the ClientHello are stored, before the ServerHello MAC.
 */
public interface CTKIPPhase1PostprocessingCallback extends Serializable
{
    public void invoke (Object context) throws CTKIPCallbackFailedException;

    boolean getContinue();
}
