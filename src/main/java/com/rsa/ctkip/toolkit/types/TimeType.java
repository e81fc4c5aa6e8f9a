package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaInteger;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Wrapper for a TimeType element with an optional TimeInterval child.
 */
public class TimeType extends com.altova.xml.Node {
    /**
     * Constructs a TimeType node from another TimeType node.
     *
     * @param type The node to be copied
     */
    public TimeType(TimeType type) {
        super(type);
    }

    /**
     * Constructs a TimeType node by wrapping a DOM node.
     *
     * @param n The input DOM node
     */
    public TimeType(Node n) {
        super(n);
    }

    /**
     * Constructs a TimeType node for a DOM document.
     *
     * @param document The DOM document.
     */
    public TimeType(Document document) {
        super(document);
    }

    /**
     * Constructs a TimeType node in the given document.
     *
     * @param owner The owner document.
     * @param namespaceURI The element namespace.
     * @param prefix The element prefix.
     * @param localName The element name.
     */
    public TimeType(com.altova.xml.Document owner, String namespaceURI, String prefix, String localName) {
        super(owner, namespaceURI, prefix, localName);
    }

    @Override
    public void adjustPrefix() {
        // Walks every TimeInterval child in document order until the cursor is null; children with
        // other names are not touched.
        for (Node c = getDomFirstChild(0,
                null, "TimeInterval");
                c != null; c = getDomNextChild(0,
                        null, "TimeInterval", c))
            internalAdjustPrefix(c, false);
    }

    /**
     * Returns how many TimeInterval nodes exist as children.
     *
     * @return Returns the number of TimeInterval nodes that exist.
     */
    public int getTimeIntervalCount() {
        // Counts the TimeInterval children actually present, since the add and insert methods do
        // not stop at the max count.
        return getDomChildCount(0,
                null, "TimeInterval");
    }

    /** Returns true if TimeInterval exists as a child. */
    public boolean hasTimeInterval() {
        return hasDomChild(0,
                null, "TimeInterval");
    }

    /** Creates a new xs:integer for the child TimeInterval. */
    public SchemaInteger newTimeInterval() {
        // The value is detached: nothing enters the document until it is passed to
        // addTimeInterval, insertTimeIntervalAt or replaceTimeIntervalAt.
        return new SchemaInteger();
    }

    /**
     * Returns the i-th child TimeInterval.
     *
     * @param idx The index of the node to be returned.
     * @return The i-th child TimeInterval.
     */
    public SchemaInteger getTimeIntervalAt(int idx) throws Exception {
        // idx is zero-based; the text of that TimeInterval element is read and wrapped as
        // xs:integer.
        return new SchemaInteger(getDomNodeValue(dereference(getDomChildAt(
                0,
                null, "TimeInterval", idx))));
    }

    /** Returns the start iterator cursor for TimeInterval. */
    public Node getStartingTimeIntervalCursor() throws Exception {
        return getDomFirstChild(0,
                null, "TimeInterval");
    }

    /** Returns the advanced iterator cursor for TimeInterval. */
    public Node getAdvancedTimeIntervalCursor(Node cursor) throws Exception {
        return getDomNextChild(0,
                null, "TimeInterval",
                cursor);
    }

    /** Returns the value at the cursor position for TimeInterval. */
    public SchemaInteger getTimeIntervalValueAtCursor(Node cursor)
            throws Exception {
        // A null cursor is what the starting cursor gives when no TimeInterval exists and what the
        // advance gives past the last one, so it has no value to read.
        if (cursor == null) throw new XmlException("Out of range");
        return new SchemaInteger(
                getDomNodeValue(
                        dereference(cursor)));
    }

    /**
     * Returns the first TimeInterval child.
     *
     * @return Returns the first TimeInterval node.
     */
    public SchemaInteger getTimeInterval() throws Exception {
        // Index 0 is the only slot the schema allows, given a max count of 1.
        return getTimeIntervalAt(
                0);

    }

    /**
     * Removes the i-th TimeInterval child.
     *
     * @param idx The index of the node to be removed.
     */
    public void removeTimeIntervalAt(int idx) {
        removeDomChildAt(0,
                null, "TimeInterval", idx);

    }

    /** Removes all TimeInterval children. */
    public void removeTimeInterval() {
        // Always removes index 0 because the remaining children shift down after each removal; the
        // loop stops once none is left.
        while (hasTimeInterval()) removeTimeIntervalAt(
                0);

    }

    /**
     * Adds a child TimeInterval.
     *
     * @param val The value to be added as a child.
     */
    public void addTimeInterval(SchemaInteger val) {
        // A null value appends nothing and raises nothing, so the count can stay unchanged after
        // this call.
        if (!val.isNull())
            appendDomChild(0,
                    null, "TimeInterval",
                    val.toString());

    }

    /**
     * Adds a child TimeInterval from its string value.
     *
     * @param val The value to be added as a child.
     */
    public void addTimeInterval(String val) throws Exception {
        addTimeInterval(new SchemaInteger(val));
    }

    /**
     * Inserts a new TimeInterval child node.
     *
     * @param val The value of the node to be inserted.
     * @param idx The index where the node is to be inserted.
     */
    public void insertTimeIntervalAt(SchemaInteger val, int idx) {
        // Unlike addTimeInterval there is no isNull check here; val.toString() is inserted as it
        // stands.
        insertDomChildAt(0,
                null, "TimeInterval",
                idx, val.toString());

    }

    /**
     * Inserts a new TimeInterval child node.
     *
     * @param val The value of the node to be inserted.
     * @param idx The index where the node is to be inserted.
     */
    public void insertTimeIntervalAt(String val, int idx) throws Exception {
        insertTimeIntervalAt(new SchemaInteger(val), idx);
    }

    /**
     * Replaces the i-th TimeInterval child node with a new one.
     *
     * @param val The value of the replacement child.
     * @param idx The index of the node to be replaced.
     */
    public void replaceTimeIntervalAt(SchemaInteger val, int idx) {
        replaceDomChildAt(0,
                null, "TimeInterval",
                idx, val.toString());

    }

    /**
     * Replaces the i-th TimeInterval child node with a new one.
     *
     * @param val The value of the replacement child.
     * @param idx The index of the node to be replaced.
     */
    public void replaceTimeIntervalAt(String val, int idx) throws Exception {
        replaceTimeIntervalAt(new SchemaInteger(val), idx);
    }

/**
 * Returns the node unchanged, so every read works directly on the matched child.
 */
private org.w3c.dom.Node dereference(org.w3c.dom.Node item) {
    return item;
}

/**
 * Schema bounds say TimeInterval is optional and single; add and insert do not consult these
 * values.
 */
public static int getTimeIntervalMaxCount() {
return 1;
}

public static int getTimeIntervalMinCount() {
return 0;
}

}
