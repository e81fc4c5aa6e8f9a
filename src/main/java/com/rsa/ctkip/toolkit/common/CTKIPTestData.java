package com.rsa.ctkip.toolkit.common;

/**
 * Contains test file locations.
 */
public class CTKIPTestData {
	/* 
	 * Base directory of the test files, overridable via the ctkip.testdata.path system property.
	 */

	public static String FILE_LOCATION = System.getProperty("ctkip.testdata.path", "c:/ctkip/test_data") + "/";


	/* Server certificate and key files */
	public static String CTKIP_CERT_FILE = CTKIPTestData.FILE_LOCATION + "server.cer";
	/**
	 * Each path is concatenated once when the class loads, so reassigning FILE_LOCATION later
	 * leaves these paths unchanged.
	 */
	public static String CTKIP_KEY_FILE = CTKIPTestData.FILE_LOCATION + "server.key";

	
	/**
	 * SOAP-wrapped and bare PDU forms of the client hello and nonce requests.
	 */
	public static String CLIENT_HELLO_SOAP 				= CTKIPTestData.FILE_LOCATION + "client_hello_soap.xml";
	public static String CLIENT_NONCE_SOAP 				= CTKIPTestData.FILE_LOCATION + "client_nonce_soap.xml";
	public static String CLIENT_HELLO_PDU 				= CTKIPTestData.FILE_LOCATION + "clienthellopdu.xml";
	public static String CLIENT_NONCE_PDU 				= CTKIPTestData.FILE_LOCATION + "clientnoncepdu.xml";	

	/**
	 * Encoded forms of the same two requests, kept as text files.
	 */
	public static String CLIENT_HELLO_ENCODED_PDU 		= CTKIPTestData.FILE_LOCATION + "encoded_hello_request.txt";
	public static String CLIENT_NONCE_ENCODED_PDU 		= CTKIPTestData.FILE_LOCATION + "encoded_nonce_request.txt";	
}
