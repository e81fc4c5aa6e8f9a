/*
 * Stand-in for the XML data-binding runtime (com.altova.xml): an element of any content.
 */
package com.altova.xml;

public class AnyTypeNode extends Node {
    public AnyTypeNode(org.w3c.dom.Node node) {
        super(node);
    }
}
