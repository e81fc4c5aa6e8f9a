/*
 * Builds the XML parts that CT-KIP server replies share, and fills in failed replies for the
 * handlers that extend this class. A handler creates a ServerHello or ServerFinished and, on a
 * failed check, passes it to buildNotSuccessServerResponse. That method sets the status and
 * version and swaps the reply's extensions for a ServerInfo extension holding the error text from
 * packServerResponseError. Each make* helper creates a fresh ct_kip_v1_0Doc and returns one typed
 * element: the RSA public key info, a MAC, or the server nonce wrapped as extensions. ctkipServer,
 * set through setService, is the only state kept here.
 */
package com.rsa.ctkip.toolkit.protocol.impl;

import com.altova.types.SchemaBase64Binary;
import com.rsa.ctkip.toolkit.common.CtKipConstants;
import com.rsa.ctkip.toolkit.configuration.CTKIPServerConfiguration;
import com.rsa.ctkip.toolkit.crypto.Base64;
import com.rsa.ctkip.toolkit.protocol.CTKIPProtocolHandler;
import com.rsa.ctkip.toolkit.protocol.CTKIPServer;
import com.rsa.ctkip.toolkit.types.AbstractResponseType;
import com.rsa.ctkip.toolkit.types.AlgorithmType;
import com.rsa.ctkip.toolkit.types.AlgorithmsType;
import com.rsa.ctkip.toolkit.types.ExtensionsType;
import com.rsa.ctkip.toolkit.types.MacType;
import com.rsa.ctkip.toolkit.types.ServerFinishedPDU;
import com.rsa.ctkip.toolkit.types.ServerHelloPDU;
import com.rsa.ctkip.toolkit.types.ServerInfoType;
import com.rsa.ctkip.toolkit.types.StatusCode;
import com.rsa.ctkip.toolkit.types.VersionType;
import com.rsa.ctkip.toolkit.types.ct_kip_v1_0Doc;
import com.rsa.ctkip.toolkit.types.ds.KeyInfoType;
import com.rsa.ctkip.toolkit.types.ds.KeyValueType;
import com.rsa.ctkip.toolkit.util.CTKIPUtils;
import com.rsa.ctkip.toolkit.util.logger.DebugLog;

public abstract class AbstractCTKIPProtocolHandler implements
		CTKIPProtocolHandler {

	/**
	 * Passed as the session ID for ServerHello errors. The ServerHello branch of
	 * buildNotSuccessServerResponse never reads sessionID, so this value is not written into the
	 * reply.
	 */
	protected static final String NOSESSIONID = "";

	/*
	 * Associated manager or container
	 */
	protected CTKIPServer ctkipServer;

	/**
	 * Needs to run before the subclass handles messages, because it reaches the authorization
	 * callback through ctkipServer.
	 */
	public void setService(CTKIPServer ctkipServer) {
		this.ctkipServer = ctkipServer;
	}

	protected AbstractResponseType buildNotSuccessServerResponse(
			AbstractResponseType response, String sessionID, int statusCode,
			String serverVer, String placeHolder, Exception e) throws Exception {

		// The status is added for every response type. serverVer is optional, which lets the
		// unsupported-version reply leave the version out.
		response.addStatus(StatusCode.getEnumerationValue(statusCode));

		if (serverVer != null) {
			response.addVersion(serverVer);
		}

		if (response instanceof ServerHelloPDU) {
			ServerHelloPDU serverHello = (ServerHelloPDU) response;

			// Extensions added earlier, such as the ServerInfo nonce extension, are removed so
			// that the error extension is the only one in the reply.
			if (serverHello.hasExtensions()) {
				serverHello.removeExtensions();
			}

			serverHello
					.addExtensions(packServerResponseError(placeHolder, e));

		} else if (response instanceof ServerFinishedPDU) {
			ServerFinishedPDU serverFinished = (ServerFinishedPDU) response;

			// Only ServerFinished gets the session ID on error. For any response type other than
			// these two, only the status and version are set and no error extension is added.
			response.addSessionID(sessionID);

			if (serverFinished.hasExtensions()) {
				serverFinished.removeExtensions();
			}

			serverFinished.addExtensions(packServerResponseError(placeHolder,
					e));
		}

		// Only the message is traced. The exception text reaches the client only inside the error
		// extension.
		DebugLog.traceMessage(placeHolder);
		return response;
	}
	
	protected KeyInfoType makeKeyInfoType(CTKIPServerConfiguration configuration) {
		
		ct_kip_v1_0Doc keyValueDoc = new ct_kip_v1_0Doc();
		// Both elements use the XML Signature namespace, where RSAKeyValue and KeyInfo are
		// defined.
		KeyValueType keyValueType = new KeyValueType(keyValueDoc, "http://www.w3.org/2000/09/xmldsig#", "", "RSAKeyValue");
		
		ct_kip_v1_0Doc keyInfoDoc = new ct_kip_v1_0Doc();
		KeyInfoType keyInfoType = new KeyInfoType(keyInfoDoc, "http://www.w3.org/2000/09/xmldsig#", "", "KeyInfoType");
		
		// Publishes the configuration's RSA_KEY public key. processClientNoncePDU decrypts with the
		// RSA_KEY private key and derives the token key from this modulus, so both must be one key
		// pair.
		keyValueType.addRSAKeyValue(CTKIPUtils.certToRSAKeyValue(configuration.getPublicKey(CTKIPServerConfiguration.RSA_KEY)));
		
		keyInfoType.addKeyValue(keyValueType);

		return keyInfoType;
	}
	
	protected MacType makeMacType(byte[] mac, String algorithm) throws Exception {
	
		ct_kip_v1_0Doc macDoc = new ct_kip_v1_0Doc();
		// mac is stored as Base64 binary, and algorithm is the MAC algorithm URL, for example
		// CT_KIP_PRF_AES_URL as the handler passes it.
		MacType macType = new MacType(macDoc, CtKipConstants.CT_KIP_SCHEMA_URL, "", "Mac");
		
		macType.setValue(new SchemaBase64Binary(mac));
		macType.addMacAlgorithm(algorithm);
						
		return macType;
	}
	
	protected ExtensionsType makeServerInfoExtensions(byte[] serverNonce) throws Exception {
		
		ExtensionsType extensionsType = null;
		ServerInfoType serverInfoType = null;

		// ServerInfoType
		ct_kip_v1_0Doc serverInfoDoc = new ct_kip_v1_0Doc();
		// Uses the ct-kip prefix and the SERVER_CONTEXT_INFO element name, unlike the error
		// ServerInfo, which has no prefix.
		serverInfoType = new ServerInfoType(serverInfoDoc,
				CtKipConstants.CT_KIP_SCHEMA_URL, "ct-kip", CtKipConstants.SERVER_CONTEXT_INFO);
	    // Encoded without line breaks, so the data is one unbroken Base64 string.
	    String dataStr = Base64.encodeBytes(serverNonce, Base64.DONT_BREAK_LINES);
		serverInfoType.addData(dataStr);
		
		// ExtensionsType
		ct_kip_v1_0Doc extDoc = new ct_kip_v1_0Doc();
		extensionsType = new ExtensionsType(extDoc, CtKipConstants.CT_KIP_SCHEMA_URL, "", "Extensions");
		extensionsType.addExtension(serverInfoType);
		
		return extensionsType;
	}

	protected boolean isSupportedAlgorithmType(
			AlgorithmsType supportedAlgorithmsType, 
			AlgorithmType supportedAlgorithmType) throws Exception {
		
		// Wraps the single type in a one-element array so that the list check in verifyAlgorTypes
		// can be reused.
		return CTKIPProtocolUtils.verifyAlgorTypes(supportedAlgorithmsType,
				new AlgorithmType[] {supportedAlgorithmType});
	}
	
	protected boolean isSupportedCTKIPVersion(VersionType clientVersion,
			String serverVersion) {
		
		String clientVersionStr = clientVersion.getValue();
		// An exact, case-sensitive match against a single supported version. A null clientVersion
		// throws, and the caller's catch block turns that into an EABORT reply.
		return clientVersionStr.equals(serverVersion);
	}

	protected ExtensionsType packServerResponseError(String errorMessage,
			Exception e) throws Exception {

		// ExtensionsType
		ct_kip_v1_0Doc extensionsDoc = new ct_kip_v1_0Doc();
		ExtensionsType extensionsType = new ExtensionsType(extensionsDoc,
				CtKipConstants.CT_KIP_SCHEMA_URL, "", "Extensions");

		// ServerInfoType
		ct_kip_v1_0Doc serverInfoDoc = new ct_kip_v1_0Doc();
		ServerInfoType serverInfoType = new ServerInfoType(serverInfoDoc,
				CtKipConstants.CT_KIP_SCHEMA_URL, "", "ServerInfoType");

		// Joins the parts with no separator. With an exception, the text is the message followed
		// by e.toString(). With a null e, only the message is used.
		String szError = errorMessage;
		if (e != null) {
			szError += e.toString();
		}

		// add ServerInfoType to ExtensionsType
		serverInfoType.addData(new SchemaBase64Binary(szError.getBytes()));
		extensionsType.addExtension(serverInfoType);
		return extensionsType;
	}
}
