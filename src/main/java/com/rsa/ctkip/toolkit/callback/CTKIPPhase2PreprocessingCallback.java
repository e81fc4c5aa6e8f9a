package com.rsa.ctkip.toolkit.callback;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Extends Serializable, so any state an implementation keeps must also be serializable for the
 * callback to be serialized.
 */
public interface CTKIPPhase2PreprocessingCallback extends Serializable
{
    /**
     * Performs the phase 2 preprocessing for the given context.
     */
    public void invoke (Object context) throws CTKIPCallbackFailedException;
    
    /**
     * The token period is a count of seconds.
     */
    public int getTokenPeriodInSeconds();
    
    public void setTokenPeriodInSeconds(int tokenPeriodInSeconds);
    
    /***
     * Get the OTP Format.
     */
    String getOTPFormat();
    
    /***
     * Set the OTP Format.
     * @param otpFormat
     */
    void setOTPFormat(String otpFormat);
    
    /***
     * Get the OTP Mode.
     */
    String getOTPMode();
    
    /***
     * Set the OTP Mode.
     * @param otpMode
     */
    void setOTPMode(String otpMode);
    
    /**
     * OTP length is a plain int here. Format and mode are Strings, not the typed values
     * CTKIPServicePolicy uses.
     */
    int getOTPLength();
    
    void setOTPLength(int otpLength);
    
    /**
     * Expiry is a Calendar, the same type as CTKIPServicePolicy.getKeyExpiryDate.
     */
    Calendar getKeyExpiryDate();
    
    void setKeyExpiryDate(Calendar keyExpiryDate);
    
    /**
     * A continue flag with a matching getter, getContinue.
     */
    void setContinue(boolean isContinue);
    
    boolean getContinue();
    
    /**
     * Get the key id.
     * @return Key ID
     */
    public byte[] getKeyID();
    
    /***
     * Get the returning provisioning data.
     * @return Returning provisioning data.
     */
    public String getReturnProvisioningData();

    /***
     * Set the returning provisioning data.
     * @param returnProvisioningData
     */
    public void setReturnProvisioningData(String returnProvisioningData);
    
    /***
     * Set the key id.
     * @param keyID
     */
    public void setKeyID(byte[] keyID);
    
    /***
     * Get the token id.
     * @return Token ID
     */
    public byte[] getTokenID();
    
    /**
     * Set the token id.
     * @param tokenID
     */
    public void setTokenID(byte[] tokenID);
    
    /***
     * Get user id.
     * @return User ID.
     */
    public String getUserID();
    
    /***
     * Set user id.
     * @param userID
     */
    public void setUserID(String userID);
    
    /***
     * Get the service id.
     * @return String
     */
    public String getServiceID();
    
    /***
     * Set service id.
     * @param serviceID
     */
    public void setServiceID(String serviceID);
    
    /***
     * Get the service logo.
     * @return Service logo.
     */
    public byte[] getServiceLogo();
    
    /**
     * Set the service logo.
     * @param serviceLogo
     */
    public void setServiceLogo(byte[] serviceLogo);
    
    /***
     * Get the mime type.
     * @return Mime type.
     */
    public String getMimeType();
    
    /**
     * Set mime type.
     * @param mimeType
     */
    public void setMimeType(String mimeType);
    
    /**
     * Get BER-Encoded RSAPrivateKey.
     * @return Bytes of BER-Encoded RSAPrivateKey.
     */
    public byte[] getBEREncodedRSAPrivateKey();
    
    /**
     * Set BER-Encoded RSAPrivateKey.
     * @param encodedRSAPrivateKey Bytes of BER-Encoded RSAPrivateKey.
     */
    public void setBEREncodedRSAPrivateKey(byte[] encodedRSAPrivateKey);
    
    /**
     * Get session id.
     * @return session id.
     */
    public String getSessionID();
    
    /**
     * Set session id.
     * @param sessionID session id.
     */
    public void setSessionID(String sessionID);

    /**
     * Provisioning data and return provisioning data are separate String properties, each with a
     * getter and a setter.
     */
    public String getProvisioningData();

    public void setProvisioningData(String provisioningData);
    
    /**
     * Server provisioning data has only a getter. This interface gives no way to set it.
     */
    public String getServerProvisioningData();
 }
