/*
 * Wraps a request element whose only managed child is ClientHello, stored as element text. Values
 * go in through add, insert or replace as SchemaString text. They come out as new SchemaString
 * values built from that text, either by index or by a cursor walk from
 * getStartingClientHelloCursor through getAdvancedClientHelloCursor until it returns null.
 * adjustPrefix walks every ClientHello child and, unlike the sibling types here, which pass false,
 * passes true to internalAdjustPrefix.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaString;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

public class RequestType extends Node {
	public RequestType(RequestType _Node) {
		super(_Node);
	}

	public RequestType(org.w3c.dom.Node _Node) {
		super(_Node);
	}

	public RequestType(Document _Doc) {
		super(_Doc);
	}

	public RequestType(com.altova.xml.Document _Doc, String _TargetNamespace, String _Name, String _NamespacePrefix) {
		super(_Doc, _TargetNamespace, _Name, _NamespacePrefix);
	}

    @Override
    public void adjustPrefix() {
		org.w3c.dom.Node _dom = getDomFirstChild(1, null, "ClientHello");
		while (_dom != null) {
			internalAdjustPrefix(_dom, true);
			_dom = getDomNextChild(1, null, "ClientHello", _dom);
		}
	}

	public int getClientHelloCount() {
		return getDomChildCount(1, null,"ClientHello");
	}

	public boolean hasClientHello() {
		return this.hasDomChild(1, null,"ClientHello");
	}

	public SchemaString newClientHello() {
		return new SchemaString();
	}

	public SchemaString getClientHelloAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(dereference(getDomChildAt(1, null,"ClientHello",index))));
	}

	public org.w3c.dom.Node getStartingClientHelloCursor() throws Exception {
		return getDomFirstChild(1, null,"ClientHello");
	}

	public org.w3c.dom.Node getAdvancedClientHelloCursor(org.w3c.dom.Node curs) throws Exception {
		return getDomNextChild(1, null,"ClientHello", curs);
	}

	public SchemaString getClientHelloValueAtCursor(org.w3c.dom.Node curs) throws Exception {
		// A null cursor means the walk has gone past the last ClientHello, so it is reported as
		// out of range instead of being read.
		if (curs == null) throw new XmlException("Out of range");
		return new SchemaString(getDomNodeValue(dereference(curs)));
	}

	public SchemaString getClientHello() throws Exception {
		return getClientHelloAt(0);
	}

	public void removeClientHelloAt(int index) {
		removeDomChildAt(1, null, "ClientHello", index);
	}

	public void removeClientHello() {
		// Always removes index 0, because each removal shifts the remaining ClientHello children
		// down; stops once none is left.
		while (hasClientHello())
			removeClientHelloAt(0);
	}

	public void addClientHello(SchemaString _val) {
		// A SchemaString for which isNull is true adds nothing.
		if (!_val.isNull()) appendDomChild(1, null,"ClientHello", _val.toString());
	}

	public void addClientHello(String _val) throws Exception {
		addClientHello(new SchemaString(_val));
	}

	public void insertClientHelloAt(SchemaString _val, int index) {
        insertDomChildAt(1, null, "ClientHello", index, _val.toString());
	}

	public void insertClientHelloAt(String _val, int index) throws Exception {
		insertClientHelloAt(new SchemaString(_val), index);
	}

	public void replaceClientHelloAt(SchemaString _val, int index) {
		replaceDomChildAt(1, null,"ClientHello", index, _val.toString());
	}

	public void replaceClientHelloAt(String _val, int index) throws Exception {
		replaceClientHelloAt(new SchemaString(_val), index);
	}
		
	private org.w3c.dom.Node dereference(org.w3c.dom.Node _Node) {
		return (_Node);
	}

    /**
     * Both limits are 1, so exactly one ClientHello is expected. They are only reported; the add
     * and insert methods here append without consulting them.
     */
    public static int getClientHelloMaxCount() {
		return 1;
	}

    public static int getClientHelloMinCount() {
		return 1;
	}

}
