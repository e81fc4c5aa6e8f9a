/*
 * Wraps an extension element whose single Data child holds base64 text, read and written as
 * SchemaBase64Binary values. The accessors work directly on the wrapped node's Data children
 * through inherited DOM helpers, in the same pattern as ServerHelloPDU: count, presence, index and
 * cursor reads, and add, insert, replace and remove writes.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaBase64Binary;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ServerInfoType extends AbstractExtensionType {

    public ServerInfoType(ServerInfoType node) {
        super(node);
    }

    public ServerInfoType(Node node) {
        super(node);
    }

    public ServerInfoType(Document doc) {
        super(doc);
    }

    public ServerInfoType(com.altova.xml.Document doc, String ns, String name, String prefix) {
        super(doc, ns, name, prefix);
    }

    /**
     * Gives each Data child internalAdjustPrefix, then lets AbstractExtensionType handle this node
     * itself.
     */
    public void adjustPrefix() {
        int count = getDomChildCount(1, null, "Data");
        Node inode = getDomFirstChild(1, null, "Data");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(inode, false);
            inode = getDomNextChild(1, null, "Data", inode);
        }

        super.adjustPrefix();
    }

    public int getDataCount() {
        return getDomChildCount(1, null, "Data");
    }

    public boolean hasData() {
        return hasDomChild(1, null, "Data");
    }

    public SchemaBase64Binary newData() {
        return new SchemaBase64Binary();
    }

    /**
     * Builds a new SchemaBase64Binary from the index-th Data child's text; the result is a
     * separate value object, not a view on the node.
     */
    public SchemaBase64Binary getDataAt(int index) throws Exception {
        return new SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt(1, null, "Data", index))));
    }

    public org.w3c.dom.Node getStartingDataCursor() throws Exception {
        return getDomFirstChild(1, null, "Data");
    }

    public org.w3c.dom.Node getAdvancedDataCursor(org.w3c.dom.Node cursor) throws Exception {
        return getDomNextChild(1, null, "Data", cursor);
    }

    /**
     * A null cursor raises XmlException "Out of range" instead of being read.
     */
    public SchemaBase64Binary getDataValueAtCursor(org.w3c.dom.Node cursor) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new SchemaBase64Binary(getDomNodeValue(dereference(cursor)));
    }

    public SchemaBase64Binary getData() throws Exception {
        return getDataAt(0);
    }

    public void removeDataAt(int index) {
        removeDomChildAt(1, null, "Data", index);
    }

    /**
     * Deletes index 0 until no Data child is left; with none present it does nothing.
     */
    public void removeData() {
        while (hasData())
            removeDataAt(0);
    }

    /**
     * Skips a value whose isNull is true; otherwise appends its string form as a new Data child.
     */
    public void addData(SchemaBase64Binary value) {
        if (value.isNull())
            return;
        appendDomChild(1, null, "Data", value.toString());
    }

    public void addData(String value) throws Exception {
        addData(new SchemaBase64Binary(value));
    }

    /**
     * Writes value.toString() at index without the isNull skip that addData applies.
     */
    public void insertDataAt(SchemaBase64Binary value, int index) {
        insertDomChildAt(1, null, "Data", index, value.toString());
    }

    public void insertDataAt(String value, int index) throws Exception {
        insertDataAt(new SchemaBase64Binary(value), index);
    }

    public void replaceDataAt(SchemaBase64Binary value, int index) {
        replaceDomChildAt(1, null, "Data", index, value.toString());
    }

    public void replaceDataAt(String value, int index) throws Exception {
        replaceDataAt(new SchemaBase64Binary(value), index);
    }

    private Node dereference(Node item) {
        return item;
    }

    /**
     * Data must appear exactly once (1..1); the add methods do not enforce this bound.
     */
    public static int getDataMinCount() { return 1; }

    public static int getDataMaxCount() { return 1; }

}
