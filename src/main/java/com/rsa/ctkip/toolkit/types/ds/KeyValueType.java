package com.rsa.ctkip.toolkit.types.ds;

/**
 * Represents a Java binding of complex type 'KeyValueType'.
 * Node kinds passed to the DOM helpers: 1 element, 2 text, 3 CDATA,
 * 4 comment, 5 processing instruction.
 */
public class KeyValueType extends com.altova.xml.Node {
	/**
	 * Constructs a binding object from a DOM node.
	 * 
	 */
	public KeyValueType(org.w3c.dom.Node e) {
		// Wraps the given DOM node; the other constructors below only pass their arguments to the
		// superclass.
		super(e);
	}

	public KeyValueType(com.altova.xml.Document doc, String namespace, String localname, String prefixedName) {
		super(doc, namespace, localname, prefixedName);
	}

	public KeyValueType(KeyValueType node) {
		super(node);
	}

	public KeyValueType(org.w3c.dom.Document doc) {
		super(doc);
	}

	/**
	 * Returns its argument unchanged, so every dereference(...) call in this class is a
	 * pass-through and a null lookup result reaches the binding constructor as null.
	 */
	private org.w3c.dom.Node dereference(org.w3c.dom.Node n) {
		return n;
	}

	/**
	 * Adjusts the namespace prefixes of the DSAKeyValue and RSAKeyValue sub-elements.
	 */
	@Override
	public void adjustPrefix() {

		{
			// DSAKeyValue children are matched as kind 1 in the xmldsig namespace, and true is
			// passed for elements. Each match is then wrapped so it can adjust its own children,
			// which covers the whole DSAKeyValue subtree.
			org.w3c.dom.Node n = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#",
					"DSAKeyValue");
			// The walk ends only when getDomNextChild returns null. Each lookup is anchored on the
			// node just handled.
			while (n != null) {
				internalAdjustPrefix(n, true);
				DSAKeyValueType child = new DSAKeyValueType(n);
				child.adjustPrefix();
				n = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#",
						"DSAKeyValue", n);
			}
		}

		{
			// This pass runs after every DSAKeyValue child is done, so the two passes never
			// interleave and sibling order between the two kinds plays no part.
			org.w3c.dom.Node n = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#",
					"RSAKeyValue");
			while (n != null) {
				internalAdjustPrefix(n, true);
				RSAKeyValueType child = new RSAKeyValueType(n);
				child.adjustPrefix();
				n = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#",
						"RSAKeyValue", n);
			}
		}

	}

	// ---- DSAKeyValue element ----

	/**
	 * Gets the count of DSAKeyValue subelements.
	 * @return Count of DSAKeyValue
	 * 
	 */
	public int getDSAKeyValueCount() {
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue");
	}

	/**
	 * Tests if the object has a subelement DSAKeyValue.
	 * @return True if the object has a subelement DSAKeyValue
	 * 
	 */
	public boolean hasDSAKeyValue() {
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue");
	}

	/**
	 * Creates a new element object corresponding to DSAKeyValue.
	 * @return The newly created element object
	 * 
	 */
	public DSAKeyValueType newDSAKeyValue() {
		// The element is created in this node's owner document but is not attached. It becomes a
		// child only through addDSAKeyValue, insertDSAKeyValueAt or replaceDSAKeyValueAt.
		org.w3c.dom.Document doc = domNode.getOwnerDocument();
		org.w3c.dom.Element e = doc.createElementNS("http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue");
		DSAKeyValueType n = new DSAKeyValueType(e);
		return n;
	}

	/**
	 * Gets the DSAKeyValue[index] element.
	 * @param index Index of the desired DSAKeyValue element.
	 * @return The object representing DSAKeyValue[index].
	 * 
	 */
	public DSAKeyValueType getDSAKeyValueAt(int index) throws Exception {
		// The index is zero-based and counts DSAKeyValue children only; RSAKeyValue and other
		// children are skipped by the name filter.
		return new DSAKeyValueType(dereference(getDomChildAt(1,
				"http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue", index)));
	}

	/**
	 * Starts a DSAKeyValue element iteration.
	 * @return Object that can be supplied to getAdvancedDSAKeyValueCursor(). 
	 * 
	 */
	public org.w3c.dom.Node getStartingDSAKeyValueCursor() throws Exception {
		// collection object - return first occurrence
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue");

	}

	/**
	 * Advances a DSAKeyValue element iteration.
	 * @param pCur Value returned by getStartingDSAKeyValueCursor() or a previous call to this function. 
	 * @return Object that can be supplied to getAdvancedDSAKeyValueCursor().
	 * 
	 */
	public org.w3c.dom.Node getAdvancedDSAKeyValueCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - advance cursor

		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue",
				pCur);

	}

	/**
	 * Returns the DSAKeyValue element that the cursor points to.
	 * @param pCur Cursor position obtained by getStartingDSAKeyValueCursor()
	 * or getAdvancedDSAKeyValueCursor(). 
	 * @return The object representing DSAKeyValue.
	 * @throws com.altova.xml.XmlException If the cursor is null.
	 * 
	 */
	public DSAKeyValueType getDSAKeyValueValueAtCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - return object at pos pCur.
		if (pCur == null)
			throw new com.altova.xml.XmlException("Out of range");
		// The null check above is the only guard, and nothing here checks that pCur is a
		// DSAKeyValue element.
		return new DSAKeyValueType(dereference(pCur));

	}

	/**
	 * Gets the first DSAKeyValue element.
	 * @return The object representing DSAKeyValue.
	 * 
	 */
	public DSAKeyValueType getDSAKeyValue() throws Exception {
		// First means index 0, the same node getStartingDSAKeyValueCursor returns.
		return getDSAKeyValueAt(0);
	}

	/**
	 * Removes the DSAKeyValue[index] element.
	 * @param index Index of the element to be removed.
	 * 
	 */
	public void removeDSAKeyValueAt(int index) {
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue", index);
	}

	/**
	 * Removes all DSAKeyValue sub-elements.
	 * 
	 */
	public void removeDSAKeyValue() {

		// Index 0 is removed each time because each removal shifts the remaining DSAKeyValue
		// children down. The loop stops only once hasDSAKeyValue() is false, so it depends on
		// every pass removing one.
		while (hasDSAKeyValue())
			removeDSAKeyValueAt(0);
	}

	/**
	 * Adds a new DSAKeyValue sub-element. 
	 * @param value Value to be appended (of type DSAKeyValueType).
	 * 
	 */
	public void addDSAKeyValue(DSAKeyValueType value) {

		// Appends without comparing getDSAKeyValueCount() with getDSAKeyValueMaxCount().
		appendDomElement("http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue", value);

	}

	/**
	 * Inserts a new DSAKeyValue sub-element. 
	 * @param value Value to be inserted (of type DSAKeyValueType).
	 * @param index Index in collection where value is to be inserted
	 * 
	 */
	public void insertDSAKeyValueAt(DSAKeyValueType value, int index) {

		insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue", index, value);

	}

	/**
	 * Replaces the DSAKeyValue[index] sub-element. 
	 * @param value Replacement value (of type DSAKeyValueType).
	 * @param index Index in collection of the value to be replaced
	 * 
	 */
	public void replaceDSAKeyValueAt(DSAKeyValueType value, int index) {

		replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue", index, value);

	}

	// ---- RSAKeyValue element ----

	/**
	 * Gets the count of RSAKeyValue subelements.
	 * @return Count of RSAKeyValue
	 * 
	 */
	public int getRSAKeyValueCount() {
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue");
	}

	/**
	 * Tests if the object has a subelement RSAKeyValue.
	 * @return True if the object has a subelement RSAKeyValue
	 * 
	 */
	public boolean hasRSAKeyValue() {
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue");
	}

	/**
	 * Creates a new element object corresponding to RSAKeyValue.
	 * @return The newly created element object
	 * 
	 */
	public RSAKeyValueType newRSAKeyValue() {
		org.w3c.dom.Document doc = domNode.getOwnerDocument();
		// Like newDSAKeyValue, the result is detached until it is added, inserted or used as a
		// replacement.
		org.w3c.dom.Element e = doc.createElementNS("http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue");
		RSAKeyValueType n = new RSAKeyValueType(e);
		return n;
	}

	/**
	 * Gets the RSAKeyValue[index] element.
	 * @param index Index of the desired RSAKeyValue element.
	 * @return The object representing RSAKeyValue[index].
	 * 
	 */
	public RSAKeyValueType getRSAKeyValueAt(int index) throws Exception {
		return new RSAKeyValueType(dereference(getDomChildAt(1,
				"http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue", index)));
	}

	/**
	 * Starts an RSAKeyValue element iteration.
	 * @return Object that can be supplied to getAdvancedRSAKeyValueCursor(). 
	 * 
	 */
	public org.w3c.dom.Node getStartingRSAKeyValueCursor() throws Exception {
		// collection object - return first occurrence
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue");

	}

	/**
	 * Advances an RSAKeyValue element iteration.
	 * @param pCur Value returned by getStartingRSAKeyValueCursor() or a previous call to this function. 
	 * @return Object that can be supplied to getAdvancedRSAKeyValueCursor().
	 * 
	 */
	public org.w3c.dom.Node getAdvancedRSAKeyValueCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - advance cursor

		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue",
				pCur);

	}

	/**
	 * Returns the RSAKeyValue element that the cursor points to.
	 * @param pCur Cursor position obtained by getStartingRSAKeyValueCursor()
	 * or getAdvancedRSAKeyValueCursor(). 
	 * @return The object representing RSAKeyValue.
	 * @throws com.altova.xml.XmlException If the cursor is null.
	 * 
	 */
	public RSAKeyValueType getRSAKeyValueValueAtCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - return object at pos pCur.
		if (pCur == null)
			throw new com.altova.xml.XmlException("Out of range");
		return new RSAKeyValueType(dereference(pCur));

	}

	/**
	 * Gets the first RSAKeyValue element.
	 * @return The object representing RSAKeyValue.
	 * 
	 */
	public RSAKeyValueType getRSAKeyValue() throws Exception {
		return getRSAKeyValueAt(0);
	}

	/**
	 * Removes the RSAKeyValue[index] element.
	 * @param index Index of the element to be removed.
	 * 
	 */
	public void removeRSAKeyValueAt(int index) {
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue", index);
	}

	/**
	 * Removes all RSAKeyValue sub-elements.
	 * 
	 */
	public void removeRSAKeyValue() {

		// Same removal rule as removeDSAKeyValue: always index 0 until none remain.
		while (hasRSAKeyValue())
			removeRSAKeyValueAt(0);
	}

	/**
	 * Adds a new RSAKeyValue sub-element. 
	 * @param value Value to be appended (of type RSAKeyValueType).
	 * 
	 */
	public void addRSAKeyValue(RSAKeyValueType value) {

		appendDomElement("http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue", value);

	}

	/**
	 * Inserts a new RSAKeyValue sub-element. 
	 * @param value Value to be inserted (of type RSAKeyValueType).
	 * @param index Index in collection where value is to be inserted
	 * 
	 */
	public void insertRSAKeyValueAt(RSAKeyValueType value, int index) {

		insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue", index, value);

	}

	/**
	 * Replaces the RSAKeyValue[index] sub-element. 
	 * @param value Replacement value (of type RSAKeyValueType).
	 * @param index Index in collection of the value to be replaced
	 * 
	 */
	public void replaceRSAKeyValueAt(RSAKeyValueType value, int index) {

		replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue", index, value);

	}

	// ---- Text nodes ----

	public void addTextNode(String value) throws Exception {

		// value.toString() makes a null value throw NullPointerException before anything is
		// appended. The comment, CDATA and processing-instruction methods below behave the same.
		appendDomChild(2, null, null, value.toString());

	}

	// ---- Comments ----

	@Override
	public void addComment(String value) {
		appendDomChild(4, null, null, value.toString());
	}

	// ---- CDATA sections ----

	public void addCDataNode(String value) throws Exception {

		appendDomChild(3, null, null, value.toString());

	}

	// ---- Processing instructions ----

	public void addProcessingInstruction(String target, String pi) throws Exception {

		// The target goes in the slot that elements use for their local name, and pi is the node's
		// data. A null target or pi throws before any node is appended.
		appendDomChild(5, null, target.toString(), pi.toString());

	}

	/**
	 * Returns the minimum number of occurrences for DSAKeyValue.
	 * @see #getDSAKeyValueMaxCount
	 * 
	 */
	public static int getDSAKeyValueMinCount() {
		// Minimum and maximum are both 1 for each of DSAKeyValue and RSAKeyValue. Nothing in this
		// class checks a count against these limits.
		return 1;
	}

	/**
	 * Returns the maximum number of occurrences for DSAKeyValue.
	 * @see #getDSAKeyValueMinCount
	 * 
	 */
	public static int getDSAKeyValueMaxCount() {
		return 1;
	}

	/**
	 * Returns the minimum number of occurrences for RSAKeyValue.
	 * @see #getRSAKeyValueMaxCount
	 * 
	 */
	public static int getRSAKeyValueMinCount() {
		return 1;
	}

	/**
	 * Returns the maximum number of occurrences for RSAKeyValue.
	 * @see #getRSAKeyValueMinCount
	 * 
	 */
	public static int getRSAKeyValueMaxCount() {
		return 1;
	}

	/**
	 * Returns the string value of this node.
	 * @return String value of this node.
	 * 
	 */
	public com.altova.types.SchemaString getValue() {
		// Reads the value of this node itself, not of a child.
		return new com.altova.types.SchemaString(getDomNodeValue(dereference(domNode)));
	}

	/**
	 * Sets the string value of this node.
	 * @param value The new value.
	 * 
	 */
	public void setValue(com.altova.types.SchemaType value) {
		// A null value throws NullPointerException from toString().
		setDomNodeValue(domNode, value.toString());
	}

	public void assign(com.altova.types.SchemaType value) {
		// Same operation as setValue.
		setValue(value);
	}

}
