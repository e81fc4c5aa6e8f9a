/*
 * Gives typed read and write access to a key-information element in the XML digital-signature
 * namespace. It covers one Id item and seven child kinds. Every accessor goes through inherited
 * Node helpers that take a kind code, a namespace and a local name. Id and the KeyName and
 * MgmtData children are handled as text wrapped in SchemaID or SchemaString. The other children
 * come back as their own wrapper types, built over the child DOM element. Children can be read by
 * index or walked with a start/advance cursor that ends on null, and adjustPrefix walks the whole
 * subtree recursively.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaID;
import com.altova.types.SchemaString;
import com.altova.types.SchemaType;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

/**
 * Declares no fields of its own, so all state is in the DOM tree reached through the inherited
 * domNode.
 */
public class KeyInfoType extends Node {
	public KeyInfoType(KeyInfoType o) {
		super(o);
	}

	public KeyInfoType(org.w3c.dom.Node o) {
		super(o);
	}

	public KeyInfoType(Document doc) {
		super(doc);
	}

	public KeyInfoType(com.altova.xml.Document doc, String ns, String tag, String prefix) {
		super(doc, ns, tag, prefix);
	}

	/**
	 * Reads the text of this element itself, not of any child, through dereference (which returns
	 * the node unchanged), and wraps it in a SchemaString.
	 */
	public SchemaString getValue() {
		return new SchemaString(getDomNodeValue(dereference(domNode)));
	}

	/**
	 * Stores val.toString(), so any SchemaType is accepted; a null val throws NullPointerException
	 * before anything is written.
	 */
	public void setValue(SchemaType val) {
		setDomNodeValue(domNode, val.toString());
	}

	/**
	 * Same effect as setValue.
	 */
	public void assign(SchemaType val) {
		setValue(val);
	}

	/**
	 * Visits the Id item and then each child kind, in a fixed order, and applies
	 * internalAdjustPrefix to every match; complex children are also re-wrapped in their own type
	 * so their descendants get adjusted, depth first, before the next sibling.
	 */
	public void adjustPrefix() {
		org.w3c.dom.Node ctnode;
		// Id is looked up with kind 0 and no namespace and gets the false flag, while every
		// xmldsig child below uses kind 1 and true; Id has no nested content to recurse into.
		ctnode = getDomFirstChild(0, null, "Id");
		// A null from getDomFirstChild or getDomNextChild ends each loop, so a missing child kind
		// costs one lookup and nothing else.
		while (ctnode != null) {
			internalAdjustPrefix(ctnode, false);
			ctnode = getDomNextChild(0, null, "Id", ctnode);
		}
		ctnode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyName");
		while (ctnode != null) {
			internalAdjustPrefix(ctnode, true);
			ctnode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyName", ctnode);
		}
		ctnode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyValue");
		while (ctnode != null) {
			internalAdjustPrefix(ctnode, true);
			// Wrapping ctnode in KeyValueType lets that type adjust its own children, which this
			// class does not know about.
			new KeyValueType(ctnode).adjustPrefix();
			ctnode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyValue", ctnode);
		}
		ctnode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod");
		while (ctnode != null) {
			internalAdjustPrefix(ctnode, true);
			new RetrievalMethodType(ctnode).adjustPrefix();
			ctnode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod", ctnode);
		}
		ctnode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Data");
		while (ctnode != null) {
			internalAdjustPrefix(ctnode, true);
			new X509DataType(ctnode).adjustPrefix();
			ctnode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Data", ctnode);
		}
		ctnode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "PGPData");
		while (ctnode != null) {
			internalAdjustPrefix(ctnode, true);
			new PGPDataType(ctnode).adjustPrefix();
			ctnode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "PGPData", ctnode);
		}
		ctnode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKIData");
		while (ctnode != null) {
			internalAdjustPrefix(ctnode, true);
			new SPKIDataType(ctnode).adjustPrefix();
			ctnode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKIData", ctnode);
		}
		// MgmtData, like KeyName, holds only text, so it is adjusted without a recursive call.
		ctnode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "MgmtData");
		while (ctnode != null) {
			internalAdjustPrefix(ctnode, true);
			ctnode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "MgmtData", ctnode);
		}
	}

	/**
	 * Bounds are only reported here: Id may be absent (0) or present once (1). The add methods do
	 * not consult these values, so callers must check the count to stay within them.
	 */
	public static int getIdMinCount() {
		return 0;
	}

	public static int getIdMaxCount() {
		return 1;
	}

	/**
	 * Counts with the same kind 0, no-namespace key that every Id accessor uses; a mismatched key
	 * in any one of them would make that method miss Id values written by the others.
	 */
	public int getIdCount() {
		return getDomChildCount(0, null, "Id");
	}

	public boolean hasId() {
		return hasDomChild(0, null, "Id");
	}

	public SchemaID newId() {
		return new SchemaID();
	}

	/**
	 * Resolves the index-th Id and wraps its text in a SchemaID; getId simply asks for index 0.
	 */
	public SchemaID getIdAt(int index) throws Exception {
		return new SchemaID(getDomNodeValue(dereference(getDomChildAt(0, null, "Id", index))));
	}

	/**
	 * Starts a cursor walk; pass the result to getAdvancedIdCursor to move on, and stop when it
	 * returns null.
	 */
	public org.w3c.dom.Node getStartingIdCursor() throws Exception {
		return getDomFirstChild(0, null, "Id");
	}

	public org.w3c.dom.Node getAdvancedIdCursor(org.w3c.dom.Node ctnode) throws Exception {
		return getDomNextChild(0, null, "Id", ctnode);
	}

	/**
	 * Turns a finished cursor (null) into an XmlException instead of reading from a null node.
	 */
	public SchemaID getIdValueAtCursor(org.w3c.dom.Node ctnode) throws Exception {
		if (ctnode == null)
			throw new XmlException("Out of range");
		return new SchemaID(getDomNodeValue(dereference(ctnode)));
	}

	public SchemaID getId() throws Exception {
		return getIdAt(0);
	}

	public void removeIdAt(int index) {
		removeDomChildAt(0, null, "Id", index);
	}

	/**
	 * Always removes index 0 because the rest shift down after each removal; with two Id items the
	 * loop runs twice and stops when hasId turns false.
	 */
	public void removeId() {
		while (hasId())
			removeIdAt(0);
	}

	/**
	 * Null-valued SchemaIDs are skipped, so the call may add nothing; the insert and replace
	 * variants below have no such check and write toString() as given.
	 */
	public void addId(SchemaID id) {
		if (!id.isNull())
			appendDomChild(0, null, "Id", id.toString());
	}

	/**
	 * Builds the SchemaID from the string first, which is why this overload declares Exception.
	 */
	public void addId(String str) throws Exception {
		addId(new SchemaID(str));
	}

	public void insertIdAt(SchemaID id, int index) {
		insertDomChildAt(0, null, "Id", index, id.toString());
	}

	public void insertIdAt(String str, int index) throws Exception {
		insertIdAt(new SchemaID(str), index);
	}

	public void replaceIdAt(SchemaID id, int index) {
		replaceDomChildAt(0, null, "Id", index, id.toString());
	}

	public void replaceIdAt(String str, int index) throws Exception {
		replaceIdAt(new SchemaID(str), index);
	}

	/**
	 * KeyName, like every xmldsig child here, reports a minimum and maximum of exactly one.
	 */
	public static int getKeyNameMinCount() {
		return 1;
	}

	public static int getKeyNameMaxCount() {
		return 1;
	}

	public int getKeyNameCount() {
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "KeyName");
	}

	public boolean hasKeyName() {
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyName");
	}

	public SchemaString newKeyName() {
		return new SchemaString();
	}

	/**
	 * Looks up the child by kind 1 in the xmldsig namespace and returns its text, not an element
	 * wrapper.
	 */
	public SchemaString getKeyNameAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#",
				"KeyName", index))));
	}

	public org.w3c.dom.Node getStartingKeyNameCursor() throws Exception {
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyName");
	}

	public org.w3c.dom.Node getAdvancedKeyNameCursor(org.w3c.dom.Node ctnode) throws Exception {
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyName", ctnode);
	}

	public SchemaString getKeyNameValueAtCursor(org.w3c.dom.Node ctnode) throws Exception {
		if (ctnode == null)
			throw new XmlException("Out of range");
		return new SchemaString(getDomNodeValue(dereference(ctnode)));
	}

	public SchemaString getKeyName() throws Exception {
		return getKeyNameAt(0);
	}

	public void removeKeyNameAt(int index) {
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "KeyName", index);
	}

	/**
	 * Same shift-down loop as removeId: for three KeyName children it removes index 0 three times.
	 */
	public void removeKeyName() {
		while (hasKeyName())
			removeKeyNameAt(0);
	}

	/**
	 * Only appends when the value is not null; insertKeyNameAt and replaceKeyNameAt write
	 * unconditionally.
	 */
	public void addKeyName(SchemaString keyName) {
		if (!keyName.isNull())
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyName", keyName.toString());
	}

	public void addKeyName(String str) throws Exception {
		addKeyName(new SchemaString(str));
	}

	public void insertKeyNameAt(SchemaString keyName, int index) {
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "KeyName", index, keyName.toString());
	}

	public void insertKeyNameAt(String str, int index) throws Exception {
		insertKeyNameAt(new SchemaString(str), index);
	}

	public void replaceKeyNameAt(SchemaString keyName, int index) {
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "KeyName", index, keyName.toString());
	}

	public void replaceKeyNameAt(String str, int index) throws Exception {
		replaceKeyNameAt(new SchemaString(str), index);
	}

	public static int getKeyValueMinCount() {
		return 1;
	}

	public static int getKeyValueMaxCount() {
		return 1;
	}

	public int getKeyValueCount() {
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "KeyValue");
	}

	public boolean hasKeyValue() {
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyValue");
	}

	/**
	 * Creates the element from this node's owner document, so it belongs to the same document; it
	 * stays outside the tree until passed to addKeyValue, insertKeyValueAt or replaceKeyValueAt.
	 */
	public KeyValueType newKeyValue() {
		return new KeyValueType(domNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/09/xmldsig#",
				"KeyValue"));
	}

	/**
	 * Returns a KeyValueType over the child element itself rather than its text, so nested content
	 * is reached through that type's accessors.
	 */
	public KeyValueType getKeyValueAt(int index) throws Exception {
		return new KeyValueType(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "KeyValue", index)));
	}

	public org.w3c.dom.Node getStartingKeyValueCursor() throws Exception {
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyValue");
	}

	public org.w3c.dom.Node getAdvancedKeyValueCursor(org.w3c.dom.Node ctnode) throws Exception {
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "KeyValue", ctnode);
	}

	/**
	 * Null means the cursor ran past the last KeyValue; it is reported as XmlException.
	 */
	public KeyValueType getKeyValueValueAtCursor(org.w3c.dom.Node ctnode) throws Exception {
		if (ctnode == null)
			throw new XmlException("Out of range");
		return new KeyValueType(dereference(ctnode));
	}

	public KeyValueType getKeyValue() throws Exception {
		return getKeyValueAt(0);
	}

	public void removeKeyValueAt(int index) {
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "KeyValue", index);
	}

	public void removeKeyValue() {
		while (hasKeyValue())
			removeKeyValueAt(0);
	}

	/**
	 * Unlike the string-valued adds, there is no null-value check; the wrapper is handed to
	 * appendDomElement with the xmldsig namespace and local name.
	 */
	public void addKeyValue(KeyValueType keyValue) {
		appendDomElement("http://www.w3.org/2000/09/xmldsig#", "KeyValue", keyValue);
	}

	public void insertKeyValueAt(KeyValueType keyValue, int index) {
		insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "KeyValue", index, keyValue);
	}

	public void replaceKeyValueAt(KeyValueType keyValue, int index) {
		replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "KeyValue", index, keyValue);
	}

	public static int getRetrievalMethodMinCount() {
		return 1;
	}

	public static int getRetrievalMethodMaxCount() {
		return 1;
	}

	public int getRetrievalMethodCount() {
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod");
	}

	public boolean hasRetrievalMethod() {
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod");
	}

	/**
	 * Same detached-element pattern as newKeyValue; fill it, then add it.
	 */
	public RetrievalMethodType newRetrievalMethod() {
		return new RetrievalMethodType(domNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/09/xmldsig#",
				"RetrievalMethod"));
	}

	public RetrievalMethodType getRetrievalMethodAt(int index) throws Exception {
		return new RetrievalMethodType(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#",
				"RetrievalMethod", index)));
	}

	public org.w3c.dom.Node getStartingRetrievalMethodCursor() throws Exception {
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod");
	}

	public org.w3c.dom.Node getAdvancedRetrievalMethodCursor(org.w3c.dom.Node ctnode) throws Exception {
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod", ctnode);
	}

	/**
	 * Cursor ends are signalled by null, which throws here rather than wrapping a missing node.
	 */
	public RetrievalMethodType getRetrievalMethodValueAtCursor(org.w3c.dom.Node ctnode) throws Exception {
		if (ctnode == null)
			throw new XmlException("Out of range");
		return new RetrievalMethodType(dereference(ctnode));
	}

	public RetrievalMethodType getRetrievalMethod() throws Exception {
		return getRetrievalMethodAt(0);
	}

	public void removeRetrievalMethodAt(int index) {
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod", index);
	}

	/**
	 * Repeats removal at index 0 until hasRetrievalMethod is false.
	 */
	public void removeRetrievalMethod() {
		while (hasRetrievalMethod())
			removeRetrievalMethodAt(0);
	}

	public void addRetrievalMethod(RetrievalMethodType retrievalMethod) {
		appendDomElement("http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod", retrievalMethod);
	}

	public void insertRetrievalMethodAt(RetrievalMethodType retrievalMethod, int index) {
		insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod", index, retrievalMethod);
	}

	public void replaceRetrievalMethodAt(RetrievalMethodType retrievalMethod, int index) {
		replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod", index, retrievalMethod);
	}

	public static int getX509DataMinCount() {
		return 1;
	}

	public static int getX509DataMaxCount() {
		return 1;
	}

	public int getX509DataCount() {
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "X509Data");
	}

	public boolean hasX509Data() {
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Data");
	}

	/**
	 * Detached X509Data element from the owner document, to be added after it is filled.
	 */
	public X509DataType newX509Data() {
		return new X509DataType(domNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/09/xmldsig#",
				"X509Data"));
	}

	public X509DataType getX509DataAt(int index) throws Exception {
		return new X509DataType(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509Data", index)));
	}

	public org.w3c.dom.Node getStartingX509DataCursor() throws Exception {
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Data");
	}

	public org.w3c.dom.Node getAdvancedX509DataCursor(org.w3c.dom.Node ctnode) throws Exception {
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Data", ctnode);
	}

	public X509DataType getX509DataValueAtCursor(org.w3c.dom.Node ctnode) throws Exception {
		if (ctnode == null)
			throw new XmlException("Out of range");
		return new X509DataType(dereference(ctnode));
	}

	public X509DataType getX509Data() throws Exception {
		return getX509DataAt(0);
	}

	public void removeX509DataAt(int index) {
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509Data", index);
	}

	/**
	 * Repeatedly removes index 0, so it terminates once no X509Data child remains.
	 */
	public void removeX509Data() {
		while (hasX509Data())
			removeX509DataAt(0);
	}

	/**
	 * Appends at the end of the matching children; use insertX509DataAt to place it at a given
	 * index.
	 */
	public void addX509Data(X509DataType X509Data) {
		appendDomElement("http://www.w3.org/2000/09/xmldsig#", "X509Data", X509Data);
	}

	public void insertX509DataAt(X509DataType X509Data, int index) {
		insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "X509Data", index, X509Data);
	}

	public void replaceX509DataAt(X509DataType X509Data, int index) {
		replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "X509Data", index, X509Data);
	}

	public static int getPGPDataMinCount() {
		return 1;
	}

	public static int getPGPDataMaxCount() {
		return 1;
	}

	public int getPGPDataCount() {
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "PGPData");
	}

	public boolean hasPGPData() {
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "PGPData");
	}

	/**
	 * Detached PGPData element from the owner document.
	 */
	public PGPDataType newPGPData() {
		return new PGPDataType(domNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/09/xmldsig#",
				"PGPData"));
	}

	public PGPDataType getPGPDataAt(int index) throws Exception {
		return new PGPDataType(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "PGPData", index)));
	}

	public org.w3c.dom.Node getStartingPGPDataCursor() throws Exception {
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "PGPData");
	}

	public org.w3c.dom.Node getAdvancedPGPDataCursor(org.w3c.dom.Node ctnode) throws Exception {
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "PGPData", ctnode);
	}

	/**
	 * Null cursor throws XmlException.
	 */
	public PGPDataType getPGPDataValueAtCursor(org.w3c.dom.Node ctnode) throws Exception {
		if (ctnode == null)
			throw new XmlException("Out of range");
		return new PGPDataType(dereference(ctnode));
	}

	public PGPDataType getPGPData() throws Exception {
		return getPGPDataAt(0);
	}

	public void removePGPDataAt(int index) {
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "PGPData", index);
	}

	/**
	 * Removes index 0 until no PGPData remains.
	 */
	public void removePGPData() {
		while (hasPGPData())
			removePGPDataAt(0);
	}

	public void addPGPData(PGPDataType pGPData) {
		appendDomElement("http://www.w3.org/2000/09/xmldsig#", "PGPData", pGPData);
	}

	public void insertPGPDataAt(PGPDataType pGPData, int index) {
		insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "PGPData", index, pGPData);
	}

	public void replacePGPDataAt(PGPDataType pGPData, int index) {
		replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "PGPData", index, pGPData);
	}

	public static int getSPKIDataMinCount() {
		return 1;
	}

	public static int getSPKIDataMaxCount() {
		return 1;
	}

	public int getSPKIDataCount() {
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "SPKIData");
	}

	public boolean hasSPKIData() {
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKIData");
	}

	/**
	 * Detached SPKIData element from the owner document.
	 */
	public SPKIDataType newSPKIData() {
		return new SPKIDataType(domNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/09/xmldsig#",
				"SPKIData"));
	}

	public SPKIDataType getSPKIDataAt(int index) throws Exception {
		return new SPKIDataType(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "SPKIData", index)));
	}

	public org.w3c.dom.Node getStartingSPKIDataCursor() throws Exception {
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKIData");
	}

	public org.w3c.dom.Node getAdvancedSPKIDataCursor(org.w3c.dom.Node ctnode) throws Exception {
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKIData", ctnode);
	}

	public SPKIDataType getSPKIDataValueAtCursor(org.w3c.dom.Node ctnode) throws Exception {
		if (ctnode == null)
			throw new XmlException("Out of range");
		return new SPKIDataType(dereference(ctnode));
	}

	public SPKIDataType getSPKIData() throws Exception {
		return getSPKIDataAt(0);
	}

	public void removeSPKIDataAt(int index) {
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "SPKIData", index);
	}

	/**
	 * Removes index 0 until no SPKIData remains.
	 */
	public void removeSPKIData() {
		while (hasSPKIData())
			removeSPKIDataAt(0);
	}

	public void addSPKIData(SPKIDataType sPKIData) {
		appendDomElement("http://www.w3.org/2000/09/xmldsig#", "SPKIData", sPKIData);
	}

	public void insertSPKIDataAt(SPKIDataType sPKIData, int index) {
		insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "SPKIData", index, sPKIData);
	}

	public void replaceSPKIDataAt(SPKIDataType sPKIData, int index) {
		replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "SPKIData", index, sPKIData);
	}

	public static int getMgmtDataMinCount() {
		return 1;
	}

	public static int getMgmtDataMaxCount() {
		return 1;
	}

	public int getMgmtDataCount() {
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "MgmtData");
	}

	public boolean hasMgmtData() {
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "MgmtData");
	}

	/**
	 * Returns an empty SchemaString; MgmtData is text, so no element is created until addMgmtData,
	 * insertMgmtDataAt or replaceMgmtDataAt writes it.
	 */
	public SchemaString newMgmtData() {
		return new SchemaString();
	}

	public SchemaString getMgmtDataAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#",
				"MgmtData", index))));
	}

	public org.w3c.dom.Node getStartingMgmtDataCursor() throws Exception {
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "MgmtData");
	}

	public org.w3c.dom.Node getAdvancedMgmtDataCursor(org.w3c.dom.Node ctnode) throws Exception {
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "MgmtData", ctnode);
	}

	/**
	 * Null cursor throws XmlException; otherwise the child's text is returned.
	 */
	public SchemaString getMgmtDataValueAtCursor(org.w3c.dom.Node ctnode) throws Exception {
		if (ctnode == null)
			throw new XmlException("Out of range");
		return new SchemaString(getDomNodeValue(dereference(ctnode)));
	}

	public SchemaString getMgmtData() throws Exception {
		return getMgmtDataAt(0);
	}

	public void removeMgmtDataAt(int index) {
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "MgmtData", index);
	}

	/**
	 * Removes index 0 until no MgmtData remains.
	 */
	public void removeMgmtData() {
		while (hasMgmtData())
			removeMgmtDataAt(0);
	}

	/**
	 * Null-valued strings are skipped here only; insert and replace always write.
	 */
	public void addMgmtData(SchemaString mgmtData) {
		if (!mgmtData.isNull())
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "MgmtData", mgmtData.toString());
	}

	public void addMgmtData(String str) throws Exception {
		addMgmtData(new SchemaString(str));
	}

	public void insertMgmtDataAt(SchemaString mgmtData, int index) {
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "MgmtData", index, mgmtData.toString());
	}

	public void insertMgmtDataAt(String str, int index) throws Exception {
		insertMgmtDataAt(new SchemaString(str), index);
	}

	public void replaceMgmtDataAt(SchemaString mgmtData, int index) {
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "MgmtData", index, mgmtData.toString());
	}

	public void replaceMgmtDataAt(String str, int index) throws Exception {
		replaceMgmtDataAt(new SchemaString(str), index);
	}

	/**
	 * Appends a text node by passing kind 2 with no namespace or name; a null val throws
	 * NullPointerException at toString().
	 */
	public void addTextNode(String val) throws Exception {
		appendDomChild(2, null, null, val.toString());
	}

	/**
	 * Kind 4 is what is passed for a comment, again with no name.
	 */
	public void addComment(String val) {
		appendDomChild(4, null, null, val.toString());
	}

	/**
	 * Kind 3 is what is passed for a CDATA section.
	 */
	public void addCDataNode(String val) throws Exception {
		appendDomChild(3, null, null, val.toString());
	}

	/**
	 * Kind 5 is what is passed for a processing instruction; the target goes in the name slot and
	 * data in the value slot.
	 */
	public void addProcessingInstruction(String target, String data) throws Exception {
		appendDomChild(5, null, target.toString(), data.toString());
	}

	/**
	 * Returns its argument unchanged; every getter routes through it, so changing it changes how
	 * all reads resolve a node.
	 */
	private org.w3c.dom.Node dereference(org.w3c.dom.Node node) {
		return node;
	}
}
