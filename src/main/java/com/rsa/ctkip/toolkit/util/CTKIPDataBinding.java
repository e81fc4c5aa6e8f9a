/*
 * Converts CT-KIP protocol messages between XML text and the typed PDU wrappers. Each method makes
 * a fresh ct_kip_v1_0Doc: the parsing methods call loadFromString and wrap the node it returns in
 * the PDU type named by the method, and the serializing methods set the schema location from
 * targURL and call saveToString on the given PDU. Only the parsing methods are synchronized, so
 * across the class only one parse runs at a time, while serialization is not locked.
 */
package com.rsa.ctkip.toolkit.util;

import com.rsa.ctkip.toolkit.types.ClientHelloPDU;
import com.rsa.ctkip.toolkit.types.ClientNoncePDU;
import com.rsa.ctkip.toolkit.types.ServerFinishedPDU;
import com.rsa.ctkip.toolkit.types.ServerHelloPDU;
import com.rsa.ctkip.toolkit.types.ct_kip_v1_0Doc;

/* This class possesses various functions used to facilitate conversion between the native Java objects to XML and back.
 */
public class CTKIPDataBinding {
	

	/**
	 * The caller picks the wrapper type by choosing the method; nothing here checks which message
	 * the XML actually holds.
	 */
	public static synchronized ClientHelloPDU bindClientHelloXmlToJava(String xml) {
		ct_kip_v1_0Doc myDoc = new ct_kip_v1_0Doc();
		return new ClientHelloPDU(myDoc.loadFromString(xml));
	}
	
	/**
	 * targURL is passed to setSchemaLocation before saving, so it sets the schema location in the
	 * output document.
	 */
	public static String bindServerHelloToXML(ServerHelloPDU obj, String targURL) {
		ct_kip_v1_0Doc myDoc = new ct_kip_v1_0Doc();
		myDoc.setSchemaLocation(targURL);
		return myDoc.saveToString(obj);
	}
	public static synchronized ServerHelloPDU bindServerHelloXMLToJava(String xml) {
		ct_kip_v1_0Doc myDoc = new ct_kip_v1_0Doc();
		return new ServerHelloPDU(myDoc.loadFromString(xml));
	}
	public static String bindServerFinishedToXML(ServerFinishedPDU obj, String targURL) {
		ct_kip_v1_0Doc myDoc = new ct_kip_v1_0Doc();
		myDoc.setSchemaLocation(targURL);
		return myDoc.saveToString(obj);
	}
	public static synchronized ServerFinishedPDU bindServerFinishedXMLToJava(String xml) {
		ct_kip_v1_0Doc myDoc = new ct_kip_v1_0Doc();
		return new ServerFinishedPDU(myDoc.loadFromString(xml));
	}
	public static synchronized ClientNoncePDU bindClientNonceXmlToJava(String xml) {
		ct_kip_v1_0Doc myDoc = new ct_kip_v1_0Doc();
		return new ClientNoncePDU(myDoc.loadFromString(xml));
	}
	public static String bindClientHelloToXML(ClientHelloPDU obj, String targURL) {
		ct_kip_v1_0Doc myDoc = new ct_kip_v1_0Doc();
		myDoc.setSchemaLocation(targURL);
		return myDoc.saveToString(obj);
	}
	public static String bindClientNonceToXML(ClientNoncePDU obj, String targURL) {
		ct_kip_v1_0Doc myDoc = new ct_kip_v1_0Doc();
		myDoc.setSchemaLocation(targURL);
		return myDoc.saveToString(obj);
	}
	
	
	
}
