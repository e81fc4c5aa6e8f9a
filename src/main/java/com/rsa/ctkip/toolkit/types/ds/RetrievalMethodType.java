/*
 * Wraps an XML element and reads and edits its three child kinds: URI and Type, addressed with
 * kind code 0 and no namespace, and Transforms, addressed with kind code 1 in the xmldsig
 * namespace. Each kind gets the same set of accessors: count and presence checks, indexed get,
 * insert, replace and remove, a cursor walk, and static minimum and maximum counts. URI and Type
 * values go in and out as text wrapped in SchemaString, while Transforms children come back as
 * TransformsType wrappers built from the child node. All state lives in the underlying DOM tree,
 * so every call sees the edits made by earlier ones.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaString;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

public class RetrievalMethodType extends Node
{
	public RetrievalMethodType(RetrievalMethodType node)
	{
		super(node);
	}

	public RetrievalMethodType(org.w3c.dom.Node n)
	{
		super(n);
	}

	/**
	 * Constructor for documents
	 * 
	 * @param doc
	 */
	public RetrievalMethodType(Document doc)
	{
		super(doc);
	}

	public RetrievalMethodType(com.altova.xml.Document doc, String uri, String ns, String name)
	{
		super(doc, uri, ns, name);
	}

	/**
	 * Walks every child of each kind and passes it to internalAdjustPrefix, with false for the two
	 * unqualified kinds and true for the namespaced Transforms kind. The local domNode hides the
	 * inherited field of the same name, so these loops never move this object's own node.
	 */
	public void adjustPrefix()
	{
		org.w3c.dom.Node domNode;

		domNode = getDomFirstChild(0, null, "URI");
		while (domNode != null) {
			internalAdjustPrefix(domNode, false);
			domNode = getDomNextChild(0, null, "URI", domNode);
		}

		domNode = getDomFirstChild(0, null, "Type");
		while (domNode != null) {
			internalAdjustPrefix(domNode, false);
			domNode = getDomNextChild(0, null, "Type", domNode);
		}

		domNode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms");
		while (domNode != null) {
			internalAdjustPrefix(domNode, true);
			// Runs after the Transforms element itself has been adjusted on the line above,
			// letting TransformsType walk its own children the same way.
			new TransformsType(domNode).adjustPrefix();
			domNode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms", domNode);
		}

	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	// URI accessor methods
	//
	public int getURICount()
	{
		return getDomChildCount(0, null, "URI");
	}

	public boolean hasURI()
	{
		return hasDomChild(0, null, "URI");
	}

	public SchemaString newURI()
	{
		return new SchemaString();
	}

	/**
	 * Reads the text of the index-th URI child; dereference hands back its argument unchanged, so
	 * the value comes straight from that node.
	 */
	public SchemaString getURIAt(int index) throws Exception
	{
		return new SchemaString(getDomNodeValue(dereference(getDomChildAt(0, null, "URI", index))));
	}

	public org.w3c.dom.Node getStartingURICursor() throws Exception
	{
		return getDomFirstChild(0, null, "URI");
	}

	public org.w3c.dom.Node getAdvancedURICursor(org.w3c.dom.Node pos) throws Exception
	{
		return getDomNextChild(0, null, "URI", pos);
	}

	/**
	 * Serves the loop begun with getStartingURICursor and stepped with getAdvancedURICursor until
	 * that returns null. For example, with one URI child the start gives that node and the first
	 * advance gives null. A null cursor here throws XmlException "Out of range" rather than
	 * yielding an empty value.
	 */
	public SchemaString getURIValueAtCursor(org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null) {
			return new SchemaString(getDomNodeValue(dereference(pos)));
		}
		else {
			throw new XmlException("Out of range");
		}
	}

	/**
	 * Shorthand for the first URI, index 0.
	 */
	public SchemaString getURI() throws Exception
	{
		return getURIAt(0);
	}

	public void removeURIAt(int index)
	{
		removeDomChildAt(0, null, "URI", index);
	}

	/**
	 * Always removes index 0 and then checks hasURI again, so two URI children take two passes. An
	 * element with no URI ends the loop at once.
	 */
	public void removeURI()
	{
		while (hasURI())
			removeURIAt(0);
	}

	/**
	 * A SchemaString whose isNull() is true adds nothing, and a null reference fails on the
	 * isNull() call. insertURIAt and replaceURIAt below skip this check and write value.toString()
	 * as given.
	 */
	public void addURI(SchemaString value)
	{
		if (!value.isNull()) {
			appendDomChild(0, null, "URI", value.toString());
		}
	}

	/**
	 * The String overloads wrap the text in a new SchemaString first, so any exception from that
	 * constructor reaches the caller.
	 */
	public void addURI(String value) throws Exception
	{
		addURI(new SchemaString(value));
	}

	public void insertURIAt(SchemaString value, int index)
	{
		insertDomChildAt(0, null, "URI", index, value.toString());
	}

	public void insertURIAt(String value, int index) throws Exception
	{
		insertURIAt(new SchemaString(value), index);
	}

	public void replaceURIAt(SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "URI", index, value.toString());
	}

	public void replaceURIAt(String value, int index) throws Exception
	{
		replaceURIAt(new SchemaString(value), index);
	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	// Type accessor methods
	//
	public int getTypeCount()
	{
		return getDomChildCount(0, null, "Type");
	}

	public boolean hasType()
	{
		return hasDomChild(0, null, "Type");
	}

	public SchemaString newType()
	{
		return new SchemaString();
	}

	public SchemaString getTypeAt(int index) throws Exception
	{
		return new SchemaString(getDomNodeValue(dereference(getDomChildAt(0, null, "Type", index))));
	}

	public org.w3c.dom.Node getStartingTypeCursor() throws Exception
	{
		return getDomFirstChild(0, null, "Type");
	}

	public org.w3c.dom.Node getAdvancedTypeCursor(org.w3c.dom.Node pos) throws Exception
	{
		return getDomNextChild(0, null, "Type", pos);
	}

	public SchemaString getTypeValueAtCursor(org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null) {
			return new SchemaString(getDomNodeValue(dereference(pos)));
		}
		else {
			throw new XmlException("Out of range");
		}
	}

	public SchemaString getType() throws Exception
	{
		return getTypeAt(0);
	}

	public void removeTypeAt(int index)
	{
		removeDomChildAt(0, null, "Type", index);
	}

	public void removeType()
	{
		while (hasType())
			removeTypeAt(0);
	}

	/**
	 * Same rule as addURI: a value whose isNull() is true is skipped, while the insert and replace
	 * methods write value.toString() unchecked.
	 */
	public void addType(SchemaString value)
	{
		if (!value.isNull()) {
			appendDomChild(0, null, "Type", value.toString());
		}
	}

	public void addType(String value) throws Exception
	{
		addType(new SchemaString(value));
	}

	public void insertTypeAt(SchemaString value, int index)
	{
		insertDomChildAt(0, null, "Type", index, value.toString());
	}

	public void insertTypeAt(String value, int index) throws Exception
	{
		insertTypeAt(new SchemaString(value), index);
	}

	public void replaceTypeAt(SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "Type", index, value.toString());
	}

	public void replaceTypeAt(String value, int index) throws Exception
	{
		replaceTypeAt(new SchemaString(value), index);
	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	// Transforms accessor methods
	//
	public int getTransformsCount()
	{
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms");
	}

	public boolean hasTransforms()
	{
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms");
	}

	/**
	 * Creates a Transforms element in this node's owner document with createElementNS, which
	 * leaves it unattached. It joins the tree only through addTransforms, insertTransformsAt or
	 * replaceTransformsAt.
	 */
	public TransformsType newTransforms()
	{
		return new TransformsType(domNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/09/xmldsig#", "Transforms"));
	}

	public TransformsType getTransformsAt(int index) throws Exception
	{
		return new TransformsType(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms", index)));
	}

	public org.w3c.dom.Node getStartingTransformsCursor() throws Exception
	{
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms");
	}

	public org.w3c.dom.Node getAdvancedTransformsCursor(org.w3c.dom.Node pos) throws Exception
	{
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms", pos);
	}

	public TransformsType getTransformsValueAtCursor(org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null) {
			return new TransformsType(dereference(pos));
		}
		else {
			throw new XmlException("Out of range");
		}
	}

	public TransformsType getTransforms() throws Exception
	{
		return getTransformsAt(0);
	}

	public void removeTransformsAt(int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms", index);
	}

	public void removeTransforms()
	{
		while (hasTransforms())
			removeTransformsAt(0);
	}

	/**
	 * Unlike the scalar adders there is no isNull check; the wrapper is handed to appendDomElement
	 * together with the Transforms name and namespace.
	 */
	public void addTransforms(TransformsType value)
	{
		appendDomElement("http://www.w3.org/2000/09/xmldsig#", "Transforms", value);
	}

	public void insertTransformsAt(TransformsType value, int index)
	{
		insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "Transforms", index, value);
	}

	public void replaceTransformsAt(TransformsType value, int index)
	{
		replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "Transforms", index, value);
	}

	/**
	 * Every read routes its node through here, and it returns that node unchanged.
	 */
	private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
	{
		return node;
	}

	/**
	 * Static schema bounds: each of the three child kinds is optional (minimum 0) and may occur at
	 * most once. The add and insert methods do not consult these bounds, so callers check the
	 * counts before adding a second child.
	 */
	public static int getTransformsMaxCount()
	{
		return 1;
	}

	public static int getTransformsMinCount()
	{
		return 0;
	}

	public static int getTypeMaxCount()
	{
		return 1;
	}

	public static int getTypeMinCount()
	{
		return 0;
	}

	public static int getURIMaxCount()
	{
		return 1;
	}

	public static int getURIMinCount()
	{
		return 0;
	}

}
