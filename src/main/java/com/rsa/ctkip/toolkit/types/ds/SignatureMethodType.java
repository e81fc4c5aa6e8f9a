/*
 * Wraps an XML element that carries its own text value, an Algorithm entry addressed with kind
 * code 0 and no namespace, and HMACOutputLength children addressed with kind code 1 in the xmldsig
 * namespace. getValue and setValue read and write the element's own text, while the per-kind
 * accessors count, get by index, insert, replace, remove and walk children with cursors.
 * HMACOutputLength values are built from text and written back as text through
 * HMACOutputLengthType. Text, CDATA, comment and processing-instruction children can also be
 * appended directly, and every edit acts on the shared DOM tree.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaString;
import com.altova.types.SchemaType;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

public class SignatureMethodType extends Node
{
	public SignatureMethodType(SignatureMethodType node)
	{
		super(node);
	}

	public SignatureMethodType(org.w3c.dom.Node n)
	{
		super(n);
	}

	/**
	 * Constructor for documents
	 * 
	 * @param doc
	 */
	public SignatureMethodType(Document doc)
	{
		super(doc);
	}

	public SignatureMethodType(com.altova.xml.Document doc, String uri, String ns, String name)
	{
		super(doc, uri, ns, name);
	}

	/**
	 * Reads the text of this element itself, through the inherited domNode field, rather than the
	 * text of a child.
	 */
	public SchemaString getValue()
	{
		return new SchemaString(getDomNodeValue(dereference(domNode)));
	}

	/**
	 * Stores s.toString() as the node's text, and assign simply forwards here. A null s fails on
	 * the toString() call.
	 */
	public void setValue(SchemaType s)
	{
		setDomNodeValue(domNode, s.toString());
	}

	public void assign(SchemaType val)
	{
		setValue(val);
	}

	/**
	 * Passes each Algorithm child to internalAdjustPrefix with false and each namespaced
	 * HMACOutputLength child with true. The local domNode hides the inherited field, so getValue
	 * and setValue still see this element.
	 */
	public void adjustPrefix()
	{
		org.w3c.dom.Node domNode;

		domNode = getDomFirstChild(0, null, "Algorithm");
		while (domNode != null) {
			internalAdjustPrefix(domNode, false);
			domNode = getDomNextChild(0, null, "Algorithm", domNode);
		}

		domNode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength");
		while (domNode != null) {
			internalAdjustPrefix(domNode, true);
			domNode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength", domNode);
		}

	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	// Algorithm accessor methods
	//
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

	public org.w3c.dom.Node getAdvancedAlgorithmCursor(org.w3c.dom.Node pos) throws Exception
	{
		return getDomNextChild(0, null, "Algorithm", pos);
	}

	/**
	 * A null cursor, as returned by getAdvancedAlgorithmCursor after the last child, throws
	 * XmlException "Out of range".
	 */
	public SchemaString getAlgorithmValueAtCursor(org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null) {
			return new SchemaString(getDomNodeValue(dereference(pos)));
		}
		else {
			throw new XmlException("Out of range");
		}
	}

	public SchemaString getAlgorithm() throws Exception
	{
		return getAlgorithmAt(0);
	}

	public void removeAlgorithmAt(int index)
	{
		removeDomChildAt(0, null, "Algorithm", index);
	}

	/**
	 * Removes index 0 again and again until hasAlgorithm reports none left.
	 */
	public void removeAlgorithm()
	{
		while (hasAlgorithm())
			removeAlgorithmAt(0);
	}

	/**
	 * A value whose isNull() is true adds nothing, while the insert and replace methods write
	 * value.toString() unchecked.
	 */
	public void addAlgorithm(SchemaString value)
	{
		if (!value.isNull()) {
			appendDomChild(0, null, "Algorithm", value.toString());
		}
	}

	public void addAlgorithm(String value) throws Exception
	{
		addAlgorithm(new SchemaString(value));
	}

	public void insertAlgorithmAt(SchemaString value, int index)
	{
		insertDomChildAt(0, null, "Algorithm", index, value.toString());
	}

	public void insertAlgorithmAt(String value, int index) throws Exception
	{
		insertAlgorithmAt(new SchemaString(value), index);
	}

	public void replaceAlgorithmAt(SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "Algorithm", index, value.toString());
	}

	public void replaceAlgorithmAt(String value, int index) throws Exception
	{
		replaceAlgorithmAt(new SchemaString(value), index);
	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	// HMACOutputLength accessor methods
	//
	public int getHMACOutputLengthCount()
	{
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength");
	}

	public boolean hasHMACOutputLength()
	{
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength");
	}

	public HMACOutputLengthType newHMACOutputLength()
	{
		return new HMACOutputLengthType();
	}

	/**
	 * Builds the result by passing the child's text to the HMACOutputLengthType constructor, so
	 * any exception from that constructor surfaces from this call.
	 */
	public HMACOutputLengthType getHMACOutputLengthAt(int index) throws Exception
	{
		return new HMACOutputLengthType(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength", index))));
	}

	public org.w3c.dom.Node getStartingHMACOutputLengthCursor() throws Exception
	{
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength");
	}

	public org.w3c.dom.Node getAdvancedHMACOutputLengthCursor(org.w3c.dom.Node pos) throws Exception
	{
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength", pos);
	}

	public HMACOutputLengthType getHMACOutputLengthValueAtCursor(org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null) {
			return new HMACOutputLengthType(getDomNodeValue(dereference(pos)));
		}
		else {
			throw new XmlException("Out of range");
		}
	}

	public HMACOutputLengthType getHMACOutputLength() throws Exception
	{
		return getHMACOutputLengthAt(0);
	}

	public void removeHMACOutputLengthAt(int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength", index);
	}

	public void removeHMACOutputLength()
	{
		while (hasHMACOutputLength())
			removeHMACOutputLengthAt(0);
	}

	/**
	 * Applies the same isNull skip as addAlgorithm before appending the text form.
	 */
	public void addHMACOutputLength(HMACOutputLengthType value)
	{
		if (!value.isNull()) {
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength", value.toString());
		}
	}

	public void addHMACOutputLength(String value) throws Exception
	{
		addHMACOutputLength(new HMACOutputLengthType(value));
	}

	public void insertHMACOutputLengthAt(HMACOutputLengthType value, int index)
	{
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength", index, value.toString());
	}

	public void insertHMACOutputLengthAt(String value, int index) throws Exception
	{
		insertHMACOutputLengthAt(new HMACOutputLengthType(value), index);
	}

	public void replaceHMACOutputLengthAt(HMACOutputLengthType value, int index)
	{
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength", index, value.toString());
	}

	public void replaceHMACOutputLengthAt(String value, int index) throws Exception
	{
		replaceHMACOutputLengthAt(new HMACOutputLengthType(value), index);
	}

	/**
	 * The first argument selects the node kind: 2 here for text, with 3 for CDATA, 4 for comments
	 * and 5 for processing instructions below. None of these kinds takes a namespace.
	 */
	public void addTextNode(String value) throws Exception
	{
		appendDomChild(2, null, null, value.toString());
	}

	public void addComment(String value)
	{
		appendDomChild(4, null, null, value.toString());
	}

	public void addCDataNode(String value) throws Exception
	{
		appendDomChild(3, null, null, value.toString());
	}

	/**
	 * The target goes into the name slot and the instruction into the value slot; a null target or
	 * instruction fails on its toString() call.
	 */
	public void addProcessingInstruction(String target, String instruction) throws Exception
	{
		appendDomChild(5, null, target.toString(), instruction.toString());
	}

	private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
	{
		return node;
	}

	/**
	 * Algorithm must appear exactly once (minimum and maximum 1), while HMACOutputLength is
	 * optional and single. The edit methods enforce neither bound.
	 */
	public static int getAlgorithmMaxCount()
	{
		return 1;
	}

	public static int getAlgorithmMinCount()
	{
		return 1;
	}

	public static int getHMACOutputLengthMaxCount()
	{
		return 1;
	}

	public static int getHMACOutputLengthMinCount()
	{
		return 0;
	}

}
