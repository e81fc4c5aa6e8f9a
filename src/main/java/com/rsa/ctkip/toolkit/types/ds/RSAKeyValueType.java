/*
 * Wraps one DOM element and reads and edits its Modulus and Exponent children in the XML Signature
 * namespace, carrying each value as a CryptoBinary from this package. Each child has count,
 * presence, read-by-index, cursor, remove, add, insert and replace methods that call inherited
 * com.altova.xml.Node helpers with the namespace and that child's local name. Reads wrap the
 * child's node value in a new CryptoBinary, and writes store value.toString(). The static bounds
 * report exactly one of each child.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

public class RSAKeyValueType extends Node {

  public RSAKeyValueType (RSAKeyValueType node) {
    super(node);
  }

  public RSAKeyValueType (org.w3c.dom.Node node) {
    super(node);
  }

  public RSAKeyValueType (Document doc) {
    super(doc);
  }

  /**
   * Namespace, prefix and name go straight to the Node constructor.
   */
  public RSAKeyValueType (com.altova.xml.Document doc, String ns, String prefix, String name) {
    super(doc, ns, prefix, name);
  }

  /**
   * Modulus children are handled before Exponent children, each in document order, and each loop
   * stops once getDomNextChild yields null.
   */
  public void adjustPrefix() {
    {
      org.w3c.dom.Node curNode = getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Modulus");
      while (curNode != null) {
        internalAdjustPrefix(curNode, true);
        curNode = getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE,  "http://www.w3.org/2000/09/xmldsig#", "Modulus", curNode);
      }
    }
    {
      org.w3c.dom.Node curNode = getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Exponent");
      while (curNode != null) {
        internalAdjustPrefix(curNode, true);
        curNode = getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE,  "http://www.w3.org/2000/09/xmldsig#", "Exponent", curNode);
      }
    }
  }

  // Modulus accessor methods
  public int getModulusCount() {
    return getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Modulus");
  }

  public boolean hasModulus() {
    return hasDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Modulus");
  }

  /**
   * Builds a detached CryptoBinary for a caller to fill and then pass to addModulus or a related
   * method.
   */
  public CryptoBinary newModulus() {
    return new CryptoBinary();
  }

  /**
   * Only Modulus element children are counted when locating index, and the value read is wrapped
   * in a new CryptoBinary.
   */
  public CryptoBinary getModulusAt(int index) throws Exception {
    return new CryptoBinary(getDomNodeValue(dereference(getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Modulus", index))));
  }

  public org.w3c.dom.Node getStartingModulusCursor() throws Exception {
    return getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Modulus");
  }

  public org.w3c.dom.Node getAdvancedModulusCursor(org.w3c.dom.Node curNode) throws Exception {
    return getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Modulus", curNode);
  }

  /**
   * Throws XmlException for the null that getAdvancedModulusCursor produces once no Modulus child
   * follows.
   */
  public CryptoBinary getModulusValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
    if (curNode == null) throw new XmlException("Out of range");
    return new CryptoBinary(getDomNodeValue(dereference(curNode)));
  }

  public CryptoBinary getModulus() throws Exception {
    return getModulusAt(0);
  }

  /**
   * Minimum and maximum are both one; nothing in the add or insert methods enforces them.
   */
  public static int getModulusMinCount() {
    return 1;
  }

  public static int getModulusMaxCount() {
    return 1;
  }

  public void removeModulusAt(int index) {
      removeDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Modulus", index);
  }

  /**
   * Removing index 0 repeatedly empties the list because each removal moves the next child to
   * position 0.
   */
  public void removeModulus() {
    while (hasModulus()) removeModulusAt(0);
  }

  /**
   * A CryptoBinary reporting isNull() adds no element, so the Modulus count stays as it was.
   */
  public void addModulus(CryptoBinary value) {
    if (!value.isNull()) appendDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Modulus", value.toString());
  }

  /**
   * The declared exception can come only from building a CryptoBinary out of str.
   */
  public void addModulus(String str) throws Exception {
    addModulus(new CryptoBinary(str));
  }

  /**
   * Writes value.toString() even when value is null-valued, with no isNull check as addModulus
   * has.
   */
  public void insertModulusAt(CryptoBinary value, int index) {
    insertDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Modulus", index, value.toString());
  }

  public void insertModulusAt(String str, int index) throws Exception {
    insertModulusAt(new CryptoBinary(str), index);
  }

  /**
   * Overwrites the content of the Modulus at index with value.toString().
   */
  public void replaceModulusAt(CryptoBinary value, int index) {
    replaceDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Modulus", index, value.toString());
  }

  public void replaceModulusAt(String str, int index) throws Exception {
    replaceModulusAt(new CryptoBinary(str), index);
  }

  // Exponent accessor methods
  public int getExponentCount() {
    return getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Exponent");
  }

  public boolean hasExponent() {
    return hasDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Exponent");
  }

  public CryptoBinary newExponent() {
    return new CryptoBinary();
  }

  public CryptoBinary getExponentAt(int index) throws Exception {
    return new CryptoBinary(getDomNodeValue(dereference(getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Exponent", index))));
  }

  public org.w3c.dom.Node getStartingExponentCursor() throws Exception {
    return getDomFirstChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Exponent");
  }

  public org.w3c.dom.Node getAdvancedExponentCursor(org.w3c.dom.Node curNode) throws Exception {
    return getDomNextChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Exponent", curNode);
  }

  /**
   * Same guard as the Modulus cursor read: a finished walk's null cursor raises XmlException.
   */
  public CryptoBinary getExponentValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
    if (curNode == null) throw new XmlException("Out of range");
    return new CryptoBinary(getDomNodeValue(dereference(curNode)));
  }

  /**
   * Reads index 0, matching the single Exponent the bounds allow.
   */
  public CryptoBinary getExponent() throws Exception {
    return getExponentAt(0);
  }

  /**
   * Exponent is required exactly once, like Modulus.
   */
  public static int getExponentMinCount() {
    return 1;
  }

  public static int getExponentMaxCount() {
    return 1;
  }

  public void removeExponentAt(int index) {
      removeDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Exponent", index);
  }

  /**
   * With one Exponent present the loop runs once, 1 to 0; with none it does not run.
   */
  public void removeExponent() {
    while (hasExponent()) removeExponentAt(0);
  }

  /**
   * Null-valued input is skipped; a null reference fails with NullPointerException at isNull.
   */
  public void addExponent(CryptoBinary value) {
    if (!value.isNull()) appendDomChild(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Exponent", value.toString());
  }

  public void addExponent(String str) throws Exception {
    addExponent(new CryptoBinary(str));
  }

  public void insertExponentAt(CryptoBinary value, int index) {
    insertDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Exponent", index, value.toString());
  }

  public void insertExponentAt(String str, int index) throws Exception {
    insertExponentAt(new CryptoBinary(str), index);
  }

  /**
   * Replaces the Exponent content at index with value.toString(), with no isNull check.
   */
  public void replaceExponentAt(CryptoBinary value, int index) {
    replaceDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, "http://www.w3.org/2000/09/xmldsig#", "Exponent", index, value.toString());
  }

  public void replaceExponentAt(String str, int index) throws Exception {
    replaceExponentAt(new CryptoBinary(str), index);
  }

  /**
   * Hands back the same node; both index and cursor reads route through it before getDomNodeValue.
   */
  private org.w3c.dom.Node dereference(org.w3c.dom.Node node) {
    return node;
  }

}
