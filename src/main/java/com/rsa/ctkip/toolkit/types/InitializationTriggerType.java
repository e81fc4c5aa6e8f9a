/*
 * Wraps an XML DOM node and gives typed access to five kinds of child: TokenID and KeyID as base64
 * binary, TokenPlatformInfo as a nested TokenPlatformInfoType, TriggerNonce as a NonceType and
 * CT-KIPURL as a string. The class declares no fields, so every read and write goes straight to
 * the wrapped DOM through the inherited helpers, and two wrappers over the same node see each
 * other's changes. Simple values are parsed into schema types when read and written back as the
 * text of their toString. TokenPlatformInfo children are handled as whole elements, and
 * adjustPrefix walks all five kinds and descends into TokenPlatformInfo.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaBase64Binary;
import com.altova.types.SchemaString;

public class InitializationTriggerType extends com.altova.xml.Node
{
  /**
   * The four constructors only pass their arguments to the base class, which decides the DOM node
   * that ends up wrapped.
   */
  public InitializationTriggerType(org.w3c.dom.Document domNode)
  {
    super(domNode);
  }
  
  public InitializationTriggerType(org.w3c.dom.Node domNode)
  {
    super(domNode);
  }
  
  public InitializationTriggerType(InitializationTriggerType node)
  {
    super(node);
  };
  
  public InitializationTriggerType(com.altova.xml.Document doc, String namespaceURI, String localName, String prefix)
  {
    super(doc, namespaceURI, localName, prefix);
  }
  
  @Override
  public void adjustPrefix()
  {
    org.w3c.dom.Node tmpNode;
    
    for (tmpNode = getDomFirstChild(1, null, "TokenID"); tmpNode != null; tmpNode = getDomNextChild(1, null, "TokenID", tmpNode))
      internalAdjustPrefix(tmpNode, false);
    for (tmpNode = getDomFirstChild(1, null, "KeyID"); tmpNode != null; tmpNode = getDomNextChild(1, null, "KeyID", tmpNode))
      internalAdjustPrefix(tmpNode, false);
    for (tmpNode = getDomFirstChild(1, null, "TokenPlatformInfo"); tmpNode != null; tmpNode = getDomNextChild(1, null, "TokenPlatformInfo", tmpNode))
    {
      // The prefix of the TokenPlatformInfo element itself is adjusted first, then a temporary
      // wrapper repeats the walk over that element's own children.
      internalAdjustPrefix(tmpNode, false);
      (new TokenPlatformInfoType(tmpNode)).adjustPrefix();
    }
    
    for (tmpNode = getDomFirstChild(1, null, "TriggerNonce"); tmpNode != null; tmpNode = getDomNextChild(1, null, "TriggerNonce", tmpNode))
      internalAdjustPrefix(tmpNode, false);
    for (tmpNode = getDomFirstChild(1, null, "CT-KIPURL"); tmpNode != null; tmpNode = getDomNextChild(1, null, "CT-KIPURL", tmpNode))
      internalAdjustPrefix(tmpNode, false);
  }
  
  /**
   * The count is taken from the DOM on each call, so it reflects additions and removals made
   * through any wrapper of this node.
   */
  public int getTokenIDCount()
  {
    return getDomChildCount(1, null, "TokenID");
  }
  
  public boolean hasTokenID()
  {
    return hasDomChild(1, null, "TokenID");
  }
  
  /**
   * Returns a detached value; nothing reaches the DOM until it is passed to addTokenID,
   * insertTokenIDAt or replaceTokenIDAt.
   */
  public SchemaBase64Binary newTokenID()
  {
    return new SchemaBase64Binary();
  }
  
  /**
   * Reads the text of the TokenID child at the 0-based index and decodes it as base64; dereference
   * returns its argument, so the node is read exactly as found.
   */
  public SchemaBase64Binary getTokenIDAt(int index) throws Exception
  {
    return new SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt(1, null, "TokenID", index))));
  }
  
  /**
   * Cursor iteration starts here: pass each returned node to getAdvancedTokenIDCursor and stop
   * when null comes back. A null start means there is no TokenID.
   */
  public org.w3c.dom.Node getStartingTokenIDCursor() throws Exception
  {
    return getDomFirstChild(1, null, "TokenID");
  }
  
  public org.w3c.dom.Node getAdvancedTokenIDCursor(org.w3c.dom.Node curNode) throws Exception
  {
    return getDomNextChild(1, null, "TokenID", curNode);
  }
  
  public SchemaBase64Binary getTokenIDValueAtCursor(org.w3c.dom.Node curNode) throws Exception
  {
    // A null cursor, which is the value that ends an iteration, is rejected with XmlException
    // instead of being read.
    if (curNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new SchemaBase64Binary(getDomNodeValue(dereference(curNode)));
  }
  
  /**
   * Shortcut for index 0, the only position getTokenIDMaxCount allows.
   */
  public SchemaBase64Binary getTokenID() throws Exception
  {
    return getTokenIDAt(0);
  }
  
  public void removeTokenIDAt(int index)
  {
    removeDomChildAt(1, null, "TokenID", index);
  }
  
  public void removeTokenID()
  {
    // Removes index 0 repeatedly until hasTokenID is false, so every TokenID goes, not only the
    // first; with none present the loop does nothing.
    while (hasTokenID())
      removeTokenIDAt(0);
  }
  
  public void addTokenID(SchemaBase64Binary value)
  {
    // A value reporting isNull is skipped without error, so no empty TokenID element is appended.
    if (!value.isNull()) appendDomChild(1, null, "TokenID", value.toString());
  }
  
  public void addTokenID(String value) throws Exception
  {
    // The string is parsed into SchemaBase64Binary while the argument is evaluated, before the DOM
    // is touched, so an exception there leaves the element unchanged.
    addTokenID(new SchemaBase64Binary(value));
  }
  
  public void insertTokenIDAt(SchemaBase64Binary value, int index)
  {
    // Unlike addTokenID, this makes no isNull check; the value's toString is written at the given
    // position as it stands.
    insertDomChildAt(1, null, "TokenID", index, value.toString());
  }
  
  public void insertTokenIDAt(String value, int index) throws Exception
  {
    insertTokenIDAt(new SchemaBase64Binary(value), index);
  }
  
  public void replaceTokenIDAt(SchemaBase64Binary value, int index)
  {
    // Overwrites the TokenID at the index with the value's text; as with insert, isNull is not
    // consulted.
    replaceDomChildAt(1, null, "TokenID", index, value.toString());
  }
  
  public void replaceTokenIDAt(String value, int index) throws Exception
  {
    replaceTokenIDAt(new SchemaBase64Binary(value), index);
  }
  
  public static int getTokenIDMaxCount()
  {
    // These limits are only reported. None of the add, insert or replace methods consult them, so
    // callers must check getTokenIDCount themselves to stay within zero to one.
    return 1;
  }
  
  public static int getTokenIDMinCount()
  {
    return 0;
  }
  
  public int getKeyIDCount()
  {
    // The KeyID members follow the TokenID pattern exactly: the same base64 decoding, the same
    // isNull skip on add and the same limits of zero to one.
    return getDomChildCount(1, null, "KeyID");
  }
  
  public boolean hasKeyID()
  {
    return hasDomChild(1, null, "KeyID");
  }
  
  public SchemaBase64Binary newKeyID()
  {
    return new SchemaBase64Binary();
  }
  
  public SchemaBase64Binary getKeyIDAt(int index) throws Exception
  {
    return new SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt(1, null, "KeyID", index))));
  }
  
  public org.w3c.dom.Node getStartingKeyIDCursor() throws Exception
  {
    return getDomFirstChild(1, null, "KeyID");
  }
  
  public org.w3c.dom.Node getAdvancedKeyIDCursor(org.w3c.dom.Node curNode) throws Exception
  {
    return getDomNextChild(1, null, "KeyID", curNode);
  }
  
  public SchemaBase64Binary getKeyIDValueAtCursor(org.w3c.dom.Node curNode) throws Exception
  {
    if (curNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new SchemaBase64Binary(getDomNodeValue(dereference(curNode)));
  }
  
  public SchemaBase64Binary getKeyID() throws Exception
  {
    return getKeyIDAt(0);
  }
  
  public void removeKeyIDAt(int index)
  {
    removeDomChildAt(1, null, "KeyID", index);
  }
  
  public void removeKeyID()
  {
    while (hasKeyID())
      removeKeyIDAt(0);
  }
  
  public void addKeyID(SchemaBase64Binary value)
  {
    if (!value.isNull()) appendDomChild(1, null, "KeyID", value.toString());
  }
  
  public void addKeyID(String value) throws Exception
  {
    addKeyID(new SchemaBase64Binary(value));
  }
  
  public void insertKeyIDAt(SchemaBase64Binary value, int index)
  {
    insertDomChildAt(1, null, "KeyID", index, value.toString());
  }
  
  public void insertKeyIDAt(String value, int index) throws Exception
  {
    insertKeyIDAt(new SchemaBase64Binary(value), index);
  }
  
  public void replaceKeyIDAt(SchemaBase64Binary value, int index)
  {
    replaceDomChildAt(1, null, "KeyID", index, value.toString());
  }
  
  public void replaceKeyIDAt(String value, int index) throws Exception
  {
    replaceKeyIDAt(new SchemaBase64Binary(value), index);
  }
  
  public static int getKeyIDMaxCount()
  {
    return 1;
  }
  
  public static int getKeyIDMinCount()
  {
    return 0;
  }
  
  public int getTokenPlatformInfoCount()
  {
    // TokenPlatformInfo is the one element-valued child here, so its getters return wrappers and
    // its adders take a TokenPlatformInfoType instead of a text value.
    return getDomChildCount(1, null, "TokenPlatformInfo");
  }
  
  public boolean hasTokenPlatformInfo()
  {
    return hasDomChild(1, null, "TokenPlatformInfo");
  }
  
  public TokenPlatformInfoType newTokenPlatformInfo()
  {
    // Creates an element with no namespace in the owner document of the wrapped node but does not
    // attach it. It joins the tree only when it is given to addTokenPlatformInfo,
    // insertTokenPlatformInfoAt or replaceTokenPlatformInfoAt.
    return new TokenPlatformInfoType(domNode.getOwnerDocument().createElementNS(null, "TokenPlatformInfo"));
  }
  
  public TokenPlatformInfoType getTokenPlatformInfoAt(int index) throws Exception
  {
    // Wraps the child element itself; no text value is parsed here as it is for the simple
    // children.
    return new TokenPlatformInfoType(dereference(getDomChildAt(1, null, "TokenPlatformInfo", index)));
  }
  
  public org.w3c.dom.Node getStartingTokenPlatformInfoCursor() throws Exception
  {
    return getDomFirstChild(1, null, "TokenPlatformInfo");
  }
  
  public org.w3c.dom.Node getAdvancedTokenPlatformInfoCursor(org.w3c.dom.Node curNode) throws Exception
  {
    return getDomNextChild(1, null, "TokenPlatformInfo", curNode);
  }
  
  public TokenPlatformInfoType getTokenPlatformInfoValueAtCursor(org.w3c.dom.Node curNode) throws Exception
  {
    if (curNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new TokenPlatformInfoType(dereference(curNode));
  }
  
  public TokenPlatformInfoType getTokenPlatformInfo() throws Exception
  {
    return getTokenPlatformInfoAt(0);
  }
  
  public void removeTokenPlatformInfoAt(int index)
  {
    removeDomChildAt(1, null, "TokenPlatformInfo", index);
  }
  
  public void removeTokenPlatformInfo()
  {
    while (hasTokenPlatformInfo())
      removeTokenPlatformInfoAt(0);
  }
  
  public void addTokenPlatformInfo(TokenPlatformInfoType value)
  {
    // Element children go through the DomElement helpers with the wrapper itself rather than a
    // string, and no isNull check is made.
    appendDomElement(null, "TokenPlatformInfo", value);
  }
  
  public void insertTokenPlatformInfoAt(TokenPlatformInfoType value, int index)
  {
    insertDomElementAt(null, "TokenPlatformInfo", index, value);
  }
  
  public void replaceTokenPlatformInfoAt(TokenPlatformInfoType value, int index)
  {
    replaceDomElementAt(null, "TokenPlatformInfo", index, value);
  }
  
  public static int getTokenPlatformInfoMaxCount()
  {
    return 1;
  }
  
  public static int getTokenPlatformInfoMinCount()
  {
    return 0;
  }
  
  public int getTriggerNonceCount()
  {
    return getDomChildCount(1, null, "TriggerNonce");
  }
  
  public boolean hasTriggerNonce()
  {
    return hasDomChild(1, null, "TriggerNonce");
  }
  
  /**
   * The no-argument NonceType constructor does not call validate, so this returns an unchecked
   * value.
   */
  public NonceType newTriggerNonce()
  {
    return new NonceType();
  }
  
  public NonceType getTriggerNonceAt(int index) throws Exception
  {
    // Each read builds a NonceType, whose string constructor runs validate. A stored nonce whose
    // length() is not 16 therefore makes this getter throw XmlException.
    return new NonceType(getDomNodeValue(dereference(getDomChildAt(1, null, "TriggerNonce", index))));
  }
  
  public org.w3c.dom.Node getStartingTriggerNonceCursor() throws Exception
  {
    return getDomFirstChild(1, null, "TriggerNonce");
  }
  
  public org.w3c.dom.Node getAdvancedTriggerNonceCursor(org.w3c.dom.Node curNode) throws Exception
  {
    return getDomNextChild(1, null, "TriggerNonce", curNode);
  }
  
  public NonceType getTriggerNonceValueAtCursor(org.w3c.dom.Node curNode) throws Exception
  {
    if (curNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new NonceType(getDomNodeValue(dereference(curNode)));
  }
  
  public NonceType getTriggerNonce() throws Exception
  {
    return getTriggerNonceAt(0);
  }
  
  public void removeTriggerNonceAt(int index)
  {
    removeDomChildAt(1, null, "TriggerNonce", index);
  }
  
  public void removeTriggerNonce()
  {
    while (hasTriggerNonce())
      removeTriggerNonceAt(0);
  }
  
  public void addTriggerNonce(NonceType value)
  {
    if (!value.isNull()) appendDomChild(1, null, "TriggerNonce", value.toString());
  }
  
  public void addTriggerNonce(String value) throws Exception
  {
    // The length check runs when the NonceType is built, before anything is appended; text whose
    // length() is not 16 throws and leaves the DOM unchanged.
    addTriggerNonce(new NonceType(value));
  }
  
  public void insertTriggerNonceAt(NonceType value, int index)
  {
    // There is no isNull check here, unlike addTriggerNonce.
    insertDomChildAt(1, null, "TriggerNonce", index, value.toString());
  }
  
  public void insertTriggerNonceAt(String value, int index) throws Exception
  {
    insertTriggerNonceAt(new NonceType(value), index);
  }
  
  public void replaceTriggerNonceAt(NonceType value, int index)
  {
    replaceDomChildAt(1, null, "TriggerNonce", index, value.toString());
  }
  
  public void replaceTriggerNonceAt(String value, int index) throws Exception
  {
    replaceTriggerNonceAt(new NonceType(value), index);
  }
  
  public static int getTriggerNonceMaxCount()
  {
    return 1;
  }
  
  public static int getTriggerNonceMinCount()
  {
    // TriggerNonce is the only child of this type whose minimum and maximum are both 1, so exactly
    // one is expected; the adders still do not enforce it.
    return 1;
  }
  
  public int getCT_KIPURLCount()
  {
    // The Java names use CT_KIPURL because a hyphen cannot appear in an identifier, while the DOM
    // lookups use the element name CT-KIPURL.
    return getDomChildCount(1, null, "CT-KIPURL");
  }
  
  public boolean hasCT_KIPURL()
  {
    return hasDomChild(1, null, "CT-KIPURL");
  }
  
  public SchemaString newCT_KIPURL()
  {
    return new SchemaString();
  }
  
  public SchemaString getCT_KIPURLAt(int index) throws Exception
  {
    // Read as a plain SchemaString, so no format check is made on the URL text.
    return new SchemaString(getDomNodeValue(dereference(getDomChildAt(1, null, "CT-KIPURL", index))));
  }
  
  public org.w3c.dom.Node getStartingCT_KIPURLCursor() throws Exception
  {
    return getDomFirstChild(1, null, "CT-KIPURL");
  }
  
  public org.w3c.dom.Node getAdvancedCT_KIPURLCursor(org.w3c.dom.Node curNode) throws Exception
  {
    return getDomNextChild(1, null, "CT-KIPURL", curNode);
  }
  
  public SchemaString getCT_KIPURLValueAtCursor(org.w3c.dom.Node curNode) throws Exception
  {
    if (curNode == null) throw new com.altova.xml.XmlException("Out of range");
    return new SchemaString(getDomNodeValue(dereference(curNode)));
  }
  
  public SchemaString getCT_KIPURL() throws Exception
  {
    return getCT_KIPURLAt(0);
  }
  
  public void removeCT_KIPURLAt(int index)
  {
    removeDomChildAt(1, null, "CT-KIPURL", index);
  }
  
  public void removeCT_KIPURL()
  {
    while (hasCT_KIPURL())
      removeCT_KIPURLAt(0);
  }
  
  public void addCT_KIPURL(SchemaString value)
  {
    // A value reporting isNull is skipped; insertCT_KIPURLAt and replaceCT_KIPURLAt below write
    // without that check.
    if (!value.isNull()) appendDomChild(1, null, "CT-KIPURL", value.toString());
  }
  
  public void addCT_KIPURL(String value) throws Exception
  {
    addCT_KIPURL(new SchemaString(value));
  }
  
  public void insertCT_KIPURLAt(SchemaString value, int index)
  {
    insertDomChildAt(1, null, "CT-KIPURL", index, value.toString());
  }
  
  public void insertCT_KIPURLAt(String value, int index) throws Exception
  {
    insertCT_KIPURLAt(new SchemaString(value), index);
  }
  
  public void replaceCT_KIPURLAt(SchemaString value, int index)
  {
    replaceDomChildAt(1, null, "CT-KIPURL", index, value.toString());
  }
  
  public void replaceCT_KIPURLAt(String value, int index) throws Exception
  {
    replaceCT_KIPURLAt(new SchemaString(value), index);
  }
  
  public static int getCT_KIPURLMaxCount()
  {
    return 1;
  }
  
  public static int getCT_KIPURLMinCount()
  {
    return 0;
  }
  
  private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
  {
    // Returns its argument unchanged, so every getter that calls it reads the node exactly as
    // located.
    return node;
  }
}
