package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaString;
import com.altova.types.SchemaType;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** Wrapper for a CanonicalizationMethodType element with an Algorithm child. */
public class CanonicalizationMethodType extends com.altova.xml.Node {
	/** Constructs a CanonicalizationMethodType node from another one. @param type The node to be copied */
	public CanonicalizationMethodType(CanonicalizationMethodType type) {
		super(type);
	}

	/** Constructs a CanonicalizationMethodType node by wrapping a DOM node. @param n The input DOM node */
	public CanonicalizationMethodType(Node n) {
		super(n);
	}

	/** Constructs a CanonicalizationMethodType node for a DOM document. @param document The DOM document.  */
	public CanonicalizationMethodType(Document document) {
		super(document);
	}

	/** Constructs a CanonicalizationMethodType node in the given document. @param owner The owner document. @param namespaceURI The element namespace. @param prefix The element prefix. @param localName The element name.  */
	public CanonicalizationMethodType(com.altova.xml.Document owner, String namespaceURI, String prefix, String localName) {
		super(owner, namespaceURI, prefix, localName);
	}

	/**
	 * Reads this element's own text, not the text of its Algorithm child.
	 */
	public SchemaString getValue() {
		return new SchemaString(getDomNodeValue(dereference(domNode)));
	}

	/** Set the value */
	public void setValue(SchemaType val) {
		// Writes val.toString() into this element's own value, not into an Algorithm child.
		setDomNodeValue(domNode, val.toString());
	}

	/**
	 * Same effect as setValue; it only delegates.
	 */
	public void assign(SchemaType val) {
		setValue(val);
	}


@Override
public void adjustPrefix() {

		// Only Algorithm children are visited, in document order, until the cursor is null.
		for (Node c = getDomFirstChild(0, null, "Algorithm");
			 c != null;
			 c = getDomNextChild(0, null, "Algorithm", c))
		{
			internalAdjustPrefix(c, false);
		}

}


/** Returns how many Algorithm nodes exist as children. @return Returns the number of Algorithm nodes that exist.  */
public int getAlgorithmCount() {
	return getDomChildCount(0, null, "Algorithm");
}


/** Returns true if Algorithm exists as a child. */
public boolean hasAlgorithm() {
	return hasDomChild(0, null, "Algorithm");
}


/** Creates a new SchemaString for the child Algorithm. */
public SchemaString newAlgorithm() {
	return new SchemaString();
}


/** Returns the i-th child Algorithm. @param idx The index of the node to be returned. @return The i-th child Algorithm.  */
public SchemaString getAlgorithmAt(int idx) throws Exception {
	// idx is zero-based; the Algorithm child's text is returned as a SchemaString.
	return new SchemaString(getDomNodeValue(dereference(getDomChildAt( 0, null, "Algorithm",idx))));
}


/** Returns the start iterator cursor for Algorithm. */
public Node getStartingAlgorithmCursor() throws Exception {
	return getDomFirstChild(0, null, "Algorithm");
}


/** Returns the advanced iterator cursor for Algorithm. */
public Node getAdvancedAlgorithmCursor(Node cursor) throws Exception {
	return getDomNextChild(0, null, "Algorithm", cursor);
}


/** Returns the value at the cursor position for Algorithm. */
public SchemaString getAlgorithmValueAtCursor(Node cursor) throws Exception {
	// A null cursor marks no Algorithm or the end of iteration, so there is no value to read.
	if (cursor == null)
		throw new XmlException("Out of range") ;
	return new SchemaString(getDomNodeValue(dereference(cursor)));
}


/** Returns the first Algorithm child. @return Returns the first Algorithm node.  */
public SchemaString getAlgorithm() throws Exception {
	// The schema requires exactly one Algorithm, so index 0 is the expected one.
	return getAlgorithmAt(0);
}


/** Removes the i-th Algorithm child. @param idx The index of the node to be removed.  */
public void removeAlgorithmAt(int idx) {
	removeDomChildAt(0, null, "Algorithm",idx);
}


/** Removes all Algorithm children. */
public void removeAlgorithm() {
	// Removes index 0 on each pass since the rest shift down; afterwards the element holds fewer
	// than the required minimum of 1.
	while (hasAlgorithm())
		removeAlgorithmAt(0);
}


/** Adds a child Algorithm. @param val The value to be added as a child.  */
public void addAlgorithm(SchemaString val) {
	// A null value adds nothing, so a required Algorithm stays absent if none existed.
	if (!val.isNull())
		appendDomChild(0, null, "Algorithm",val.toString());
}


/** Adds a child Algorithm from its string value.  @param val The value to be added as a child. */
public void addAlgorithm(String val) throws Exception {
	addAlgorithm(new SchemaString(val));
}


/** Inserts a new Algorithm child node. @param val The value of the node to be inserted. @param idx The index where the node is to be inserted. */
public void insertAlgorithmAt(SchemaString val, int idx) {
	insertDomChildAt(0, null, "Algorithm",idx,val.toString());
}


/** Inserts a new Algorithm child node. @param val The value of the node to be inserted. @param idx The index where the node is to be inserted. */
public void insertAlgorithmAt(String val, int idx) throws Exception {
	insertAlgorithmAt(new SchemaString(val),idx);
}


/** Replaces the i-th Algorithm child node with a new one. @param val The value of the replacement child. @param idx The index of the node to be replaced. */
public void replaceAlgorithmAt(SchemaString val, int idx) {
	replaceDomChildAt(0, null, "Algorithm",idx,val.toString());
}


/** Replaces the i-th Algorithm child node with a new one. @param val The value of the replacement child. @param idx The index of the node to be replaced. */
public void replaceAlgorithmAt(String val, int idx) throws Exception {
	replaceAlgorithmAt(new SchemaString(val),idx);
}


/** Adds a child text node */
public void addTextNode(String txt) throws Exception {
	  // Kind 2 is used for text here, 3 for CDATA, 4 for comments and 5 for processing
	  // instructions.
	  appendDomChild(2, null, null, txt.toString());
}


/** Adds a child comment node */
@Override
public void addComment(String txt) {
	  appendDomChild(4, null, null, txt.toString());
}


/** Adds a CDATA child node */
public void addCDataNode(String txt) throws Exception {
	  appendDomChild(3, null, null, txt.toString());
}


/** Adds a processing instruction node */
public void addProcessingInstruction(String target, String data) throws Exception {
	  // The target goes in the slot where the other calls pass a null name.
	  appendDomChild(5, null, target.toString(), data.toString());
}


private org.w3c.dom.Node dereference(org.w3c.dom.Node item) {
	return item;
}

/**
 * Exactly one Algorithm is required; the add and insert methods do not enforce either bound.
 */
public static int getAlgorithmMaxCount() {
return 1;
}

public static int getAlgorithmMinCount() {
return 1;
}


}
