package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaBase64Binary;
import com.altova.types.SchemaDateTime;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

// Definition of complex data type 'ServerFinishedPDU'.
public class ServerFinishedPDU extends AbstractResponseType
{
    public ServerFinishedPDU(ServerFinishedPDU other)
    {
        super(other);
    }

    public ServerFinishedPDU(Node domNode)
    {
        super(domNode);
    }

    public ServerFinishedPDU(Document document)
    {
        super(document);
    }

    public ServerFinishedPDU(com.altova.xml.Document document,
        java.lang.String namespaceURI, java.lang.String prefix,
        java.lang.String localName)
    {
        super(document, namespaceURI, prefix, localName);
    }

    /**
     * Each child element is adjusted in turn. LogoType, ExtensionsType and MacType children also
     * get their own nested elements adjusted, while the text-valued children have none to visit.
     */
    public void adjustPrefix()
    {
        for (Node child = getDomFirstChild(1, null, "TokenID");
            child != null;
            child = getDomNextChild(1, null, "TokenID", child))
        {
            internalAdjustPrefix(child, false);
        }

        for (Node child = getDomFirstChild(1, null, "KeyID");
            child != null;
            child = getDomNextChild(1, null, "KeyID", child))
        {
            internalAdjustPrefix(child, false);
        }

        for (Node child = getDomFirstChild(1, null, "KeyExpiryDate");
            child != null;
            child = getDomNextChild(1, null, "KeyExpiryDate", child))
        {
            internalAdjustPrefix(child, false);
        }

        for (Node child = getDomFirstChild(1, null, "ServiceID");
            child != null;
            child = getDomNextChild(1, null, "ServiceID", child))
        {
            internalAdjustPrefix(child, false);
        }

        for (Node child = getDomFirstChild(1, null, "ServiceLogo");
            child != null;
            child = getDomNextChild(1, null, "ServiceLogo", child))
        {
            internalAdjustPrefix(child, false);
            // Recurses into the logo's own child elements through a wrapper over this same node.
            new LogoType(child).adjustPrefix();
        }

        for (Node child = getDomFirstChild(1, null, "UserID");
            child != null;
            child = getDomNextChild(1, null, "UserID", child))
        {
            internalAdjustPrefix(child, false);
        }

        for (Node child = getDomFirstChild(1, null, "Extensions");
            child != null;
            child = getDomNextChild(1, null, "Extensions", child))
        {
            internalAdjustPrefix(child, false);
            // Same recursion for the extensions' own child elements.
            new ExtensionsType(child).adjustPrefix();
        }

        for (Node child = getDomFirstChild(1, null, "Mac");
            child != null;
            child = getDomNextChild(1, null, "Mac", child))
        {
            internalAdjustPrefix(child, false);
            // Same recursion for the Mac element's own children.
            new MacType(child).adjustPrefix();
        }

        // Children declared on AbstractResponseType are left to the base class, after this type's
        // own children.
        super.adjustPrefix();
    }

    /**
     * TokenID is required and single, so min and max are both 1. Nothing in this class enforces
     * these bounds; callers keep the count.
     */
    public static int getTokenIDMinCount()
    {
        return 1;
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

    public SchemaBase64Binary newTokenID()
    {
        return new SchemaBase64Binary();
    }

    public SchemaBase64Binary getTokenIDAt(int index) throws Exception
    {
        // The result wraps only the value read from the child, not the child node.
        return new SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt( 1, null, "TokenID", index))));
    }

    public Node getStartingTokenIDCursor() throws Exception
    {
        return getDomFirstChild(1, null, "TokenID");
    }

    public Node getAdvancedTokenIDCursor(Node cursor) throws Exception
    {
        return getDomNextChild(1, null, "TokenID", cursor);
    }

    public SchemaBase64Binary getTokenIDValueAtCursor(Node cursor) throws Exception
    {
        // Null is what the cursor methods return when no further TokenID remains.
        if (cursor == null)
            throw new com.altova.xml.XmlException("Out of range");
        return new SchemaBase64Binary(getDomNodeValue(dereference(cursor)));
    }

    /**
     * Reads index 0, the only slot the schema allows.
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
        // Always removes index 0, since each removal shifts later siblings down; two TokenID
        // children take two passes.
        while (hasTokenID())
            removeTokenIDAt(0);
    }

    public void addTokenID(SchemaBase64Binary value)
    {
        // A null value is skipped with no error, so the required TokenID can still be absent
        // afterwards.
        if (!value.isNull())
            appendDomChild(1, null, "TokenID", value.toString());
    }

    /**
     * The text is turned into a SchemaBase64Binary first, so if that throws, the tree is left
     * unchanged.
     */
    public void addTokenID(String value) throws Exception
    {
        addTokenID(new SchemaBase64Binary(value));
    }

    public void insertTokenIDAt(SchemaBase64Binary value, int index)
    {
        // Unlike addTokenID, there is no isNull check; the value's text is inserted as given.
        insertDomChildAt(1, null, "TokenID", index, value.toString());
    }

    public void insertTokenIDAt(String value, int index) throws Exception
    {
        insertTokenIDAt(new SchemaBase64Binary(value), index);
    }

    public void replaceTokenIDAt(SchemaBase64Binary value, int index)
    {
        replaceDomChildAt(1, null, "TokenID", index, value.toString());
    }

    public void replaceTokenIDAt(String value, int index) throws Exception
    {
        replaceTokenIDAt(new SchemaBase64Binary(value), index);
    }

    /**
     * KeyID has the same required-single bounds as TokenID.
     */
    public static int getKeyIDMinCount()
    {
        return 1;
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
        return new SchemaBase64Binary(getDomNodeValue(dereference(getDomChildAt( 1, null, "KeyID", index))));
    }

    public Node getStartingKeyIDCursor() throws Exception
    {
        return getDomFirstChild(1, null, "KeyID");
    }

    public Node getAdvancedKeyIDCursor(Node cursor) throws Exception
    {
        // Pass a cursor from getStartingKeyIDCursor or an earlier advance; null comes back after
        // the last KeyID.
        return getDomNextChild(1, null, "KeyID", cursor);
    }

    public SchemaBase64Binary getKeyIDValueAtCursor(Node cursor) throws Exception
    {
        if (cursor == null)
            throw new com.altova.xml.XmlException("Out of range");
        return new SchemaBase64Binary(getDomNodeValue(dereference(cursor)));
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
        if (!value.isNull())
            appendDomChild(1, null, "KeyID", value.toString());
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
        // No isNull check here; the given value's text replaces the child at index.
        replaceDomChildAt(1, null, "KeyID", index, value.toString());
    }

    public void replaceKeyIDAt(String value, int index) throws Exception
    {
        replaceKeyIDAt(new SchemaBase64Binary(value), index);
    }

    /**
     * KeyExpiryDate is optional, with zero or one child.
     */
    public static int getKeyExpiryDateMinCount()
    {
        return 0;
    }

    public static int getKeyExpiryDateMaxCount()
    {
        return 1;
    }

    public int getKeyExpiryDateCount()
    {
        return getDomChildCount(1, null, "KeyExpiryDate");
    }

    public boolean hasKeyExpiryDate()
    {
        return hasDomChild(1, null, "KeyExpiryDate");
    }

    public SchemaDateTime newKeyExpiryDate()
    {
        return new SchemaDateTime();
    }

    public SchemaDateTime getKeyExpiryDateAt(int index) throws Exception
    {
        return new SchemaDateTime(getDomNodeValue(dereference(getDomChildAt( 1, null, "KeyExpiryDate", index))));
    }

    public Node getStartingKeyExpiryDateCursor() throws Exception
    {
        return getDomFirstChild(1, null, "KeyExpiryDate");
    }

    public Node getAdvancedKeyExpiryDateCursor(Node cursor) throws Exception
    {
        return getDomNextChild(1, null, "KeyExpiryDate", cursor);
    }

    public SchemaDateTime getKeyExpiryDateValueAtCursor(Node cursor) throws Exception
    {
        if (cursor == null)
            throw new com.altova.xml.XmlException("Out of range");
        return new SchemaDateTime(getDomNodeValue(dereference(cursor)));
    }

    /**
     * Since the element is optional, check hasKeyExpiryDate first when it may be absent.
     */
    public SchemaDateTime getKeyExpiryDate() throws Exception
    {
        return getKeyExpiryDateAt(0);
    }

    public void removeKeyExpiryDateAt(int index)
    {
        removeDomChildAt(1, null, "KeyExpiryDate", index);
    }

    public void removeKeyExpiryDate()
    {
        while (hasKeyExpiryDate())
            removeKeyExpiryDateAt(0);
    }

    public void addKeyExpiryDate(SchemaDateTime value)
    {
        // A null SchemaDateTime adds nothing, so the optional element stays absent.
        if (!value.isNull())
            appendDomChild(1, null, "KeyExpiryDate", value.toString());
    }

    /**
     * The text goes through SchemaDateTime before any child is appended.
     */
    public void addKeyExpiryDate(String value) throws Exception
    {
        addKeyExpiryDate(new SchemaDateTime(value));
    }

    public void insertKeyExpiryDateAt(SchemaDateTime value, int index)
    {
        insertDomChildAt(1, null, "KeyExpiryDate", index, value.toString());
    }

    public void insertKeyExpiryDateAt(String value, int index) throws Exception
    {
        insertKeyExpiryDateAt(new SchemaDateTime(value), index);
    }

    public void replaceKeyExpiryDateAt(SchemaDateTime value, int index)
    {
        replaceDomChildAt(1, null, "KeyExpiryDate", index, value.toString());
    }

    public void replaceKeyExpiryDateAt(String value, int index) throws Exception
    {
        replaceKeyExpiryDateAt(new SchemaDateTime(value), index);
    }

    public static int getServiceIDMinCount()
    {
        return 0;
    }

    public static int getServiceIDMaxCount()
    {
        return 1;
    }

    public int getServiceIDCount()
    {
        return getDomChildCount(1, null, "ServiceID");
    }

    public boolean hasServiceID()
    {
        return hasDomChild(1, null, "ServiceID");
    }

    /**
     * ServiceID is stored as element text, and this only builds a detached value without adding a
     * child.
     */
    public IdentifierType newServiceID()
    {
        return new IdentifierType();
    }

    public IdentifierType getServiceIDAt(int index) throws Exception
    {
        // The IdentifierType is rebuilt from the child's text, unlike ServiceLogo, which wraps the
        // node.
        return new IdentifierType(getDomNodeValue(dereference(getDomChildAt( 1, null, "ServiceID", index))));
    }

    public Node getStartingServiceIDCursor() throws Exception
    {
        return getDomFirstChild(1, null, "ServiceID");
    }

    public Node getAdvancedServiceIDCursor(Node cursor) throws Exception
    {
        return getDomNextChild(1, null, "ServiceID", cursor);
    }

    public IdentifierType getServiceIDValueAtCursor(Node cursor) throws Exception
    {
        if (cursor == null)
            throw new com.altova.xml.XmlException("Out of range");
        return new IdentifierType(getDomNodeValue(dereference(cursor)));
    }

    public IdentifierType getServiceID() throws Exception
    {
        return getServiceIDAt(0);
    }

    public void removeServiceIDAt(int index)
    {
        removeDomChildAt(1, null, "ServiceID", index);
    }

    public void removeServiceID()
    {
        // Does nothing when no ServiceID exists.
        while (hasServiceID())
            removeServiceIDAt(0);
    }

    public void addServiceID(IdentifierType value)
    {
        if (!value.isNull())
            appendDomChild(1, null, "ServiceID", value.toString());
    }

    public void addServiceID(String value) throws Exception
    {
        addServiceID(new IdentifierType(value));
    }

    public void insertServiceIDAt(IdentifierType value, int index)
    {
        insertDomChildAt(1, null, "ServiceID", index, value.toString());
    }

    public void insertServiceIDAt(String value, int index) throws Exception
    {
        // The text is wrapped as an IdentifierType first, so an exception there stops before any
        // insert.
        insertServiceIDAt(new IdentifierType(value), index);
    }

    public void replaceServiceIDAt(IdentifierType value, int index)
    {
        replaceDomChildAt(1, null, "ServiceID", index, value.toString());
    }

    public void replaceServiceIDAt(String value, int index) throws Exception
    {
        replaceServiceIDAt(new IdentifierType(value), index);
    }

    public static int getServiceLogoMinCount()
    {
        return 0;
    }

    public static int getServiceLogoMaxCount()
    {
        return 1;
    }

    public int getServiceLogoCount()
    {
        return getDomChildCount(1, null, "ServiceLogo");
    }

    public boolean hasServiceLogo()
    {
        return hasDomChild(1, null, "ServiceLogo");
    }

    /**
     * Creates a ServiceLogo element in this node's document without attaching it. It is added to
     * the tree by passing it to addServiceLogo, insertServiceLogoAt or replaceServiceLogoAt.
     */
    public LogoType newServiceLogo()
    {
        return new LogoType(domNode.getOwnerDocument().createElementNS(null, "ServiceLogo"));
    }

    public LogoType getServiceLogoAt(int index) throws Exception
    {
        // Wraps the child node itself rather than a value read from its text.
        return new LogoType(dereference(getDomChildAt( 1, null, "ServiceLogo", index)));
    }

    public Node getStartingServiceLogoCursor() throws Exception
    {
        return getDomFirstChild(1, null, "ServiceLogo");
    }

    public Node getAdvancedServiceLogoCursor(Node cursor) throws Exception
    {
        return getDomNextChild(1, null, "ServiceLogo", cursor);
    }

    public LogoType getServiceLogoValueAtCursor(Node cursor) throws Exception
    {
        // A null cursor means the walk has gone past the last ServiceLogo.
        if (cursor == null)
            throw new com.altova.xml.XmlException("Out of range");
        return new LogoType(dereference(cursor));
    }

    public LogoType getServiceLogo() throws Exception
    {
        return getServiceLogoAt(0);
    }

    public void removeServiceLogoAt(int index)
    {
        removeDomChildAt(1, null, "ServiceLogo", index);
    }

    public void removeServiceLogo()
    {
        while (hasServiceLogo())
            removeServiceLogoAt(0);
    }

    public void addServiceLogo(LogoType value)
    {
        // Element-valued children have no isNull guard, and the LogoType is handed to
        // appendDomElement as is.
        appendDomElement(null, "ServiceLogo", value);
    }

    public void insertServiceLogoAt(LogoType value, int index)
    {
        insertDomElementAt(null, "ServiceLogo", index, value);
    }

    public void replaceServiceLogoAt(LogoType value, int index)
    {
        // Replaces the element at index with the given LogoType, not with copied text.
        replaceDomElementAt(null, "ServiceLogo", index, value);
    }

    /**
     * UserID is optional, with zero or one child.
     */
    public static int getUserIDMinCount()
    {
        return 0;
    }

    public static int getUserIDMaxCount()
    {
        return 1;
    }

    public int getUserIDCount()
    {
        return getDomChildCount(1, null, "UserID");
    }

    public boolean hasUserID()
    {
        return hasDomChild(1, null, "UserID");
    }

    public IdentifierType newUserID()
    {
        return new IdentifierType();
    }

    public IdentifierType getUserIDAt(int index) throws Exception
    {
        return new IdentifierType(getDomNodeValue(dereference(getDomChildAt( 1, null, "UserID", index))));
    }

    public Node getStartingUserIDCursor() throws Exception
    {
        return getDomFirstChild(1, null, "UserID");
    }

    public Node getAdvancedUserIDCursor(Node cursor) throws Exception
    {
        return getDomNextChild(1, null, "UserID", cursor);
    }

    public IdentifierType getUserIDValueAtCursor(Node cursor) throws Exception
    {
        if (cursor == null)
            throw new com.altova.xml.XmlException("Out of range");
        return new IdentifierType(getDomNodeValue(dereference(cursor)));
    }

    public IdentifierType getUserID() throws Exception
    {
        return getUserIDAt(0);
    }

    public void removeUserIDAt(int index)
    {
        removeDomChildAt(1, null, "UserID", index);
    }

    public void removeUserID()
    {
        while (hasUserID())
            removeUserIDAt(0);
    }

    public void addUserID(IdentifierType value)
    {
        // A null IdentifierType adds no UserID.
        if (!value.isNull())
            appendDomChild(1, null, "UserID", value.toString());
    }

    public void addUserID(String value) throws Exception
    {
        addUserID(new IdentifierType(value));
    }

    public void insertUserIDAt(IdentifierType value, int index)
    {
        insertDomChildAt(1, null, "UserID", index, value.toString());
    }

    public void insertUserIDAt(String value, int index) throws Exception
    {
        insertUserIDAt(new IdentifierType(value), index);
    }

    public void replaceUserIDAt(IdentifierType value, int index)
    {
        replaceDomChildAt(1, null, "UserID", index, value.toString());
    }

    public void replaceUserIDAt(String value, int index) throws Exception
    {
        replaceUserIDAt(new IdentifierType(value), index);
    }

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
        // Builds a detached Extensions element in this node's document, with no namespace.
        return new ExtensionsType(domNode.getOwnerDocument().createElementNS(null, "Extensions"));
    }

    public ExtensionsType getExtensionsAt(int index) throws Exception
    {
        // Wraps the Extensions child node directly, as getServiceLogoAt does.
        return new ExtensionsType(dereference(getDomChildAt( 1, null, "Extensions", index)));
    }

    public Node getStartingExtensionsCursor() throws Exception
    {
        return getDomFirstChild(1, null, "Extensions");
    }

    public Node getAdvancedExtensionsCursor(Node cursor) throws Exception
    {
        return getDomNextChild(1, null, "Extensions", cursor);
    }

    public ExtensionsType getExtensionsValueAtCursor(Node cursor) throws Exception
    {
        if (cursor == null)
            throw new com.altova.xml.XmlException("Out of range");
        return new ExtensionsType(dereference(cursor));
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
        while (hasExtensions())
            removeExtensionsAt(0);
    }

    public void addExtensions(ExtensionsType value)
    {
        // Handled like ServiceLogo: the wrapper is passed on, not its text.
        appendDomElement(null, "Extensions", value);
    }

    public void insertExtensionsAt(ExtensionsType value, int index)
    {
        insertDomElementAt(null, "Extensions", index, value);
    }

    public void replaceExtensionsAt(ExtensionsType value, int index)
    {
        replaceDomElementAt(null, "Extensions", index, value);
    }

    /**
     * Mac is required and single, like TokenID, and addMac does not check its maximum of 1.
     */
    public static int getMacMinCount()
    {
        return 1;
    }

    public static int getMacMaxCount()
    {
        return 1;
    }

    public int getMacCount()
    {
        return getDomChildCount(1, null, "Mac");
    }

    public boolean hasMac()
    {
        return hasDomChild(1, null, "Mac");
    }

    public MacType newMac()
    {
        // Builds a Mac element in this node's document; it takes a separate addMac call to attach
        // it.
        return new MacType(domNode.getOwnerDocument().createElementNS(null, "Mac"));
    }

    public MacType getMacAt(int index) throws Exception
    {
        // Wraps the Mac child node directly.
        return new MacType(dereference(getDomChildAt( 1, null, "Mac", index)));
    }

    public Node getStartingMacCursor() throws Exception
    {
        return getDomFirstChild(1, null, "Mac");
    }

    public Node getAdvancedMacCursor(Node cursor) throws Exception
    {
        return getDomNextChild(1, null, "Mac", cursor);
    }

    public MacType getMacValueAtCursor(Node cursor) throws Exception
    {
        if (cursor == null)
            throw new com.altova.xml.XmlException("Out of range");
        return new MacType(dereference(cursor));
    }

    public MacType getMac() throws Exception
    {
        return getMacAt(0);
    }

    public void removeMacAt(int index)
    {
        removeDomChildAt(1, null, "Mac", index);
    }

    public void removeMac()
    {
        // Clears every Mac, leaving the required element absent until one is added again.
        while (hasMac())
            removeMacAt(0);
    }

    public void addMac(MacType value)
    {
        appendDomElement(null, "Mac", value);
    }

    public void insertMacAt(MacType value, int index)
    {
        insertDomElementAt(null, "Mac", index, value);
    }

    public void replaceMacAt(MacType value, int index)
    {
        replaceDomElementAt(null, "Mac", index, value);
    }

    /**
     * Returns the node as given; every reader passes through it.
     */
    private Node dereference(Node node)
    {
        return node;
    }

}
