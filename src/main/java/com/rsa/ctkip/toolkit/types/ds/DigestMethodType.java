/*
 * Wraps an XML DOM node for a digest-method element. It exposes the element's own text value and
 * its repeatable "Algorithm" children, which are looked up by that local name with a null
 * namespace. Children are reached either by index (getAlgorithmAt, removeAlgorithmAt) or by
 * cursor: call getStartingAlgorithmCursor, then getAdvancedAlgorithmCursor until it returns null,
 * reading each node with getAlgorithmValueAtCursor. The String overloads wrap their argument in a
 * SchemaString and delegate. The declared bounds allow exactly one Algorithm, but the add and
 * insert methods do not check the count themselves.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaString;
import com.altova.types.SchemaType;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

public class DigestMethodType extends Node
{
	public DigestMethodType(DigestMethodType copyFrom)
	{
		super(copyFrom);
	}

	public DigestMethodType(org.w3c.dom.Node domNode)
	{
		super(domNode);
	}

	public DigestMethodType(Document doc)
	{
		super(doc);
	}
	
	public DigestMethodType(com.altova.xml.Document doc, String namespaceURI, String localName, String prefix)
	{
		super(doc, namespaceURI, localName, prefix);
	}

	/**
	 * Reads this element's own text through dereference, which returns the node unchanged.
	 */
	public SchemaString getValue()
	{
		return new SchemaString(getDomNodeValue(dereference(domNode)));
	}

	/**
	 * Stores value.toString() as the node's text, so a null value reference throws
	 * NullPointerException.
	 */
	public void setValue(SchemaType value)
	{
		setDomNodeValue(domNode, value.toString());
	}

	/**
	 * Behaves exactly like setValue.
	 */
	public void assign(SchemaType value)
	{
		setValue(value);
	}

	/**
	 * Runs internalAdjustPrefix on each Algorithm child in document order, advancing from the
	 * current child to the next.
	 */
	public void adjustPrefix()
	{
		for (org.w3c.dom.Node _curDomChild = getDomFirstChild(0, null, "Algorithm"); _curDomChild != null; _curDomChild = getDomNextChild(0, null, "Algorithm", _curDomChild))
			internalAdjustPrefix(_curDomChild, false);
	}

	public int getAlgorithmCount()
	{
		return getDomChildCount(0, null, "Algorithm");
	}

	public boolean hasAlgorithm()
	{
		return hasDomChild(0, null, "Algorithm");
	}

	public SchemaString newAlgorithm()
	{
		return new SchemaString();
	}

	public SchemaString getAlgorithmAt(int index) throws Exception
	{
		return new SchemaString(getDomNodeValue(dereference(getDomChildAt(0, null, "Algorithm", index))));
	}

	public org.w3c.dom.Node getStartingAlgorithmCursor() throws Exception
	{
		return getDomFirstChild(0, null, "Algorithm");
	}

	public org.w3c.dom.Node getAdvancedAlgorithmCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0, null, "Algorithm", curNode);
	}

	/**
	 * A null cursor, which getAdvancedAlgorithmCursor returns after the last child, raises
	 * XmlException "Out of range" instead of being read.
	 */
	public SchemaString getAlgorithmValueAtCursor(org.w3c.dom.Node domNode) throws Exception
	{
		if (domNode == null)
			throw new XmlException("Out of range");
		return new SchemaString(getDomNodeValue(dereference(domNode)));
	}

	/**
	 * Returns the first Algorithm; with none present, the result is whatever getAlgorithmAt(0)
	 * does for a missing index.
	 */
	public SchemaString getAlgorithm() throws Exception
	{
		return getAlgorithmAt(0);
	}

	public void removeAlgorithmAt(int index)
	{
		removeDomChildAt(0, null, "Algorithm", index);
	}

	/**
	 * Always removes index 0 until none remain, so no index is used after the removals have
	 * shifted the list; with no Algorithm children it does nothing.
	 */
	public void removeAlgorithm()
	{
		while (hasAlgorithm())
			removeAlgorithmAt(0);
	}

	/**
	 * A null SchemaString adds nothing; insertAlgorithmAt and replaceAlgorithmAt have no such
	 * check and write value.toString() directly.
	 */
	public void addAlgorithm(SchemaString value)
	{
		if (!value.isNull())
			appendDomChild(0, null, "Algorithm", value.toString());
	}

	public void addAlgorithm(String arg) throws Exception
	{
		SchemaString val = new SchemaString(arg);
		addAlgorithm(val);
	}

	public void insertAlgorithmAt(SchemaString value, int index)
	{
		insertDomChildAt(0, null, "Algorithm", index, value.toString());
	}

	public void insertAlgorithmAt(String arg, int index) throws Exception
	{
		SchemaString val = new SchemaString(arg);
		insertAlgorithmAt(val, index);
	}

	public void replaceAlgorithmAt(SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "Algorithm", index, value.toString());
	}

	public void replaceAlgorithmAt(String arg, int index) throws Exception
	{
		SchemaString val = new SchemaString(arg);
		replaceAlgorithmAt(val, index);
	}

	// Node kinds below are the Altova node type codes, not DOM node types
	public void addTextNode(String str) throws Exception
	{
		appendDomChild(2, null, null, str.toString());
	}

	public void addComment(String str)
	{
		appendDomChild(4, null, null, str.toString());
	}

	public void addCDataNode(String str) throws Exception
	{
		appendDomChild(3, null, null, str.toString());
	}

	public void addProcessingInstruction(String target, String data) throws Exception
	{
		appendDomChild(5, null, target.toString(), data.toString());
	}

	private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
	{
		return node;
	}


	/**
	 * Schema bounds: each element holds exactly one Algorithm, with minimum and maximum both 1.
	 */
	public static int getAlgorithmMaxCount() { return 1; }
	public static int getAlgorithmMinCount() { return 1; }
}
