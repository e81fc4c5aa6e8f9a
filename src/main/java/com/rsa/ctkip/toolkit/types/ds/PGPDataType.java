/*
 * Wraps one DOM element and reads and edits its PGPKeyID and PGPKeyPacket children, both
 * base64Binary elements in the XML Signature namespace. Every accessor passes the namespace and a
 * child's local name to helpers inherited from com.altova.xml.Node, so the two groups of methods
 * differ only in that name and in their static count bounds. Values move as SchemaBase64Binary:
 * getters wrap a child's node value in a new instance, and setters write value.toString() as the
 * child's content. Children are reached either by index or by a cursor that starts at the first
 * match and is advanced until it becomes null.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

/**
 * Declares no fields of its own; every method works through the wrapped node by way of inherited
 * helpers.
 */
public class PGPDataType extends Node {

  public PGPDataType (PGPDataType node) {
    super(node);
  }

  public PGPDataType (org.w3c.dom.Node node) {
    super(node);
  }

  public PGPDataType (Document doc) {
    super(doc);
  }

  /**
   * Namespace, prefix and name are handed to the Node constructor unchanged.
   */
  public PGPDataType (com.altova.xml.Document doc, String ns, String prefix, String name) {
    super(doc, ns, prefix, name);
  }

  /**
   * Visits every PGPKeyID child and then every PGPKeyPacket child, handing each to
   * internalAdjustPrefix with true; each loop ends when getDomNextChild returns null, so an absent
   * group is skipped.
   */
  public void adjustPrefix() {
    {
      org.w3c.dom.Node curNode = getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID");
      while (curNode != null) {
        internalAdjustPrefix(curNode, true);
        curNode = getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE,  "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID", curNode);
      }
    }
    {
      org.w3c.dom.Node curNode = getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket");
      while (curNode != null) {
        internalAdjustPrefix(curNode, true);
        curNode = getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE,  "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket", curNode);
      }
    }
  }

  // PGPKeyID accessor methods
  public int getPGPKeyIDCount() {
    return getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID");
  }

  public boolean hasPGPKeyID() {
    return hasDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID");
  }

  /**
   * The returned value is not attached to the document until it is passed to an add, insert or
   * replace method.
   */
  public com.altova.types.SchemaBase64Binary newPGPKeyID() {
    return new com.altova.types.SchemaBase64Binary();
  }

  /**
   * The index counts only PGPKeyID element children, so other siblings do not shift it; the node
   * goes through dereference, which returns it as is.
   */
  public com.altova.types.SchemaBase64Binary getPGPKeyIDAt(int index) throws Exception {
    return new com.altova.types.SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID", index))));
  }

  /**
   * A walk looks like c = getStartingPGPKeyIDCursor(), then while c is not null read
   * getPGPKeyIDValueAtCursor(c) and set c = getAdvancedPGPKeyIDCursor(c), the same loop
   * adjustPrefix runs.
   */
  public org.w3c.dom.Node getStartingPGPKeyIDCursor() throws Exception {
    return getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID");
  }

  public org.w3c.dom.Node getAdvancedPGPKeyIDCursor(org.w3c.dom.Node curNode) throws Exception {
    return getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID", curNode);
  }

  /**
   * A null cursor, which is where a walk ends, is rejected with XmlException before any value is
   * read.
   */
  public com.altova.types.SchemaBase64Binary getPGPKeyIDValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
    if (curNode == null) throw new XmlException("Out of range");
    return new com.altova.types.SchemaBase64Binary(getDomNodeValue(dereference(curNode)));
  }

  /**
   * Reads index 0, the only position allowed by the bounds below.
   */
  public com.altova.types.SchemaBase64Binary getPGPKeyID() throws Exception {
    return getPGPKeyIDAt(0);
  }

  /**
   * Together with the maximum this states that exactly one PGPKeyID is expected; add and insert do
   * not consult these bounds, so a caller keeping to them checks getPGPKeyIDCount first.
   */
  public static int getPGPKeyIDMinCount() {
    return 1;
  }

  public static int getPGPKeyIDMaxCount() {
    return 1;
  }

  public void removePGPKeyIDAt(int index) {
      removeDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID", index);
  }

  /**
   * Always removes index 0 because each removal shifts the rest down: with two children the count
   * goes 2, 1, 0 and then hasPGPKeyID is false; with none the loop does nothing.
   */
  public void removePGPKeyID() {
    while (hasPGPKeyID()) removePGPKeyIDAt(0);
  }

  /**
   * A value whose isNull() is true is skipped without any change; a null reference throws
   * NullPointerException at the isNull call.
   */
  public void addPGPKeyID(com.altova.types.SchemaBase64Binary value) {
    if (!value.isNull()) appendDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID", value.toString());
  }

  /**
   * Only the parsing of str into a SchemaBase64Binary can give rise to the declared exception; the
   * rest is the typed overload.
   */
  public void addPGPKeyID(String str) throws Exception {
    addPGPKeyID(new com.altova.types.SchemaBase64Binary(str));
  }

  /**
   * Unlike addPGPKeyID, this writes value.toString() with no isNull check.
   */
  public void insertPGPKeyIDAt(com.altova.types.SchemaBase64Binary value, int index) {
    insertDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID", index, value.toString());
  }

  public void insertPGPKeyIDAt(String str, int index) throws Exception {
    insertPGPKeyIDAt(new com.altova.types.SchemaBase64Binary(str), index);
  }

  public void replacePGPKeyIDAt(com.altova.types.SchemaBase64Binary value, int index) {
    replaceDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyID", index, value.toString());
  }

  public void replacePGPKeyIDAt(String str, int index) throws Exception {
    replacePGPKeyIDAt(new com.altova.types.SchemaBase64Binary(str), index);
  }

  // PGPKeyPacket accessor methods
  public int getPGPKeyPacketCount() {
    return getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket");
  }

  public boolean hasPGPKeyPacket() {
    return hasDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket");
  }

  public com.altova.types.SchemaBase64Binary newPGPKeyPacket() {
    return new com.altova.types.SchemaBase64Binary();
  }

  public com.altova.types.SchemaBase64Binary getPGPKeyPacketAt(int index) throws Exception {
    return new com.altova.types.SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket", index))));
  }

  public org.w3c.dom.Node getStartingPGPKeyPacketCursor() throws Exception {
    return getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket");
  }

  public org.w3c.dom.Node getAdvancedPGPKeyPacketCursor(org.w3c.dom.Node curNode) throws Exception {
    return getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket", curNode);
  }

  public com.altova.types.SchemaBase64Binary getPGPKeyPacketValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
    if (curNode == null) throw new XmlException("Out of range");
    return new com.altova.types.SchemaBase64Binary(getDomNodeValue(dereference(curNode)));
  }

  public com.altova.types.SchemaBase64Binary getPGPKeyPacket() throws Exception {
    return getPGPKeyPacketAt(0);
  }

  /**
   * A minimum of zero makes PGPKeyPacket optional, unlike PGPKeyID, so hasPGPKeyPacket is the
   * check to make before getPGPKeyPacket.
   */
  public static int getPGPKeyPacketMinCount() {
    return 0;
  }

  public static int getPGPKeyPacketMaxCount() {
    return 1;
  }

  public void removePGPKeyPacketAt(int index) {
      removeDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket", index);
  }

  /**
   * Clears every PGPKeyPacket child by removing index 0 until none is left.
   */
  public void removePGPKeyPacket() {
    while (hasPGPKeyPacket()) removePGPKeyPacketAt(0);
  }

  /**
   * Null-valued packets are skipped here just as null key IDs are in addPGPKeyID.
   */
  public void addPGPKeyPacket(com.altova.types.SchemaBase64Binary value) {
    if (!value.isNull()) appendDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket", value.toString());
  }

  public void addPGPKeyPacket(String str) throws Exception {
    addPGPKeyPacket(new com.altova.types.SchemaBase64Binary(str));
  }

  public void insertPGPKeyPacketAt(com.altova.types.SchemaBase64Binary value, int index) {
    insertDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket", index, value.toString());
  }

  public void insertPGPKeyPacketAt(String str, int index) throws Exception {
    insertPGPKeyPacketAt(new com.altova.types.SchemaBase64Binary(str), index);
  }

  public void replacePGPKeyPacketAt(com.altova.types.SchemaBase64Binary value, int index) {
    replaceDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "PGPKeyPacket", index, value.toString());
  }

  public void replacePGPKeyPacketAt(String str, int index) throws Exception {
    replacePGPKeyPacketAt(new com.altova.types.SchemaBase64Binary(str), index);
  }

  /**
   * Returns its argument unchanged; every read by index or by cursor passes through it.
   */
  private org.w3c.dom.Node dereference(org.w3c.dom.Node node) {
    return node;
  }

}
