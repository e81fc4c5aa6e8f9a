/*
 * Serves the server side of a four-pass key exchange in two calls. processClientHelloPDU checks
 * the client's offer, chooses the key type and algorithms, generates a server nonce and stores it
 * in SessionData, then returns ServerHello with the RSA public key and status ECONTINUE.
 * processClientNoncePDU then matches the session ID and the echoed server nonce, decrypts the
 * client nonce with the RSA private key, derives the token key and returns ServerFinished with a
 * MAC. SessionData carries the nonces, IDs and keys from the first call to the second, so
 * ClientHello has to be handled first for a session. Failures come back as replies with error
 * statuses instead of exceptions.
 */
package com.rsa.ctkip.toolkit.protocol.impl;

import java.security.MessageDigest;

import com.altova.types.SchemaBase64Binary;
import com.altova.types.SchemaDateTime;
import com.altova.xml.XmlException;
import com.rsa.ctkip.toolkit.callback.CTKIPAuthorizationCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPCallbackFailedException;
import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.common.CtKipConstants;
import com.rsa.ctkip.toolkit.configuration.CTKIPServerConfiguration;
import com.rsa.ctkip.toolkit.configuration.CTKIPServicePolicy;
import com.rsa.ctkip.toolkit.crypto.Base64;
import com.rsa.ctkip.toolkit.crypto.CTKIPServerRSA;
import com.rsa.ctkip.toolkit.protocol.CTKIPServer;
import com.rsa.ctkip.toolkit.protocol.ServerContext;
import com.rsa.ctkip.toolkit.protocol.SessionData;
import com.rsa.ctkip.toolkit.types.AbstractExtensionType;
import com.rsa.ctkip.toolkit.types.AbstractResponseType;
import com.rsa.ctkip.toolkit.types.AlgorithmType;
import com.rsa.ctkip.toolkit.types.ClientHelloPDU;
import com.rsa.ctkip.toolkit.types.ClientNoncePDU;
import com.rsa.ctkip.toolkit.types.ExtensionsType;
import com.rsa.ctkip.toolkit.types.LogoType;
import com.rsa.ctkip.toolkit.types.MimeTypeType;
import com.rsa.ctkip.toolkit.types.OTPKeyConfigurationDataType;
import com.rsa.ctkip.toolkit.types.PayloadType;
import com.rsa.ctkip.toolkit.types.ServerFinishedPDU;
import com.rsa.ctkip.toolkit.types.ServerHelloPDU;
import com.rsa.ctkip.toolkit.types.ServerInfoType;
import com.rsa.ctkip.toolkit.types.StatusCode;
import com.rsa.ctkip.toolkit.types.ct_kip_v1_0Doc;
import com.rsa.ctkip.toolkit.util.CTKIPUtils;
import com.rsa.ctkip.toolkit.util.logger.DebugLog;

/**
 * The handler holds no per-exchange fields. Everything that must outlive one call is kept in the
 * SessionData supplied by the ServerContext.
 */
public class CTKIP4PassProtocolHandler extends AbstractCTKIPProtocolHandler {

	/**
	 * Checks run in order: authorization, pre-process hook, version, critical extensions, key
	 * type, encryption algorithm, then MAC algorithm. A failed check returns ServerHello with an
	 * error status. Only a failure while building that error reply throws CTKIPException.
	 */
	public AbstractResponseType processClientHelloPDU(ClientHelloPDU clientHello,
			ServerContext serverContext) throws CTKIPException {
		
		DebugLog.traceEnter();
		
		CTKIPServerConfiguration configuration = serverContext.getConfiguration();
		SessionData sessionData = serverContext.getSessionData();

		// Created before the try block so that every error path, including the catch, can fill
		// this same reply.
		ct_kip_v1_0Doc serverHelloDoc = new ct_kip_v1_0Doc();
		ServerHelloPDU serverHello = new ServerHelloPDU(serverHelloDoc, 
				CtKipConstants.CT_KIP_SCHEMA_URL, "", "ServerHello");
		
		try { 
			// Authorization comes before the pre-process hook, so a refused client never reaches
			// the hook or the checks.
			if (!isAuthorized(sessionData)) {
				return buildNotSuccessServerResponse(serverHello,
						NOSESSIONID, StatusCode.EACCESSDENIED,
						CtKipConstants.SUPPORTED_VERSION, "Authorization failed. ", null);
			}

			// An exception from the hook falls through to the outer catch and produces an EABORT
			// reply.
			Phase1PreProcess phase1PreProcess = Phase1PreProcess.newInstance(
					clientHello, sessionData, configuration, this.ctkipServer);
			phase1PreProcess.invoke();

			if (!isSupportedCTKIPVersion(clientHello.getVersion(),
					CtKipConstants.SUPPORTED_VERSION)) {
				// This is the only error that passes a null version, so the reply does not
				// advertise a version the client failed to match.
				return buildNotSuccessServerResponse(serverHello,
						NOSESSIONID, StatusCode.EUNSUPPORTEDVERSION, 
						null, "Client CT-KIP version not supported. ", null);
			}
			
			if (clientHello.hasExtensions()) {
				ExtensionsType ext = clientHello.getExtensions();
				// A hasExtensions() true with a null getExtensions() skips the critical-extension
				// check.
				if ((ext != null) && !CTKIPProtocolUtils.verifyCriticalExtensions(ext)) {
					return buildNotSuccessServerResponse(serverHello,
							NOSESSIONID, StatusCode.EUNKNOWNCRITICALEXTENSION,
							CtKipConstants.SUPPORTED_VERSION,
							"Unknown critical extension not supported", null);
				}
			}

			// Added only once the version and extension checks pass, at index 0.
			serverHello.insertVersionAt(CtKipConstants.SUPPORTED_VERSION, 0);

			// The server offers exactly one key type, taken from the configuration, and checks it
			// against the client's list.
			AlgorithmType ktAlgType = new AlgorithmType(configuration.getKeyType());
			if (!isSupportedAlgorithmType(clientHello.getSupportedKeyTypes(), ktAlgType)) {
				return buildNotSuccessServerResponse(serverHello,
						NOSESSIONID, StatusCode.ENOSUPPORTEDKEYTYPES,
						CtKipConstants.SUPPORTED_VERSION, "Key types not supported", null);
			}
			
			serverHello.addKeyType(ktAlgType);

			// Converts the configured URLs one for one into the array that verifyAlgorTypes
			// compares with the client's list.
			AlgorithmType[] encAlgs = getSupportedAlgorithms(configuration.getEncryptedAlgorithms());
			if (!CTKIPProtocolUtils.verifyAlgorTypes(
					clientHello.getSupportedEncryptionAlgorithms(), encAlgs)) {
				return buildNotSuccessServerResponse(serverHello,
						NOSESSIONID, StatusCode.ENOSUPPORTEDENCRYPTIONALGORITHMS,
						CtKipConstants.SUPPORTED_VERSION,
						"Encryption algorithm not supported", null);
			}

			// The algorithm written here is the one returned by the client's getAlgorithm(), not
			// one from the configuration.
			serverHello.addEncryptionAlgorithm(clientHello.getSupportedEncryptionAlgorithms().getAlgorithm());
			// This public key has to pair with the private key that processClientNoncePDU later
			// uses to decrypt the client nonce.
			serverHello.addEncryptionKey(makeKeyInfoType(configuration));

			// Creating a Payload and adding a nonce
			ct_kip_v1_0Doc payloadDoc = new ct_kip_v1_0Doc();
			PayloadType payload = new PayloadType(payloadDoc, CtKipConstants.CT_KIP_SCHEMA_URL, "",
					"Payload");

			// The session ID is sent only when the session already has one.
			if (sessionData.getSessionID() != null) {
				serverHello.addSessionID(sessionData.getSessionID());
			}

			byte[] nonce = CTKIPUtils.generateNonce();

			if (nonce.length > 16) {
				System.arraycopy(nonce, 0, nonce, 0, 16);
			}

			// The same nonce is stored in the session, sent in the payload, and sent again in the
			// ServerInfo extension. processClientNoncePDU compares the extension data the client
			// echoes back with this stored value.
			sessionData.setServerNonce(nonce);
			payload.addNonce(Base64.encodeBytes(nonce, Base64.DONT_BREAK_LINES));
			serverHello.addPayload(payload);
			serverHello.addExtensions(makeServerInfoExtensions(nonce));

			// An empty key ID counts as absent, as does a missing one.
			boolean bKeyIDPresent = clientHello.hasKeyID() && 
					(clientHello.getKeyID().getValue().length > 0);
			
			boolean bClientNoncePresent = true;
			try {
				// An XmlException while reading the client nonce marks it absent, and that
				// disables the ServerHello MAC below.
				sessionData.setClientNonce(clientHello.getClientNonce().getValue());
			} catch (XmlException e) {
				DebugLog.traceMessage("didnt find clientMacNonce");
				bClientNoncePresent = false;
			}
			
			// the trigger nonce is optional
			try {
				// An XmlException here is only traced, because the exchange goes on without a
				// trigger nonce.
				sessionData.setTriggerNonce(clientHello.getTriggerNonce()
						.getValue());
			} catch (XmlException e) {
				DebugLog.traceMessage("didnt find Trigger Nonce");

			}

			// Runs after the client and trigger nonces are stored and before the MAC reads the old
			// token key from the session.
			Phase1PostProcess phase1PostProcess = Phase1PostProcess.newInstance(
					this.ctkipServer, sessionData);
			phase1PostProcess.invoke();
			
			// key ID and client nonce given: MAC the server hello with the old token key
			if (bKeyIDPresent && bClientNoncePresent) {
				// The MAC covers the client and server nonces and is keyed by the session's old
				// token secret key, with length 16 and the AES PRF. It is added only when both a
				// key ID and a client nonce came in.
				byte[] macValue = CTKIPUtils.generateServerHelloPDU_MAC(
						sessionData.getClientNonce(), sessionData
								.getServerNonce(), sessionData
								.getOldTokenSecretKey(), 16,
						CtKipConstants.CT_KIP_PRF_AES_URL);
				serverHello.addMac(makeMacType(macValue, CtKipConstants.CT_KIP_PRF_AES_URL));
			}
			
			// Checked after the payload, the extensions and the optional MAC are added. A failure
			// still returns those fields, except the extensions, which the error path replaces.
			AlgorithmType[] macAlgs = getSupportedAlgorithms(configuration.getMacAlgorithms());
			if (!CTKIPProtocolUtils.verifyAlgorTypes(
					clientHello.getSupportedMACAlgorithms(), macAlgs)) {
				return buildNotSuccessServerResponse(serverHello,
						NOSESSIONID, StatusCode.ENOSUPPORTEDMACALGORITHMS, 
						CtKipConstants.SUPPORTED_VERSION,
						"MAC algorithm not supported", null);
			}
			
			serverHello.addMacAlgorithm(clientHello.getSupportedMACAlgorithms().getAlgorithm());
				
			// ECONTINUE marks the exchange as unfinished. processClientNoncePDU ends it with
			// ESUCCESS.
			serverHello.addStatus(StatusCode.getEnumerationValue(StatusCode.ECONTINUE));
			
			return serverHello;
			
		} catch (Exception e) {
			try {
				// Any exception in the steps above becomes EABORT, with the exception text in the
				// error extension. CTKIPException is thrown only if building that reply also
				// fails.
				return buildNotSuccessServerResponse(serverHello, NOSESSIONID, 
						StatusCode.EABORT, CtKipConstants.SUPPORTED_VERSION, 
						"Failed to process ClientHelloPDU. ", e);
				
			} catch (Exception ex) {
				throw new CTKIPException("Unknown error in handleClientHelloPDU. " + ex);
			}
		}
		
	}
	
	/**
	 * Runs authorization, checks the session, runs the pre-process hook, and fills in key ID,
	 * token ID, expiry, IDs and the optional logo and OTP configuration. It then decrypts the
	 * client nonce, checks the extensions and the echoed server nonce, derives the token key,
	 * runs the post-process hook and adds the MAC. Errors come back as ServerFinished with a
	 * status.
	 */
	public AbstractResponseType processClientNoncePDU(ClientNoncePDU clientNoncePDU,
			ServerContext serverContext) throws CTKIPException {
		
		DebugLog.traceEnter();
			
		// Kept in a variable so the callback-failure catch can create a new ServerFinished in the
		// same document.
		ct_kip_v1_0Doc serverFinishedDoc = new ct_kip_v1_0Doc();
		ServerFinishedPDU serverFinished = new ServerFinishedPDU(serverFinishedDoc, 
				CtKipConstants.CT_KIP_SCHEMA_URL, "", "ServerFinished");

		ExtensionsType newExtensions = null;
		ExtensionsType existingExtensions = null;
		
		SessionData sessionData = null;
		String sessionID = null;
		
		try {
			sessionData = serverContext.getSessionData();
			CTKIPServicePolicy servicePolicy = serverContext.getPolicy();
			CTKIPServerConfiguration configuration = serverContext
					.getConfiguration();

			if (!isAuthorized(sessionData)) {
				// At this point the reply uses the session's own ID, because the request's ID has
				// not been read yet.
				return buildNotSuccessServerResponse(serverFinished, sessionData.getSessionID(),
						StatusCode.EACCESSDENIED, CtKipConstants.SUPPORTED_VERSION, "Authorization failed. ", null);
			}

			sessionID = clientNoncePDU.getSessionID().getValue();
			// The request's session ID has to equal the one stored for this session. For example,
			// a stale ID from another exchange gets EMALFORMEDREQUEST.
			if (!serverContext.getSessionData().getSessionID().equals(
					sessionID)) {
				return buildNotSuccessServerResponse(serverFinished, sessionID,
						StatusCode.EMALFORMEDREQUEST, 
						CtKipConstants.SUPPORTED_VERSION,
						"The SessionID containedin the request does not match "
								+ "the ones specified from the server hello ", null);
			}

			// Read before the pre-process hook runs, so a token ID that is already in the session
			// takes priority over one the hook sets.
			byte[] oldTokenID = null;
			if (sessionData != null && sessionData.getTokenID() != null) {
				oldTokenID = sessionData.getTokenID();
			}

			Phase2PreProcess phase2PreProcess = Phase2PreProcess.newInstance(
					clientNoncePDU, sessionData, configuration, this.ctkipServer);
			phase2PreProcess.invoke();
			
			// The service and user IDs are copied into the context after the hook, from the
			// configuration rather than from the request.
			serverContext.setServiceID(configuration.getServiceID());
			serverContext.setUserID(configuration.getUserID());

			if (sessionData.getKeyID() == null || sessionData
							.getKeyID().length == 0) {
				// With no key ID, one is generated with CTKIPUtils.getRandomNumbers(12, 10) and
				// stored as the bytes of that string.
				String key = CTKIPUtils.getRandomNumbers(12, 10);
				sessionData.setKeyID(key.getBytes());
			}

			serverFinished.addKeyID(new SchemaBase64Binary(sessionData
					.getKeyID()));
			byte[] tokenID = null;

			// Priority is the token ID from before the hook, then a non-empty token ID after the
			// hook, then the key ID. For example, with no token ID anywhere, the token ID sent is
			// the Base64 of the key ID bytes.
			if (oldTokenID != null) {
				tokenID = oldTokenID;
			} else if (sessionData.getTokenID() != null
					&& sessionData.getTokenID().length != 0) {
				tokenID = sessionData.getTokenID();
			} else {
				tokenID = sessionData.getKeyID();
			}

			String szTokenID = Base64.encodeBytes(tokenID, Base64.DONT_BREAK_LINES);

			serverFinished.addTokenID(szTokenID);
			// The expiry date comes from the configuration's policy. A null policy throws and ends
			// in EABORT.
			serverFinished.addKeyExpiryDate(new SchemaDateTime(configuration
					.getPolicy().getKeyExpiryDate()));
			serverFinished.addServiceID(configuration.getServiceID());
			serverFinished.addUserID(configuration.getUserID());
			serverFinished.addSessionID(sessionData.getSessionID());

			// add optional logo type
			if (configuration.getServiceLogo() != null) {
				// The logo element is built only when the configuration has a logo, with the
				// configured MIME type.
				ct_kip_v1_0Doc serviceLogoDoc = new ct_kip_v1_0Doc();
				LogoType logoType = new LogoType(serviceLogoDoc, CtKipConstants.CT_KIP_SCHEMA_URL, "",
						"ServiceLogo");
				logoType.addMimeType(new MimeTypeType(configuration.getMimeType()));
				logoType.setValue(new SchemaBase64Binary(configuration.getServiceLogo()));
				serverFinished.addServiceLogo(logoType);
			}
			
			// Created even when no extensions are built, and unused in that case.
			ct_kip_v1_0Doc extensionsDoc = new ct_kip_v1_0Doc();
			
			// send otp info
			if (servicePolicy.isSupportOTPKeyConfigurationData()) {
				// The OTP configuration extension is built only when the service policy supports
				// it.
				newExtensions = new ExtensionsType(extensionsDoc,
						CtKipConstants.CT_KIP_SCHEMA_URL, "",
						"Extensions");
				ct_kip_v1_0Doc otpKeyConfigDoc = new ct_kip_v1_0Doc();
				OTPKeyConfigurationDataType otpKeyConfigurationDataType = new OTPKeyConfigurationDataType(
						otpKeyConfigDoc, CtKipConstants.CT_KIP_SCHEMA_URL, "",
						"OTPKeyConfigurationDataType");

				// Marked critical, so the client is told it must understand this extension.
				otpKeyConfigurationDataType.addCritical("true");
				otpKeyConfigurationDataType.addOTPFormat(configuration
						.getPolicy().getOtpFormat());
				// Prefixing "" turns the integer length into text. For example, a length of 8
				// becomes "8".
				otpKeyConfigurationDataType.addOTPLength(""
						+ configuration.getPolicy().getOtpLength());
				otpKeyConfigurationDataType.addOTPMode(configuration
						.getPolicy().getOtpMode());

				// add the OTP configuration to the extensions
				newExtensions.addExtension(otpKeyConfigurationDataType);
			}
			
			// ServerFinished carries extensions only when the OTP configuration was built.
			if (newExtensions != null) {
				serverFinished.addExtensions(newExtensions);
			}
				
			// The raw RSA ciphertext bytes of the client's nonce.
			byte[] clientNonce = clientNoncePDU.getEncryptedNonce().getValue();
			// ------------------------------------------------------------
			// Decrypt the client nonce
			// ------------------------------------------------------------
			CTKIPServerRSA rsa = new CTKIPServerRSA(
					configuration.getPrivateKey(CTKIPServerConfiguration.RSA_KEY));
			byte[] decryptedNonce = null;
			try {
				// Decrypts with the RSA_KEY private key, which must pair with the public key sent
				// in ServerHello. Failure gives EMALFORMEDREQUEST.
				decryptedNonce = rsa.decrypt(clientNonce);
			} catch (CTKIPException ex) {
				// The decryption exception is passed on so its text goes into the error extension.
				return buildNotSuccessServerResponse(serverFinished, sessionID,
						StatusCode.EMALFORMEDREQUEST, CtKipConstants.SUPPORTED_VERSION, 
						"Unable to decrypt client nonce", ex);
			}

			// ------------------------------------------------------------
			// verify critical extns
			// ------------------------------------------------------------

			existingExtensions = clientNoncePDU.getExtensions();

			// check if there is an extension
			if (existingExtensions != null
					&& (existingExtensions.getExtensionCount() == 0)) {
				// An extensions element with no entries is refused with EABORT before the
				// critical-extension check runs.
				return buildNotSuccessServerResponse(serverFinished, sessionID,
						StatusCode.EABORT, CtKipConstants.SUPPORTED_VERSION,
						"Critical extension is empty", null);
			}

			if (!CTKIPProtocolUtils.verifyCriticalExtensions(existingExtensions)) {
				return buildNotSuccessServerResponse(serverFinished, sessionID,
						StatusCode.EUNKNOWNCRITICALEXTENSION, CtKipConstants.SUPPORTED_VERSION,
						"Unknown critical extension not supported", null);
			}

			// -------------------------------------------------------------
			// read the server nonce from the ServerInfo extension and
			// check it against the one sent in the server hello
			// -------------------------------------------------------------
			AbstractExtensionType extension = existingExtensions.getExtension();
			// Only the first extension is read, taken through its DOM node as a ServerInfoType.
			// Its Data has to hold the server nonce from ServerHello.
			ServerInfoType serverInfoType = new ServerInfoType(
					extension.getDomNode());
			byte[] returnedNonce = serverInfoType.getData().getValue();
			byte[] serverNonce = sessionData.getServerNonce();
			// A null stored nonce means this session has no server nonce. MessageDigest.isEqual
			// compares the contents without returning early at the first byte that differs.
			if (serverNonce == null
					|| !MessageDigest.isEqual(serverNonce, returnedNonce)) {
				return buildNotSuccessServerResponse(serverFinished, sessionID,
						StatusCode.EMALFORMEDREQUEST, CtKipConstants.SUPPORTED_VERSION,
						"The server nonce contained in the request does not match "
								+ "the one specified in the server hello", null);
			}

			// MAC algorithm for the server finished MAC
			String macalg = CtKipConstants.CT_KIP_PRF_AES_URL;

			// -------------------------------------------------------------
			// generating token key
			// -------------------------------------------------------------
			byte[] tokenKey = CTKIPUtils.generateTokenKey(decryptedNonce,
					serverNonce, CTKIPUtils.certToRSAKeyValue(
							configuration.getPublicKey(CTKIPServerConfiguration.RSA_KEY))
					.getModulus().getValue(), 16, configuration
					.getKeyType());

			// Gets the new token key after derivation and before the MAC. A
			// CTKIPCallbackFailedException from it lands in the first catch below.
			Phase2PostProcess phase2PostProcess = 
				Phase2PostProcess.newInstance(sessionData, tokenKey, this.ctkipServer);
			phase2PostProcess.invoke();
			
			// The MAC covers the decrypted client nonce and is keyed by the newly derived token
			// key, not the old key used for the ServerHello MAC. Its length is 16.
			byte[] macValue = CTKIPUtils.generateServerFinishedPDU_MAC(decryptedNonce,
					tokenKey, 16, macalg);
			serverFinished.addMac(makeMacType(macValue, macalg));
		
			serverFinished.addStatus(StatusCode.getEnumerationValue(StatusCode.ESUCCESS));
			
			return serverFinished;
			
		} catch (CTKIPCallbackFailedException ex) {
			
			// A new ServerFinished drops the fields already filled in, so the error reply carries
			// only the status, version, session ID and error extension.
			serverFinished = new ServerFinishedPDU(serverFinishedDoc, 
					CtKipConstants.CT_KIP_SCHEMA_URL, "", "ServerFinished");
			try {
			return buildNotSuccessServerResponse(serverFinished,
					sessionData.getSessionID(), StatusCode.EABORT, 
					CtKipConstants.SUPPORTED_VERSION,
					"Failed to store the generated key and associate the " +
					"given key identifier with this key.", null);
			} catch (Exception e1) {
				throw new CTKIPException("Unknown error in handleClientNoncePDU" + e1);
			}
		} catch (Exception e) {
			try {
			// Unlike the callback case, the partly filled reply is kept here, and the error path
			// replaces only its extensions.
			return buildNotSuccessServerResponse(serverFinished,
					sessionData.getSessionID(), StatusCode.EABORT, 
					CtKipConstants.SUPPORTED_VERSION,
					"Failed to process ClientNoncePDU. ", e);
			} catch (Exception e1) {
				throw new CTKIPException("Unknown error in handleClientNoncePDU" + e1);
			}
		}
	}

	/**
	 * One-pass mode is not offered by this handler; every call throws.
	 */
	public ServerFinishedPDU processOnePassProtocol(ServerContext serverContext) throws CTKIPException {
		throw new CTKIPException("This method is not supported and implemented.");
	}

	/**
	 * Does the same assignment as the inherited setService.
	 */
	public void setService(CTKIPServer ctkipServer) {
		this.ctkipServer = ctkipServer;
	}
	
	/**
	 * Runs the authorization callback, when one is registered, with the session's authorization
	 * data. A callback that fails or does not continue refuses.
	 */
	private boolean isAuthorized(SessionData sessionData) {
		CTKIPAuthorizationCallback authorizationCallback = this.ctkipServer.getAuthorizationCallback();
		// With no callback registered, every request is authorized.
		if (authorizationCallback == null) {
			return true;
		}
		// The auth data is set on the callback before invoke, so the callback sees this session's
		// data.
		authorizationCallback.setAuthData(sessionData.getAuthData());
		try {
			authorizationCallback.invoke(sessionData.getDataObject());
		} catch (CTKIPCallbackFailedException e) {
			return false;
		}
		// After a normal invoke, the callback's continue flag decides the result.
		return authorizationCallback.getContinue();
	}

	/**
	 * Returns one AlgorithmType per URL, in the same order. An empty configuration gives an empty
	 * array, and a null one throws.
	 */
	private AlgorithmType[] getSupportedAlgorithms(String[] supportedAlgorithmUrls) {
		AlgorithmType[] algorithmTypes = new AlgorithmType[supportedAlgorithmUrls.length];
		for (int i=0; i<supportedAlgorithmUrls.length; i++) {
			algorithmTypes[i] = new AlgorithmType(supportedAlgorithmUrls[i]);
		}
		return algorithmTypes;
	}

}
