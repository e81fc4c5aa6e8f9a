/*
 * Wraps a DOM node whose own text is a base64 MAC value and which may carry a MacAlgorithm string,
 * looked up with kind 0 like LogoType's MimeType. Reads and writes go straight to the DOM because
 * the class declares no fields. MacAlgorithm is taken as any string, with no enumeration check,
 * unlike MimeType. The add, insert, replace and remove members follow the same pattern as the
 * other wrappers in this package.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaBase64Binary;
import com.altova.types.SchemaString;
import com.altova.types.SchemaType;
import com.altova.xml.Node;

public class MacType extends Node
{
  public MacType(org.w3c.dom.Document domNode)
  {
    super(domNode);
  }
  
  public MacType(org.w3c.dom.Node domNode)
  {
    super(domNode);
  }
  
  public MacType(MacType node)
  {
    super(node);
  };
  
  public MacType(com.altova.xml.Document doc, String namespaceURI, String localName, String prefix)
  {
    super(doc, namespaceURI, localName, prefix);
  }
  
  public SchemaBase64Binary getValue()
  {
    // Decodes the node's text as base64 on each call; nothing is cached.
    return new SchemaBase64Binary(getDomNodeValue(dereference(domNode)));
  }
  
  public void setValue(SchemaType value)
  {
    // Writes value.toString() without checking that it is base64.
    setDomNodeValue(domNode, value.toString());
  }
  
  public void assign(SchemaType value)
  {
    setValue(value);
  }
  
  @Override
  public void adjustPrefix()
  {
    org.w3c.dom.Node tmpNode;
    
    for (tmpNode = getDomFirstChild(0, null, "MacAlgorithm"); tmpNode != null; tmpNode = getDomNextChild(0, null, "MacAlgorithm", tmpNode))
      internalAdjustPrefix(tmpNode, false);
  }
  
  public int getMacAlgorithmCount()
  {
    return getDomChildCount(0, null, "MacAlgorithm");
  }
  
  public boolean hasMacAlgorithm()
  {
    return hasDomChild(0, null, "MacAlgorithm");
  }
  
  public SchemaString newMacAlgorithm()
  {
    return new SchemaString();
  }
  
  public SchemaString getMacAlgorithmAt(int index) throws Exception
  {
    // Plain SchemaString, so any algorithm text is returned as stored.
    return new SchemaString(getDomNodeValue(dereference(getDomChildAt(0, null, "MacAlgorithm", index))));
  }
  
  public org.w3c.dom.Node getStartingMacAlgorithmCursor() throws Exception
  {
    return getDomFirstChild(0, null, "MacAlgorithm");
  }
  
  public org.w3c.dom.Node getAdvancedMacAlgorithmCursor(org.w3c.dom.Node curNode) throws Exception
  {
    return getDomNextChild(0, null, "MacAlgorithm", curNode);
  }
  
  public SchemaString getMacAlgorithmValueAtCursor(org.w3c.dom.Node curNode) throws Exception
  {
    // A null cursor, which is where an iteration ends, throws XmlException instead of being read.
    if (curNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new SchemaString(getDomNodeValue(dereference(curNode)));
  }
  
  public SchemaString getMacAlgorithm() throws Exception
  {
    return getMacAlgorithmAt(0);
  }
  
  public void removeMacAlgorithmAt(int index)
  {
    removeDomChildAt(0, null, "MacAlgorithm", index);
  }
  
  public void removeMacAlgorithm()
  {
    // Removes index 0 until none remain; it does nothing when MacAlgorithm is absent.
    while (hasMacAlgorithm())
      removeMacAlgorithmAt(0);
  }
  
  public void addMacAlgorithm(SchemaString value)
  {
    // Values reporting isNull are skipped; the insert and replace methods below write without that
    // check.
    if (!value.isNull()) appendDomChild(0, null, "MacAlgorithm", value.toString());
  }
  
  public void addMacAlgorithm(String value) throws Exception
  {
    addMacAlgorithm(new SchemaString(value));
  }
  
  public void insertMacAlgorithmAt(SchemaString value, int index)
  {
    insertDomChildAt(0, null, "MacAlgorithm", index, value.toString());
  }
  
  public void insertMacAlgorithmAt(String value, int index) throws Exception
  {
    insertMacAlgorithmAt(new SchemaString(value), index);
  }
  
  public void replaceMacAlgorithmAt(SchemaString value, int index)
  {
    replaceDomChildAt(0, null, "MacAlgorithm", index, value.toString());
  }
  
  public void replaceMacAlgorithmAt(String value, int index) throws Exception
  {
    replaceMacAlgorithmAt(new SchemaString(value), index);
  }
  
  public static int getMacAlgorithmMaxCount()
  {
    return 1;
  }
  
  public static int getMacAlgorithmMinCount()
  {
    // Minimum 0, maximum 1: MacAlgorithm is optional, and the adders do not enforce the limit.
    return 0;
  }
  
  private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
  {
    return node;
  }
}
