/*
 * Serializable server settings: BER-encoded RSA certificate and private key, token ID, service
 * policy, seed length, per-type private, public and secret keys, user and service identity with
 * logo and MIME type, X.509 data, and lists of MAC and encryption algorithm names. init takes a
 * security provider class name and a storage string and may throw CTKIPException, as may the
 * setters for the certificate, keys and X.509 data.
 */
package com.rsa.ctkip.toolkit.configuration;

import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.types.ds.X509DataType;

import java.io.Serializable;

public interface CTKIPServerConfiguration extends Serializable
{

	public void init(String securityProviderClassName, String storage) throws CTKIPException;

	public byte[] getBEREncodedRSAPubCert();
	
	public void setBEREncodedRSAPubCert(byte[] berEncodedRSAPubCert )	throws CTKIPException;
	
	public byte[] getBEREncodedRSAPrivateKey();
	
	public void setBEREncodedRSAPrivateKey(byte[] berEncodedRSAPrivateKey ) throws CTKIPException;
	
	public byte[] getTokenID();
	
	public void setTokenID(byte[] tokenID);
	
	public CTKIPServicePolicy getPolicy();

	public void setPolicy(CTKIPServicePolicy policy);

	/**
	 * keyType takes the RSA_KEY or AES_KEY codes declared at the end of this interface.
	 */
	public byte[] getPrivateKey(int keyType);

	public void setPrivateKey(int keyType, byte privateKey[] ) throws CTKIPException;

	public byte[] getPublicKey(int keyType);

	public void setPublicKey(int keyType, byte[] publicKey) throws CTKIPException; 
	
	public int getSeedLengthInBytes();
	
	public void setSeedLengthInBytes(int seedLength);
	
	public byte[] getSecretKey(int keyType);
	
	public void setSecretKey(int keyType, byte[] secretKey);
	
	/**
	 * The key accessors above use an int keyType, but this key type is a String.
	 */
	public String getKeyType();  
	
	public void setKeyType(String keyType);  
	
	public String getUserID();
	
	public void setUserID(String userID);
	
	public String getServiceID();
	
	public void setServiceID(String serviceID);
	
	public String getMimeType();
	
	public void setMimeType(String mimeType);
	
	public byte[] getServiceLogo();
	
	public void setServiceLogo(byte[] serviceLogo);
	
	public X509DataType getX509Cert();
	
	public void setX509Cert(X509DataType certs) throws CTKIPException ;
	
	public String[] getMacAlgorithms ();  
	
	public void setMacAlgorithms (String[] macAlg);  
	
	public String[] getEncryptedAlgorithms ();  
	
    public void setEncryptedAlgorithms (String[] encAlg);  
    
    /**
     * The distinct values 0x1 and 0x2 select the key slot in the int keyType parameters.
     */
    public final static int RSA_KEY = 0x1;
	
	public final static int AES_KEY = 0x2;
}
