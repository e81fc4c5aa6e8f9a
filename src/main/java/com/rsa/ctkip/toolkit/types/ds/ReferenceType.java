package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaID;
import com.altova.types.SchemaString;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

/**
 * Adds no fields of its own, so all data lives in the DOM node held by the base class, reached
 * here as domNode.
 */
public class ReferenceType extends Node
{
	/**
	 * Each constructor only hands its argument to the matching base constructor; the overloads
	 * differ in what kind of source node is given.
	 */
	public ReferenceType(final ReferenceType node)
	{
		super(node);
	}

	public ReferenceType(final org.w3c.dom.Node node)
	{
		super(node);
	}

	public ReferenceType(final Document node)
	{
		super(node);
	}

	/**
	 * Builds a wrapper from a com.altova.xml.Document plus data type, namespace and prefix, all
	 * passed unchanged to the base class.
	 */
	public ReferenceType(final com.altova.xml.Document doc, final String dataType,
			final String nameSpace, final String prefix)
	{
		super(doc, dataType, nameSpace, prefix);
	}

	/**
	 * Visits the six child kinds in a fixed order and calls internalAdjustPrefix on each child
	 * found, with false for the kind-0 children and true for the xmldsig children. Transforms and
	 * DigestMethod children are then wrapped and adjusted recursively so their descendants are
	 * covered too; DigestValue is not descended into.
	 */
	@Override
	public void adjustPrefix()
	{
		org.w3c.dom.Node child;
		child = getDomFirstChild(0, null, "Id");
		// The loop ends when getDomNextChild returns null after the last match; a kind with no
		// children gives null at once, and its loop is skipped.
		while (child != null)
		{
			this.internalAdjustPrefix(child, false);
			child = getDomNextChild(0, null, "Id", child);
		}
		child = getDomFirstChild(0, null, "URI");
		while (child != null)
		{
			this.internalAdjustPrefix(child, false);
			child = getDomNextChild(0, null, "URI", child);
		}
		child = getDomFirstChild(0, null, "Type");
		while (child != null)
		{
			this.internalAdjustPrefix(child, false);
			child = getDomNextChild(0, null, "Type", child);
		}
		child = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms");
		while (child != null)
		{
			this.internalAdjustPrefix(child, true);
			// The recursion runs only after the prefix of this Transforms element has itself been
			// adjusted.
			new TransformsType(child).adjustPrefix();
			child = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms", child);
		}
		child = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestMethod");
		while (child != null)
		{
			this.internalAdjustPrefix(child, true);
			new DigestMethodType(child).adjustPrefix();
			child = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestMethod", child);
		}
		child = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestValue");
		while (child != null)
		{
			this.internalAdjustPrefix(child, true);
			child = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestValue", child);
		}
	}

	/**
	 * These static bounds (0 to 1 for Id) are constants only: addId and insertIdAt append without
	 * checking the current count, so a second Id can be written.
	 */
	public static int getIdMinCount()
	{
		return 0;
	}

	public static int getIdMaxCount()
	{
		return 1;
	}

	/**
	 * Counts matching children through the base class, so a count of 2 is possible despite the max
	 * of 1.
	 */
	public int getIdCount()
	{
		return this.getDomChildCount(0, null, "Id");
	}

	public boolean hasId()
	{
		return this.hasDomChild(0, null, "Id");
	}

	/**
	 * Returns a fresh SchemaID that is not attached to the document; it appears in the XML only
	 * after it is passed to addId, insertIdAt or replaceIdAt.
	 */
	public SchemaID newId()
	{
		return new SchemaID();
	}

	/**
	 * Finds the child at the index, passes it through dereference (which returns it unchanged),
	 * takes its text with getDomNodeValue, and parses that text into a SchemaID.
	 */
	public SchemaID getIdAt(final int index) throws Exception
	{
		return new SchemaID(getDomNodeValue(dereference(getDomChildAt(0, null, "Id", index))));
	}

	/**
	 * Cursor walk: start here, feed each result to getAdvancedIdCursor, and read with
	 * getIdValueAtCursor; a null cursor marks the end.
	 */
	public org.w3c.dom.Node getStartingIdCursor() throws Exception
	{
		return getDomFirstChild(0, null, "Id");
	}

	public org.w3c.dom.Node getAdvancedIdCursor(final org.w3c.dom.Node pos) throws Exception
	{
		return getDomNextChild(0, null, "Id", pos);
	}

	/**
	 * A null cursor means the walk has passed the last Id, so reading there throws XmlException
	 * "Out of range" instead of returning an empty value.
	 */
	public SchemaID getIdValueAtCursor(final org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null)
		{
			return new SchemaID(getDomNodeValue(dereference(pos)));
		}
		else
		{
			throw new XmlException("Out of range");
		}
	}

	/**
	 * Shortcut for index 0, the only slot allowed by the max count of 1.
	 */
	public SchemaID getId() throws Exception
	{
		return getIdAt(0);
	}

	public void removeIdAt(final int index)
	{
		removeDomChildAt(0, null, "Id", index);
	}

	/**
	 * Removes index 0 until hasId is false, so every Id child goes, not only the first; each
	 * removal shifts the rest down, which is why index 0 is reused.
	 */
	public void removeId()
	{
		while (hasId())
		{
			removeIdAt(0);
		}
	}

	/**
	 * Appends only when isNull is false, so a null value leaves the node unchanged; insertIdAt and
	 * replaceIdAt have no such check and write id.toString() as given.
	 */
	public void addId(final SchemaID id)
	{
		if (!id.isNull())
		{
			appendDomChild(0, null, "Id", id.toString());
		}
	}

	/**
	 * The string is parsed by the SchemaID constructor first, so any exception it throws
	 * propagates before the document is touched.
	 */
	public void addId(final String id) throws Exception
	{
		addId(new SchemaID(id));
	}

	public void insertIdAt(final SchemaID id, final int index)
	{
		insertDomChildAt(0, null, "Id", index, id.toString());
	}

	public void insertIdAt(final String id, final int index) throws Exception
	{
		insertIdAt(new SchemaID(id), index);
	}

	public void replaceIdAt(final SchemaID id, final int index)
	{
		replaceDomChildAt(0, null, "Id", index, id.toString());
	}

	public void replaceIdAt(final String id, final int index) throws Exception
	{
		replaceIdAt(new SchemaID(id), index);
	}

	public static int getURIMinCount()
	{
		return 0;
	}

	public static int getURIMaxCount()
	{
		return 1;
	}

	public int getURICount()
	{
		return this.getDomChildCount(0, null, "URI");
	}

	public boolean hasURI()
	{
		return this.hasDomChild(0, null, "URI");
	}

	/**
	 * Same contract as newId, but for the URI child and the SchemaString type.
	 */
	public SchemaString newURI()
	{
		return new SchemaString();
	}

	/**
	 * Same read path as getIdAt, but the text is wrapped in a SchemaString.
	 */
	public SchemaString getURIAt(final int index) throws Exception
	{
		return new SchemaString(getDomNodeValue(dereference(getDomChildAt(0, null, "URI", index))));
	}

	public org.w3c.dom.Node getStartingURICursor() throws Exception
	{
		return getDomFirstChild(0, null, "URI");
	}

	public org.w3c.dom.Node getAdvancedURICursor(final org.w3c.dom.Node pos) throws Exception
	{
		return getDomNextChild(0, null, "URI", pos);
	}

	/**
	 * Throws XmlException "Out of range" on a null cursor, which is where getAdvancedURICursor
	 * ends the walk.
	 */
	public SchemaString getURIValueAtCursor(final org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null)
		{
			return new SchemaString(getDomNodeValue(dereference(pos)));
		}
		else
		{
			throw new XmlException("Out of range");
		}
	}

	public SchemaString getURI() throws Exception
	{
		return getURIAt(0);
	}

	public void removeURIAt(final int index)
	{
		removeDomChildAt(0, null, "URI", index);
	}

	/**
	 * Repeatedly removes index 0 until no URI child is left.
	 */
	public void removeURI()
	{
		while (hasURI())
		{
			removeURIAt(0);
		}
	}

	/**
	 * A URI whose isNull is true is skipped without error.
	 */
	public void addURI(final SchemaString URI)
	{
		if (!URI.isNull())
		{
			appendDomChild(0, null, "URI", URI.toString());
		}
	}

	public void addURI(final String URI) throws Exception
	{
		addURI(new SchemaString(URI));
	}

	public void insertURIAt(final SchemaString URI, final int index)
	{
		insertDomChildAt(0, null, "URI", index, URI.toString());
	}

	public void insertURIAt(final String URI, final int index) throws Exception
	{
		insertURIAt(new SchemaString(URI), index);
	}

	public void replaceURIAt(final SchemaString URI, final int index)
	{
		replaceDomChildAt(0, null, "URI", index, URI.toString());
	}

	public void replaceURIAt(final String URI, final int index) throws Exception
	{
		replaceURIAt(new SchemaString(URI), index);
	}

	public static int getTypeMinCount()
	{
		return 0;
	}

	public static int getTypeMaxCount()
	{
		return 1;
	}

	public int getTypeCount()
	{
		return this.getDomChildCount(0, null, "Type");
	}

	public boolean hasType()
	{
		return this.hasDomChild(0, null, "Type");
	}

	/**
	 * Same contract as newId, but for the Type child.
	 */
	public SchemaString newType()
	{
		return new SchemaString();
	}

	public SchemaString getTypeAt(final int index) throws Exception
	{
		return new SchemaString(getDomNodeValue(dereference(getDomChildAt(0, null, "Type", index))));
	}

	public org.w3c.dom.Node getStartingTypeCursor() throws Exception
	{
		return getDomFirstChild(0, null, "Type");
	}

	public org.w3c.dom.Node getAdvancedTypeCursor(final org.w3c.dom.Node pos) throws Exception
	{
		return getDomNextChild(0, null, "Type", pos);
	}

	/**
	 * Throws XmlException "Out of range" on a null cursor, which ends the Type walk.
	 */
	public SchemaString getTypeValueAtCursor(final org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null)
		{
			return new SchemaString(getDomNodeValue(dereference(pos)));
		}
		else
		{
			throw new XmlException("Out of range");
		}
	}

	public SchemaString getType() throws Exception
	{
		return getTypeAt(0);
	}

	public void removeTypeAt(final int index)
	{
		removeDomChildAt(0, null, "Type", index);
	}

	/**
	 * Repeatedly removes index 0 until hasType is false.
	 */
	public void removeType()
	{
		while (hasType())
		{
			removeTypeAt(0);
		}
	}

	/**
	 * A null Type value is skipped, as in addId.
	 */
	public void addType(final SchemaString type)
	{
		if (!type.isNull())
		{
			appendDomChild(0, null, "Type", type.toString());
		}
	}

	public void addType(final String type) throws Exception
	{
		addType(new SchemaString(type));
	}

	public void insertTypeAt(final SchemaString type, final int index)
	{
		insertDomChildAt(0, null, "Type", index, type.toString());
	}

	public void insertTypeAt(final String type, final int index) throws Exception
	{
		insertTypeAt(new SchemaString(type), index);
	}

	public void replaceTypeAt(final SchemaString type, final int index)
	{
		replaceDomChildAt(0, null, "Type", index, type.toString());
	}

	public void replaceTypeAt(final String type, final int index) throws Exception
	{
		replaceTypeAt(new SchemaString(type), index);
	}

	public static int getTransformsMinCount()
	{
		return 0;
	}

	public static int getTransformsMaxCount()
	{
		return 1;
	}

	public int getTransformsCount()
	{
		return this.getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms");
	}

	public boolean hasTransforms()
	{
		return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms");
	}

	/**
	 * Creates a detached Transforms element in the xmldsig namespace from this node's owner
	 * document, so it can later be attached to the same document; it is added only through
	 * addTransforms, insertTransformsAt or replaceTransformsAt.
	 */
	public TransformsType newTransforms()
	{
		return new TransformsType(domNode.getOwnerDocument().createElementNS(
				"http://www.w3.org/2000/09/xmldsig#", "Transforms"));
	}

	/**
	 * Unlike the simple kinds, the returned TransformsType wraps the element node itself rather
	 * than its text value.
	 */
	public TransformsType getTransformsAt(final int index) throws Exception
	{
		return new TransformsType(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#",
				"Transforms", index)));
	}

	public org.w3c.dom.Node getStartingTransformsCursor() throws Exception
	{
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms");
	}

	public org.w3c.dom.Node getAdvancedTransformsCursor(final org.w3c.dom.Node pos) throws Exception
	{
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms", pos);
	}

	/**
	 * Throws XmlException "Out of range" on a null cursor.
	 */
	public TransformsType getTransformsValueAtCursor(final org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null)
		{
			return new TransformsType(dereference(pos));
		}
		else
		{
			throw new XmlException("Out of range");
		}
	}

	public TransformsType getTransforms() throws Exception
	{
		return getTransformsAt(0);
	}

	public void removeTransformsAt(final int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Transforms", index);
	}

	/**
	 * Repeatedly removes index 0 until no Transforms element is left.
	 */
	public void removeTransforms()
	{
		while (hasTransforms())
		{
			removeTransformsAt(0);
		}
	}

	/**
	 * Hands the wrapper to appendDomElement under the xmldsig name; unlike the simple adders,
	 * there is no null check.
	 */
	public void addTransforms(final TransformsType transforms)
	{
		this.appendDomElement("http://www.w3.org/2000/09/xmldsig#", "Transforms", transforms);
	}

	public void insertTransformsAt(final TransformsType transforms, final int index)
	{
		this.insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "Transforms", index,
				transforms);
	}

	public void replaceTransformsAt(final TransformsType transforms, final int index)
	{
		this.replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "Transforms", index,
				transforms);
	}

	/**
	 * DigestMethod and DigestValue are required by these bounds (min 1, max 1), but nothing in
	 * this class enforces them; removeDigestMethod can leave zero.
	 */
	public static int getDigestMethodMinCount()
	{
		return 1;
	}

	public static int getDigestMethodMaxCount()
	{
		return 1;
	}

	public int getDigestMethodCount()
	{
		return this.getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "DigestMethod");
	}

	public boolean hasDigestMethod()
	{
		return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestMethod");
	}

	/**
	 * Builds a detached DigestMethod element from the owner document, in the same way as
	 * newTransforms.
	 */
	public DigestMethodType newDigestMethod()
	{
		return new DigestMethodType(domNode.getOwnerDocument().createElementNS(
				"http://www.w3.org/2000/09/xmldsig#", "DigestMethod"));
	}

	public DigestMethodType getDigestMethodAt(final int index) throws Exception
	{
		return new DigestMethodType(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#",
				"DigestMethod", index)));
	}

	public org.w3c.dom.Node getStartingDigestMethodCursor() throws Exception
	{
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestMethod");
	}

	public org.w3c.dom.Node getAdvancedDigestMethodCursor(final org.w3c.dom.Node pos)
			throws Exception
	{
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestMethod", pos);
	}

	/**
	 * Throws XmlException "Out of range" on a null cursor.
	 */
	public DigestMethodType getDigestMethodValueAtCursor(final org.w3c.dom.Node pos)
			throws Exception
	{
		if (pos != null)
		{
			return new DigestMethodType(dereference(pos));
		}
		else
		{
			throw new XmlException("Out of range");
		}
	}

	public DigestMethodType getDigestMethod() throws Exception
	{
		return getDigestMethodAt(0);
	}

	public void removeDigestMethodAt(final int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "DigestMethod", index);
	}

	/**
	 * Removes index 0 until none is left, which takes the node below the required minimum of 1.
	 */
	public void removeDigestMethod()
	{
		while (hasDigestMethod())
		{
			removeDigestMethodAt(0);
		}
	}

	public void addDigestMethod(final DigestMethodType digestMethod)
	{
		this.appendDomElement("http://www.w3.org/2000/09/xmldsig#", "DigestMethod", digestMethod);
	}

	public void insertDigestMethodAt(final DigestMethodType digestMethod, final int index)
	{
		this.insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "DigestMethod", index,
				digestMethod);
	}

	public void replaceDigestMethodAt(final DigestMethodType digestMethod, final int index)
	{
		this.replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "DigestMethod", index,
				digestMethod);
	}

	public static int getDigestValueMinCount()
	{
		return 1;
	}

	public static int getDigestValueMaxCount()
	{
		return 1;
	}

	public int getDigestValueCount()
	{
		return this.getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "DigestValue");
	}

	public boolean hasDigestValue()
	{
		return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestValue");
	}

	/**
	 * Returns a bare DigestValueType value rather than a DOM element; unlike newDigestMethod,
	 * nothing touches the document.
	 */
	public DigestValueType newDigestValue()
	{
		return new DigestValueType();
	}

	/**
	 * Read as text like Id, but from the xmldsig-namespaced DigestValue child, and parsed into a
	 * DigestValueType.
	 */
	public DigestValueType getDigestValueAt(final int index) throws Exception
	{
		return new DigestValueType(getDomNodeValue(dereference(getDomChildAt(1,
				"http://www.w3.org/2000/09/xmldsig#", "DigestValue", index))));
	}

	public org.w3c.dom.Node getStartingDigestValueCursor() throws Exception
	{
		return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestValue");
	}

	public org.w3c.dom.Node getAdvancedDigestValueCursor(final org.w3c.dom.Node pos)
			throws Exception
	{
		return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestValue", pos);
	}

	/**
	 * Throws XmlException "Out of range" on a null cursor.
	 */
	public DigestValueType getDigestValueValueAtCursor(final org.w3c.dom.Node pos) throws Exception
	{
		if (pos != null)
		{
			return new DigestValueType(getDomNodeValue(dereference(pos)));
		}
		else
		{
			throw new XmlException("Out of range");
		}
	}

	public DigestValueType getDigestValue() throws Exception
	{
		return getDigestValueAt(0);
	}

	public void removeDigestValueAt(final int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "DigestValue", index);
	}

	public void removeDigestValue()
	{
		while (hasDigestValue())
		{
			removeDigestValueAt(0);
		}
	}

	/**
	 * Appends only when isNull is false; the inserting and replacing methods below write
	 * digestValue.toString() without that check.
	 */
	public void addDigestValue(final DigestValueType digestValue)
	{
		if (!digestValue.isNull())
		{
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "DigestValue",
					digestValue.toString());
		}
	}

	/**
	 * Any exception from the DigestValueType constructor propagates before anything is appended.
	 */
	public void addDigestValue(final String digestValue) throws Exception
	{
		addDigestValue(new DigestValueType(digestValue));
	}

	public void insertDigestValueAt(final DigestValueType digestValue, final int index)
	{
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "DigestValue", index,
				digestValue.toString());
	}

	public void insertDigestValueAt(final String digestValue, final int index) throws Exception
	{
		insertDigestValueAt(new DigestValueType(digestValue), index);
	}

	public void replaceDigestValueAt(final DigestValueType digestValue, final int index)
	{
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "DigestValue", index,
				digestValue.toString());
	}

	public void replaceDigestValueAt(final String digestValue, final int index) throws Exception
	{
		replaceDigestValueAt(new DigestValueType(digestValue), index);
	}

	/**
	 * Returns its argument unchanged; every getter and cursor reader passes the located node
	 * through here.
	 */
	private org.w3c.dom.Node dereference(final org.w3c.dom.Node node)
	{
		return node;
	}
}
