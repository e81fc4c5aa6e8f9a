package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaString;
import com.altova.xml.Node;

import org.w3c.dom.Document;

// Definition of complex data type 'ResponseType'.
public class ResponseType extends Node
{
    public ResponseType(ResponseType other)
    {
        super(other);
    }

    public ResponseType(org.w3c.dom.Node domNode)
    {
        super(domNode);
    }

    public ResponseType(Document document)
    {
        super(document);
    }

    public ResponseType(com.altova.xml.Document document,
        java.lang.String namespaceURI, java.lang.String prefix,
        java.lang.String localName)
    {
        super(document, namespaceURI, prefix, localName);
    }

    public void adjustPrefix()
    {
        for (org.w3c.dom.Node child = getDomFirstChild(1, null, "ServerHello");
            child != null;
            child = getDomNextChild(1, null, "ServerHello", child))
        {
            internalAdjustPrefix(child, true);
        }

    }

    /**
     * These are schema bounds only. The add and insert methods do not check them, so the caller
     * keeps exactly one ServerHello.
     */
    public static int getServerHelloMinCount()
    {
        return 1;
    }

    public static int getServerHelloMaxCount()
    {
        return 1;
    }

    public int getServerHelloCount()
    {
        return getDomChildCount(1, null, "ServerHello");
    }

    public boolean hasServerHello()
    {
        return hasDomChild(1, null, "ServerHello");
    }

    public SchemaString newServerHello()
    {
        return new SchemaString();
    }

    public SchemaString getServerHelloAt(int index) throws Exception
    {
        return new SchemaString(getDomNodeValue(dereference(getDomChildAt( 1, null, "ServerHello", index))));
    }

    public org.w3c.dom.Node getStartingServerHelloCursor() throws Exception
    {
        return getDomFirstChild(1, null, "ServerHello");
    }

    public org.w3c.dom.Node getAdvancedServerHelloCursor(org.w3c.dom.Node cursor) throws Exception
    {
        return getDomNextChild(1, null, "ServerHello", cursor);
    }

    public SchemaString getServerHelloValueAtCursor(org.w3c.dom.Node cursor) throws Exception
    {
        // The cursor methods return null once no further ServerHello exists, so stepping past the
        // last one ends here.
        if (cursor == null)
            throw new com.altova.xml.XmlException("Out of range");
        return new SchemaString(getDomNodeValue(dereference(cursor)));
    }

    public SchemaString getServerHello() throws Exception
    {
        return getServerHelloAt(0);
    }

    public void removeServerHelloAt(int index)
    {
        removeDomChildAt(1, null, "ServerHello", index);
    }

    public void removeServerHello()
    {
        // Always removes index 0, because each removal shifts the remaining ServerHello children
        // down; with two children the loop runs twice and stops once none is left.
        while (hasServerHello())
            removeServerHelloAt(0);
    }

    public void addServerHello(SchemaString value)
    {
        // A null value adds nothing and raises no error, so the count stays as it was.
        if (!value.isNull())
            appendDomChild(1, null, "ServerHello", value.toString());
    }

    public void addServerHello(String value) throws Exception
    {
        addServerHello(new SchemaString(value));
    }

    public void insertServerHelloAt(SchemaString value, int index)
    {
        // Unlike addServerHello, there is no isNull check here; the value's text is inserted as
        // given.
        insertDomChildAt(1, null, "ServerHello", index, value.toString());
    }

    public void insertServerHelloAt(String value, int index) throws Exception
    {
        insertServerHelloAt(new SchemaString(value), index);
    }

    public void replaceServerHelloAt(SchemaString value, int index)
    {
        replaceDomChildAt(1, null, "ServerHello", index, value.toString());
    }

    public void replaceServerHelloAt(String value, int index) throws Exception
    {
        replaceServerHelloAt(new SchemaString(value), index);
    }

    /**
     * Returns the node as given; every reader passes through it.
     */
    private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
    {
        return node;
    }

}
