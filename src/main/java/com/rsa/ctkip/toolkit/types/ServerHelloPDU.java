/*
 * Wraps a ServerHelloPDU XML element and gives one group of accessors per child element name.
 * KeyType, EncryptionAlgorithm and MacAlgorithm hold text values that are read and written as
 * AlgorithmType strings. EncryptionKey, Payload, Extensions and Mac are whole elements, handed out
 * as KeyInfoType, PayloadType, ExtensionsType and MacType wrappers. Every accessor works directly
 * on the DOM children of the wrapped node through inherited helpers, so the class keeps no state
 * of its own beyond that node. Each group offers count, presence, index and cursor reads plus add,
 * insert, replace and remove writes, and static methods report each child's allowed occurrence
 * range.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.xml.XmlException;
import com.rsa.ctkip.toolkit.types.ds.KeyInfoType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Inherits the wrapped node (domNode), the DOM child helpers and the base adjustPrefix from
 * AbstractResponseType; everything declared here is built on those.
 */
public class ServerHelloPDU extends AbstractResponseType {

    /**
     * All four constructors only forward to AbstractResponseType, which decides how the wrapped
     * node is obtained from another wrapper, a node or a document.
     */
    public ServerHelloPDU(ServerHelloPDU node) {
        super(node);
    }

    public ServerHelloPDU(Node node) {
        super(node);
    }

    public ServerHelloPDU(Document doc) {
        super(doc);
    }

    public ServerHelloPDU(com.altova.xml.Document doc, String ns, String name, String prefix) {
        super(doc, ns, name, prefix);
    }

    /**
     * Visits the child groups in a fixed order and calls internalAdjustPrefix on every matching
     * child. For the element-valued groups it also wraps each child and calls that wrapper's own
     * adjustPrefix, so nested elements are handled as well. The superclass call comes only after
     * all children are done.
     */
    public void adjustPrefix() {
        // The count is taken once before the walk; the loop then starts at the first match and
        // steps with getDomNextChild, visiting count children.
        int count = getDomChildCount(1, null, "KeyType");
        Node inode = getDomFirstChild(1, null, "KeyType");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(inode, false);
            inode = getDomNextChild(1, null, "KeyType", inode);
        }

        // EncryptionAlgorithm and MacAlgorithm are text-valued like KeyType, so they get the
        // prefix adjustment only and are not descended into.
        count = getDomChildCount(1, null, "EncryptionAlgorithm");
        inode = getDomFirstChild(1, null, "EncryptionAlgorithm");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(inode, false);
            inode = getDomNextChild(1, null, "EncryptionAlgorithm", inode);
        }

        count = getDomChildCount(1, null, "MacAlgorithm");
        inode = getDomFirstChild(1, null, "MacAlgorithm");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(inode, false);
            inode = getDomNextChild(1, null, "MacAlgorithm", inode);
        }

        count = getDomChildCount(1, null, "EncryptionKey");
        inode = getDomFirstChild(1, null, "EncryptionKey");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(inode, false);
            // The EncryptionKey child is descended into through the KeyInfoType wrapper from the
            // ds subpackage, which applies its own prefix rules to the nested content.
            new com.rsa.ctkip.toolkit.types.ds.KeyInfoType(inode).adjustPrefix();
            inode = getDomNextChild(1, null, "EncryptionKey", inode);
        }

        count = getDomChildCount(1, null, "Payload");
        inode = getDomFirstChild(1, null, "Payload");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(inode, false);
            // Payload, Extensions and Mac children are descended into the same way through their
            // own wrapper types.
            new com.rsa.ctkip.toolkit.types.PayloadType(inode).adjustPrefix();
            inode = getDomNextChild(1, null, "Payload", inode);
        }

        count = getDomChildCount(1, null, "Extensions");
        inode = getDomFirstChild(1, null, "Extensions");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(inode, false);
            new com.rsa.ctkip.toolkit.types.ExtensionsType(inode).adjustPrefix();
            inode = getDomNextChild(1, null, "Extensions", inode);
        }

        count = getDomChildCount(1, null, "Mac");
        inode = getDomFirstChild(1, null, "Mac");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(inode, false);
            new com.rsa.ctkip.toolkit.types.MacType(inode).adjustPrefix();
            inode = getDomNextChild(1, null, "Mac", inode);
        }

        // Runs last, after every child group has been handled.
        super.adjustPrefix();
    }

    public int getKeyTypeCount() {
        return getDomChildCount(1, null, "KeyType");
    }

    public boolean hasKeyType() {
        return hasDomChild(1, null, "KeyType");
    }

    /**
     * Returns a fresh, detached AlgorithmType. Nothing is written to the document until it is
     * passed to addKeyType, insertKeyTypeAt or replaceKeyTypeAt.
     */
    public AlgorithmType newKeyType() {
        return new AlgorithmType();
    }

    /**
     * Reads the text of the index-th KeyType child through getDomNodeValue and builds a new
     * AlgorithmType from that string. The result is a separate value object, not a view on the
     * node.
     */
    public AlgorithmType getKeyTypeAt(int index) throws Exception {
        return new AlgorithmType(getDomNodeValue(dereference(getDomChildAt(1, null, "KeyType", index))));
    }

    /**
     * Starts a cursor walk. Pass the returned node to getKeyTypeValueAtCursor to read it, and to
     * getAdvancedKeyTypeCursor to move to the next KeyType child.
     */
    public org.w3c.dom.Node getStartingKeyTypeCursor() throws Exception {
        return getDomFirstChild(1, null, "KeyType");
    }

    public org.w3c.dom.Node getAdvancedKeyTypeCursor(org.w3c.dom.Node cursor) throws Exception {
        return getDomNextChild(1, null, "KeyType", cursor);
    }

    /**
     * A null cursor is rejected with XmlException "Out of range" before any read is attempted.
     */
    public AlgorithmType getKeyTypeValueAtCursor(org.w3c.dom.Node cursor) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new AlgorithmType(getDomNodeValue(dereference(cursor)));
    }

    /**
     * Shortcut for index 0, which matches the single allowed KeyType reported by
     * getKeyTypeMaxCount.
     */
    public AlgorithmType getKeyType() throws Exception {
        return getKeyTypeAt(0);
    }

    public void removeKeyTypeAt(int index) {
        removeDomChildAt(1, null, "KeyType", index);
    }

    /**
     * Removes every KeyType child by deleting index 0 until hasKeyType is false. With two children
     * it removes index 0 twice; with none it does nothing.
     */
    public void removeKeyType() {
        while (hasKeyType())
            removeKeyTypeAt(0);
    }

    /**
     * A value whose isNull is true is skipped without a write. Otherwise its string form becomes
     * the text of a new KeyType child appended at the end.
     */
    public void addKeyType(AlgorithmType value) {
        if (value.isNull())
            return;
        appendDomChild(1, null, "KeyType", value.toString());
    }

    /**
     * Builds the AlgorithmType from the string first, which is where the declared exception can
     * arise, then follows the typed overload.
     */
    public void addKeyType(String value) throws Exception {
        addKeyType(new AlgorithmType(value));
    }

    /**
     * Writes value.toString() as a new KeyType child at position index, without the isNull skip
     * that addKeyType applies.
     */
    public void insertKeyTypeAt(AlgorithmType value, int index) {
        insertDomChildAt(1, null, "KeyType", index, value.toString());
    }

    public void insertKeyTypeAt(String value, int index) throws Exception {
        insertKeyTypeAt(new AlgorithmType(value), index);
    }

    /**
     * Overwrites the text of the KeyType child at index with value.toString(); as with insertion,
     * no isNull check is made.
     */
    public void replaceKeyTypeAt(AlgorithmType value, int index) {
        replaceDomChildAt(1, null, "KeyType", index, value.toString());
    }

    public void replaceKeyTypeAt(String value, int index) throws Exception {
        replaceKeyTypeAt(new AlgorithmType(value), index);
    }

    /**
     * The EncryptionAlgorithm accessors follow the KeyType pattern: text parsed into AlgorithmType
     * on read, and string form written on add, insert and replace.
     */
    public int getEncryptionAlgorithmCount() {
        return getDomChildCount(1, null, "EncryptionAlgorithm");
    }

    public boolean hasEncryptionAlgorithm() {
        return hasDomChild(1, null, "EncryptionAlgorithm");
    }

    public AlgorithmType newEncryptionAlgorithm() {
        return new AlgorithmType();
    }

    /**
     * Each call builds a new AlgorithmType from the child's current text, so it reflects the
     * document at the moment of the call.
     */
    public AlgorithmType getEncryptionAlgorithmAt(int index) throws Exception {
        return new AlgorithmType(getDomNodeValue(dereference(getDomChildAt(1, null, "EncryptionAlgorithm", index))));
    }

    public org.w3c.dom.Node getStartingEncryptionAlgorithmCursor() throws Exception {
        return getDomFirstChild(1, null, "EncryptionAlgorithm");
    }

    public org.w3c.dom.Node getAdvancedEncryptionAlgorithmCursor(org.w3c.dom.Node cursor) throws Exception {
        return getDomNextChild(1, null, "EncryptionAlgorithm", cursor);
    }

    public AlgorithmType getEncryptionAlgorithmValueAtCursor(org.w3c.dom.Node cursor) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new AlgorithmType(getDomNodeValue(dereference(cursor)));
    }

    public AlgorithmType getEncryptionAlgorithm() throws Exception {
        return getEncryptionAlgorithmAt(0);
    }

    public void removeEncryptionAlgorithmAt(int index) {
        removeDomChildAt(1, null, "EncryptionAlgorithm", index);
    }

    /**
     * Clears every EncryptionAlgorithm child by repeatedly removing index 0, the same way
     * removeKeyType does.
     */
    public void removeEncryptionAlgorithm() {
        while (hasEncryptionAlgorithm())
            removeEncryptionAlgorithmAt(0);
    }

    /**
     * As in addKeyType, a null AlgorithmType leaves the document unchanged.
     */
    public void addEncryptionAlgorithm(AlgorithmType value) {
        if (value.isNull())
            return;
        appendDomChild(1, null, "EncryptionAlgorithm", value.toString());
    }

    public void addEncryptionAlgorithm(String value) throws Exception {
        addEncryptionAlgorithm(new AlgorithmType(value));
    }

    /**
     * No isNull check, so the value's string form is written at index as is.
     */
    public void insertEncryptionAlgorithmAt(AlgorithmType value, int index) {
        insertDomChildAt(1, null, "EncryptionAlgorithm", index, value.toString());
    }

    public void insertEncryptionAlgorithmAt(String value, int index) throws Exception {
        insertEncryptionAlgorithmAt(new AlgorithmType(value), index);
    }

    public void replaceEncryptionAlgorithmAt(AlgorithmType value, int index) {
        replaceDomChildAt(1, null, "EncryptionAlgorithm", index, value.toString());
    }

    public void replaceEncryptionAlgorithmAt(String value, int index) throws Exception {
        replaceEncryptionAlgorithmAt(new AlgorithmType(value), index);
    }

    /**
     * The MacAlgorithm accessors repeat the same text-valued pattern for MacAlgorithm children.
     */
    public int getMacAlgorithmCount() {
        return getDomChildCount(1, null, "MacAlgorithm");
    }

    public boolean hasMacAlgorithm() {
        return hasDomChild(1, null, "MacAlgorithm");
    }

    public AlgorithmType newMacAlgorithm() {
        return new AlgorithmType();
    }

    public AlgorithmType getMacAlgorithmAt(int index) throws Exception {
        return new AlgorithmType(getDomNodeValue(dereference(getDomChildAt(1, null, "MacAlgorithm", index))));
    }

    public org.w3c.dom.Node getStartingMacAlgorithmCursor() throws Exception {
        return getDomFirstChild(1, null, "MacAlgorithm");
    }

    public org.w3c.dom.Node getAdvancedMacAlgorithmCursor(org.w3c.dom.Node cursor) throws Exception {
        return getDomNextChild(1, null, "MacAlgorithm", cursor);
    }

    /**
     * A null cursor raises XmlException "Out of range" here too.
     */
    public AlgorithmType getMacAlgorithmValueAtCursor(org.w3c.dom.Node cursor) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new AlgorithmType(getDomNodeValue(dereference(cursor)));
    }

    public AlgorithmType getMacAlgorithm() throws Exception {
        return getMacAlgorithmAt(0);
    }

    public void removeMacAlgorithmAt(int index) {
        removeDomChildAt(1, null, "MacAlgorithm", index);
    }

    public void removeMacAlgorithm() {
        while (hasMacAlgorithm())
            removeMacAlgorithmAt(0);
    }

    /**
     * A null value is skipped; otherwise a MacAlgorithm child is appended with the value's string
     * form.
     */
    public void addMacAlgorithm(AlgorithmType value) {
        if (value.isNull())
            return;
        appendDomChild(1, null, "MacAlgorithm", value.toString());
    }

    public void addMacAlgorithm(String value) throws Exception {
        addMacAlgorithm(new AlgorithmType(value));
    }

    public void insertMacAlgorithmAt(AlgorithmType value, int index) {
        insertDomChildAt(1, null, "MacAlgorithm", index, value.toString());
    }

    public void insertMacAlgorithmAt(String value, int index) throws Exception {
        insertMacAlgorithmAt(new AlgorithmType(value), index);
    }

    public void replaceMacAlgorithmAt(AlgorithmType value, int index) {
        replaceDomChildAt(1, null, "MacAlgorithm", index, value.toString());
    }

    public void replaceMacAlgorithmAt(String value, int index) throws Exception {
        replaceMacAlgorithmAt(new AlgorithmType(value), index);
    }

    /**
     * EncryptionKey is element-valued. Its accessors hand out KeyInfoType wrappers around child
     * nodes instead of values parsed from text.
     */
    public int getEncryptionKeyCount() {
        return getDomChildCount(1, null, "EncryptionKey");
    }

    public boolean hasEncryptionKey() {
        return hasDomChild(1, null, "EncryptionKey");
    }

    /**
     * Creates an EncryptionKey element with a null namespace in the same owner document as this
     * node and wraps it as KeyInfoType. It is not attached until passed to addEncryptionKey,
     * insertEncryptionKeyAt or replaceEncryptionKeyAt.
     */
    public com.rsa.ctkip.toolkit.types.ds.KeyInfoType newEncryptionKey() {
        return new com.rsa.ctkip.toolkit.types.ds.KeyInfoType(domNode.getOwnerDocument().createElementNS(null, "EncryptionKey"));
    }

    /**
     * Wraps the index-th EncryptionKey child node itself rather than reading its text.
     */
    public com.rsa.ctkip.toolkit.types.ds.KeyInfoType getEncryptionKeyAt(int index) throws Exception {
        return new com.rsa.ctkip.toolkit.types.ds.KeyInfoType(dereference(getDomChildAt(1, null, "EncryptionKey", index)));
    }

    public org.w3c.dom.Node getStartingEncryptionKeyCursor() throws Exception {
        return getDomFirstChild(1, null, "EncryptionKey");
    }

    public org.w3c.dom.Node getAdvancedEncryptionKeyCursor(org.w3c.dom.Node cursor) throws Exception {
        return getDomNextChild(1, null, "EncryptionKey", cursor);
    }

    /**
     * Rejects a null cursor with XmlException; otherwise wraps the node the cursor points at.
     */
    public com.rsa.ctkip.toolkit.types.ds.KeyInfoType getEncryptionKeyValueAtCursor(org.w3c.dom.Node cursor) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new com.rsa.ctkip.toolkit.types.ds.KeyInfoType(dereference(cursor));
    }

    public com.rsa.ctkip.toolkit.types.ds.KeyInfoType getEncryptionKey() throws Exception {
        return getEncryptionKeyAt(0);
    }

    public void removeEncryptionKeyAt(int index) {
        removeDomChildAt(1, null, "EncryptionKey", index);
    }

    /**
     * Deletes index 0 until no EncryptionKey child is left.
     */
    public void removeEncryptionKey() {
        while (hasEncryptionKey())
            removeEncryptionKeyAt(0);
    }

    /**
     * Hands the wrapper to appendDomElement under the EncryptionKey name; unlike the text-valued
     * add methods, there is no isNull check.
     */
    public void addEncryptionKey(com.rsa.ctkip.toolkit.types.ds.KeyInfoType value) {
        appendDomElement(null, "EncryptionKey", value);
    }

    /**
     * Places the wrapped element at position index among the EncryptionKey children.
     */
    public void insertEncryptionKeyAt(com.rsa.ctkip.toolkit.types.ds.KeyInfoType value, int index) {
        insertDomElementAt(null, "EncryptionKey", index, value);
    }

    public void replaceEncryptionKeyAt(com.rsa.ctkip.toolkit.types.ds.KeyInfoType value, int index) {
        replaceDomElementAt(null, "EncryptionKey", index, value);
    }

    /**
     * The Payload accessors mirror the EncryptionKey ones, wrapping each child as PayloadType.
     */
    public int getPayloadCount() {
        return getDomChildCount(1, null, "Payload");
    }

    public boolean hasPayload() {
        return hasDomChild(1, null, "Payload");
    }

    /**
     * Creates a detached Payload element in this node's owner document; it must be added or
     * inserted to become a child.
     */
    public com.rsa.ctkip.toolkit.types.PayloadType newPayload() {
        return new com.rsa.ctkip.toolkit.types.PayloadType(domNode.getOwnerDocument().createElementNS(null, "Payload"));
    }

    public com.rsa.ctkip.toolkit.types.PayloadType getPayloadAt(int index) throws Exception {
        return new com.rsa.ctkip.toolkit.types.PayloadType(dereference(getDomChildAt(1, null, "Payload", index)));
    }

    public org.w3c.dom.Node getStartingPayloadCursor() throws Exception {
        return getDomFirstChild(1, null, "Payload");
    }

    public org.w3c.dom.Node getAdvancedPayloadCursor(org.w3c.dom.Node cursor) throws Exception {
        return getDomNextChild(1, null, "Payload", cursor);
    }

    public com.rsa.ctkip.toolkit.types.PayloadType getPayloadValueAtCursor(org.w3c.dom.Node cursor) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new com.rsa.ctkip.toolkit.types.PayloadType(dereference(cursor));
    }

    public com.rsa.ctkip.toolkit.types.PayloadType getPayload() throws Exception {
        return getPayloadAt(0);
    }

    public void removePayloadAt(int index) {
        removeDomChildAt(1, null, "Payload", index);
    }

    /**
     * Removes all Payload children one at a time from index 0.
     */
    public void removePayload() {
        while (hasPayload())
            removePayloadAt(0);
    }

    public void addPayload(com.rsa.ctkip.toolkit.types.PayloadType value) {
        appendDomElement(null, "Payload", value);
    }

    public void insertPayloadAt(com.rsa.ctkip.toolkit.types.PayloadType value, int index) {
        insertDomElementAt(null, "Payload", index, value);
    }

    public void replacePayloadAt(com.rsa.ctkip.toolkit.types.PayloadType value, int index) {
        replaceDomElementAt(null, "Payload", index, value);
    }

    /**
     * Extensions has a minimum count of 0, so it may be absent; calling hasExtensions before
     * getExtensions avoids asking for index 0 when no child exists.
     */
    public int getExtensionsCount() {
        return getDomChildCount(1, null, "Extensions");
    }

    public boolean hasExtensions() {
        return hasDomChild(1, null, "Extensions");
    }

    /**
     * Builds a detached Extensions element wrapped as ExtensionsType for later use with
     * addExtensions or insertExtensionsAt.
     */
    public com.rsa.ctkip.toolkit.types.ExtensionsType newExtensions() {
        return new com.rsa.ctkip.toolkit.types.ExtensionsType(domNode.getOwnerDocument().createElementNS(null, "Extensions"));
    }

    public com.rsa.ctkip.toolkit.types.ExtensionsType getExtensionsAt(int index) throws Exception {
        return new com.rsa.ctkip.toolkit.types.ExtensionsType(dereference(getDomChildAt(1, null, "Extensions", index)));
    }

    public org.w3c.dom.Node getStartingExtensionsCursor() throws Exception {
        return getDomFirstChild(1, null, "Extensions");
    }

    public org.w3c.dom.Node getAdvancedExtensionsCursor(org.w3c.dom.Node cursor) throws Exception {
        return getDomNextChild(1, null, "Extensions", cursor);
    }

    public com.rsa.ctkip.toolkit.types.ExtensionsType getExtensionsValueAtCursor(org.w3c.dom.Node cursor) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new com.rsa.ctkip.toolkit.types.ExtensionsType(dereference(cursor));
    }

    public com.rsa.ctkip.toolkit.types.ExtensionsType getExtensions() throws Exception {
        return getExtensionsAt(0);
    }

    public void removeExtensionsAt(int index) {
        removeDomChildAt(1, null, "Extensions", index);
    }

    /**
     * Removes every Extensions child by repeatedly deleting index 0.
     */
    public void removeExtensions() {
        while (hasExtensions())
            removeExtensionsAt(0);
    }

    public void addExtensions(com.rsa.ctkip.toolkit.types.ExtensionsType value) {
        appendDomElement(null, "Extensions", value);
    }

    public void insertExtensionsAt(com.rsa.ctkip.toolkit.types.ExtensionsType value, int index) {
        insertDomElementAt(null, "Extensions", index, value);
    }

    public void replaceExtensionsAt(com.rsa.ctkip.toolkit.types.ExtensionsType value, int index) {
        replaceDomElementAt(null, "Extensions", index, value);
    }

    /**
     * Mac is optional like Extensions, with a 0..1 range, and its accessors wrap children as
     * MacType.
     */
    public int getMacCount() {
        return getDomChildCount(1, null, "Mac");
    }

    public boolean hasMac() {
        return hasDomChild(1, null, "Mac");
    }

    /**
     * Creates a detached Mac element in the owner document; nothing changes here until it is
     * added.
     */
    public com.rsa.ctkip.toolkit.types.MacType newMac() {
        return new com.rsa.ctkip.toolkit.types.MacType(domNode.getOwnerDocument().createElementNS(null, "Mac"));
    }

    public com.rsa.ctkip.toolkit.types.MacType getMacAt(int index) throws Exception {
        return new com.rsa.ctkip.toolkit.types.MacType(dereference(getDomChildAt(1, null, "Mac", index)));
    }

    public org.w3c.dom.Node getStartingMacCursor() throws Exception {
        return getDomFirstChild(1, null, "Mac");
    }

    public org.w3c.dom.Node getAdvancedMacCursor(org.w3c.dom.Node cursor) throws Exception {
        return getDomNextChild(1, null, "Mac", cursor);
    }

    public com.rsa.ctkip.toolkit.types.MacType getMacValueAtCursor(org.w3c.dom.Node cursor) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new com.rsa.ctkip.toolkit.types.MacType(dereference(cursor));
    }

    /**
     * Reads index 0; check hasMac first, since a Mac child may be absent.
     */
    public com.rsa.ctkip.toolkit.types.MacType getMac() throws Exception {
        return getMacAt(0);
    }

    public void removeMacAt(int index) {
        removeDomChildAt(1, null, "Mac", index);
    }

    public void removeMac() {
        while (hasMac())
            removeMacAt(0);
    }

    public void addMac(com.rsa.ctkip.toolkit.types.MacType value) {
        appendDomElement(null, "Mac", value);
    }

    public void insertMacAt(com.rsa.ctkip.toolkit.types.MacType value, int index) {
        insertDomElementAt(null, "Mac", index, value);
    }

    public void replaceMacAt(com.rsa.ctkip.toolkit.types.MacType value, int index) {
        replaceDomElementAt(null, "Mac", index, value);
    }

    /**
     * Returns its argument unchanged, so every index and cursor read works on the child node
     * exactly as found.
     */
    private Node dereference(Node item) {
        return item;
    }

    /**
     * Occurrence bounds per child: KeyType, EncryptionAlgorithm, MacAlgorithm, EncryptionKey and
     * Payload are 1..1, and Extensions and Mac are 0..1. The add and insert methods above do not
     * consult these bounds, so callers must keep the counts within them.
     */
    public static int getKeyTypeMinCount() { return 1; }

    public static int getKeyTypeMaxCount() { return 1; }

    public static int getEncryptionAlgorithmMinCount() { return 1; }

    public static int getEncryptionAlgorithmMaxCount() { return 1; }

    public static int getMacAlgorithmMinCount() { return 1; }

    public static int getMacAlgorithmMaxCount() { return 1; }

    public static int getEncryptionKeyMinCount() { return 1; }

    public static int getEncryptionKeyMaxCount() { return 1; }

    public static int getPayloadMinCount() { return 1; }

    public static int getPayloadMaxCount() { return 1; }

    /**
     * Minimum 0 marks Extensions, and Mac below it, as the only children that may be left out.
     */
    public static int getExtensionsMinCount() { return 0; }

    public static int getExtensionsMaxCount() { return 1; }

    public static int getMacMinCount() { return 0; }

    public static int getMacMaxCount() { return 1; }

}
