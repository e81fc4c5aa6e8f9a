/*
 * Wraps an Extensions element and gives typed access to its Extension children, each exposed as an
 * AbstractExtensionType wrapper over the DOM node. Accessors delegate to the inherited DOM helpers
 * by child name, and iteration uses a cursor that is read and then advanced until it becomes null.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.xml.XmlException;

public class ExtensionsType extends com.altova.xml.Node {

	
	public ExtensionsType(ExtensionsType node) {
		super(node);
	}

	public ExtensionsType(org.w3c.dom.Node node) {
		super(node);
	}

	public ExtensionsType(org.w3c.dom.Document doc) {
		super(doc);
	}

	public ExtensionsType(com.altova.xml.Document doc, String ns, String name, String prefix) {
		super(doc, ns, name, prefix);
	}

	/**
	 * Adjusts each Extension child and then descends into it, so prefixes are corrected through
	 * the whole extension subtree; no superclass adjustPrefix is called here.
	 */
	public void adjustPrefix() {
		org.w3c.dom.Node tmpNode;
		
		
		// Child elements must be in the same namespace as parent
		tmpNode = getDomFirstChild(1, null, "Extension");
		while (tmpNode != null)
		{
			internalAdjustPrefix(tmpNode, false);
			(new AbstractExtensionType(tmpNode)).adjustPrefix();
			
			tmpNode = getDomNextChild(1, null, "Extension", tmpNode);
		}
	}

	public int getExtensionCount() {
		return getDomChildCount(1, null, "Extension");
	}

	public boolean hasExtension() {
		return hasDomChild(1, null, "Extension");
	}

	public AbstractExtensionType newExtension() {
		// Creates a detached Extension element with no namespace; it joins the tree only through
		// addExtension or insertExtensionAt.
		return new AbstractExtensionType(domNode.getOwnerDocument().createElementNS(null, "Extension"));
	}

	public AbstractExtensionType getExtensionAt(int index) throws Exception {
		return new AbstractExtensionType(dereference(getDomChildAt(1, null, "Extension", index)));
	}

	public org.w3c.dom.Node getStartingExtensionCursor() throws Exception {
		return getDomFirstChild(1, null, "Extension");
	} 

	public org.w3c.dom.Node getAdvancedExtensionCursor(org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "Extension", curNode);
	}

	/**
	 * Null marks the end of cursor iteration, so it is rejected as out of range.
	 */
	public AbstractExtensionType getExtensionValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null)
			throw new XmlException("Out of range");
		return new AbstractExtensionType(dereference(curNode));
	}

	public AbstractExtensionType getExtension() throws Exception {
		return getExtensionAt(0);
	}

	public void removeExtensionAt(int index) {
		removeDomChildAt(1, null, "Extension", index);
	}

	/**
	 * Removes index 0 repeatedly because the remaining children shift down after each removal.
	 */
	public void removeExtension() {
		while (hasExtension())
			removeExtensionAt(0);
	}

	public void addExtension(AbstractExtensionType val) {
		appendDomElement(null, "Extension", val);
	}

	public void insertExtensionAt(AbstractExtensionType val, int index) {
		insertDomElementAt(null, "Extension", index, val);
	}

	public void replaceExtensionAt(AbstractExtensionType val, int index) {
		replaceDomElementAt(null, "Extension", index, val);
	}

	/**
	 * These bounds expect exactly one Extension, though addExtension does not check them.
	 */
	public static int getExtensionMinCount()
	{
		return 1;
	}

	public static int getExtensionMaxCount()
	{
		return 1;
	}

	private org.w3c.dom.Node dereference(org.w3c.dom.Node val) {
		return val;
	}

}
