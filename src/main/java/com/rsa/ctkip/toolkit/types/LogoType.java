/*
 * Wraps a DOM node whose own text is a base64 value and which carries one MimeType, limited to the
 * values MimeTypeType accepts. getValue and setValue read and write the node's own text. The
 * MimeType members look up entries named MimeType with kind 0, where InitializationTriggerType
 * passes 1. The class holds no fields, so all state lives in the DOM.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaBase64Binary;
import com.altova.types.SchemaType;
import com.altova.xml.Node;

public class LogoType extends Node
{
  public LogoType(org.w3c.dom.Document domNode)
  {
    super(domNode);
  }
  
  public LogoType(org.w3c.dom.Node domNode)
  {
    super(domNode);
  }
  
  public LogoType(LogoType node)
  {
    super(node);
  };
  
  public LogoType(com.altova.xml.Document doc, String namespaceURI, String localName, String prefix)
  {
    super(doc, namespaceURI, localName, prefix);
  }
  
  public SchemaBase64Binary getValue()
  {
    // Decodes the wrapped node's own text on each call; dereference leaves the node as is.
    return new SchemaBase64Binary(getDomNodeValue(dereference(domNode)));
  }
  
  public void setValue(SchemaType value)
  {
    // Accepts any SchemaType and stores its toString, so the value is not checked to be base64
    // here.
    setDomNodeValue(domNode, value.toString());
  }
  
  public void assign(SchemaType value)
  {
    // assign is another name for setValue.
    setValue(value);
  }
  
  @Override
  public void adjustPrefix()
  {
    org.w3c.dom.Node tmpNode;
    
    for (tmpNode = getDomFirstChild(0, null, "MimeType"); tmpNode != null; tmpNode = getDomNextChild(0, null, "MimeType", tmpNode))
      internalAdjustPrefix(tmpNode, false);
  }
  
  public int getMimeTypeCount()
  {
    return getDomChildCount(0, null, "MimeType");
  }
  
  public boolean hasMimeType()
  {
    return hasDomChild(0, null, "MimeType");
  }
  
  public MimeTypeType newMimeType()
  {
    return new MimeTypeType();
  }
  
  public MimeTypeType getMimeTypeAt(int index) throws Exception
  {
    // Builds a MimeTypeType, whose constructor validates. A stored MIME type other than image/jpeg
    // or image/gif therefore makes this getter throw XmlException.
    return new MimeTypeType(getDomNodeValue(dereference(getDomChildAt(0, null, "MimeType", index))));
  }
  
  public org.w3c.dom.Node getStartingMimeTypeCursor() throws Exception
  {
    return getDomFirstChild(0, null, "MimeType");
  }
  
  public org.w3c.dom.Node getAdvancedMimeTypeCursor(org.w3c.dom.Node curNode) throws Exception
  {
    return getDomNextChild(0, null, "MimeType", curNode);
  }
  
  public MimeTypeType getMimeTypeValueAtCursor(org.w3c.dom.Node curNode) throws Exception
  {
    if (curNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new MimeTypeType(getDomNodeValue(dereference(curNode)));
  }
  
  public MimeTypeType getMimeType() throws Exception
  {
    return getMimeTypeAt(0);
  }
  
  public void removeMimeTypeAt(int index)
  {
    removeDomChildAt(0, null, "MimeType", index);
  }
  
  public void removeMimeType()
  {
    // Removes index 0 until hasMimeType is false; it does nothing when none is present.
    while (hasMimeType())
      removeMimeTypeAt(0);
  }
  
  public void addMimeType(MimeTypeType value)
  {
    if (!value.isNull()) appendDomChild(0, null, "MimeType", value.toString());
  }
  
  public void addMimeType(String value) throws Exception
  {
    // An unsupported string throws in the MimeTypeType constructor before anything is appended.
    addMimeType(new MimeTypeType(value));
  }
  
  public void insertMimeTypeAt(MimeTypeType value, int index)
  {
    // Unlike addMimeType, this makes no isNull check before writing.
    insertDomChildAt(0, null, "MimeType", index, value.toString());
  }
  
  public void insertMimeTypeAt(String value, int index) throws Exception
  {
    insertMimeTypeAt(new MimeTypeType(value), index);
  }
  
  public void replaceMimeTypeAt(MimeTypeType value, int index)
  {
    replaceDomChildAt(0, null, "MimeType", index, value.toString());
  }
  
  public void replaceMimeTypeAt(String value, int index) throws Exception
  {
    replaceMimeTypeAt(new MimeTypeType(value), index);
  }
  
  public static int getMimeTypeMaxCount()
  {
    return 1;
  }
  
  public static int getMimeTypeMinCount()
  {
    // Minimum and maximum are both 1, so exactly one MimeType is expected, but the adders do not
    // enforce this.
    return 1;
  }
  
  private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
  {
    return node;
  }
}
