package com.rsa.ctkip.toolkit.callback;

import java.io.Serializable;

/**
 * Receives the new token key, before the ServerFinished MAC, and may replace the return
 * provisioning data.
 */
public interface CTKIPPhase2PostprocessingCallback extends Serializable
{
    public void invoke (Object context) throws CTKIPCallbackFailedException;

    boolean getContinue();

    public void setKeyID(byte[] keyID);

    public void setTokenID(byte[] tokenID);

    public void setSessionID(String sessionID);

    public void setProvisioningData(String provisioningData);

    /**
     * The new token key.
     */
    public void setSecretKey(byte[] secretKey);

    public String getReturnProvisioningData();

    public void setReturnProvisioningData(String returnProvisioningData);
}
