package com.rsa.ctkip.toolkit.callback;

import java.io.Serializable;

/**
 * Runs before the ServerHello is built. It may replace the public key, key type, seed length and
 * return provisioning data, and gives the old secret key of a regeneration request.
 */
public interface CTKIPPhase1PreprocessingCallback extends Serializable
{
    public void invoke (Object context) throws CTKIPCallbackFailedException;

    boolean getContinue();

    public void setIsRegenerationRequest(boolean isRegenerationRequest);

    public boolean getIsRegenerationRequest();

    public void setKeyID(byte[] keyID);

    public void setDeviceID(byte[] deviceID);

    public void setProvisioningData(String provisioningData);

    public String getReturnProvisioningData();

    public void setReturnProvisioningData(String returnProvisioningData);

    public byte[] getBEREncodedRSAPubCert();

    public void setBEREncodedRSAPubCert(byte[] berEncodedRSAPubCert);

    public int getSeedLengthInBytes();

    public void setSeedLengthInBytes(int seedLength);

    public String getKeyType();

    public void setKeyType(String keyType);

    public void setSessionID(String sessionID);

    /**
     * The old token secret key of a regeneration request.
     */
    public byte[] getSecretKey();

    public void setSecretKey(byte[] secretKey);
}
