package com.rsa.ctkip.toolkit.types;

import com.altova.xml.XmlException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Wrapper for a TokenPlatformInfoType element with optional KeyLocation and
 * AlgorithmLocation children.
 */
public class TokenPlatformInfoType extends com.altova.xml.Node {
    /**
     * Constructs a TokenPlatformInfoType node from another one.
     *
     * @param type The node to be copied
     */
    public TokenPlatformInfoType(TokenPlatformInfoType type) {
        super(type);
    }

    /**
     * Constructs a TokenPlatformInfoType node by wrapping a DOM node.
     *
     * @param n The input DOM node
     */
    public TokenPlatformInfoType(Node n) {
        super(n);
    }

    /**
     * Constructs a TokenPlatformInfoType node for a DOM document.
     *
     * @param document The DOM document.
     */
    public TokenPlatformInfoType(Document document) {
        super(document);
    }

    /**
     * Constructs a TokenPlatformInfoType node in the given document.
     *
     * @param owner The owner document.
     * @param namespaceURI The element namespace.
     * @param prefix The element prefix.
     * @param localName The element name.
     */
    public TokenPlatformInfoType(com.altova.xml.Document owner, String namespaceURI, String prefix, String localName) {
        super(owner, namespaceURI, prefix, localName);
    }

    @Override
    public void adjustPrefix() {
        // KeyLocation children are visited first, then AlgorithmLocation; each loop only touches
        // children of its own name.
        for (Node c = getDomFirstChild(0,
                null, "KeyLocation");
                c != null; c = getDomNextChild(0,
                        null, "KeyLocation", c))
            internalAdjustPrefix(c, false);
        for (Node c = getDomFirstChild(0,
                null, "AlgorithmLocation");
                c != null; c = getDomNextChild(0,
                        null, "AlgorithmLocation", c))
            internalAdjustPrefix(c, false);
    }

    /**
     * Returns how many KeyLocation nodes exist as children.
     *
     * @return Returns the number of KeyLocation nodes that exist.
     */
    public int getKeyLocationCount() {
        // Counts only KeyLocation elements, not AlgorithmLocation siblings, and can exceed the max
        // count because add and insert do not check it.
        return getDomChildCount(0,
                null, "KeyLocation");
    }

    /** Returns true if KeyLocation exists as a child. */
    public boolean hasKeyLocation() {
        return hasDomChild(0,
                null, "KeyLocation");
    }

    /** Creates a new PlatformType for the child KeyLocation. */
    public PlatformType newKeyLocation() {
        // The PlatformType is detached; it enters the document only through addKeyLocation,
        // insertKeyLocationAt or replaceKeyLocationAt.
        return new PlatformType();
    }

    /**
     * Returns the i-th child KeyLocation.
     *
     * @param idx The index of the node to be returned.
     * @return The i-th child KeyLocation.
     */
    public PlatformType getKeyLocationAt(int idx) throws Exception {
        // idx is zero-based; the child's text value becomes the PlatformType, so KeyLocation is
        // read as a simple value.
        return new PlatformType(getDomNodeValue(dereference(getDomChildAt(
                0,
                null, "KeyLocation", idx))));
    }

    /** Returns the start iterator cursor for KeyLocation. */
    public Node getStartingKeyLocationCursor() throws Exception {
        return getDomFirstChild(0,
                null, "KeyLocation");
    }

    /** Returns the advanced iterator cursor for KeyLocation. */
    public Node getAdvancedKeyLocationCursor(Node cursor) throws Exception {
        return getDomNextChild(0,
                null, "KeyLocation",
                cursor);
    }

    /** Returns the value at the cursor position for KeyLocation. */
    public PlatformType getKeyLocationValueAtCursor(Node cursor)
            throws Exception {
        // A null cursor is returned at the start when no KeyLocation exists and after the last
        // one, so there is nothing to read.
        if (cursor == null) throw new XmlException("Out of range");
        return new PlatformType(
                getDomNodeValue(
                        dereference(cursor)));
    }

    /**
     * Returns the first KeyLocation child.
     *
     * @return Returns the first KeyLocation node.
     */
    public PlatformType getKeyLocation() throws Exception {
        // Index 0 is the single slot the schema allows for KeyLocation.
        return getKeyLocationAt(
                0);

    }

    /**
     * Removes the i-th KeyLocation child.
     *
     * @param idx The index of the node to be removed.
     */
    public void removeKeyLocationAt(int idx) {
        removeDomChildAt(0,
                null, "KeyLocation", idx);

    }

    /** Removes all KeyLocation children. */
    public void removeKeyLocation() {
        // Removes index 0 on each pass since the rest shift down; ends when hasKeyLocation is
        // false.
        while (hasKeyLocation()) removeKeyLocationAt(
                0);

    }

    /**
     * Adds a child KeyLocation.
     *
     * @param val The value to be added as a child.
     */
    public void addKeyLocation(PlatformType val) {
        // A null value appends nothing and raises nothing; only the toString text is stored, not
        // the PlatformType object.
        if (!val.isNull())
            appendDomChild(0,
                    null, "KeyLocation",
                    val.toString());

    }

    /**
     * Adds a child KeyLocation from its string value.
     *
     * @param val The value to be added as a child.
     */
    public void addKeyLocation(String val) throws Exception {
        // The string passes through PlatformType before it is stored, so the stored text is its
        // toString form.
        addKeyLocation(new PlatformType(val));
    }

    /**
     * Inserts a new KeyLocation child node.
     *
     * @param val The value of the node to be inserted.
     * @param idx The index where the node is to be inserted.
     */
    public void insertKeyLocationAt(PlatformType val, int idx) {
        // Unlike addKeyLocation there is no isNull check before val.toString() is inserted.
        insertDomChildAt(0,
                null, "KeyLocation",
                idx, val.toString());

    }

    /**
     * Inserts a new KeyLocation child node.
     *
     * @param val The value of the node to be inserted.
     * @param idx The index where the node is to be inserted.
     */
    public void insertKeyLocationAt(String val, int idx) throws Exception {
        insertKeyLocationAt(new PlatformType(val), idx);
    }

    /**
     * Replaces the i-th KeyLocation child node with a new one.
     *
     * @param val The value of the replacement child.
     * @param idx The index of the node to be replaced.
     */
    public void replaceKeyLocationAt(PlatformType val, int idx) {
        replaceDomChildAt(0,
                null, "KeyLocation",
                idx, val.toString());

    }

    /**
     * Replaces the i-th KeyLocation child node with a new one.
     *
     * @param val The value of the replacement child.
     * @param idx The index of the node to be replaced.
     */
    public void replaceKeyLocationAt(String val, int idx) throws Exception {
        replaceKeyLocationAt(new PlatformType(val), idx);
    }

    /**
     * Returns how many AlgorithmLocation nodes exist as children.
     *
     * @return Returns the number of AlgorithmLocation nodes that exist.
     */
    public int getAlgorithmLocationCount() {
        // Counts only AlgorithmLocation elements; KeyLocation siblings are kept apart by name.
        return getDomChildCount(0,
                null, "AlgorithmLocation");
    }

    /** Returns true if AlgorithmLocation exists as a child. */
    public boolean hasAlgorithmLocation() {
        return hasDomChild(0,
                null, "AlgorithmLocation");
    }

    /** Creates a new PlatformType for the child AlgorithmLocation. */
    public PlatformType newAlgorithmLocation() {
        return new PlatformType();
    }

    /**
     * Returns the i-th child AlgorithmLocation.
     *
     * @param idx The index of the node to be returned.
     * @return The i-th child AlgorithmLocation.
     */
    public PlatformType getAlgorithmLocationAt(int idx) throws Exception {
        // idx is zero-based; the AlgorithmLocation text is read as a PlatformType value.
        return new PlatformType(getDomNodeValue(dereference(getDomChildAt(
                0,
                null, "AlgorithmLocation", idx))));
    }

    /** Returns the start iterator cursor for AlgorithmLocation. */
    public Node getStartingAlgorithmLocationCursor() throws Exception {
        return getDomFirstChild(0,
                null, "AlgorithmLocation");
    }

    /** Returns the advanced iterator cursor for AlgorithmLocation. */
    public Node getAdvancedAlgorithmLocationCursor(Node cursor)
            throws Exception {
        return getDomNextChild(0,
                null, "AlgorithmLocation",
                cursor);
    }

    /** Returns the value at the cursor position for AlgorithmLocation. */
    public PlatformType getAlgorithmLocationValueAtCursor(Node cursor)
            throws Exception {
        // A null cursor marks no AlgorithmLocation or the end of iteration, so it has no value.
        if (cursor == null) throw new XmlException("Out of range");
        return new PlatformType(
                getDomNodeValue(
                        dereference(cursor)));
    }

    /**
     * Returns the first AlgorithmLocation child.
     *
     * @return Returns the first AlgorithmLocation node.
     */
    public PlatformType getAlgorithmLocation() throws Exception {
        // Index 0 is the single slot the schema allows for AlgorithmLocation.
        return getAlgorithmLocationAt(
                0);

    }

    /**
     * Removes the i-th AlgorithmLocation child.
     *
     * @param idx The index of the node to be removed.
     */
    public void removeAlgorithmLocationAt(int idx) {
        removeDomChildAt(0,
                null, "AlgorithmLocation", idx);

    }

    /** Removes all AlgorithmLocation children. */
    public void removeAlgorithmLocation() {
        // Removes index 0 on each pass since the rest shift down; KeyLocation children stay.
        while (hasAlgorithmLocation()) removeAlgorithmLocationAt(
                0);

    }

    /**
     * Adds a child AlgorithmLocation.
     *
     * @param val The value to be added as a child.
     */
    public void addAlgorithmLocation(PlatformType val) {
        // A null value appends nothing and raises nothing.
        if (!val.isNull())
            appendDomChild(0,
                    null, "AlgorithmLocation",
                    val.toString());

    }

    /**
     * Adds a child AlgorithmLocation from its string value.
     *
     * @param val The value to be added as a child.
     */
    public void addAlgorithmLocation(String val) throws Exception {
        addAlgorithmLocation(new PlatformType(val));
    }

    /**
     * Inserts a new AlgorithmLocation child node.
     *
     * @param val The value of the node to be inserted.
     * @param idx The index where the node is to be inserted.
     */
    public void insertAlgorithmLocationAt(PlatformType val, int idx) {
        // Unlike addAlgorithmLocation there is no isNull check before val.toString() is inserted.
        insertDomChildAt(0,
                null, "AlgorithmLocation",
                idx, val.toString());

    }

    /**
     * Inserts a new AlgorithmLocation child node.
     *
     * @param val The value of the node to be inserted.
     * @param idx The index where the node is to be inserted.
     */
    public void insertAlgorithmLocationAt(String val, int idx)
            throws Exception {
        insertAlgorithmLocationAt(new PlatformType(val), idx);
    }

    /**
     * Replaces the i-th AlgorithmLocation child node with a new one.
     *
     * @param val The value of the replacement child.
     * @param idx The index of the node to be replaced.
     */
    public void replaceAlgorithmLocationAt(PlatformType val, int idx) {
        replaceDomChildAt(0,
                null, "AlgorithmLocation",
                idx, val.toString());

    }

    /**
     * Replaces the i-th AlgorithmLocation child node with a new one.
     *
     * @param val The value of the replacement child.
     * @param idx The index of the node to be replaced.
     */
    public void replaceAlgorithmLocationAt(String val, int idx)
            throws Exception {
        replaceAlgorithmLocationAt(new PlatformType(val), idx);
    }

/**
 * Returns the node unchanged, so every read works directly on the matched child.
 */
private org.w3c.dom.Node dereference(org.w3c.dom.Node item) {
    return item;
}

/**
 * Both children are optional and single; the add and insert methods do not check these bounds.
 */
public static int getAlgorithmLocationMaxCount() {
return 1;
}

public static int getAlgorithmLocationMinCount() {
return 0;
}

public static int getKeyLocationMaxCount() {
return 1;
}

public static int getKeyLocationMinCount() {
return 0;
}

}
