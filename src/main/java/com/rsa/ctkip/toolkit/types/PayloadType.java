/*
 * Wraps a payload element whose one managed child is Nonce, stored as element text and returned as
 * a new NonceType built from that text. Writers turn a NonceType into text with toString. The
 * String overloads first build a NonceType from the string, so any check in that constructor runs
 * before the tree is touched. adjustPrefix visits each Nonce child in turn.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

public class PayloadType extends Node {
    public PayloadType(PayloadType _Node) {
		super(_Node);
	}

	public PayloadType(org.w3c.dom.Node _Node) {
		super(_Node);
	}

	public PayloadType(Document _Doc) {
		super(_Doc);
	}

	public PayloadType(com.altova.xml.Document _Doc, String _TargetNamespace, String _Name, String _NamespacePrefix) {
		super(_Doc, _TargetNamespace, _Name, _NamespacePrefix);
	}

    @Override
    public void adjustPrefix() {
		org.w3c.dom.Node _dom = getDomFirstChild(1, null, "Nonce");
		while (_dom != null) {
			internalAdjustPrefix(_dom, false);
			_dom = getDomNextChild(1, null, "Nonce", _dom);
		}
	}
		
	public int getNonceCount() {
		return getDomChildCount(1, null,"Nonce");
	}

	public boolean hasNonce() {
		return this.hasDomChild(1, null,"Nonce");
	}

	public NonceType newNonce() {
		return new NonceType();
	}

	public NonceType getNonceAt(int index) throws Exception {
		return new NonceType(getDomNodeValue(dereference(getDomChildAt(1, null,"Nonce",index))));
	}

	public org.w3c.dom.Node getStartingNonceCursor() throws Exception {
		return getDomFirstChild(1, null,"Nonce");
	}

	public org.w3c.dom.Node getAdvancedNonceCursor(org.w3c.dom.Node curs) throws Exception {
		return getDomNextChild(1, null,"Nonce", curs);
	}

	public NonceType getNonceValueAtCursor(org.w3c.dom.Node curs) throws Exception {
		// Throws for a null cursor, which is what getAdvancedNonceCursor returns after the last
		// Nonce.
		if (curs == null) throw new XmlException("Out of range");
		return new NonceType(getDomNodeValue(dereference(curs)));
	}

	public NonceType getNonce() throws Exception {
		// Reads the first Nonce in document order.
		return getNonceAt(0);
	}

	public void removeNonceAt(int index) {
		removeDomChildAt(1, null, "Nonce", index);
	}

	public void removeNonce() {
		// Removes index 0 on each pass, because every removal shifts the rest down.
		while (hasNonce())
			removeNonceAt(0);
	}

	public void addNonce(NonceType _val) {
		// Skipped when the NonceType reports isNull, so an empty value adds no element.
		if (!_val.isNull()) appendDomChild(1, null,"Nonce", _val.toString());
	}

	public void addNonce(String _val) throws Exception {
		addNonce(new NonceType(_val));
	}

	public void insertNonceAt(NonceType _val, int index) {
        insertDomChildAt(1, null, "Nonce", index, _val.toString());
	}

	public void insertNonceAt(String _val, int index) throws Exception {
		insertNonceAt(new NonceType(_val), index);
	}

	public void replaceNonceAt(NonceType _val, int index) {
		replaceDomChildAt(1, null,"Nonce", index, _val.toString());
	}

	public void replaceNonceAt(String _val, int index) throws Exception {
		replaceNonceAt(new NonceType(_val), index);
	}
		
	private org.w3c.dom.Node dereference(org.w3c.dom.Node _Node) {
		return (_Node);
	}

    /**
     * Max and min are both 1, so exactly one Nonce is expected; nothing in this class checks it.
     */
    public static int getNonceMaxCount() {
		return 1;
	}

    public static int getNonceMinCount() {
		return 1;
	}

}
