package com.rsa.ctkip.activation;

import com.rsa.ctkip.exceptions.CTKIPException;
import com.rsa.ctkip.exceptions.CtkipCommunicationException;
import com.rsa.ctkip.exceptions.CtkipInvalidActivationCodeException;
import com.rsa.ctkip.exceptions.CtkipInvalidActivationCodeLengthException;
import com.rsa.ctkip.exceptions.CtkipInvalidUrlLengthException;
import com.rsa.ctkip.exceptions.CtkipServerErrorException;
import com.rsa.ctkip.exceptions.CtkipUntrustedCertException;
import com.rsa.ctkip.exceptions.InvalidCryptoException;
import com.rsa.securidlib.DeviceInfoProvider;
import com.rsa.securidlib.exceptions.CryptoInitializationException;
import com.rsa.securidlib.exceptions.DeviceIDInaccessibleException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.ExpiredTokenException;
import com.rsa.securidlib.exceptions.InvalidDeviceBindingException;
import com.rsa.securidlib.exceptions.InvalidParameterException;
import com.rsa.securidlib.exceptions.TokenImportFailureException;
import com.rsa.securidlib.exceptions.UnsupportedTokenFormatException;
import com.rsa.securidlib.crypto.KeyMaterial;
import com.rsa.securidlib.crypto.random.CryptoConfig;
import com.rsa.securidlib.crypto.random.SecureRandomSource;
import com.rsa.securidlib.tokenstorage.TokenRecord;
import com.rsa.securidlib.tokenstorage.TokenStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Activates a token: validates the inputs, runs two CT-KIP SOAP exchanges, builds a TokenRecord
 * from the last server response and saves it in the token store.
 */
public class TokenImporter
{

    @SuppressWarnings("unused")
    private static final String TAG = "com.rsa.ctkip.g.i";

	private CryptoProvider cryptoProvider;
	private CipherSink cipherSink;
	private CryptoConfig cryptoConfig;
	private DeviceInfoProvider deviceContext;
	private TokenStore tokenStore;
    private HttpConnection connection;

	public TokenImporter(CryptoProvider cryptoProvider, CipherSink cipherSink, HttpConnection connection, CryptoConfig cryptoConfig, DeviceInfoProvider deviceContext, TokenStore tokenStore) throws InvalidParameterException
	{
		// cipherSink and connection are not checked here; SoapClient rejects them as null when
		// importToken builds its client, so that case surfaces as InvalidParameterException at
		// import time.
		if (cryptoProvider == null || cryptoConfig == null || deviceContext == null || tokenStore == null)
			throw new InvalidParameterException();
		
		this.cryptoProvider = cryptoProvider;
        this.cipherSink = cipherSink;
        this.connection = connection;
		this.cryptoConfig = cryptoConfig;
		this.deviceContext = deviceContext;
		this.tokenStore = tokenStore;
	}
	

	/**
	 * Null arguments are checked before empty ones. An empty activation code is reported before an
	 * empty URL, so if both are empty the activation-code length error wins.
	 */
	public final TokenRecord importToken(String serviceUrl, String activationCode) throws InvalidParameterException, CtkipInvalidActivationCodeLengthException, CtkipInvalidUrlLengthException, CtkipServerErrorException, CtkipInvalidActivationCodeException, CtkipCommunicationException, CtkipUntrustedCertException, DeviceIDInaccessibleException, InvalidDeviceBindingException, ExpiredTokenException, UnsupportedTokenFormatException, CTKIPException, TokenImportFailureException
	{	
		if (serviceUrl == null || activationCode == null)
			throw new InvalidParameterException();

		if(activationCode.length() == 0)
			throw new CtkipInvalidActivationCodeLengthException();

		if(serviceUrl.length() == 0)
			throw new CtkipInvalidUrlLengthException();
		
		DeviceFingerprint deviceFingerprint = new DeviceFingerprint(this, deviceContext);
		ClientInfo clientInfo = new ClientInfo(this, deviceContext); 
		SoapClient soapClient;

		try
		{
			soapClient = new SoapClient(connection, cryptoProvider, cipherSink);
    	}
    	catch(InvalidCryptoException ex)
    	{
    		throw new InvalidParameterException();
    	}
    	
		try
		{
			// Decode any XML entities already present, then XML-escape the authorization code,
			// which is sent in the HTTP Authorization header.
			String escapedCode = activationCode.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&apos;", "'").replaceAll("&amp;", "&");
			// Entities were decoded first, so already-escaped input is not double-escaped: "a<b"
			// and "a&lt;b" both become "a&lt;b". "&" must be escaped first, or the "&" of the
			// entities added afterwards would be escaped again.
			escapedCode = escapedCode.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
			String fingerprint = deviceFingerprint.toString();
			String clientContext = clientInfo.toString();
			
			// Do some error checking up front for null pointers
			if (serviceUrl == null || escapedCode == null || fingerprint == null || clientContext == null)
			{
				throw new InvalidParameterException();
			}
			
			// Set soap client authorization code, device fingerprint, and client info
			soapClient.securityContext.authorizationCode = escapedCode;
			soapClient.securityContext.deviceFingerprint = fingerprint;
			soapClient.securityContext.clientInfo = clientContext;
			
		    // Create the SOAP request string	
        	String body = soapClient.securityContext.buildBody();
		
			// Send the SOAP request to the service and return response from the server
			String serverResponse = soapClient.sendRequest(serviceUrl, escapedCode, "processClientMessage", body);

			// A failed exchange whose response reports an invalid authorization code is reported as such
			try
			{
				// Process the response from the server via the token importer context				
				body = soapClient.securityContext.processResponse(serverResponse);
				
				// Reset buffer for the next communication
				soapClient.resetBuffer();
		
				// The second request carries the body that processResponse built from the first
				// response, so the two exchanges must stay in this order.
				serverResponse = soapClient.sendRequest(serviceUrl, escapedCode, "processClientMessage", body);			
				
				// Process the response from the server via the token importer context
				soapClient.securityContext.processResponse(serverResponse);

				// The sink is attached only after the second response has been processed.
				soapClient.securityContext.attachSink(soapClient.sink);
        
				// Reset buffer for the next communication
				soapClient.resetBuffer();
			}
			catch(CTKIPException ex)
			{
				// serverResponse still holds the first response if the second send failed.
				// Failures of the first send are outside this try and propagate unchanged.
				if(serverResponse != null && serverResponse.contains("Invalid authorization code"))
					throw new CtkipInvalidActivationCodeException();
				else
					throw ex;
			}
		    
		    // Check the server response status before reading each value
		    ServerResponse response = soapClient.securityContext.lastResponse;
		    // Every value below is read from lastResponse, and each read is guarded by a non-zero
		    // status check that throws CTKIPException.
		    if(response.status != 0)
		    {
			    throw new CTKIPException();
		    }
		    
		    String serialNumber = response.tokenSerial;
		    if (null == serialNumber)
		    {
		        // A null serial becomes empty, so the 32-character cut and the record never see
		        // null.
		        serialNumber = "";
		    }
		    
		    response = soapClient.securityContext.lastResponse;
		    if(response.status != 0)
		    {
			    throw new CTKIPException();
		    }
		    // Decoded with the platform default charset.
		    String token = new String(response.tokenBytes);
			
		    response = soapClient.securityContext.lastResponse;
		    if(response.status != 0)
		    {
			    throw new CTKIPException();
		    }
		    int otpTokenType = response.tokenType;
			
		    response = soapClient.securityContext.lastResponse;
		    if(response.status != 0)
		    {
			    throw new CTKIPException();
		    }
		    int otpDigits = response.digits;
			
		    response = soapClient.securityContext.lastResponse;
		    if(response.status != 0)
		    {
			    throw new CTKIPException();
		    }
		    int timeStep = response.timeStep;			
			
		    response = soapClient.securityContext.lastResponse;
		    if(response.status != 0)
		    {
			    throw new CTKIPException();
		    }
		    int unlockDuration = response.lifetime;
		    
		    response = soapClient.securityContext.lastResponse;
		    if(response.status != 0)
		    {
			    throw new CTKIPException();
		    }
		    String tokenNickname = response.tokenLabel;

		    response = soapClient.securityContext.lastResponse;
		    if(response.status != 0)
		    {
			    throw new CTKIPException();
		    }
		    // Only an exact "1" requires a PIN; null or any other value gives 0.
		    int requirePin = "1".equals(response.pinFlag) ? 1 : 0;
		    
		    if(tokenNickname == null)
		    {
		    	tokenNickname = "";
		    }
		    
		    response = soapClient.securityContext.lastResponse;
		    if(response.status != 0)
		    {
			    throw new CTKIPException();
		    }
			
			String expirationDateUTC = response.tokenExpiration;
	        
			// Stays 0 when the expiration is absent or shorter than 10 characters.
			long expirationDateInMs = 0;
			
			SimpleDateFormat formatter;
			
			if(expirationDateUTC != null && expirationDateUTC.length() >= 10)
			{
				formatter = new SimpleDateFormat("yyyy-MM-dd");
				// Only the leading yyyy-MM-dd part is parsed, so any time-of-day suffix is
				// dropped.
				expirationDateUTC = expirationDateUTC.substring(0, 10);
				
				// Zero offset, so the result is midnight UTC of that date. An unparseable date
				// raises ParseException, which becomes CTKIPException below.
				TimeZone timeZone = TimeZone.getTimeZone("GMT-0");
		        formatter.setTimeZone(timeZone);
		        expirationDateInMs = formatter.parse(expirationDateUTC).getTime();
			}
        
		    // Token key bytes from the server response.
		    byte[] otpKeyBytes = soapClient.securityContext.lastResponse.tokenKeyBytes;
		    
	        // Initialize the secure random source if it is not ready yet.
	        SecureRandomSource rnd = SecureRandomSource.getInstance();
	        // A failed initialization is reported as InvalidParameterException.
	        if (! rnd.isReady())
	            try { rnd.initialize(cryptoConfig); }
	            catch (CryptoInitializationException e) { throw new InvalidParameterException(); }
			
			// Convert the imported token master key to KeyMaterial.
		    KeyMaterial tokenSeed = new KeyMaterial(otpKeyBytes);
	
		    // Wipe the OTP bytes as we no longer need them.
		    KeyMaterial.wipe(otpKeyBytes);
			
			// Serial numbers are limited to 32 characters.
			if (32 < serialNumber.length())
			    serialNumber = serialNumber.substring(0, 32);
			
		    // Create a token record and initialize it with configuration data.		  
	        TokenRecord newToken = new TokenRecord(tokenSeed, 
	        									   serialNumber, 
	                                               token,
	                                               expirationDateInMs, 
	                                               otpTokenType, 
	                                               otpDigits,
	                                               timeStep, 
	                                               unlockDuration,
	                                               tokenNickname,
	                                               requirePin);
			
	        // Store the newly created record.
	        tokenStore.save(newToken);

			// Returned only after save succeeds. An EncryptFailException anywhere in this block
			// becomes TokenImportFailureException.
			return newToken;
		}
		catch (EncryptFailException e)
	    {
   		    throw new TokenImportFailureException();
	    }
		catch (ParseException e)
		{
			throw new CTKIPException();
		}
	}   

}
