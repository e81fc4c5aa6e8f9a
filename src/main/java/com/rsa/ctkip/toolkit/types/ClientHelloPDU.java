/*
 * Wraps a DOM element for a client hello request and gives typed access to its eight named child
 * elements, all looked up with a null namespace. TokenID, KeyID, ClientNonce and TriggerNonce hold
 * text, which reads parse into a new SchemaBase64Binary or NonceType. The three algorithm lists
 * and Extensions are child elements, returned as AlgorithmsType or ExtensionsType views built on
 * the child node. Each child name gets the same members: static count bounds, count and presence
 * tests, indexed and cursor reads, and add, insert, replace and remove. The class declares no
 * fields of its own; every operation works on the DOM tree reached through the inherited helpers
 * and domNode.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaBase64Binary;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ClientHelloPDU extends AbstractRequestType {
   /**
    * Each constructor only passes its argument to the matching AbstractRequestType constructor;
    * the Node form wraps a node that already exists.
    */
   public ClientHelloPDU(Node n)
   {
      super(n);
   }
   
   public ClientHelloPDU(ClientHelloPDU node)
   {
      super(node);
   }
   
   public ClientHelloPDU(Document doc)
   {
      super(doc);
   }
   
   /**
    * Takes an Altova document rather than a W3C one, and passes it to the base constructor along
    * with the namespace, prefix and local name.
    */
   public ClientHelloPDU(com.altova.xml.Document doc, String namespaceURI, String prefix, String localName)
   {
      super(doc, namespaceURI, prefix, localName);
   }
   
   /**
    * Visits every child of each of the eight names in turn and calls internalAdjustPrefix on it
    * with false. For the three algorithm lists and Extensions it also wraps the child and calls
    * that type's own adjustPrefix, so the nested subtree is handled too. super.adjustPrefix runs
    * only after every child has been visited.
    */
   public void adjustPrefix()
   {
      Node c;
      
      // This loop shape is shared by all eight names. It starts at the first matching child and
      // steps with getDomNextChild until that returns null. A missing child gives zero iterations,
      // and repeated children are each visited.
      for (c = getDomFirstChild(1, null, "TokenID"); c != null; c = getDomNextChild(1, null, "TokenID", c))
         internalAdjustPrefix(c, false);
      for (c = getDomFirstChild(1, null, "KeyID"); c != null; c = getDomNextChild(1, null, "KeyID", c))
         internalAdjustPrefix(c, false);
      for (c = getDomFirstChild(1, null, "ClientNonce"); c != null; c = getDomNextChild(1, null, "ClientNonce", c))
         internalAdjustPrefix(c, false);
      for (c = getDomFirstChild(1, null, "TriggerNonce"); c != null; c = getDomNextChild(1, null, "TriggerNonce", c))
         internalAdjustPrefix(c, false);
      {
         for (c = getDomFirstChild(1, null, "SupportedKeyTypes"); c != null; c = getDomNextChild(1, null, "SupportedKeyTypes", c))
         {
            internalAdjustPrefix(c, false);
            // An element-valued child needs this extra nested pass, which the text-valued children
            // above do not get.
            new AlgorithmsType(c).adjustPrefix();
         }
      }
      {
         for (c = getDomFirstChild(1, null, "SupportedEncryptionAlgorithms"); c != null; c = getDomNextChild(1, null, "SupportedEncryptionAlgorithms", c))
         {
            internalAdjustPrefix(c, false);
            new AlgorithmsType(c).adjustPrefix();
         }
      }
      {
         for (c = getDomFirstChild(1, null, "SupportedMACAlgorithms"); c != null; c = getDomNextChild(1, null, "SupportedMACAlgorithms", c))
         {
            internalAdjustPrefix(c, false);
            new AlgorithmsType(c).adjustPrefix();
         }
      }
      {
         for (c = getDomFirstChild(1, null, "Extensions"); c != null; c = getDomNextChild(1, null, "Extensions", c))
         {
            internalAdjustPrefix(c, false);
            new ExtensionsType(c).adjustPrefix();
         }
      }
      // Called last, so it runs after every child of this node has already been adjusted.
      super.adjustPrefix();
   }
   
   /**
    * These are static schema bounds: TokenID may appear zero or one time. Nothing in this class
    * reads them before adding, so a caller that needs a valid message compares getTokenIDCount
    * against them.
    */
   public static int getTokenIDMinCount()
   {
      return 0;
   }
   
   public static int getTokenIDMaxCount()
   {
      return 1;
   }
   
   public int getTokenIDCount()
   {
      return getDomChildCount(1, null, "TokenID");
   }
   
   public boolean hasTokenID()
   {
      return hasDomChild(1, null, "TokenID");
   }
   
   /**
    * Returns a new value with no content set. It is not part of the tree; if it is still
    * null-valued when passed to addTokenID, nothing is appended.
    */
   public SchemaBase64Binary newTokenID()
   {
      return new SchemaBase64Binary();
   }
   
   public SchemaBase64Binary getTokenIDAt(int index) throws Exception
   {
      // Finds the index-th TokenID child, reads its node value and parses that text into a new
      // SchemaBase64Binary. dereference hands the node back unchanged.
      return new SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt(1, null, "TokenID", index))));
   }
   
   /**
    * To walk with a cursor, take this start node, advance it with getAdvancedTokenIDCursor until
    * that yields null, and read each step with getTokenIDValueAtCursor. A null start means there
    * is no TokenID child.
    */
   public Node getStartingTokenIDCursor() throws Exception
   {
      return getDomFirstChild(1, null, "TokenID");
   }
   
   public Node getAdvancedTokenIDCursor(Node curs) throws Exception
   {
      return getDomNextChild(1, null, "TokenID", curs);
   }
   
   public SchemaBase64Binary getTokenIDValueAtCursor(Node curs) throws Exception
   {
      // A null cursor marks the end of a walk, so reading it throws an out-of-range XmlException
      // instead of dereferencing null.
      if ( curs == null )
         throw new XmlException("Out of range");
      return new SchemaBase64Binary(getDomNodeValue(dereference(curs)));
   }
   
   /**
    * A shortcut for the single-occurrence case that reads index 0, the first TokenID child.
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
      // Always removes index 0, because each removal shifts the remaining TokenID children down.
      // The loop stops once hasTokenID reports none, so every TokenID is removed, not just the
      // first.
      while (hasTokenID()) { removeTokenIDAt(0); }
   }
   
   public void addTokenID(SchemaBase64Binary v)
   {
      // A null-valued input is skipped, so the tree stays unchanged. Otherwise the value's
      // toString text becomes the new child's content.
      if ( !v.isNull() )
         appendDomChild(1, null, "TokenID", v.toString());
   }
   
   /**
    * Parses the string before delegating, which is why the String overloads declare throws
    * Exception and the typed overloads do not.
    */
   public void addTokenID(String str) throws Exception
   {
      addTokenID(new SchemaBase64Binary(str));
   }
   
   /**
    * Unlike addTokenID, there is no isNull check here; the value's toString text is written at the
    * given position.
    */
   public void insertTokenIDAt(SchemaBase64Binary v, int index)
   {
      insertDomChildAt(1, null, "TokenID", index, v.toString());
   }
   
   public void insertTokenIDAt(String str, int index) throws Exception
   {
      insertTokenIDAt(new SchemaBase64Binary(str), index);
   }
   
   /**
    * Writes the value's text over the TokenID child at the given index.
    */
   public void replaceTokenIDAt(SchemaBase64Binary v, int index)
   {
      replaceDomChildAt(1, null, "TokenID", index, v.toString());
   }
   
   public void replaceTokenIDAt(String str, int index) throws Exception
   {
      replaceTokenIDAt(new SchemaBase64Binary(str), index);
   }
   
   /**
    * KeyID follows the TokenID pattern exactly: optional, at most once, base64 text.
    */
   public static int getKeyIDMinCount()
   {
      return 0;
   }
   
   public static int getKeyIDMaxCount()
   {
      return 1;
   }
   
   public int getKeyIDCount()
   {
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
      // Same lookup-then-parse path as getTokenIDAt, applied to the index-th KeyID child.
      return new SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt(1, null, "KeyID", index))));
   }
   
   public Node getStartingKeyIDCursor() throws Exception
   {
      return getDomFirstChild(1, null, "KeyID");
   }
   
   public Node getAdvancedKeyIDCursor(Node curs) throws Exception
   {
      return getDomNextChild(1, null, "KeyID", curs);
   }
   
   public SchemaBase64Binary getKeyIDValueAtCursor(Node curs) throws Exception
   {
      if ( curs == null )
         throw new XmlException("Out of range");
      return new SchemaBase64Binary(getDomNodeValue(dereference(curs)));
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
      // Removing index 0 repeatedly clears every KeyID child, whatever the count.
      while (hasKeyID()) { removeKeyIDAt(0); }
   }
   
   public void addKeyID(SchemaBase64Binary v)
   {
      // As with TokenID, a null-valued KeyID is not appended.
      if ( !v.isNull() )
         appendDomChild(1, null, "KeyID", v.toString());
   }
   
   public void addKeyID(String str) throws Exception
   {
      addKeyID(new SchemaBase64Binary(str));
   }
   
   public void insertKeyIDAt(SchemaBase64Binary v, int index)
   {
      insertDomChildAt(1, null, "KeyID", index, v.toString());
   }
   
   public void insertKeyIDAt(String str, int index) throws Exception
   {
      insertKeyIDAt(new SchemaBase64Binary(str), index);
   }
   
   public void replaceKeyIDAt(SchemaBase64Binary v, int index)
   {
      replaceDomChildAt(1, null, "KeyID", index, v.toString());
   }
   
   public void replaceKeyIDAt(String str, int index) throws Exception
   {
      replaceKeyIDAt(new SchemaBase64Binary(str), index);
   }
   
   /**
    * ClientNonce follows the same text-child pattern but parses into NonceType instead of
    * SchemaBase64Binary. It is optional, at most once.
    */
   public static int getClientNonceMinCount()
   {
      return 0;
   }
   
   public static int getClientNonceMaxCount()
   {
      return 1;
   }
   
   public int getClientNonceCount()
   {
      return getDomChildCount(1, null, "ClientNonce");
   }
   
   public boolean hasClientNonce()
   {
      return hasDomChild(1, null, "ClientNonce");
   }
   
   public NonceType newClientNonce()
   {
      return new NonceType();
   }
   
   public NonceType getClientNonceAt(int index) throws Exception
   {
      // The child's node value is parsed through the NonceType string constructor.
      return new NonceType(getDomNodeValue(dereference(getDomChildAt(1, null, "ClientNonce", index))));
   }
   
   public Node getStartingClientNonceCursor() throws Exception
   {
      return getDomFirstChild(1, null, "ClientNonce");
   }
   
   public Node getAdvancedClientNonceCursor(Node curs) throws Exception
   {
      return getDomNextChild(1, null, "ClientNonce", curs);
   }
   
   public NonceType getClientNonceValueAtCursor(Node curs) throws Exception
   {
      if ( curs == null )
         throw new XmlException("Out of range");
      return new NonceType(getDomNodeValue(dereference(curs)));
   }
   
   public NonceType getClientNonce() throws Exception
   {
      return getClientNonceAt(0);
   }
   
   public void removeClientNonceAt(int index)
   {
      removeDomChildAt(1, null, "ClientNonce", index);
   }
   
   public void removeClientNonce()
   {
      while (hasClientNonce()) { removeClientNonceAt(0); }
   }
   
   public void addClientNonce(NonceType v)
   {
      // A null-valued NonceType is skipped; otherwise its toString text is appended as a new
      // ClientNonce child.
      if ( !v.isNull() )
         appendDomChild(1, null, "ClientNonce", v.toString());
   }
   
   public void addClientNonce(String str) throws Exception
   {
      addClientNonce(new NonceType(str));
   }
   
   public void insertClientNonceAt(NonceType v, int index)
   {
      insertDomChildAt(1, null, "ClientNonce", index, v.toString());
   }
   
   public void insertClientNonceAt(String str, int index) throws Exception
   {
      insertClientNonceAt(new NonceType(str), index);
   }
   
   public void replaceClientNonceAt(NonceType v, int index)
   {
      replaceDomChildAt(1, null, "ClientNonce", index, v.toString());
   }
   
   public void replaceClientNonceAt(String str, int index) throws Exception
   {
      replaceClientNonceAt(new NonceType(str), index);
   }
   
   /**
    * TriggerNonce has the same bounds and NonceType handling as ClientNonce, under its own element
    * name.
    */
   public static int getTriggerNonceMinCount()
   {
      return 0;
   }
   
   public static int getTriggerNonceMaxCount()
   {
      return 1;
   }
   
   public int getTriggerNonceCount()
   {
      return getDomChildCount(1, null, "TriggerNonce");
   }
   
   public boolean hasTriggerNonce()
   {
      return hasDomChild(1, null, "TriggerNonce");
   }
   
   public NonceType newTriggerNonce()
   {
      return new NonceType();
   }
   
   public NonceType getTriggerNonceAt(int index) throws Exception
   {
      return new NonceType(getDomNodeValue(dereference(getDomChildAt(1, null, "TriggerNonce", index))));
   }
   
   public Node getStartingTriggerNonceCursor() throws Exception
   {
      return getDomFirstChild(1, null, "TriggerNonce");
   }
   
   public Node getAdvancedTriggerNonceCursor(Node curs) throws Exception
   {
      return getDomNextChild(1, null, "TriggerNonce", curs);
   }
   
   public NonceType getTriggerNonceValueAtCursor(Node curs) throws Exception
   {
      // Guards the end of a TriggerNonce cursor walk in the same way as the other cursor readers.
      if ( curs == null )
         throw new XmlException("Out of range");
      return new NonceType(getDomNodeValue(dereference(curs)));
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
      // Clears every TriggerNonce child by always removing index 0.
      while (hasTriggerNonce()) { removeTriggerNonceAt(0); }
   }
   
   public void addTriggerNonce(NonceType v)
   {
      if ( !v.isNull() )
         appendDomChild(1, null, "TriggerNonce", v.toString());
   }
   
   public void addTriggerNonce(String str) throws Exception
   {
      addTriggerNonce(new NonceType(str));
   }
   
   public void insertTriggerNonceAt(NonceType v, int index)
   {
      insertDomChildAt(1, null, "TriggerNonce", index, v.toString());
   }
   
   public void insertTriggerNonceAt(String str, int index) throws Exception
   {
      insertTriggerNonceAt(new NonceType(str), index);
   }
   
   public void replaceTriggerNonceAt(NonceType v, int index)
   {
      replaceDomChildAt(1, null, "TriggerNonce", index, v.toString());
   }
   
   public void replaceTriggerNonceAt(String str, int index) throws Exception
   {
      replaceTriggerNonceAt(new NonceType(str), index);
   }
   
   /**
    * Required exactly once, unlike the four optional text children. All three algorithm lists
    * share these 1..1 bounds.
    */
   public static int getSupportedKeyTypesMinCount()
   {
      return 1;
   }
   
   public static int getSupportedKeyTypesMaxCount()
   {
      return 1;
   }
   
   public int getSupportedKeyTypesCount()
   {
      return getDomChildCount(1, null, "SupportedKeyTypes");
   }
   
   public boolean hasSupportedKeyTypes()
   {
      return hasDomChild(1, null, "SupportedKeyTypes");
   }
   
   /**
    * Creates an element named SupportedKeyTypes, with a null namespace, in this node's own owner
    * document, and wraps it. The element is not attached until it is passed to
    * addSupportedKeyTypes, insertSupportedKeyTypesAt or replaceSupportedKeyTypesAt.
    */
   public AlgorithmsType newSupportedKeyTypes()
   {
      return new AlgorithmsType(domNode.getOwnerDocument().createElementNS(null, "SupportedKeyTypes"));
   }
   
   public AlgorithmsType getSupportedKeyTypesAt(int index) throws Exception
   {
      // Element-valued children are not parsed; the result is an AlgorithmsType built on the found
      // child node itself.
      return new AlgorithmsType(dereference(getDomChildAt(1, null, "SupportedKeyTypes", index)));
   }
   
   public Node getStartingSupportedKeyTypesCursor() throws Exception
   {
      return getDomFirstChild(1, null, "SupportedKeyTypes");
   }
   
   public Node getAdvancedSupportedKeyTypesCursor(Node curs) throws Exception
   {
      return getDomNextChild(1, null, "SupportedKeyTypes", curs);
   }
   
   public AlgorithmsType getSupportedKeyTypesValueAtCursor(Node curs) throws Exception
   {
      if ( curs == null )
         throw new XmlException("Out of range");
      // Wraps the cursor node directly, after the null check that marks the end of a walk.
      return new AlgorithmsType(dereference(curs));
   }
   
   public AlgorithmsType getSupportedKeyTypes() throws Exception
   {
      return getSupportedKeyTypesAt(0);
   }
   
   public void removeSupportedKeyTypesAt(int index)
   {
      removeDomChildAt(1, null, "SupportedKeyTypes", index);
   }
   
   public void removeSupportedKeyTypes()
   {
      // Because the minimum is 1, calling this leaves the message without a required child until a
      // new one is added.
      while (hasSupportedKeyTypes()) { removeSupportedKeyTypesAt(0); }
   }
   
   public void addSupportedKeyTypes(AlgorithmsType n)
   {
      // Passes the wrapper to appendDomElement under the name SupportedKeyTypes. Unlike the
      // text-child adders, there is no null-value check.
      appendDomElement(null, "SupportedKeyTypes", n);
   }
   
   public void insertSupportedKeyTypesAt(AlgorithmsType n, int index)
   {
      insertDomElementAt(null, "SupportedKeyTypes", index, n);
   }
   
   public void replaceSupportedKeyTypesAt(AlgorithmsType n, int index)
   {
      replaceDomElementAt(null, "SupportedKeyTypes", index, n);
   }
   
   /**
    * SupportedEncryptionAlgorithms uses the same AlgorithmsType element pattern and the same
    * required 1..1 bounds as SupportedKeyTypes.
    */
   public static int getSupportedEncryptionAlgorithmsMinCount()
   {
      return 1;
   }
   
   public static int getSupportedEncryptionAlgorithmsMaxCount()
   {
      return 1;
   }
   
   public int getSupportedEncryptionAlgorithmsCount()
   {
      return getDomChildCount(1, null, "SupportedEncryptionAlgorithms");
   }
   
   public boolean hasSupportedEncryptionAlgorithms()
   {
      return hasDomChild(1, null, "SupportedEncryptionAlgorithms");
   }
   
   public AlgorithmsType newSupportedEncryptionAlgorithms()
   {
      // Builds a detached element in the owner document; it must then be added, inserted or
      // replaced into place.
      return new AlgorithmsType(domNode.getOwnerDocument().createElementNS(null, "SupportedEncryptionAlgorithms"));
   }
   
   public AlgorithmsType getSupportedEncryptionAlgorithmsAt(int index) throws Exception
   {
      return new AlgorithmsType(dereference(getDomChildAt(1, null, "SupportedEncryptionAlgorithms", index)));
   }
   
   public Node getStartingSupportedEncryptionAlgorithmsCursor() throws Exception
   {
      return getDomFirstChild(1, null, "SupportedEncryptionAlgorithms");
   }
   
   public Node getAdvancedSupportedEncryptionAlgorithmsCursor(Node curs) throws Exception
   {
      return getDomNextChild(1, null, "SupportedEncryptionAlgorithms", curs);
   }
   
   public AlgorithmsType getSupportedEncryptionAlgorithmsValueAtCursor(Node curs) throws Exception
   {
      if ( curs == null )
         throw new XmlException("Out of range");
      return new AlgorithmsType(dereference(curs));
   }
   
   public AlgorithmsType getSupportedEncryptionAlgorithms() throws Exception
   {
      return getSupportedEncryptionAlgorithmsAt(0);
   }
   
   public void removeSupportedEncryptionAlgorithmsAt(int index)
   {
      removeDomChildAt(1, null, "SupportedEncryptionAlgorithms", index);
   }
   
   public void removeSupportedEncryptionAlgorithms()
   {
      // Removes every SupportedEncryptionAlgorithms child, one index 0 at a time.
      while (hasSupportedEncryptionAlgorithms()) { removeSupportedEncryptionAlgorithmsAt(0); }
   }
   
   public void addSupportedEncryptionAlgorithms(AlgorithmsType n)
   {
      appendDomElement(null, "SupportedEncryptionAlgorithms", n);
   }
   
   public void insertSupportedEncryptionAlgorithmsAt(AlgorithmsType n, int index)
   {
      insertDomElementAt(null, "SupportedEncryptionAlgorithms", index, n);
   }
   
   public void replaceSupportedEncryptionAlgorithmsAt(AlgorithmsType n, int index)
   {
      replaceDomElementAt(null, "SupportedEncryptionAlgorithms", index, n);
   }
   
   /**
    * SupportedMACAlgorithms is the third required AlgorithmsType list, also with 1..1 bounds.
    */
   public static int getSupportedMACAlgorithmsMinCount()
   {
      return 1;
   }
   
   public static int getSupportedMACAlgorithmsMaxCount()
   {
      return 1;
   }
   
   public int getSupportedMACAlgorithmsCount()
   {
      return getDomChildCount(1, null, "SupportedMACAlgorithms");
   }
   
   public boolean hasSupportedMACAlgorithms()
   {
      return hasDomChild(1, null, "SupportedMACAlgorithms");
   }
   
   public AlgorithmsType newSupportedMACAlgorithms()
   {
      // The new element carries the name SupportedMACAlgorithms and a null namespace, matching the
      // lookups in this class.
      return new AlgorithmsType(domNode.getOwnerDocument().createElementNS(null, "SupportedMACAlgorithms"));
   }
   
   public AlgorithmsType getSupportedMACAlgorithmsAt(int index) throws Exception
   {
      return new AlgorithmsType(dereference(getDomChildAt(1, null, "SupportedMACAlgorithms", index)));
   }
   
   public Node getStartingSupportedMACAlgorithmsCursor() throws Exception
   {
      return getDomFirstChild(1, null, "SupportedMACAlgorithms");
   }
   
   public Node getAdvancedSupportedMACAlgorithmsCursor(Node curs) throws Exception
   {
      return getDomNextChild(1, null, "SupportedMACAlgorithms", curs);
   }
   
   public AlgorithmsType getSupportedMACAlgorithmsValueAtCursor(Node curs) throws Exception
   {
      if ( curs == null )
         throw new XmlException("Out of range");
      return new AlgorithmsType(dereference(curs));
   }
   
   public AlgorithmsType getSupportedMACAlgorithms() throws Exception
   {
      return getSupportedMACAlgorithmsAt(0);
   }
   
   public void removeSupportedMACAlgorithmsAt(int index)
   {
      removeDomChildAt(1, null, "SupportedMACAlgorithms", index);
   }
   
   public void removeSupportedMACAlgorithms()
   {
      // Clears all SupportedMACAlgorithms children, leaving the required count unmet until one is
      // added.
      while (hasSupportedMACAlgorithms()) { removeSupportedMACAlgorithmsAt(0); }
   }
   
   public void addSupportedMACAlgorithms(AlgorithmsType n)
   {
      appendDomElement(null, "SupportedMACAlgorithms", n);
   }
   
   public void insertSupportedMACAlgorithmsAt(AlgorithmsType n, int index)
   {
      insertDomElementAt(null, "SupportedMACAlgorithms", index, n);
   }
   
   public void replaceSupportedMACAlgorithmsAt(AlgorithmsType n, int index)
   {
      replaceDomElementAt(null, "SupportedMACAlgorithms", index, n);
   }
   
   /**
    * Extensions is optional and may appear at most once; it is wrapped in ExtensionsType rather
    * than AlgorithmsType.
    */
   public static int getExtensionsMinCount()
   {
      return 0;
   }
   
   public static int getExtensionsMaxCount()
   {
      return 1;
   }
   
   public int getExtensionsCount()
   {
      return getDomChildCount(1, null, "Extensions");
   }
   
   public boolean hasExtensions()
   {
      return hasDomChild(1, null, "Extensions");
   }
   
   public ExtensionsType newExtensions()
   {
      // Creates a detached Extensions element in this node's owner document for the caller to fill
      // and then attach.
      return new ExtensionsType(domNode.getOwnerDocument().createElementNS(null, "Extensions"));
   }
   
   public ExtensionsType getExtensionsAt(int index) throws Exception
   {
      // Returns an ExtensionsType built on the index-th Extensions child node.
      return new ExtensionsType(dereference(getDomChildAt(1, null, "Extensions", index)));
   }
   
   public Node getStartingExtensionsCursor() throws Exception
   {
      return getDomFirstChild(1, null, "Extensions");
   }
   
   public Node getAdvancedExtensionsCursor(Node curs) throws Exception
   {
      return getDomNextChild(1, null, "Extensions", curs);
   }
   
   public ExtensionsType getExtensionsValueAtCursor(Node curs) throws Exception
   {
      if ( curs == null )
         throw new XmlException("Out of range");
      return new ExtensionsType(dereference(curs));
   }
   
   public ExtensionsType getExtensions() throws Exception
   {
      return getExtensionsAt(0);
   }
   
   public void removeExtensionsAt(int index)
   {
      removeDomChildAt(1, null, "Extensions", index);
   }
   
   public void removeExtensions()
   {
      while (hasExtensions()) { removeExtensionsAt(0); }
   }
   
   public void addExtensions(ExtensionsType n)
   {
      // Appends the wrapper under the name Extensions, with no check against
      // getExtensionsMaxCount.
      appendDomElement(null, "Extensions", n);
   }
   
   public void insertExtensionsAt(ExtensionsType n, int index)
   {
      insertDomElementAt(null, "Extensions", index, n);
   }
   
   public void replaceExtensionsAt(ExtensionsType n, int index)
   {
      replaceDomElementAt(null, "Extensions", index, n);
   }
   
   /**
    * An identity step: every read path passes the node it looked up through here and gets the same
    * node back.
    */
   private Node dereference(Node node)
   {
      return node;
   }

} // end ClientHelloPDU
