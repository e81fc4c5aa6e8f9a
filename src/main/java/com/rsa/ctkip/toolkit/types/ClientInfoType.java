/*
 * Wraps an extension element whose one required Data child carries base64 text. Data is reached
 * through count bounds, presence tests, indexed and cursor reads, and add, insert, replace and
 * remove. Reads parse the child's node value into a new SchemaBase64Binary, and writes store the
 * value's toString text. adjustPrefix visits each Data child before handing over to
 * AbstractExtensionType.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaBase64Binary;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ClientInfoType extends AbstractExtensionType {
   public ClientInfoType(Node n)
   {
      super(n);
   }
   
   public ClientInfoType(ClientInfoType node)
   {
      super(node);
   }
   
   public ClientInfoType(Document doc)
   {
      super(doc);
   }
   
   public ClientInfoType(com.altova.xml.Document doc, String namespaceURI, String prefix, String localName)
   {
      super(doc, namespaceURI, prefix, localName);
   }
   
   /**
    * Calls internalAdjustPrefix with false on each Data child found by the null-terminated walk,
    * then calls the base version.
    */
   public void adjustPrefix()
   {
      Node c;
      
      for (c = getDomFirstChild(1, null, "Data"); c != null; c = getDomNextChild(1, null, "Data", c))
         internalAdjustPrefix(c, false);
      super.adjustPrefix();
   }
   
   /**
    * Data is required exactly once. Nothing here checks the count when adding, so callers compare
    * getDataCount against these bounds.
    */
   public static int getDataMinCount()
   {
      return 1;
   }
   
   public static int getDataMaxCount()
   {
      return 1;
   }
   
   public int getDataCount()
   {
      return getDomChildCount(1, null, "Data");
   }
   
   public boolean hasData()
   {
      return hasDomChild(1, null, "Data");
   }
   
   public SchemaBase64Binary newData()
   {
      return new SchemaBase64Binary();
   }
   
   public SchemaBase64Binary getDataAt(int index) throws Exception
   {
      // Finds the index-th Data child, then parses its node value into a new SchemaBase64Binary.
      return new SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt(1, null, "Data", index))));
   }
   
   public Node getStartingDataCursor() throws Exception
   {
      return getDomFirstChild(1, null, "Data");
   }
   
   public Node getAdvancedDataCursor(Node curs) throws Exception
   {
      return getDomNextChild(1, null, "Data", curs);
   }
   
   public SchemaBase64Binary getDataValueAtCursor(Node curs) throws Exception
   {
      if ( curs == null )
         throw new XmlException("Out of range");
      return new SchemaBase64Binary(getDomNodeValue(dereference(curs)));
   }
   
   public SchemaBase64Binary getData() throws Exception
   {
      return getDataAt(0);
   }
   
   public void removeDataAt(int index)
   {
      removeDomChildAt(1, null, "Data", index);
   }
   
   public void removeData()
   {
      // Always removes index 0, since the remaining children shift down after each removal. This
      // clears every Data child and leaves the required count unmet.
      while (hasData()) { removeDataAt(0); }
   }
   
   public void addData(SchemaBase64Binary v)
   {
      // A null-valued input is skipped; insertDataAt and replaceDataAt have no such check.
      if ( !v.isNull() )
         appendDomChild(1, null, "Data", v.toString());
   }
   
   public void addData(String str) throws Exception
   {
      addData(new SchemaBase64Binary(str));
   }
   
   public void insertDataAt(SchemaBase64Binary v, int index)
   {
      insertDomChildAt(1, null, "Data", index, v.toString());
   }
   
   public void insertDataAt(String str, int index) throws Exception
   {
      insertDataAt(new SchemaBase64Binary(str), index);
   }
   
   public void replaceDataAt(SchemaBase64Binary v, int index)
   {
      replaceDomChildAt(1, null, "Data", index, v.toString());
   }
   
   public void replaceDataAt(String str, int index) throws Exception
   {
      replaceDataAt(new SchemaBase64Binary(str), index);
   }
   
   /**
    * Returns its argument unchanged, so every read uses the node found by the lookup.
    */
   private Node dereference(Node node)
   {
      return node;
   }

} // end ClientInfoType
