/*
 * Stand-in for the XML data-binding runtime (com.altova.xml) that the generated PDU types in
 * com.rsa.ctkip.toolkit.types are built on: an error in reading or building a document.
 */
package com.altova.xml;

public class XmlException extends RuntimeException {
    public XmlException(String message) {
        super(message);
    }
}
