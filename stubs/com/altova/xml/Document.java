/*
 * Stand-in for the XML data-binding runtime (com.altova.xml), over the JDK's org.w3c.dom: a
 * document that builds, parses and writes the elements that generated types wrap.
 */
package com.altova.xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class Document {

    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    org.w3c.dom.Document domDocument;
    private String schemaLocation;

    public Document() {
        try {
            domDocument = builderFactory().newDocumentBuilder().newDocument();
        } catch (Exception e) {
            throw new XmlException(e.toString());
        }
    }

    private static DocumentBuilderFactory builderFactory() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory;
    }

    /** Declares the namespaces of the schema on the document element; the schema's document overrides it. */
    public void declareNamespaces(Node node) {
    }

    public void declareNamespace(Node node, String prefix, String uri) {
        String name = (prefix == null || prefix.length() == 0) ? "xmlns" : "xmlns:" + prefix;
        ((Element) node.getDomNode()).setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, name, uri);
    }

    public void setSchemaLocation(String schemaLocation) {
        this.schemaLocation = schemaLocation;
    }

    /** Parses xml and gives its document element. */
    public org.w3c.dom.Node loadFromString(String xml) {
        try {
            domDocument = builderFactory().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new XmlException("Cannot parse the document: " + e);
        }
        return domDocument.getDocumentElement();
    }

    /** Writes node, the document element of its own document, as UTF-8 XML. */
    public String saveToString(Node node) {
        declareNamespaces(node);
        if (schemaLocation != null) {
            ((Element) node.getDomNode()).setAttributeNS(XSI, "xsi:schemaLocation", schemaLocation);
        }
        node.adjustPrefix();
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(node.getDomNode()), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new XmlException("Cannot write the document: " + e);
        }
    }

    /** Makes, or replaces, the document element. */
    Element createRootElement(String namespaceURI, String prefix, String localName) {
        String qualifiedName = (prefix == null || prefix.length() == 0) ? localName : prefix + ":" + localName;
        Element root = domDocument.createElementNS(namespaceURI, qualifiedName);
        if (domDocument.getDocumentElement() != null) {
            domDocument.replaceChild(root, domDocument.getDocumentElement());
        } else {
            domDocument.appendChild(root);
        }
        return root;
    }
}
