/*
 * Collects protocol constants: final int codes for the four-pass handshake states, plus mutable
 * static strings for the supported version, namespace and algorithm URIs, trigger element names
 * and context info type names.
 */
package com.rsa.ctkip.toolkit.common;

public class CtKipConstants {
	/**
	 * Zero marks an invalid state. Step 1 takes codes 1 to 3 and step 2 takes 4 to 6, each step
	 * having authorization, preprocess and postprocess.
	 */
	public final static int STATE_IS_INVALID 					= 0;
	public final static int STATE_4P_STEP_1_AUTHORIZATION 		= 1;
	public final static int STATE_4P_STEP_1_PREPROCESS 			= 2;
	public final static int STATE_4P_STEP_1_POSTPROCESS		 	= 3;
	public final static int STATE_4P_STEP_2_AUTHORIZATION 		= 4;
	public final static int STATE_4P_STEP_2_PREPROCESS 			= 5;
	public final static int STATE_4P_STEP_2_POSTPROCESS 		= 6;

	/**
	 * This version string is not final, so any code can change it at runtime.
	 */
	public static String SUPPORTED_VERSION 					= "1.0";  

	public static String CT_KIP_SCHEMA_URL = 					"http://www.rsasecurity.com/rsalabs/otps/schemas/2005/12/ct-kip#";
	public static String CT_KIP_PRF_AES_URL = 					"http://www.rsasecurity.com/rsalabs/otps/schemas/2005/12/ct-kip#ct-kip-prf-aes";
	public static String CT_KIP_SECURID_AES_URL = 				"http://www.rsasecurity.com/rsalabs/otps/schemas/2005/09/otps-wst#SecurID-AES";
	public static String CT_KIP_RSA_1_5_URL = 					"http://www.w3.org/2001/04/xmlenc#rsa-1_5";
	public static String CT_KIP_TRIGGER = 						"CT-KIPTrigger";
	public static String INITIALIZATION_TRIGGER = 				"InitializationTrigger";
	
	public static String CLIENT_CONTEXT_INFO = 					"ClientInfoType";
	public static String SERVER_CONTEXT_INFO = 					"ServerInfoType";

	public static String TOKEN_PLATFORM_INFO = 					"TokenPlatformInfo";

}
