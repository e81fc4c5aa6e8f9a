/*
 * Wraps a DOM element holding a client nonce request and gives typed access to its three child
 * kinds: one SessionID identifier, one base64 EncryptedNonce and an optional Extensions block.
 * Each accessor forwards to the inherited DOM helpers with a fixed child name, so reads wrap the
 * current node or its text on every call rather than caching anything. Iteration fetches a
 * starting cursor, reads it, then advances it until the cursor becomes null. adjustPrefix recurses
 * into Extensions so a whole subtree has its prefixes brought in line with the parent.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaBase64Binary;
import com.altova.xml.XmlException;

public class ClientNoncePDU extends com.rsa.ctkip.toolkit.types.AbstractRequestType {
	
    public ClientNoncePDU(ClientNoncePDU node) {
    	super(node);
    }

	public ClientNoncePDU(org.w3c.dom.Node node) {
		super(node);
	}

	public ClientNoncePDU(org.w3c.dom.Document doc) {
		super(doc);
	}

	public ClientNoncePDU(com.altova.xml.Document doc, String ns, String name, String prefix) {
		super(doc, ns, name, prefix);
	}

	/**
	 * Visits each SessionID, EncryptedNonce and Extensions child in turn and lets the superclass
	 * handle its own part last; Extensions is wrapped so that its nested Extension children are
	 * adjusted too.
	 */
	public void adjustPrefix() {
		org.w3c.dom.Node tmpNode;
		
		
		// Child elements must be in the same namespace as parent
		tmpNode = getDomFirstChild(0, null, "SessionID");
		// A null from getDomNextChild ends the walk, so a node with no such children is skipped.
		while (tmpNode != null)
		{
			internalAdjustPrefix(tmpNode, false);
			tmpNode = getDomNextChild(0, null, "SessionID", tmpNode);
		}
		
		// Child elements must be in the same namespace as parent
		tmpNode = getDomFirstChild(1, null, "EncryptedNonce");
		while (tmpNode != null)
		{
			internalAdjustPrefix(tmpNode, false);
			tmpNode = getDomNextChild(1, null, "EncryptedNonce", tmpNode);
		}
		
		// Child elements must be in the same namespace as parent
		tmpNode = getDomFirstChild(1, null, "Extensions");
		while (tmpNode != null)
		{
			internalAdjustPrefix(tmpNode, false);
			(new ExtensionsType(tmpNode)).adjustPrefix();
			
			tmpNode = getDomNextChild(1, null, "Extensions", tmpNode);
		}
		
		super.adjustPrefix();
	}

	public int getSessionIDCount() {
		return getDomChildCount(0, null, "SessionID");
	}

	public boolean hasSessionID() {
		return hasDomChild(0, null, "SessionID");
	}

	public IdentifierType newSessionID() {
		return new IdentifierType();
	}

	public IdentifierType getSessionIDAt(int index) throws Exception {
		// The index counts SessionID children only; the text is re-parsed through IdentifierType,
		// so stored text over 128 characters throws here.
		return new IdentifierType(getDomNodeValue(dereference(getDomChildAt(0, null, "SessionID", index))));
	}

	public org.w3c.dom.Node getStartingSessionIDCursor() throws Exception {
		return getDomFirstChild(0, null, "SessionID");
	} 

	public org.w3c.dom.Node getAdvancedSessionIDCursor(org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "SessionID", curNode);
	}

	/**
	 * A null cursor means iteration has run past the last child, so reading it is reported as out
	 * of range instead of wrapping null.
	 */
	public IdentifierType getSessionIDValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null)
			throw new XmlException("Out of range");
		return new IdentifierType(getDomNodeValue(dereference(curNode)));
	}

	public IdentifierType getSessionID() throws Exception {
		return getSessionIDAt(0);
	}

	public void removeSessionIDAt(int index) {
		removeDomChildAt(0, null, "SessionID", index);
	}

	/**
	 * Removes index 0 each time because later children shift down after each removal; the loop
	 * ends once hasSessionID is false.
	 */
	public void removeSessionID() {
		while (hasSessionID())
			removeSessionIDAt(0);
	}

	/**
	 * Appends only when isNull is false, so an empty IdentifierType from newSessionID adds
	 * nothing; insert and replace below write val.toString() without this check.
	 */
	public void addSessionID(IdentifierType val) {
		if (!val.isNull())
		{
			appendDomChild(0, null, "SessionID", val.toString());
		}
	}

	/**
	 * Building the IdentifierType validates the length first, so a string over 128 characters
	 * throws before the DOM is touched.
	 */
	public void addSessionID(String val) throws Exception {
		addSessionID(new IdentifierType(val));
	}

	public void insertSessionIDAt(IdentifierType val, int index) {
		insertDomChildAt(0, null, "SessionID", index, val.toString());
	}

	public void insertSessionIDAt(String val, int index) throws Exception {
		insertSessionIDAt(new IdentifierType(val), index);
	}

	public void replaceSessionIDAt(IdentifierType val, int index) {
		replaceDomChildAt(0, null, "SessionID", index, val.toString());
	}

	public void replaceSessionIDAt(String val, int index) throws Exception {
		replaceSessionIDAt(new IdentifierType(val), index);
	}

	/**
	 * Schema bounds for SessionID, reported to callers; none of the add or insert methods here
	 * compare against them.
	 */
	public static int getSessionIDMinCount()
	{
		return 1;
	}

	public static int getSessionIDMaxCount()
	{
		return 1;
	}

	/**
	 * EncryptedNonce and Extensions pass 1 as the first helper argument where SessionID passes 0;
	 * each child name keeps its own value across every call.
	 */
	public int getEncryptedNonceCount() {
		return getDomChildCount(1, null, "EncryptedNonce");
	}

	public boolean hasEncryptedNonce() {
		return hasDomChild(1, null, "EncryptedNonce");
	}

	public SchemaBase64Binary newEncryptedNonce() {
		return new SchemaBase64Binary();
	}

	/**
	 * Wraps the child text in a new SchemaBase64Binary on each call; nothing is cached between
	 * calls.
	 */
	public SchemaBase64Binary getEncryptedNonceAt(int index) throws Exception {
		return new SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt(1, null, "EncryptedNonce", index))));
	}

	public org.w3c.dom.Node getStartingEncryptedNonceCursor() throws Exception {
		return getDomFirstChild(1, null, "EncryptedNonce");
	} 

	public org.w3c.dom.Node getAdvancedEncryptedNonceCursor(org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "EncryptedNonce", curNode);
	}

	public SchemaBase64Binary getEncryptedNonceValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null)
			throw new XmlException("Out of range");
		return new SchemaBase64Binary(getDomNodeValue(dereference(curNode)));
	}

	public SchemaBase64Binary getEncryptedNonce() throws Exception {
		return getEncryptedNonceAt(0);
	}

	public void removeEncryptedNonceAt(int index) {
		removeDomChildAt(1, null, "EncryptedNonce", index);
	}

	public void removeEncryptedNonce() {
		while (hasEncryptedNonce())
			removeEncryptedNonceAt(0);
	}

	public void addEncryptedNonce(SchemaBase64Binary val) {
		if (!val.isNull())
		{
			appendDomChild(1, null, "EncryptedNonce", val.toString());
		}
	}

	public void addEncryptedNonce(String val) throws Exception {
		addEncryptedNonce(new SchemaBase64Binary(val));
	}

	public void insertEncryptedNonceAt(SchemaBase64Binary val, int index) {
		insertDomChildAt(1, null, "EncryptedNonce", index, val.toString());
	}

	public void insertEncryptedNonceAt(String val, int index) throws Exception {
		insertEncryptedNonceAt(new SchemaBase64Binary(val), index);
	}

	public void replaceEncryptedNonceAt(SchemaBase64Binary val, int index) {
		replaceDomChildAt(1, null, "EncryptedNonce", index, val.toString());
	}

	public void replaceEncryptedNonceAt(String val, int index) throws Exception {
		replaceEncryptedNonceAt(new SchemaBase64Binary(val), index);
	}

	public static int getEncryptedNonceMinCount()
	{
		return 1;
	}

	public static int getEncryptedNonceMaxCount()
	{
		return 1;
	}

	public int getExtensionsCount() {
		return getDomChildCount(1, null, "Extensions");
	}

	public boolean hasExtensions() {
		return hasDomChild(1, null, "Extensions");
	}

	public ExtensionsType newExtensions() {
		// The element is created in the owner document with no namespace and is not attached; pass
		// it to addExtensions or insertExtensionsAt to place it under this node.
		return new ExtensionsType(domNode.getOwnerDocument().createElementNS(null, "Extensions"));
	}

	public ExtensionsType getExtensionsAt(int index) throws Exception {
		// Wraps the element node itself rather than its text, since Extensions has children of its
		// own.
		return new ExtensionsType(dereference(getDomChildAt(1, null, "Extensions", index)));
	}

	public org.w3c.dom.Node getStartingExtensionsCursor() throws Exception {
		return getDomFirstChild(1, null, "Extensions");
	} 

	public org.w3c.dom.Node getAdvancedExtensionsCursor(org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "Extensions", curNode);
	}

	public ExtensionsType getExtensionsValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null)
			throw new XmlException("Out of range");
		return new ExtensionsType(dereference(curNode));
	}

	public ExtensionsType getExtensions() throws Exception {
		return getExtensionsAt(0);
	}

	public void removeExtensionsAt(int index) {
		removeDomChildAt(1, null, "Extensions", index);
	}

	public void removeExtensions() {
		while (hasExtensions())
			removeExtensionsAt(0);
	}

	/**
	 * Element children go through the element helpers with the wrapper itself rather than a
	 * string, and no isNull check is made.
	 */
	public void addExtensions(ExtensionsType val) {
		appendDomElement(null, "Extensions", val);
	}

	public void insertExtensionsAt(ExtensionsType val, int index) {
		insertDomElementAt(null, "Extensions", index, val);
	}

	public void replaceExtensionsAt(ExtensionsType val, int index) {
		replaceDomElementAt(null, "Extensions", index, val);
	}

	/**
	 * Extensions may be absent, unlike SessionID and EncryptedNonce whose minimum is 1.
	 */
	public static int getExtensionsMinCount()
	{
		return 0;
	}

	public static int getExtensionsMaxCount()
	{
		return 1;
	}

	/**
	 * Returns its argument unchanged, so every getter works on the node the child lookup found.
	 */
	private org.w3c.dom.Node dereference(org.w3c.dom.Node val) {
		return val;
	}

}
