/*
 * Wraps an XML element whose SPKISexp children, in the xmldsig namespace, each hold a base64 text
 * value read and written through SchemaBase64Binary. The accessors count, get by index, insert,
 * replace, remove and walk these children with cursors, all working directly on the DOM.
 * adjustPrefix passes each SPKISexp child to internalAdjustPrefix with the namespaced flag set.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaBase64Binary;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

public class SPKIDataType extends Node
{
	public SPKIDataType(SPKIDataType node)
	{
		super(node);
	}

	public SPKIDataType(org.w3c.dom.Node n)
	{
		super(n);
	}

	/**
	 * Constructor for documents
	 * 
	 * @param doc
	 */
	public SPKIDataType(Document doc)
	{
		super(doc);
	}

	public SPKIDataType(com.altova.xml.Document doc, String uri, String ns, String name)
	{
		super(doc, uri, ns, name);
	}

	public void adjustPrefix()
	{
		org.w3c.dom.Node domNode;

		domNode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp");
		while (domNode != null) {
			internalAdjustPrefix(domNode, true);
			domNode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp", domNode);
		}

	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	// SPKISexp accessor methods
	//
	public int getSPKISexpCount()
	{
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp");
	}

	public boolean hasSPKISexp()
	{
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp");
	}

	public SchemaBase64Binary newSPKISexp()
	{
		return new SchemaBase64Binary();
	}

	/**
	 * Builds the value from the child's text, because dereference returns its node unchanged.
	 */
	public SchemaBase64Binary getSPKISexpAt(int index) throws Exception
	{
		return new SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp", index))));
	}

	public org.w3c.dom.Node getStartingSPKISexpCursor() throws Exception
	{
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp");
	}

	public org.w3c.dom.Node getAdvancedSPKISexpCursor(org.w3c.dom.Node pos) throws Exception
	{
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp", pos);
	}

	/**
	 * A null cursor, such as the one getAdvancedSPKISexpCursor returns after the last child,
	 * throws XmlException "Out of range".
	 */
	public SchemaBase64Binary getSPKISexpValueAtCursor(org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null) {
			return new SchemaBase64Binary(getDomNodeValue(dereference(pos)));
		}
		else {
			throw new XmlException("Out of range");
		}
	}

	public SchemaBase64Binary getSPKISexp() throws Exception
	{
		return getSPKISexpAt(0);
	}

	public void removeSPKISexpAt(int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp", index);
	}

	/**
	 * Removes index 0 until hasSPKISexp is false; for example, two children take two passes.
	 */
	public void removeSPKISexp()
	{
		while (hasSPKISexp())
			removeSPKISexpAt(0);
	}

	/**
	 * Values whose isNull() is true are skipped, whereas insertSPKISexpAt and replaceSPKISexpAt
	 * write value.toString() without that check.
	 */
	public void addSPKISexp(SchemaBase64Binary value)
	{
		if (!value.isNull()) {
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp", value.toString());
		}
	}

	/**
	 * The SchemaBase64Binary constructor converts the string first, so any exception it raises
	 * reaches the caller.
	 */
	public void addSPKISexp(String value) throws Exception
	{
		addSPKISexp(new SchemaBase64Binary(value));
	}

	public void insertSPKISexpAt(SchemaBase64Binary value, int index)
	{
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp", index, value.toString());
	}

	public void insertSPKISexpAt(String value, int index) throws Exception
	{
		insertSPKISexpAt(new SchemaBase64Binary(value), index);
	}

	public void replaceSPKISexpAt(SchemaBase64Binary value, int index)
	{
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "SPKISexp", index, value.toString());
	}

	public void replaceSPKISexpAt(String value, int index) throws Exception
	{
		replaceSPKISexpAt(new SchemaBase64Binary(value), index);
	}

	private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
	{
		return node;
	}

	/**
	 * Both bounds are 1, so the schema asks for exactly one SPKISexp child; none of the edit
	 * methods check this.
	 */
	public static int getSPKISexpMaxCount()
	{
		return 1;
	}

	public static int getSPKISexpMinCount()
	{
		return 1;
	}

}
