/*
 * Wraps one DOM element shaped like the XML Signature X509IssuerSerial type and gives typed access
 * to its two children in the xmldsig namespace: an issuer name read and written as SchemaString,
 * and a serial number as SchemaInteger. Every accessor hands the element node type, that namespace
 * and the child's local name to the inherited DOM helpers, so index-based, cursor-based and add,
 * insert, replace and remove calls all work on the same live child list. Values are written as
 * their toString text and read back from node text. The static min and max counts report the
 * schema limit of one child each; the add and insert methods do not check it.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaInteger;
import com.altova.types.SchemaString;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

/**
 * X509IssuerSerialType Schema Type.
 *  
 */
public class X509IssuerSerialType extends Node {

	/** Constructs and initializes a new Node object. */
	public X509IssuerSerialType(X509IssuerSerialType init) {
		super(init);
	}

	/** Constructs and initializes a new Node object. */
	public X509IssuerSerialType(org.w3c.dom.Node n) {
		super(n);
	}

	public X509IssuerSerialType(Document doc) {
		super(doc);
	}

	public X509IssuerSerialType(com.altova.xml.Document doc, String
			namespaceURI, String
			localName, String prefix) {
		super(doc, namespaceURI, localName, prefix);
	}


	/**
	 * Visits every X509IssuerName child, then every X509SerialNumber child, and passes each to
	 * internalAdjustPrefix with true; other children of this element are not visited here.
	 */
	@Override
	public void adjustPrefix() {
		for (org.w3c.dom.Node childNode = getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE,
				"http://www.w3.org/2000/09/xmldsig#", "X509IssuerName");
				childNode != null;
				childNode = getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE,
						"http://www.w3.org/2000/09/xmldsig#", "X509IssuerName", childNode)) {
			internalAdjustPrefix(childNode, true);
		}
		for (org.w3c.dom.Node childNode = getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE,
				"http://www.w3.org/2000/09/xmldsig#", "X509SerialNumber");
				childNode != null;
				childNode = getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE,
						"http://www.w3.org/2000/09/xmldsig#", "X509SerialNumber", childNode)) {
			internalAdjustPrefix(childNode, true);
		}
	}

	// X509IssuerName accessor methods
	// minOccurs = 1
	// maxOccurs = 1
	public int getX509IssuerNameCount() {
		return getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509IssuerName");
	}

	public boolean hasX509IssuerName() {
		return hasDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509IssuerName");
	}

	public SchemaString newX509IssuerName() {
		return new SchemaString();
	}

	/**
	 * Finds the index-th X509IssuerName child, reads its text through getDomNodeValue and wraps
	 * that text in a new SchemaString.
	 */
	public SchemaString getX509IssuerNameAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(dereference(getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE,
				"http://www.w3.org/2000/09/xmldsig#", "X509IssuerName", index))));
	}

	public org.w3c.dom.Node getStartingX509IssuerNameCursor() throws Exception {
		return getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509IssuerName");
	}

	public org.w3c.dom.Node getAdvancedX509IssuerNameCursor(org.w3c.dom.Node curNode)
			throws Exception {
		return getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509IssuerName", curNode);
	}

	/**
	 * For cursor reads, start with getStartingX509IssuerNameCursor and move on with
	 * getAdvancedX509IssuerNameCursor until it returns null; passing null here throws XmlException
	 * "Out of range" and reads nothing.
	 */
	public SchemaString getX509IssuerNameValueAtCursor(org.w3c.dom.Node memberNode)
			throws Exception {
		if (memberNode != null)
			return new SchemaString(getDomNodeValue(dereference(memberNode)));
		else
			throw new XmlException("Out of range");
	}

	/**
	 * Reads only index 0, which matches maxOccurs 1; any later duplicates are ignored.
	 */
	public SchemaString getX509IssuerName() throws Exception {
		return getX509IssuerNameAt(0);
	}

	public void removeX509IssuerNameAt(int index) {
		removeDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509IssuerName", index);
	}

	/**
	 * Removes at index 0 until none is left, so every matching child goes; with two children the
	 * loop runs twice, and always using index 0 avoids skipping nodes as the list shifts.
	 */
	public void removeX509IssuerName() {
		while (hasX509IssuerName())
			removeX509IssuerNameAt(0);
	}

	/**
	 * A SchemaString whose isNull is true is skipped, so no element is appended; the insert and
	 * replace methods below have no such check and write newValue.toString() as given.
	 */
	public void addX509IssuerName(SchemaString newValue) {
		if (!newValue.isNull())
			appendDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
					"X509IssuerName", newValue.toString());
	}

	/**
	 * The String overloads wrap the text in a SchemaString first and pass on anything that
	 * constructor throws, hence throws Exception.
	 */
	public void addX509IssuerName(String newValue) throws Exception {
		addX509IssuerName(new SchemaString(newValue));
	}

	public void insertX509IssuerNameAt(SchemaString newValue, int index) {
		insertDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509IssuerName", index, newValue.toString());
	}

	public void insertX509IssuerNameAt(String newValue, int index)
			throws Exception {
		insertX509IssuerNameAt(new SchemaString(newValue), index);
	}

	public void replaceX509IssuerNameAt(SchemaString newValue, int index) {
		replaceDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509IssuerName", index, newValue.toString());
	}

	public void replaceX509IssuerNameAt(String newValue, int index)
			throws Exception {
		replaceX509IssuerNameAt(new SchemaString(newValue), index);
	}

	public static int getX509IssuerNameMinCount() {
		return 1;
	}

	public static int getX509IssuerNameMaxCount() {
		return 1;
	}

	// X509SerialNumber accessor methods
	// minOccurs = 1
	// maxOccurs = 1
	public int getX509SerialNumberCount() {
		return getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509SerialNumber");
	}

	public boolean hasX509SerialNumber() {
		return hasDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509SerialNumber");
	}

	public SchemaInteger newX509SerialNumber() {
		return new SchemaInteger();
	}

	/**
	 * Same lookup as getX509IssuerNameAt, but the child's text goes to the SchemaInteger
	 * constructor, so that constructor decides whether the text is a valid integer.
	 */
	public SchemaInteger getX509SerialNumberAt(int index) throws Exception {
		return new SchemaInteger(getDomNodeValue(dereference(getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE,
				"http://www.w3.org/2000/09/xmldsig#", "X509SerialNumber", index))));
	}

	public org.w3c.dom.Node getStartingX509SerialNumberCursor() throws Exception {
		return getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509SerialNumber");
	}

	public org.w3c.dom.Node getAdvancedX509SerialNumberCursor(org.w3c.dom.Node curNode)
			throws Exception {
		return getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509SerialNumber", curNode);
	}

	public SchemaInteger getX509SerialNumberValueAtCursor(org.w3c.dom.Node memberNode)
			throws Exception {
		// A null cursor, as returned once getAdvancedX509SerialNumberCursor passes the last child,
		// throws instead of reading.
		if (memberNode != null)
			return new SchemaInteger(getDomNodeValue(dereference(memberNode)));
		else
			throw new XmlException("Out of range");
	}

	public SchemaInteger getX509SerialNumber() throws Exception {
		return getX509SerialNumberAt(0);
	}

	public void removeX509SerialNumberAt(int index) {
		removeDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509SerialNumber", index);
	}

	/**
	 * Same loop as removeX509IssuerName: removing at index 0 until hasX509SerialNumber is false
	 * clears all duplicates.
	 */
	public void removeX509SerialNumber() {
		while (hasX509SerialNumber())
			removeX509SerialNumberAt(0);
	}

	/**
	 * A SchemaInteger whose isNull is true appends nothing, so no empty X509SerialNumber element
	 * is created.
	 */
	public void addX509SerialNumber(SchemaInteger newValue) {
		if (!newValue.isNull())
			appendDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
					"X509SerialNumber", newValue.toString());
	}

	public void addX509SerialNumber(String newValue) throws Exception {
		addX509SerialNumber(new SchemaInteger(newValue));
	}

	public void insertX509SerialNumberAt(SchemaInteger newValue, int index) {
		insertDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509SerialNumber", index, newValue.toString());
	}

	public void insertX509SerialNumberAt(String newValue, int index)
			throws Exception {
		insertX509SerialNumberAt(new SchemaInteger(newValue), index);
	}

	public void replaceX509SerialNumberAt(SchemaInteger newValue, int index) {
		replaceDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#",
				"X509SerialNumber", index, newValue.toString());
	}

	public void replaceX509SerialNumberAt(String newValue, int index)
			throws Exception {
		replaceX509SerialNumberAt(new SchemaInteger(newValue), index);
	}

	public static int getX509SerialNumberMinCount() {
		return 1;
	}

	public static int getX509SerialNumberMaxCount() {
		return 1;
	}

	/**
	 * Returns its argument unchanged, so every read above uses the matching child node itself.
	 */
	private org.w3c.dom.Node dereference(org.w3c.dom.Node reference) {
		return reference;
	}
}
