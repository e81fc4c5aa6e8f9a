/*
 * Wraps a DOM node whose children are an optional Id and one or more xmldsig SignatureProperty
 * elements, giving typed access to both. Accessors delegate to inherited DOM helpers, passing a
 * kind code (0 for Id, 1 for SignatureProperty), a namespace and a local name. The class has no
 * fields, so reads and writes go straight to the underlying tree. Children are reached by index or
 * by cursor, where a null cursor marks the end. adjustPrefix adjusts prefixes on the Id and
 * SignatureProperty nodes and then descends into each SignaturePropertyType.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaID;

public class SignaturePropertiesType extends com.altova.xml.Node
{
  public SignaturePropertiesType(SignaturePropertiesType toBeCopied)
  {
    super(toBeCopied);
  }

  public SignaturePropertiesType(org.w3c.dom.Node node)
  {
    super(node);
  }
  public SignaturePropertiesType(org.w3c.dom.Document doc)
  {
    super(doc);
  }
  public SignaturePropertiesType(com.altova.xml.Document altovaDocument, java.lang.String path, java.lang.String dataSourceID, java.lang.String primaryKeyValue)
  {
    super(altovaDocument, path, dataSourceID, primaryKeyValue);
  }

  /**
   * Identity hook that returns its argument unchanged, so getters read exactly the node found by
   * index or cursor.
   */
  private org.w3c.dom.Node dereference(org.w3c.dom.Node arg)
  {
    return arg;
  }

  @Override
  public void adjustPrefix()
  {
    {
      // First pass adjusts each Id node, which has no namespace, with false; the second pass uses
      // true for the namespaced SignatureProperty elements.
      for (org.w3c.dom.Node DOMNode = getDomFirstChild(0, null, "Id");
        DOMNode != null; DOMNode = getDomNextChild(0, null, "Id", DOMNode))
      {

        internalAdjustPrefix(DOMNode, false);
      }

    }
    {
      for (org.w3c.dom.Node DOMNode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureProperty");
        DOMNode != null; DOMNode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureProperty", DOMNode))
      {

        internalAdjustPrefix(DOMNode, true);
        // Recursing here also adjusts the Target and Id nodes inside each SignatureProperty;
        // without it only this level would change.
        new SignaturePropertyType(DOMNode).adjustPrefix();
      }

    }
  }

  public int getIdCount()
  {
    return getDomChildCount(0, null, "Id");
  }
  public boolean hasId()
  {
    return hasDomChild(0, null, "Id");
  }

  /**
   * Returns an empty SchemaID that is not in the tree; addId ignores it while it stays null.
   */
  public SchemaID newId()
  {
    return new SchemaID();
  }

  /**
   * Finds the index-th Id node by kind 0, no namespace and the name Id, then parses its text value
   * into a SchemaID.
   */
  public SchemaID getIdAt(int index) throws Exception
  {
    return new SchemaID(getDomNodeValue(dereference(getDomChildAt(0, null, "Id", index))));
  }
  /**
   * Cursor protocol: start here, read each non-null node with getIdValueAtCursor, advance with
   * getAdvancedIdCursor, and stop when null comes back.
   */
  public org.w3c.dom.Node getStartingIdCursor() throws Exception
  {
    return getDomFirstChild(0, null, "Id");
  }

  public org.w3c.dom.Node getAdvancedIdCursor(org.w3c.dom.Node curNode) throws Exception
  {
    return getDomNextChild(0, null, "Id", curNode);
  }

  public SchemaID getIdValueAtCursor(org.w3c.dom.Node DOMNode) throws Exception
  {
    // A null cursor means iteration has run past the last Id, so it is rejected with an
    // XmlException.
    if (DOMNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new SchemaID(getDomNodeValue(dereference(DOMNode)));
  }

  /**
   * Reads the first Id, the only one the schema bounds below allow.
   */
  public SchemaID getId() throws Exception
  {
    return getIdAt(0);
  }

      // Removes the Id on the given position.
      public void  removeIdAt(int index)
      {
        removeDomChildAt(0, null, "Id", index);
      }

      // Removes all Id entries.
      public void  removeId()
      {
        // Always removes index 0 because each removal shifts the rest down; with two Ids the loop
        // runs twice, and with none it does nothing.
        while (hasId())
          removeIdAt(0);
      }

      // Appends a Id.
      public void  addId(SchemaID value)
      {
        // A null SchemaID, such as a fresh one from newId, adds no node.
        if (!value.isNull()) appendDomChild(0, null, "Id", value.toString());
      }
      /**
       * The string goes through the SchemaID constructor, so any exception from that conversion
       * reaches the caller before the tree changes.
       */
      public void  addId(String value) throws Exception
      {
        addId(new SchemaID(value));
      }
        //  Inserts a Id before the given position.
        public void  insertIdAt(SchemaID value, int index)
        {
          // Unlike addId there is no isNull check, so the value's string form is written as given.
          insertDomChildAt(0, null, "Id", index, value.toString());
        }

        //  Inserts a Id before the given position.
        public void  insertIdAt(String value, int index) throws Exception
        {
          insertIdAt(new SchemaID(value), index);
        }

        //  Replaces a Id at the given position.
        public void  replaceIdAt(SchemaID value, int index)
        {
          replaceDomChildAt(0, null, "Id", index, value.toString());
        }

        //  Replaces a Id at the given position.
        public void  replaceIdAt(String value, int index) throws Exception
        {
          replaceIdAt(new SchemaID(value), index);
        }

  public int getSignaturePropertyCount()
  {
    return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureProperty");
  }
  public boolean hasSignatureProperty()
  {
    return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureProperty");
  }

  public SignaturePropertyType newSignatureProperty()
  {
    // The element is created in this node's owner document but not attached; pass it to
    // addSignatureProperty, insertSignaturePropertyAt or replaceSignaturePropertyAt to place it.
    return new SignaturePropertyType(domNode.getOwnerDocument().createElementNS("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty"));
  }

  public SignaturePropertyType getSignaturePropertyAt(int index) throws Exception
  {
    return new SignaturePropertyType(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureProperty", index)));
  }
  public org.w3c.dom.Node getStartingSignaturePropertyCursor() throws Exception
  {
    return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureProperty");
  }

  public org.w3c.dom.Node getAdvancedSignaturePropertyCursor(org.w3c.dom.Node curNode) throws Exception
  {
    return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureProperty", curNode);
  }

  public SignaturePropertyType getSignaturePropertyValueAtCursor(org.w3c.dom.Node DOMNode) throws Exception
  {
    if (DOMNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new SignaturePropertyType(dereference(DOMNode));
  }

  public SignaturePropertyType getSignatureProperty() throws Exception
  {
    return getSignaturePropertyAt(0);
  }

      // Removes the SignatureProperty on the given position.
      public void  removeSignaturePropertyAt(int index)
      {
        removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureProperty", index);
      }

      // Removes all SignatureProperty entries.
      public void  removeSignatureProperty()
      {
        // Same index-0 loop as removeId; with three SignatureProperty children it runs three
        // times.
        while (hasSignatureProperty())
          removeSignaturePropertyAt(0);
      }

      // Appends a SignatureProperty.
      public void  addSignatureProperty(SignaturePropertyType value)
      {
        // The wrapper's node is handed to appendDomElement under the xmldsig namespace and the
        // SignatureProperty name.
        appendDomElement("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty", value);
      }
        //  Inserts a SignatureProperty before the given position.
        public void  insertSignaturePropertyAt(SignaturePropertyType value, int index)
        {
          insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty", index, value);
        }

        //  Replaces a SignatureProperty at the given position.
        public void  replaceSignaturePropertyAt(SignaturePropertyType value, int index)
        {
          replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty", index, value);
        }

  /**
   * Schema bounds: at most one Id, and none is required.
   */
  public static int getIdMaxCount()
  {
    return 1;
  }

  public static int getIdMinCount()
  {
    return 0;
  }

  /**
   * Integer.MAX_VALUE marks an unbounded count, while the minimum below requires at least one
   * SignatureProperty.
   */
  public static int getSignaturePropertyMaxCount()
  {
    return Integer.MAX_VALUE;
  }

  public static int getSignaturePropertyMinCount()
  {
    return 1;
  }


}
