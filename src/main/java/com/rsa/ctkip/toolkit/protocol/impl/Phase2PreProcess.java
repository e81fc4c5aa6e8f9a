package com.rsa.ctkip.toolkit.protocol.impl;

import com.altova.types.SchemaInteger;
import com.altova.types.SchemaString;
import com.rsa.ctkip.toolkit.callback.CTKIPCallbackFailedException;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase2PreprocessingCallback;
import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.configuration.CTKIPServerConfiguration;
import com.rsa.ctkip.toolkit.protocol.CTKIPServer;
import com.rsa.ctkip.toolkit.protocol.SessionData;
import com.rsa.ctkip.toolkit.types.ClientNoncePDU;
import com.rsa.ctkip.toolkit.types.OTPFormatType;
import com.rsa.ctkip.toolkit.types.OTPModeType;
import com.rsa.ctkip.toolkit.util.logger.DebugLog;

/**
 * The Phase 2 Preprocess process is used by CTKIP server to get
 * ready for the Phase 2 by reading the ClientNonce PDU, storing its
 * session ID in the SessionData and letting the phase 2 preprocessing
 * callback adjust the key and OTP policy data of the server configuration.
 *
 */
class Phase2PreProcess extends CTKIP4PassProcess {

	/** ClientNonce PDU to be read */
	private ClientNoncePDU clientNonce;
	/**
	 * Server configuration whose policy this process both reads to seed the callback and
	 * overwrites with the callback's results.
	 */
	private CTKIPServerConfiguration configData;

	/**
	 * constructor
	 * 
	 * @param clientNonce ClientNonce PDU for which the response is intended
	 * @param sessionData The SessionData object
	 * @param configData The server configuration
	 * @param ctkipServer The CTKIPServer object
	 */
	private Phase2PreProcess(
		ClientNoncePDU clientNonce,
		SessionData sessionData,
                CTKIPServerConfiguration configData,
		CTKIPServer ctkipServer) {
		// base constructor
		super(ctkipServer, sessionData);
		this.clientNonce = clientNonce;
		this.configData = configData;
	}

	/**
	 * For creating new Instance of Phase2PreProcess
	 * @param clientNonce ClientNonce PDU
	 * @param sessionData The SessionData object
	 * @param configData The server configuration
	 * @param ctkipServer The CTKIPServer object
	 * @return Phase2PreProcess instance
	 */
	public static Phase2PreProcess newInstance(
		ClientNoncePDU clientNonce,
		SessionData sessionData,
		CTKIPServerConfiguration configData,
		CTKIPServer ctkipServer) {		
		return new Phase2PreProcess(clientNonce, sessionData, configData, ctkipServer);
	}

	/**
	 *	The public method which has to be invoked for performing the 
	 *  Phase 2 Preprocess 
	 * @throws com.rsa.ctkip.toolkit.common.CTKIPException  
	 * 		 CTKIPException raised in case of errors */
	@Override
	public void invoke() throws CTKIPException {

		// process the ClientNonce PDU
		processClientNonceMessage();
	}

	/**
	 * Process the ClientNonce PDU
	 * @throws CTKIPException
	 */
	private void processClientNonceMessage() throws CTKIPException {
		CTKIPPhase2PreprocessingCallback phase2PreprocessingCallback = this
				.ctkipServer.getPhase2PreprocessingCallback();
		// Every exception in this block is caught below and rethrown as a new CTKIPException with
		// a prefixed message. This includes the callback failure and the continue check. Only the
		// debug log gets the original stack trace.
		try {
		
		//set sessionID
		sessionData.setSessionID(this.clientNonce.getSessionID().getValue());
		//default otpMode: time based, 60 seconds
		if(configData.getPolicy().getOtpMode() == null) {
                	// The default mode is time based with a 60 second interval. It is set before
                	// the callback check, so the policy has a mode even when no callback is
                	// registered.
                	OTPModeType mode = makeOTPModeType(new SchemaInteger("60"), "Time");
                	configData.getPolicy().setOtpMode(mode);                
                }
		
		// With no callback, only the session ID and the default mode are applied, and no policy
		// field is replaced.
		if (phase2PreprocessingCallback == null) {
			DebugLog.traceMessage("p2preCallback is not implemented");
                        return;
		}
                
                phase2PreprocessingCallback.setSessionID(sessionData.getSessionID());
                phase2PreprocessingCallback.setProvisioningData(sessionData.getProvisioningData());
                // The key ID setter is called only when the session has one.
                if(sessionData.getKeyID() != null) {
                  phase2PreprocessingCallback.setKeyID(sessionData.getKeyID());
                }
                
                if(configData.getPolicy().getKeyExpiryDate() != null)
                    phase2PreprocessingCallback.setKeyExpiryDate(configData.getPolicy().getKeyExpiryDate());
                
                // The session's provisioning data is also given as the initial return value, so a
                // callback that leaves it alone passes it through.
                phase2PreprocessingCallback.setReturnProvisioningData(sessionData.getProvisioningData());
                phase2PreprocessingCallback.setBEREncodedRSAPrivateKey(configData.getBEREncodedRSAPrivateKey());
                // The policy must hold an OTP format here; a null one throws and is rewrapped by
                // the outer catch.
                phase2PreprocessingCallback.setOTPFormat(configData.getPolicy().getOtpFormat().getValue());
                phase2PreprocessingCallback.setOTPLength(configData.getPolicy().getOtpLength());
                // The mode reported to the callback is the one the policy holds.
                phase2PreprocessingCallback.setOTPMode(configData.getPolicy().getOtpMode().hasTime() ? "Time" : configData.getPolicy().getOtpMode().hasCounter() ? "Counter" : "Challenge");
                phase2PreprocessingCallback.setServiceLogo(configData.getServiceLogo());
                phase2PreprocessingCallback.setMimeType(configData.getMimeType());
                try{
                    // If any part of the interval chain is null or not an integer, 60 is used
                    // instead. For example, an interval of "30" gives 30.
                    phase2PreprocessingCallback.setTokenPeriodInSeconds(Integer.parseInt((new SchemaString(configData.getPolicy().getOtpMode().getTime().getTimeInterval())).getValue()));
                }catch(Exception e){
                    phase2PreprocessingCallback.setTokenPeriodInSeconds(60);
                }	
		
                try {
			phase2PreprocessingCallback.invoke(this.sessionData.getDataObject());
		} catch (CTKIPCallbackFailedException e) {
			throw new CTKIPException(
					"phase 2 preprocessing callback failed: "
							+ e.getMessage());
		}
                // A callback that returns normally but clears continue still ends the phase with
                // an exception.
                if (! phase2PreprocessingCallback.getContinue()){
                    throw new CTKIPException("phase 2 preprocessing callback continue failed.");
                }
                
		// Each value read back is stored without checks, so whatever the callback returns replaces
		// the earlier session or policy value.
		sessionData.setKeyID(phase2PreprocessingCallback.getKeyID());
		sessionData.setTokenID(phase2PreprocessingCallback.getTokenID());
                configData.getPolicy().setKeyExpiryDate(phase2PreprocessingCallback.getKeyExpiryDate());
                sessionData.setReturnProvisioningData(phase2PreprocessingCallback.getReturnProvisioningData());

                configData.setBEREncodedRSAPrivateKey(phase2PreprocessingCallback.getBEREncodedRSAPrivateKey());
                OTPFormatType otpFormatType = new OTPFormatType(phase2PreprocessingCallback.getOTPFormat());        
                configData.getPolicy().setOtpFormat(otpFormatType);
                configData.getPolicy().setOtpLength(phase2PreprocessingCallback.getOTPLength());
                // A time-based mode is rebuilt from the callback's period. For example, 30 and
                // "Time" give a 30 second time-based mode; other modes stay as the policy holds them.
                if ("Time".equals(phase2PreprocessingCallback.getOTPMode())) {
                    OTPModeType otpModeType = makeOTPModeType(new SchemaInteger(phase2PreprocessingCallback.getTokenPeriodInSeconds()), phase2PreprocessingCallback.getOTPMode());
                    configData.getPolicy().setOtpMode(otpModeType);
                }
                configData.setServiceID(phase2PreprocessingCallback.getServiceID());
                configData.setUserID(phase2PreprocessingCallback.getUserID());
                configData.setServiceLogo(phase2PreprocessingCallback.getServiceLogo());
                configData.setMimeType(phase2PreprocessingCallback.getMimeType());

	}catch(Exception e) {
        	// The log keeps the full trace; the rethrown exception keeps only the message text.
        	DebugLog.traceException("Error", e);
                throw new CTKIPException("Phase2PreProcess: processClientNonceMessage failed. " + e.getMessage());
        }
        }

}
