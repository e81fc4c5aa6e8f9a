/*
 * Presents a DOM element as a typed view with two kinds of child: Version, which holds text and
 * may appear at most once, and InitializationTrigger, which is an element that must appear exactly
 * once. The accessors read, count, add, insert, replace and remove these children through
 * inherited Node helpers. Every Version call passes slot 0 and every InitializationTrigger call
 * passes slot 1. The cursor methods walk the matching children: start a cursor, read the value at
 * it, then advance it until it becomes null.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

public class CT_KIPTriggerType extends Node
{

	/* Constructors
	 */

	public CT_KIPTriggerType(org.w3c.dom.Node domNode)
	{
		super(domNode);
	}

	public CT_KIPTriggerType(Document doc)
	{
		super(doc);
	}

	public CT_KIPTriggerType(CT_KIPTriggerType ctKIPTriggerType)
	{
		super(ctKIPTriggerType);
	}

	public CT_KIPTriggerType(com.altova.xml.Document doc, String namespace, String name, String prefix)
	{
		super(doc, namespace, name, prefix);
	}

	/* Adjust prefix of inserted elements and nodes
	 */

	public void adjustPrefix()
	{
		org.w3c.dom.Node domNode = null;
		
		// Version children hold only text, so only their own prefix is adjusted. Each
		// InitializationTrigger is also wrapped and adjusted recursively, so its nested elements
		// are fixed as well.
		for (domNode = getDomFirstChild(0, null, "Version"); domNode != null; domNode = getDomNextChild(0, null, "Version", domNode))
			internalAdjustPrefix(domNode, false);

		for (domNode = getDomFirstChild(1, null, "InitializationTrigger"); domNode != null; domNode = getDomNextChild(1, null, "InitializationTrigger", domNode))
		{
			internalAdjustPrefix(domNode, false);
			(new InitializationTriggerType(domNode)).adjustPrefix();
		}
	}

	/*
	 * Version accessor methods
	 */


	public static int getVersionMinCount()
	{
		// The bounds 0 and 1 mark Version as optional and single. These methods only report the
		// bounds; the mutators below do not read them.
		return 0;
	}

	public static int getVersionMaxCount()
	{
		return 1;
	}

	public int getVersionCount()
	{
		return getDomChildCount(0, null, "Version");
	}

	public boolean hasVersion()
	{
		return hasDomChild(0, null, "Version");
	}

	public VersionType newVersion()
	{
		return new VersionType();
	}

	public VersionType getVersionAt(int index) throws Exception
	{
		// Reads the text of the index-th Version child and parses it into a VersionType.
		// dereference returns the node unchanged.
		return new VersionType(getDomNodeValue(dereference(getDomChildAt(0, null, "Version", index))));
	}

	public org.w3c.dom.Node getStartingVersionCursor() throws Exception
	{
		return getDomFirstChild(0, null, "Version" );
	}

	public org.w3c.dom.Node getAdvancedVersionCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0, null, "Version", curNode );
	}

	public VersionType getVersionValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		// A null cursor means the walk has passed the last match. Reading at that point throws
		// rather than returning an empty value.
		if (curNode == null)
			throw new XmlException("Out of range");
		return new VersionType(getDomNodeValue(dereference(curNode)));
	}

	public VersionType getVersion() throws Exception
	{
		return getVersionAt(0);
	}

	public void removeVersionAt(int index)
	{
		removeDomChildAt(0, null, "Version", index);
	}

	public void removeVersion()
	{
		// Always removes index 0, so the remaining children shift down after each removal. The
		// loop also clears duplicate Version children.
		while (hasVersion())
			removeVersionAt(0);
	}

	public void addVersion(VersionType value)
	{
		// A null VersionType is skipped, so nothing is appended. insertVersionAt and
		// replaceVersionAt do not make this check.
		if (!value.isNull())
			appendDomChild(0, null, "Version", value.toString());
	}

	public void addVersion(String value) throws Exception
	{
		// The string is parsed by the VersionType constructor, which may throw before anything is
		// appended.
		addVersion(new VersionType(value));
	}

	public void insertVersionAt(VersionType value, int index)
	{
		insertDomChildAt(0, null, "Version", index, value.toString());
	}

	public void insertVersionAt(String value, int index) throws Exception
	{
		insertVersionAt(new VersionType(value), index);
	}

	public void replaceVersionAt(VersionType value, int index)
	{
		replaceDomChildAt(0, null, "Version", index, value.toString());
	}

	public void replaceVersionAt(String value, int index) throws Exception
	{
		replaceVersionAt(new VersionType(value), index);
	}

	/*
	 * Element InitializationTrigger accessor methods
	 */


	public static int getInitializationTriggerMinCount()
	{
		// The bounds 1 and 1 mark InitializationTrigger as required and single.
		return 1;
	}

	public static int getInitializationTriggerMaxCount()
	{
		return 1;
	}

	public int getInitializationTriggerCount()
	{
		return getDomChildCount(1, null, "InitializationTrigger");
	}

	public boolean hasInitializationTrigger()
	{
		return hasDomChild(1, null, "InitializationTrigger");
	}

	public InitializationTriggerType newInitializationTrigger()
	{
		// Creates an element with no namespace in the owning document but leaves it unattached.
		// Pass it to addInitializationTrigger, insertInitializationTriggerAt or
		// replaceInitializationTriggerAt to place it in the tree.
		return new InitializationTriggerType(domNode.getOwnerDocument().createElementNS(null, "InitializationTrigger"));
	}

	public InitializationTriggerType getInitializationTriggerAt(int index) throws Exception
	{
		// Unlike Version, the child element itself is wrapped rather than its text value, so
		// changes made through the wrapper reach the tree.
		return new InitializationTriggerType(dereference(getDomChildAt(1, null, "InitializationTrigger", index)));
	}

	public org.w3c.dom.Node getStartingInitializationTriggerCursor() throws Exception
	{
		return getDomFirstChild(1, null, "InitializationTrigger" );
	}

	public org.w3c.dom.Node getAdvancedInitializationTriggerCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(1, null, "InitializationTrigger", curNode );
	}

	public InitializationTriggerType getInitializationTriggerValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		if (curNode == null)
			throw new XmlException("Out of range");
		return new InitializationTriggerType(dereference(curNode));
	}

	public InitializationTriggerType getInitializationTrigger() throws Exception
	{
		return getInitializationTriggerAt(0);
	}

	public void removeInitializationTriggerAt(int index)
	{
		removeDomChildAt(1, null, "InitializationTrigger", index);
	}

	public void removeInitializationTrigger()
	{
		while (hasInitializationTrigger())
			removeInitializationTriggerAt(0);
	}

	public void addInitializationTrigger(InitializationTriggerType value)
	{
		// Appends the wrapper's element as an InitializationTrigger child.
		appendDomElement(null, "InitializationTrigger", value);
	}

	public void insertInitializationTriggerAt(InitializationTriggerType value, int index)
	{
		insertDomElementAt(null, "InitializationTrigger", index, value);
	}

	public void replaceInitializationTriggerAt(InitializationTriggerType value,int index)
	{
		replaceDomElementAt(null, "InitializationTrigger", index, value);
	}


	/* Returns the given node unchanged.
	 */

	private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
	{
		// Identity mapping. Every lookup above passes its node through here before reading or
		// wrapping it.
		return node;
	};
}
