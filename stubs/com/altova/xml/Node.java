/*
 * Stand-in for the XML data-binding runtime (com.altova.xml), over the JDK's org.w3c.dom: the base
 * of every generated type, a wrapper of one DOM element with typed access to its children.
 * Kinds: 0 attribute, 1 element, 2 text, 3 CDATA, 4 comment, 5 processing instruction.
 * A null namespace matches a name in any namespace.
 */
package com.altova.xml;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class Node {

    protected org.w3c.dom.Node domNode;

    public Node(Node node) {
        this.domNode = node.domNode;
    }

    public Node(org.w3c.dom.Node domNode) {
        this.domNode = domNode;
    }

    public Node(Document doc, String namespaceURI, String prefix, String localName) {
        this.domNode = doc.createRootElement(namespaceURI, prefix, localName);
    }

    public org.w3c.dom.Node getDomNode() {
        return domNode;
    }

    /** Sets the prefixes of this node's subtree before it is written; generated types override it. */
    public void adjustPrefix() {
    }

    public void addComment(String text) {
        appendDomChild(4, null, null, text);
    }

    private static String nameOf(org.w3c.dom.Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }

    private static boolean matches(org.w3c.dom.Node node, String namespaceURI, String name) {
        return node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE && nameOf(node).equals(name)
                && (namespaceURI == null || namespaceURI.equals(node.getNamespaceURI()));
    }

    private Attr attribute(String namespaceURI, String name) {
        NamedNodeMap attributes = domNode.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            org.w3c.dom.Node a = attributes.item(i);
            if (nameOf(a).equals(name) && (namespaceURI == null || namespaceURI.equals(a.getNamespaceURI()))) {
                return (Attr) a;
            }
        }
        return null;
    }

    protected org.w3c.dom.Node getDomFirstChild(int kind, String namespaceURI, String name) {
        if (kind == 0) {
            return attribute(namespaceURI, name);
        }
        return nextElement(domNode.getFirstChild(), namespaceURI, name);
    }

    protected org.w3c.dom.Node getDomNextChild(int kind, String namespaceURI, String name, org.w3c.dom.Node current) {
        if (kind == 0 || current == null) {
            return null;
        }
        return nextElement(current.getNextSibling(), namespaceURI, name);
    }

    private static org.w3c.dom.Node nextElement(org.w3c.dom.Node from, String namespaceURI, String name) {
        for (org.w3c.dom.Node n = from; n != null; n = n.getNextSibling()) {
            if (matches(n, namespaceURI, name)) {
                return n;
            }
        }
        return null;
    }

    protected int getDomChildCount(int kind, String namespaceURI, String name) {
        int count = 0;
        for (org.w3c.dom.Node n = getDomFirstChild(kind, namespaceURI, name); n != null; n = getDomNextChild(kind, namespaceURI, name, n)) {
            count++;
        }
        return count;
    }

    protected boolean hasDomChild(int kind, String namespaceURI, String name) {
        return getDomFirstChild(kind, namespaceURI, name) != null;
    }

    /** The index-th child of that kind and name; XmlException when there is none. */
    protected org.w3c.dom.Node getDomChildAt(int kind, String namespaceURI, String name, int index) {
        org.w3c.dom.Node n = getDomFirstChild(kind, namespaceURI, name);
        for (int i = 0; n != null && i < index; i++) {
            n = getDomNextChild(kind, namespaceURI, name, n);
        }
        if (n == null || index < 0) {
            throw new XmlException("Missing " + name + " at index " + index);
        }
        return n;
    }

    private org.w3c.dom.Node create(int kind, String namespaceURI, String name, String value) {
        org.w3c.dom.Document doc = domNode.getOwnerDocument();
        switch (kind) {
            case 1:
                Element e = doc.createElementNS(namespaceURI, name);
                e.appendChild(doc.createTextNode(value));
                return e;
            case 2:
                return doc.createTextNode(value);
            case 3:
                return doc.createCDATASection(value);
            case 4:
                return doc.createComment(value);
            case 5:
                return doc.createProcessingInstruction(name, value);
            default:
                throw new XmlException("Unknown node kind " + kind);
        }
    }

    private void setAttribute(String namespaceURI, String name, String value) {
        if (namespaceURI == null) {
            ((Element) domNode).setAttribute(name, value);
        } else {
            ((Element) domNode).setAttributeNS(namespaceURI, name, value);
        }
    }

    protected void appendDomChild(int kind, String namespaceURI, String name, String value) {
        if (kind == 0) {
            setAttribute(namespaceURI, name, value);
        } else {
            domNode.appendChild(create(kind, namespaceURI, name, value));
        }
    }

    protected void insertDomChildAt(int kind, String namespaceURI, String name, int index, String value) {
        if (kind == 0) {
            setAttribute(namespaceURI, name, value);
            return;
        }
        domNode.insertBefore(create(kind, namespaceURI, name, value), elementAtOrNull(namespaceURI, name, index));
    }

    protected void replaceDomChildAt(int kind, String namespaceURI, String name, int index, String value) {
        if (kind == 0) {
            setAttribute(namespaceURI, name, value);
            return;
        }
        domNode.replaceChild(create(kind, namespaceURI, name, value), getDomChildAt(kind, namespaceURI, name, index));
    }

    protected void removeDomChildAt(int kind, String namespaceURI, String name, int index) {
        org.w3c.dom.Node n = getDomChildAt(kind, namespaceURI, name, index);
        if (kind == 0) {
            ((Element) domNode).removeAttributeNode((Attr) n);
        } else {
            domNode.removeChild(n);
        }
    }

    private org.w3c.dom.Node elementAtOrNull(String namespaceURI, String name, int index) {
        return index < getDomChildCount(1, namespaceURI, name) ? getDomChildAt(1, namespaceURI, name, index) : null;
    }

    /**
     * Makes an element of that name in this document holding the wrapper's attributes and
     * children, and points the wrapper at it.
     */
    private Element adopt(String namespaceURI, String name, Node node) {
        org.w3c.dom.Document doc = domNode.getOwnerDocument();
        Element element = doc.createElementNS(namespaceURI, name);
        NamedNodeMap attributes = node.domNode.getAttributes();
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            element.setAttributeNodeNS((Attr) doc.importNode(attributes.item(i), true));
        }
        for (org.w3c.dom.Node c = node.domNode.getFirstChild(); c != null; c = c.getNextSibling()) {
            element.appendChild(doc.importNode(c, true));
        }
        node.domNode = element;
        return element;
    }

    protected void appendDomElement(String namespaceURI, String name, Node node) {
        domNode.appendChild(adopt(namespaceURI, name, node));
    }

    protected void insertDomElementAt(String namespaceURI, String name, int index, Node node) {
        org.w3c.dom.Node before = elementAtOrNull(namespaceURI, name, index);
        domNode.insertBefore(adopt(namespaceURI, name, node), before);
    }

    protected void replaceDomElementAt(String namespaceURI, String name, int index, Node node) {
        org.w3c.dom.Node old = getDomChildAt(1, namespaceURI, name, index);
        domNode.replaceChild(adopt(namespaceURI, name, node), old);
    }

    /** Gives node the prefix bound to its namespace when qualified, else the default namespace. */
    protected void internalAdjustPrefix(org.w3c.dom.Node node, boolean qualified) {
        String namespaceURI = node.getNamespaceURI();
        if (node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE && namespaceURI != null) {
            node.setPrefix(qualified ? node.lookupPrefix(namespaceURI) : null);
        }
    }

    protected String getDomNodeValue(org.w3c.dom.Node node) {
        return node.getTextContent();
    }

    /** Sets the text of node, leaving an element's child elements in place. */
    protected void setDomNodeValue(org.w3c.dom.Node node, String value) {
        if (node.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE) {
            node.setNodeValue(value);
            return;
        }
        org.w3c.dom.Node c = node.getFirstChild();
        while (c != null) {
            org.w3c.dom.Node next = c.getNextSibling();
            if (c.getNodeType() == org.w3c.dom.Node.TEXT_NODE || c.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE) {
                node.removeChild(c);
            }
            c = next;
        }
        node.appendChild(node.getOwnerDocument().createTextNode(value));
    }
}
