package com.rsa.ctkip.toolkit.types.ds;

/**
 * Represents a Java binding of complex type 'ManifestType'.
 * Node kinds passed to the DOM helpers: 0 attribute, 1 element.
 */
public class ManifestType extends com.altova.xml.Node {
	/**
	 * Constructs a binding object from a DOM node.
	 * 
	 */
	public ManifestType(org.w3c.dom.Node e) {
		super(e);
	}

	public ManifestType(com.altova.xml.Document doc, String namespace, String localname, String prefixedName) {
		super(doc, namespace, localname, prefixedName);
	}

	public ManifestType(ManifestType node) {
		super(node);
	}

	public ManifestType(org.w3c.dom.Document doc) {
		super(doc);
	}

	/**
	 * Returns its argument unchanged, so every lookup result is used as is.
	 */
	private org.w3c.dom.Node dereference(org.w3c.dom.Node n) {
		return n;
	}

	/**
	 * Adjusts the namespace prefixes of the Id attribute and the Reference sub-elements.
	 */
	@Override
	public void adjustPrefix() {

		{
			// Id is matched as kind 0 with no namespace, and false is passed for attributes.
			// Unlike the elements below, attributes are not wrapped or recursed into, since they
			// hold only a value.
			org.w3c.dom.Node n = getDomFirstChild(0, null, "Id");
			while (n != null) {
				internalAdjustPrefix(n, false);

				n = getDomNextChild(0, null, "Id", n);
			}
		}

		{
			// Each Reference gets its own prefix set first and is then wrapped to adjust its own
			// subtree.
			org.w3c.dom.Node n = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#",
					"Reference");
			while (n != null) {
				internalAdjustPrefix(n, true);
				ReferenceType child = new ReferenceType(n);
				child.adjustPrefix();
				n = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#",
						"Reference", n);
			}
		}

	}

	// ---- Id attribute ----

	/**
	 * Gets the count of Id attributes.
	 * @return Count of Id
	 * 
	 */
	public int getIdCount() {
		return getDomChildCount(0, null, "Id");
	}

	/**
	 * Tests if the object has an attribute Id.
	 * @return True if the object has an attribute Id
	 * 
	 */
	public boolean hasId() {
		return hasDomChild(0, null, "Id");
	}

	/**
	 * Creates a new attribute value object corresponding to Id.
	 * @return The newly created attribute value object
	 * 
	 */
	public com.altova.types.SchemaID newId() {
		// Returns a detached value. Nothing is written until it is passed to addId, insertIdAt or
		// replaceIdAt.
		com.altova.types.SchemaID newAttribute = new com.altova.types.SchemaID();
		return newAttribute;
	}

	/**
	 * Gets the Id[index] attribute.
	 * @param index Index of the desired Id attribute.
	 * @return The object representing Id[index].
	 * 
	 */
	public com.altova.types.SchemaID getIdAt(int index) throws Exception {
		// The attribute text is copied into a new SchemaID, so changing the result does not change
		// the attribute; use replaceIdAt to write it back.
		return new com.altova.types.SchemaID(
				getDomNodeValue(dereference(getDomChildAt(0, null, "Id", index))));
	}

	/**
	 * Starts an Id attribute iteration.
	 * @return Object that can be supplied to getAdvancedIdCursor(). 
	 * 
	 */
	public org.w3c.dom.Node getStartingIdCursor() throws Exception {
		// collection object - return first occurrence
		return getDomFirstChild(0, null, "Id");
	}

	/**
	 * Advances an Id attribute iteration.
	 * @param pCur Value returned by getStartingIdCursor() or a previous call to this function. 
	 * @return Object that can be supplied to getAdvancedIdCursor().
	 * 
	 */
	public org.w3c.dom.Node getAdvancedIdCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - advance cursor

		return getDomNextChild(0, null, "Id", pCur);

	}

	/**
	 * Returns the Id attribute that the cursor points to.
	 * @param pCur Cursor position obtained by getStartingIdCursor()
	 * or getAdvancedIdCursor(). 
	 * @return The object representing Id.
	 * @throws com.altova.xml.XmlException If the cursor is null.
	 * 
	 */
	public com.altova.types.SchemaID getIdValueAtCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - return object at pos pCur.
		if (pCur == null)
			throw new com.altova.xml.XmlException("Out of range");
		return new com.altova.types.SchemaID(getDomNodeValue(dereference(pCur)));
	}

	/**
	 * Gets the first Id attribute.
	 * @return The object representing Id.
	 * 
	 */
	public com.altova.types.SchemaID getId() throws Exception {
		return getIdAt(0);
	}

	/**
	 * Removes the Id[index] attribute.
	 * @param index Index of the attribute to be removed.
	 * 
	 */
	public void removeIdAt(int index) {
		removeDomChildAt(0, null, "Id", index);
	}

	/**
	 * Removes all Id attributes.
	 * 
	 */
	public void removeId() {
		// Index 0 is removed each pass because later matches shift down. The loop ends only when
		// hasId() turns false.
		while (hasId())
			removeIdAt(0);
	}

	/**
	 * Adds a new Id attribute unless the value is null.
	 * @param value Value to be added (of type SchemaID).
	 * 
	 */
	public void addId(com.altova.types.SchemaID value) {
		// A value whose isNull() is true adds nothing. A null reference throws
		// NullPointerException.
		if (!value.isNull())
			appendDomChild(0, null, "Id", value.toString());
	}

	/**
	 * Adds a new Id attribute unless the value is null.
	 * @param value Value to be added, converted to SchemaID.
	 * 
	 */
	public void addId(String value) throws Exception {
		// Goes through the SchemaID overload, so the same isNull rule applies to strings.
		addId(new com.altova.types.SchemaID(value));
	}

	/**
	 * Inserts a new Id attribute. 
	 * @param value Value to be inserted (of type SchemaID).
	 * @param index Index in collection where value is to be inserted
	 * 
	 */
	public void insertIdAt(com.altova.types.SchemaID value, int index) {
		// Unlike addId there is no isNull check here; the text of value is inserted as it is.
		insertDomChildAt(0, null, "Id", index, value.toString());
	}

	/**
	 * Inserts a new Id attribute. 
	 * @param value Value to be inserted, converted to SchemaID.
	 * @param index Index in collection where value is to be inserted
	 * 
	 */
	public void insertIdAt(String value, int index) throws Exception {
		insertIdAt(new com.altova.types.SchemaID(value), index);
	}

	/**
	 * Replaces the Id[index] attribute. 
	 * @param value Replacement value (of type SchemaID).
	 * @param index Index in collection of the value to be replaced
	 * 
	 */
	public void replaceIdAt(com.altova.types.SchemaID value, int index) {
		// Also has no isNull check, and a null value throws NullPointerException.
		replaceDomChildAt(0, null, "Id", index, value.toString());
	}

	/**
	 * Replaces the Id[index] attribute. 
	 * @param value Replacement value, converted to SchemaID.
	 * @param index Index in collection of the value to be replaced
	 * 
	 */
	public void replaceIdAt(String value, int index) throws Exception {
		replaceIdAt(new com.altova.types.SchemaID(value), index);
	}

	// ---- Reference element ----

	/**
	 * Gets the count of Reference subelements.
	 * @return Count of Reference
	 * 
	 */
	public int getReferenceCount() {
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "Reference");
	}

	/**
	 * Tests if the object has a subelement Reference.
	 * @return True if the object has a subelement Reference
	 * 
	 */
	public boolean hasReference() {
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Reference");
	}

	/**
	 * Creates a new element object corresponding to Reference.
	 * @return The newly created element object
	 * 
	 */
	public ReferenceType newReference() {
		// Created in the owner document but not attached until addReference, insertReferenceAt or
		// replaceReferenceAt.
		org.w3c.dom.Document doc = domNode.getOwnerDocument();
		org.w3c.dom.Element e = doc.createElementNS("http://www.w3.org/2000/09/xmldsig#", "Reference");
		ReferenceType n = new ReferenceType(e);
		return n;
	}

	/**
	 * Gets the Reference[index] element.
	 * @param index Index of the desired Reference element.
	 * @return The object representing Reference[index].
	 * 
	 */
	public ReferenceType getReferenceAt(int index) throws Exception {
		// The index is zero-based and counts Reference children only.
		return new ReferenceType(dereference(getDomChildAt(1,
				"http://www.w3.org/2000/09/xmldsig#", "Reference", index)));
	}

	/**
	 * Starts a Reference element iteration.
	 * @return Object that can be supplied to getAdvancedReferenceCursor(). 
	 * 
	 */
	public org.w3c.dom.Node getStartingReferenceCursor() throws Exception {
		// collection object - return first occurrence
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Reference");

	}

	/**
	 * Advances a Reference element iteration.
	 * @param pCur Value returned by getStartingReferenceCursor() or a previous call to this function. 
	 * @return Object that can be supplied to getAdvancedReferenceCursor().
	 * 
	 */
	public org.w3c.dom.Node getAdvancedReferenceCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - advance cursor

		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Reference",
				pCur);

	}

	/**
	 * Returns the Reference element that the cursor points to.
	 * @param pCur Cursor position obtained by getStartingReferenceCursor()
	 * or getAdvancedReferenceCursor(). 
	 * @return The object representing Reference.
	 * @throws com.altova.xml.XmlException If the cursor is null.
	 * 
	 */
	public ReferenceType getReferenceValueAtCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - return object at pos pCur.
		if (pCur == null)
			throw new com.altova.xml.XmlException("Out of range");
		return new ReferenceType(dereference(pCur));

	}

	/**
	 * Gets the first Reference element.
	 * @return The object representing Reference.
	 * 
	 */
	public ReferenceType getReference() throws Exception {
		return getReferenceAt(0);
	}

	/**
	 * Removes the Reference[index] element.
	 * @param index Index of the element to be removed.
	 * 
	 */
	public void removeReferenceAt(int index) {
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Reference", index);
	}

	/**
	 * Removes all Reference sub-elements.
	 * 
	 */
	public void removeReference() {

		// Removes at index 0 until hasReference() is false, which leaves the Manifest below
		// getReferenceMinCount().
		while (hasReference())
			removeReferenceAt(0);
	}

	/**
	 * Adds a new Reference sub-element. 
	 * @param value Value to be appended (of type ReferenceType).
	 * 
	 */
	public void addReference(ReferenceType value) {

		// Appends without any count check; none is needed against the Integer.MAX_VALUE maximum.
		appendDomElement("http://www.w3.org/2000/09/xmldsig#", "Reference", value);

	}

	/**
	 * Inserts a new Reference sub-element. 
	 * @param value Value to be inserted (of type ReferenceType).
	 * @param index Index in collection where value is to be inserted
	 * 
	 */
	public void insertReferenceAt(ReferenceType value, int index) {

		insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "Reference", index, value);

	}

	/**
	 * Replaces the Reference[index] sub-element. 
	 * @param value Replacement value (of type ReferenceType).
	 * @param index Index in collection of the value to be replaced
	 * 
	 */
	public void replaceReferenceAt(ReferenceType value, int index) {

		replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "Reference", index, value);

	}

	/**
	 * Returns the minimum number of occurrences for Id.
	 * @see #getIdMaxCount
	 * 
	 */
	public static int getIdMinCount() {
		// Id is optional and occurs at most once, so a schema-valid Manifest has getIdCount() of 0
		// or 1.
		return 0;
	}

	/**
	 * Returns the maximum number of occurrences for Id.
	 * @see #getIdMinCount
	 * 
	 */
	public static int getIdMaxCount() {
		return 1;
	}

	/**
	 * Returns the minimum number of occurrences for Reference.
	 * @see #getReferenceMaxCount
	 * 
	 */
	public static int getReferenceMinCount() {
		// At least one Reference is required.
		return 1;
	}

	/**
	 * Returns the maximum number of occurrences for Reference.
	 * @see #getReferenceMinCount
	 * 
	 */
	public static int getReferenceMaxCount() {
		// No int count can exceed Integer.MAX_VALUE, so Reference has no effective upper limit.
		return java.lang.Integer.MAX_VALUE;
	}

}
