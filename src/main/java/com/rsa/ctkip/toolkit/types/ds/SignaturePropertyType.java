/*
 * Wraps a DOM node for an xmldsig SignatureProperty element that carries its own text value, a
 * Target and an optional Id. It also lets mixed content such as text, comments, CDATA and
 * processing instructions be appended. getValue and setValue read and write the element's own
 * value, while the Target and Id accessors delegate to inherited DOM helpers with kind code 0, no
 * namespace and the child name. Index and cursor access work as in SignaturePropertiesType, whose
 * adjustPrefix calls adjustPrefix here for each of its SignatureProperty children. The class keeps
 * no fields, so changes land directly in the underlying tree.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaID;
import com.altova.types.SchemaString;

public class SignaturePropertyType extends com.altova.xml.Node
{
  public SignaturePropertyType(SignaturePropertyType toBeCopied)
  {
    super(toBeCopied);
  }

  public SignaturePropertyType(org.w3c.dom.Node node)
  {
    super(node);
  }
  public SignaturePropertyType(org.w3c.dom.Document doc)
  {
    super(doc);
  }
  public SignaturePropertyType(com.altova.xml.Document altovaDocument, java.lang.String path, java.lang.String dataSourceID, java.lang.String primaryKeyValue)
  {
    super(altovaDocument, path, dataSourceID, primaryKeyValue);
  }

  /**
   * Returns its argument unchanged, so reads use the very node found by index, by cursor or as
   * domNode itself.
   */
  private org.w3c.dom.Node dereference(org.w3c.dom.Node arg)
  {
    return arg;
  }


  /**
   * Reads the text value of this element itself, not of a child, and wraps it as a SchemaString.
   */
  public com.altova.types.SchemaString getValue()
  {
    return new com.altova.types.SchemaString(getDomNodeValue(dereference(domNode)));
  }
  /**
   * Any SchemaType is accepted and stored through its toString form, so that string is what ends
   * up in the document.
   */
  public void setValue(com.altova.types.SchemaType value)
  {
    setDomNodeValue(domNode, value.toString());
  }
  /**
   * Alias for setValue.
   */
  public void assign(com.altova.types.SchemaType value)
  {
    setValue(value);
  }
  @Override
  public void adjustPrefix()
  {
    {
      // Both passes use kind 0 with no namespace and pass false; unlike SignaturePropertiesType,
      // there are no nested typed children to recurse into.
      for (org.w3c.dom.Node DOMNode = getDomFirstChild(0, null, "Target");
        DOMNode != null; DOMNode = getDomNextChild(0, null, "Target", DOMNode))
      {

        internalAdjustPrefix(DOMNode, false);
      }

    }
    {
      for (org.w3c.dom.Node DOMNode = getDomFirstChild(0, null, "Id");
        DOMNode != null; DOMNode = getDomNextChild(0, null, "Id", DOMNode))
      {

        internalAdjustPrefix(DOMNode, false);
      }

    }
  }

  public int getTargetCount()
  {
    return getDomChildCount(0, null, "Target");
  }
  public boolean hasTarget()
  {
    return hasDomChild(0, null, "Target");
  }

  public SchemaString newTarget()
  {
    return new SchemaString();
  }

  /**
   * Finds the index-th Target by kind 0 and the name Target, and wraps its text value as a
   * SchemaString.
   */
  public SchemaString getTargetAt(int index) throws Exception
  {
    return new SchemaString(getDomNodeValue(dereference(getDomChildAt(0, null, "Target", index))));
  }
  /**
   * Iterate from this node while it is non-null, reading with getTargetValueAtCursor and moving on
   * with getAdvancedTargetCursor.
   */
  public org.w3c.dom.Node getStartingTargetCursor() throws Exception
  {
    return getDomFirstChild(0, null, "Target");
  }

  public org.w3c.dom.Node getAdvancedTargetCursor(org.w3c.dom.Node curNode) throws Exception
  {
    return getDomNextChild(0, null, "Target", curNode);
  }

  public SchemaString getTargetValueAtCursor(org.w3c.dom.Node DOMNode) throws Exception
  {
    // A null cursor signals the end of the Target children, so it is rejected with an
    // XmlException.
    if (DOMNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new SchemaString(getDomNodeValue(dereference(DOMNode)));
  }

  /**
   * Reads the first Target; the schema bounds below allow exactly one.
   */
  public SchemaString getTarget() throws Exception
  {
    return getTargetAt(0);
  }

      // Removes the Target on the given position.
      public void  removeTargetAt(int index)
      {
        removeDomChildAt(0, null, "Target", index);
      }

      // Removes all Target entries.
      public void  removeTarget()
      {
        // Removes index 0 repeatedly as the remaining Targets shift down; an element without a
        // Target is left unchanged.
        while (hasTarget())
          removeTargetAt(0);
      }

      // Appends a Target.
      public void  addTarget(SchemaString value)
      {
        // A null SchemaString adds nothing, so an unfilled value from newTarget leaves the tree as
        // it is.
        if (!value.isNull()) appendDomChild(0, null, "Target", value.toString());
      }
      public void  addTarget(String value) throws Exception
      {
        addTarget(new SchemaString(value));
      }
        //  Inserts a Target before the given position.
        public void  insertTargetAt(SchemaString value, int index)
        {
          // There is no isNull check here; the value's string form is inserted directly.
          insertDomChildAt(0, null, "Target", index, value.toString());
        }

        //  Inserts a Target before the given position.
        public void  insertTargetAt(String value, int index) throws Exception
        {
          insertTargetAt(new SchemaString(value), index);
        }

        //  Replaces a Target at the given position.
        public void  replaceTargetAt(SchemaString value, int index)
        {
          replaceDomChildAt(0, null, "Target", index, value.toString());
        }

        //  Replaces a Target at the given position.
        public void  replaceTargetAt(String value, int index) throws Exception
        {
          replaceTargetAt(new SchemaString(value), index);
        }

  public int getIdCount()
  {
    return getDomChildCount(0, null, "Id");
  }
  public boolean hasId()
  {
    return hasDomChild(0, null, "Id");
  }

  public SchemaID newId()
  {
    return new SchemaID();
  }

  /**
   * Same lookup as getTargetAt but for Id, parsed into a SchemaID.
   */
  public SchemaID getIdAt(int index) throws Exception
  {
    return new SchemaID(getDomNodeValue(dereference(getDomChildAt(0, null, "Id", index))));
  }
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
    if (DOMNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new SchemaID(getDomNodeValue(dereference(DOMNode)));
  }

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
        // Same index-0 loop as removeTarget, applied to Id.
        while (hasId())
          removeIdAt(0);
      }

      // Appends a Id.
      public void  addId(SchemaID value)
      {
        // A null SchemaID adds no Id node.
        if (!value.isNull()) appendDomChild(0, null, "Id", value.toString());
      }
      public void  addId(String value) throws Exception
      {
        addId(new SchemaID(value));
      }
        //  Inserts a Id before the given position.
        public void  insertIdAt(SchemaID value, int index)
        {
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

    // Adds a TextNode
    public void  addTextNode(String s) throws Exception
    {
      // Kind 2 with no name appends the string as text; a null s fails at s.toString() with a
      // NullPointerException.
      appendDomChild(2, null, null, s.toString());
    }

    // Adds a CommentNode
    @Override
    public void  addComment(String s) 
    {
      // Overrides the base version so the comment is appended as a kind 4 child of this element.
      appendDomChild(4, null, null, s.toString());
    }

    // Adds a CData node
    public void  addCDataNode(String s) throws Exception
    {
      appendDomChild( 3, null, null, s.toString());
    }

    // Adds a Processing Instruction
    public void  addProcessingInstruction(String target, String data) throws Exception
    {
      // The processing-instruction target goes in the name slot and the data in the value slot of
      // appendDomChild with kind 5.
      appendDomChild(5, null, target.toString(), data.toString());
    }

  public static int getIdMaxCount()
  {
    return 1;
  }

  public static int getIdMinCount()
  {
    return 0;
  }

  /**
   * Schema bounds: exactly one Target is expected, while Id above is optional with at most one.
   */
  public static int getTargetMaxCount()
  {
    return 1;
  }

  public static int getTargetMinCount()
  {
    return 1;
  }


}
