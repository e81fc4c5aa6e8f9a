/*
 * Holds the namespace URI, PRF algorithm URI, trigger element names, protocol version and context
 * info names used for CT-KIP messages, as public static fields that are not final and can be
 * reassigned.
 */
package com.rsa.ctkip.crypto;

/**
 * XML schema names used in the CT-KIP protocol.
 */
public class CtKipSchema {	
	public static String schemaUrl = 			"http://www.rsasecurity.com/rsalabs/otps/schemas/2005/12/ct-kip#";
	public static String ctKipPrfAesUrl = 		"http://www.rsasecurity.com/rsalabs/otps/schemas/2005/12/ct-kip#ct-kip-prf-aes";
	public static String ctKipTrigger = 		"CT-KIPTrigger";
	public static String initializationTrigger = "InitializationTrigger";
	public static String version = 				"1.0";
	/**
	 * These context names end in ContextInfo, while CtKipConstants uses names ending in InfoType.
	 */
	public static String clientContextInfo = 	"ClientContextInfo";
	public static String serverContextInfo = 	"ServerContextInfo";
	public static String tokenPlatformInfo = 	"TokenPlatformInfo";
		
}
