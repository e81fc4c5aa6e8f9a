package com.rsa.ctkip.toolkit.types.ds;

/**
 * Represents a Java binding of complex type 'ObjectType'.
 * Node kinds passed to the DOM helpers: 0 attribute, 2 text, 3 CDATA,
 * 4 comment, 5 processing instruction.
 */
public class ObjectType extends com.altova.xml.Node {
	/**
	 * Constructs a binding object from a DOM node.
	 * 
	 */
	public ObjectType(org.w3c.dom.Node e) {
		super(e);
	}

	public ObjectType(com.altova.xml.Document doc, String namespace, String localname, String prefixedName) {
		super(doc, namespace, localname, prefixedName);
	}

	public ObjectType(ObjectType node) {
		super(node);
	}

	public ObjectType(org.w3c.dom.Document doc) {
		super(doc);
	}

	/**
	 * Returns its argument unchanged, so every dereference(...) call in this class is a
	 * pass-through.
	 */
	private org.w3c.dom.Node dereference(org.w3c.dom.Node n) {
		return n;
	}

	/**
	 * Adjusts the namespace prefixes of the Id, MimeType and Encoding attributes.
	 */
	@Override
	public void adjustPrefix() {

		{
			// Only the Id, MimeType and Encoding attributes are walked, each as kind 0 with no
			// namespace and with false passed. No element children are visited, so any elements
			// under this node keep their prefixes.
			org.w3c.dom.Node n = getDomFirstChild(0, null, "Id");
			while (n != null) {
				internalAdjustPrefix(n, false);

				// The walk ends when getDomNextChild returns null. Each lookup is anchored on the
				// attribute just handled.
				n = getDomNextChild(0, null, "Id", n);
			}
		}

		{
			// Same walk for MimeType, run after every Id is done.
			org.w3c.dom.Node n = getDomFirstChild(0, null, "MimeType");
			while (n != null) {
				internalAdjustPrefix(n, false);

				n = getDomNextChild(0, null, "MimeType", n);
			}
		}

		{
			// Same walk for Encoding, run last.
			org.w3c.dom.Node n = getDomFirstChild(0, null, "Encoding");
			while (n != null) {
				internalAdjustPrefix(n, false);

				n = getDomNextChild(0, null, "Encoding", n);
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
		// The attribute text is copied into a new SchemaID, so changing the result does not write
		// back to the attribute.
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
		// Only a null cursor is rejected. Any other node is read as an Id value without checking
		// its name.
		return new com.altova.types.SchemaID(getDomNodeValue(dereference(pCur)));
	}

	/**
	 * Gets the first Id attribute.
	 * @return The object representing Id.
	 * 
	 */
	public com.altova.types.SchemaID getId() throws Exception {
		// First means index 0, the same node getStartingIdCursor returns.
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
		// A value whose isNull() is true adds nothing, and a null reference throws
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
		// Goes through the SchemaID overload, so the isNull rule also covers strings.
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

	// ---- MimeType attribute ----

	/**
	 * Gets the count of MimeType attributes.
	 * @return Count of MimeType
	 * 
	 */
	public int getMimeTypeCount() {
		return getDomChildCount(0, null, "MimeType");
	}

	/**
	 * Tests if the object has an attribute MimeType.
	 * @return True if the object has an attribute MimeType
	 * 
	 */
	public boolean hasMimeType() {
		return hasDomChild(0, null, "MimeType");
	}

	/**
	 * Creates a new attribute value object corresponding to MimeType.
	 * @return The newly created attribute value object
	 * 
	 */
	public com.altova.types.SchemaString newMimeType() {
		// The new value is detached until it is passed to addMimeType, insertMimeTypeAt or
		// replaceMimeTypeAt.
		com.altova.types.SchemaString newAttribute = new com.altova.types.SchemaString();
		return newAttribute;
	}

	/**
	 * Gets the MimeType[index] attribute.
	 * @param index Index of the desired MimeType attribute.
	 * @return The object representing MimeType[index].
	 * 
	 */
	public com.altova.types.SchemaString getMimeTypeAt(int index) throws Exception {
		// The attribute text is copied into a new SchemaString, so changing the result does not
		// change the attribute.
		return new com.altova.types.SchemaString(getDomNodeValue(
				dereference(getDomChildAt(0, null, "MimeType", index))));
	}

	/**
	 * Starts a MimeType attribute iteration.
	 * @return Object that can be supplied to getAdvancedMimeTypeCursor(). 
	 * 
	 */
	public org.w3c.dom.Node getStartingMimeTypeCursor() throws Exception {
		// collection object - return first occurrence
		return getDomFirstChild(0, null, "MimeType");
	}

	/**
	 * Advances a MimeType attribute iteration.
	 * @param pCur Value returned by getStartingMimeTypeCursor() or a previous call to this function. 
	 * @return Object that can be supplied to getAdvancedMimeTypeCursor().
	 * 
	 */
	public org.w3c.dom.Node getAdvancedMimeTypeCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - advance cursor

		return getDomNextChild(0, null, "MimeType", pCur);

	}

	/**
	 * Returns the MimeType attribute that the cursor points to.
	 * @param pCur Cursor position obtained by getStartingMimeTypeCursor()
	 * or getAdvancedMimeTypeCursor(). 
	 * @return The object representing MimeType.
	 * @throws com.altova.xml.XmlException If the cursor is null.
	 * 
	 */
	public com.altova.types.SchemaString getMimeTypeValueAtCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - return object at pos pCur.
		if (pCur == null)
			throw new com.altova.xml.XmlException("Out of range");
		return new com.altova.types.SchemaString(getDomNodeValue(dereference(pCur)));
	}

	/**
	 * Gets the first MimeType attribute.
	 * @return The object representing MimeType.
	 * 
	 */
	public com.altova.types.SchemaString getMimeType() throws Exception {
		return getMimeTypeAt(0);
	}

	/**
	 * Removes the MimeType[index] attribute.
	 * @param index Index of the attribute to be removed.
	 * 
	 */
	public void removeMimeTypeAt(int index) {
		removeDomChildAt(0, null, "MimeType", index);
	}

	/**
	 * Removes all MimeType attributes.
	 * 
	 */
	public void removeMimeType() {
		// Same removal rule as removeId: always index 0 until hasMimeType() is false.
		while (hasMimeType())
			removeMimeTypeAt(0);
	}

	/**
	 * Adds a new MimeType attribute unless the value is null.
	 * @param value Value to be added (of type SchemaString).
	 * 
	 */
	public void addMimeType(com.altova.types.SchemaString value) {
		// A value whose isNull() is true adds nothing, and a null reference throws
		// NullPointerException.
		if (!value.isNull())
			appendDomChild(0, null, "MimeType", value.toString());
	}

	/**
	 * Adds a new MimeType attribute unless the value is null.
	 * @param value Value to be added, converted to SchemaString.
	 * 
	 */
	public void addMimeType(String value) throws Exception {
		// Goes through the SchemaString overload, so the isNull rule applies to strings too.
		addMimeType(new com.altova.types.SchemaString(value));
	}

	/**
	 * Inserts a new MimeType attribute. 
	 * @param value Value to be inserted (of type SchemaString).
	 * @param index Index in collection where value is to be inserted
	 * 
	 */
	public void insertMimeTypeAt(com.altova.types.SchemaString value, int index) {
		// Unlike addMimeType there is no isNull check here.
		insertDomChildAt(0, null, "MimeType", index, value.toString());
	}

	/**
	 * Inserts a new MimeType attribute. 
	 * @param value Value to be inserted, converted to SchemaString.
	 * @param index Index in collection where value is to be inserted
	 * 
	 */
	public void insertMimeTypeAt(String value, int index) throws Exception {
		insertMimeTypeAt(new com.altova.types.SchemaString(value), index);
	}

	/**
	 * Replaces the MimeType[index] attribute. 
	 * @param value Replacement value (of type SchemaString).
	 * @param index Index in collection of the value to be replaced
	 * 
	 */
	public void replaceMimeTypeAt(com.altova.types.SchemaString value, int index) {
		replaceDomChildAt(0, null, "MimeType", index, value.toString());
	}

	/**
	 * Replaces the MimeType[index] attribute. 
	 * @param value Replacement value, converted to SchemaString.
	 * @param index Index in collection of the value to be replaced
	 * 
	 */
	public void replaceMimeTypeAt(String value, int index) throws Exception {
		replaceMimeTypeAt(new com.altova.types.SchemaString(value), index);
	}

	// ---- Encoding attribute ----

	/**
	 * Gets the count of Encoding attributes.
	 * @return Count of Encoding
	 * 
	 */
	public int getEncodingCount() {
		return getDomChildCount(0, null, "Encoding");
	}

	/**
	 * Tests if the object has an attribute Encoding.
	 * @return True if the object has an attribute Encoding
	 * 
	 */
	public boolean hasEncoding() {
		return hasDomChild(0, null, "Encoding");
	}

	/**
	 * Creates a new attribute value object corresponding to Encoding.
	 * @return The newly created attribute value object
	 * 
	 */
	public com.altova.types.SchemaString newEncoding() {
		// The new value is detached until it is passed to addEncoding, insertEncodingAt or
		// replaceEncodingAt.
		com.altova.types.SchemaString newAttribute = new com.altova.types.SchemaString();
		return newAttribute;
	}

	/**
	 * Gets the Encoding[index] attribute.
	 * @param index Index of the desired Encoding attribute.
	 * @return The object representing Encoding[index].
	 * 
	 */
	public com.altova.types.SchemaString getEncodingAt(int index) throws Exception {
		// The attribute text is copied into a new SchemaString, so changing the result does not
		// write back.
		return new com.altova.types.SchemaString(getDomNodeValue(
				dereference(getDomChildAt(0, null, "Encoding", index))));
	}

	/**
	 * Starts an Encoding attribute iteration.
	 * @return Object that can be supplied to getAdvancedEncodingCursor(). 
	 * 
	 */
	public org.w3c.dom.Node getStartingEncodingCursor() throws Exception {
		// collection object - return first occurrence
		return getDomFirstChild(0, null, "Encoding");
	}

	/**
	 * Advances an Encoding attribute iteration.
	 * @param pCur Value returned by getStartingEncodingCursor() or a previous call to this function. 
	 * @return Object that can be supplied to getAdvancedEncodingCursor().
	 * 
	 */
	public org.w3c.dom.Node getAdvancedEncodingCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - advance cursor

		return getDomNextChild(0, null, "Encoding", pCur);

	}

	/**
	 * Returns the Encoding attribute that the cursor points to.
	 * @param pCur Cursor position obtained by getStartingEncodingCursor()
	 * or getAdvancedEncodingCursor(). 
	 * @return The object representing Encoding.
	 * @throws com.altova.xml.XmlException If the cursor is null.
	 * 
	 */
	public com.altova.types.SchemaString getEncodingValueAtCursor(org.w3c.dom.Node pCur) throws Exception {
		// collection object - return object at pos pCur.
		if (pCur == null)
			throw new com.altova.xml.XmlException("Out of range");
		return new com.altova.types.SchemaString(getDomNodeValue(dereference(pCur)));
	}

	/**
	 * Gets the first Encoding attribute.
	 * @return The object representing Encoding.
	 * 
	 */
	public com.altova.types.SchemaString getEncoding() throws Exception {
		return getEncodingAt(0);
	}

	/**
	 * Removes the Encoding[index] attribute.
	 * @param index Index of the attribute to be removed.
	 * 
	 */
	public void removeEncodingAt(int index) {
		removeDomChildAt(0, null, "Encoding", index);
	}

	/**
	 * Removes all Encoding attributes.
	 * 
	 */
	public void removeEncoding() {
		// Same removal rule as removeId: always index 0 until hasEncoding() is false.
		while (hasEncoding())
			removeEncodingAt(0);
	}

	/**
	 * Adds a new Encoding attribute unless the value is null.
	 * @param value Value to be added (of type SchemaString).
	 * 
	 */
	public void addEncoding(com.altova.types.SchemaString value) {
		// A value whose isNull() is true adds nothing, and a null reference throws
		// NullPointerException.
		if (!value.isNull())
			appendDomChild(0, null, "Encoding", value.toString());
	}

	/**
	 * Adds a new Encoding attribute unless the value is null.
	 * @param value Value to be added, converted to SchemaString.
	 * 
	 */
	public void addEncoding(String value) throws Exception {
		addEncoding(new com.altova.types.SchemaString(value));
	}

	/**
	 * Inserts a new Encoding attribute. 
	 * @param value Value to be inserted (of type SchemaString).
	 * @param index Index in collection where value is to be inserted
	 * 
	 */
	public void insertEncodingAt(com.altova.types.SchemaString value, int index) {
		// Unlike addEncoding there is no isNull check here.
		insertDomChildAt(0, null, "Encoding", index, value.toString());
	}

	/**
	 * Inserts a new Encoding attribute. 
	 * @param value Value to be inserted, converted to SchemaString.
	 * @param index Index in collection where value is to be inserted
	 * 
	 */
	public void insertEncodingAt(String value, int index) throws Exception {
		insertEncodingAt(new com.altova.types.SchemaString(value), index);
	}

	/**
	 * Replaces the Encoding[index] attribute. 
	 * @param value Replacement value (of type SchemaString).
	 * @param index Index in collection of the value to be replaced
	 * 
	 */
	public void replaceEncodingAt(com.altova.types.SchemaString value, int index) {
		replaceDomChildAt(0, null, "Encoding", index, value.toString());
	}

	/**
	 * Replaces the Encoding[index] attribute. 
	 * @param value Replacement value, converted to SchemaString.
	 * @param index Index in collection of the value to be replaced
	 * 
	 */
	public void replaceEncodingAt(String value, int index) throws Exception {
		replaceEncodingAt(new com.altova.types.SchemaString(value), index);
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
		// data.
		appendDomChild(5, null, target.toString(), pi.toString());

	}

	/**
	 * Returns the minimum number of occurrences for Id.
	 * @see #getIdMaxCount
	 * 
	 */
	public static int getIdMinCount() {
		// Id, MimeType and Encoding are each optional and occur at most once. Nothing in this
		// class checks a count against these limits.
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
	 * Returns the minimum number of occurrences for MimeType.
	 * @see #getMimeTypeMaxCount
	 * 
	 */
	public static int getMimeTypeMinCount() {
		return 0;
	}

	/**
	 * Returns the maximum number of occurrences for MimeType.
	 * @see #getMimeTypeMinCount
	 * 
	 */
	public static int getMimeTypeMaxCount() {
		return 1;
	}

	/**
	 * Returns the minimum number of occurrences for Encoding.
	 * @see #getEncodingMaxCount
	 * 
	 */
	public static int getEncodingMinCount() {
		return 0;
	}

	/**
	 * Returns the maximum number of occurrences for Encoding.
	 * @see #getEncodingMinCount
	 * 
	 */
	public static int getEncodingMaxCount() {
		return 1;
	}

	/**
	 * Returns the string value of this node.
	 * @return String value of this node.
	 * 
	 */
	public com.altova.types.SchemaString getValue() {
		// Reads the value of this node itself, not of any attribute.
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
