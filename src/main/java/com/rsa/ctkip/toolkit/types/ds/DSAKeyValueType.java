/*
 * Wraps one DOM node and gives typed access to seven child elements in the XML Signature
 * namespace: P, Q, G, Y, J, Seed and PgenCounter. Each child value is a CryptoBinary, and each
 * name gets the same set of methods: static min/max counts, count and presence checks, indexed
 * get, cursor walking, remove, add, insert and replace. Every method delegates to an inherited
 * com.altova.xml.Node helper, always passing 1, the namespace URI and the local name. Reads wrap
 * the node's text value in a new CryptoBinary, and writes store value.toString(), so the DOM tree
 * is the only state. adjustPrefix visits the children of each name in that fixed order.
 */
package com.rsa.ctkip.toolkit.types.ds;

import org.w3c.dom.Document;

/**
 * Holds no fields of its own; every accessor reads and writes the DOM tree held by the superclass,
 * so two wrappers around the same node see each other's changes.
 */
public class DSAKeyValueType extends com.altova.xml.Node
{

	/**
	 * Wraps an existing DOM node by passing it straight to the superclass.
	 */
	public DSAKeyValueType(org.w3c.dom.Node node)
	{
		super(node);
	}

	/**
	 * Forwards the altova document and three strings unchanged; how they are used to build or
	 * locate the node is decided by the superclass constructor.
	 */
	public DSAKeyValueType(com.altova.xml.Document doc, String str, String str1, String str2)
	{
		super(doc, str, str1, str2);
	}

	/**
	 * Builds a wrapper from another DOMSignature wrapper via the superclass copy-style
	 * constructor.
	 */
	public DSAKeyValueType(DSAKeyValueType node_DSAKeyValueType)
	{
		super(node_DSAKeyValueType);
	}

	/**
	 * Document here is org.w3c.dom.Document from the import, unlike the com.altova.xml.Document
	 * taken by the four-argument constructor.
	 */
	public DSAKeyValueType(Document doc)
	{
		super(doc);
	}

	/**
	 * The min and max counts are static constants describing how many P children are expected;
	 * none of the mutators below reads them, so addP will append a second P if the caller asks.
	 */
	public static int getPMinCount()
	{
		return 1;
	}


	public static int getPMaxCount()
	{
		return 1;
	}


	/**
	 * Counts only children whose namespace and local name match P; children with any other name
	 * are ignored.
	 */
	public int getPCount()
	{
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "P");
	}

	public boolean hasP()
	{
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "P");
	}

	/**
	 * Returns a CryptoBinary from the no-argument constructor, detached from the tree; nothing is
	 * stored until it is passed to addP, insertPAt or replacePAt.
	 */
	public CryptoBinary newP()
	{
		return new CryptoBinary();
	}

	/**
	 * Finds the index-th P child, passes it through dereference, reads its text value and wraps
	 * that text in a new CryptoBinary; changing the returned object does not change the tree.
	 */
	public CryptoBinary getPAt(int index) throws Exception
	{
		return new CryptoBinary(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "P", index))));
	}

	


	/**
	 * Returns the first P child as a raw DOM node; adjustPrefix treats a null result as no more
	 * children, so null marks the end of the walk.
	 */
	public org.w3c.dom.Node getStartingPCursor() throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "P" );
	}

	/**
	 * Moves from the given P child to the next P child, skipping children of other names, and ends
	 * the walk with null as in adjustPrefix.
	 */
	public org.w3c.dom.Node getAdvancedPCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "P", domCursor );
	}

	/**
	 * A null cursor, such as the end of a walk, raises XmlException "Out of range" instead of
	 * reading; the usual loop gets the starting cursor, reads while it is not null, then advances.
	 */
	public CryptoBinary getPValueAtCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		if ( domCursor == null )
		{
			throw new com.altova.xml.XmlException("Out of range");
		}
		return new CryptoBinary(getDomNodeValue(dereference(domCursor)));
	}

	/**
	 * Shorthand for index 0, which matches the single P that the max count allows.
	 */
	public CryptoBinary getP() throws Exception
	{
		return getPAt(0);
	}

	
	public void removePAt(int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "P", index);
	}

	/**
	 * Always removes index 0 until hasP reports none, because each removal shifts later children
	 * down; with three P children the loop runs three times and then stops.
	 */
	public void removeP()
	{
		while (hasP())
			removePAt(0);
	}
	
	/**
	 * A value whose isNull() is true is skipped silently, so no empty P element is written;
	 * otherwise its toString() text becomes the new child's value.
	 */
	public void addP(CryptoBinary value)
	{
		if (!value.isNull())
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "P", value.toString()); 
	}

	/**
	 * Any exception thrown while the CryptoBinary is built from the string propagates before the
	 * tree is touched.
	 */
	public void addP(String value) throws Exception
	{
		addP(new CryptoBinary(value));
	}

	/**
	 * Unlike addP, this method makes no isNull check, so the value's toString() text is written
	 * whatever its state.
	 */
	public void insertPAt(CryptoBinary value, int index)
	{
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "P", index, value.toString()); 
	}

	public void insertPAt(String value, int index) throws Exception
	{
		insertPAt(new CryptoBinary(value), index);
	}

	/**
	 * Overwrites the index-th P child with value.toString(), also without an isNull check.
	 */
	public void replacePAt(CryptoBinary value, int index)
	{
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "P", index, value.toString()); 
	}

	public void replacePAt(String value, int index) throws Exception
	{
		replacePAt(new CryptoBinary(value), index);
	}

	/**
	 * Q has the same required count of exactly one as P, and its methods mirror the P methods
	 * exactly, changing only the local name.
	 */
	public static int getQMinCount()
	{
		return 1;
	}


	public static int getQMaxCount()
	{
		return 1;
	}


	/**
	 * Counts only Q children in the signature namespace.
	 */
	public int getQCount()
	{
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "Q");
	}

	public boolean hasQ()
	{
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Q");
	}

	public CryptoBinary newQ()
	{
		return new CryptoBinary();
	}

	public CryptoBinary getQAt(int index) throws Exception
	{
		return new CryptoBinary(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Q", index))));
	}

	


	public org.w3c.dom.Node getStartingQCursor() throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Q" );
	}

	public org.w3c.dom.Node getAdvancedQCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Q", domCursor );
	}

	/**
	 * Rejects a null cursor with the same "Out of range" exception used by the other cursor
	 * readers.
	 */
	public CryptoBinary getQValueAtCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		if ( domCursor == null )
		{
			throw new com.altova.xml.XmlException("Out of range");
		}
		return new CryptoBinary(getDomNodeValue(dereference(domCursor)));
	}

	public CryptoBinary getQ() throws Exception
	{
		return getQAt(0);
	}

	
	public void removeQAt(int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Q", index);
	}

	/**
	 * Removes every Q child by repeatedly deleting index 0 until hasQ is false.
	 */
	public void removeQ()
	{
		while (hasQ())
			removeQAt(0);
	}
	
	/**
	 * A value whose isNull() is true adds nothing.
	 */
	public void addQ(CryptoBinary value)
	{
		if (!value.isNull())
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Q", value.toString()); 
	}

	public void addQ(String value) throws Exception
	{
		addQ(new CryptoBinary(value));
	}

	public void insertQAt(CryptoBinary value, int index)
	{
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Q", index, value.toString()); 
	}

	public void insertQAt(String value, int index) throws Exception
	{
		insertQAt(new CryptoBinary(value), index);
	}

	public void replaceQAt(CryptoBinary value, int index)
	{
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Q", index, value.toString()); 
	}

	public void replaceQAt(String value, int index) throws Exception
	{
		replaceQAt(new CryptoBinary(value), index);
	}

	/**
	 * G is optional, with a min count of 0, so a valid tree may lack it; check hasG before calling
	 * getG.
	 */
	public static int getGMinCount()
	{
		return 0;
	}


	public static int getGMaxCount()
	{
		return 1;
	}


	public int getGCount()
	{
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "G");
	}

	public boolean hasG()
	{
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "G");
	}

	/**
	 * Gives a detached CryptoBinary, as newP does, for use with addG, insertGAt or replaceGAt.
	 */
	public CryptoBinary newG()
	{
		return new CryptoBinary();
	}

	public CryptoBinary getGAt(int index) throws Exception
	{
		return new CryptoBinary(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "G", index))));
	}

	


	public org.w3c.dom.Node getStartingGCursor() throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "G" );
	}

	public org.w3c.dom.Node getAdvancedGCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "G", domCursor );
	}

	/**
	 * A null cursor throws, matching the P version.
	 */
	public CryptoBinary getGValueAtCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		if ( domCursor == null )
		{
			throw new com.altova.xml.XmlException("Out of range");
		}
		return new CryptoBinary(getDomNodeValue(dereference(domCursor)));
	}

	public CryptoBinary getG() throws Exception
	{
		return getGAt(0);
	}

	
	public void removeGAt(int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "G", index);
	}

	/**
	 * Clearing G leaves the tree valid because G's min count is 0.
	 */
	public void removeG()
	{
		while (hasG())
			removeGAt(0);
	}
	
	/**
	 * A value whose isNull() is true is skipped, so a null-state G does not create an element.
	 */
	public void addG(CryptoBinary value)
	{
		if (!value.isNull())
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "G", value.toString()); 
	}

	public void addG(String value) throws Exception
	{
		addG(new CryptoBinary(value));
	}

	public void insertGAt(CryptoBinary value, int index)
	{
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "G", index, value.toString()); 
	}

	public void insertGAt(String value, int index) throws Exception
	{
		insertGAt(new CryptoBinary(value), index);
	}

	public void replaceGAt(CryptoBinary value, int index)
	{
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "G", index, value.toString()); 
	}

	public void replaceGAt(String value, int index) throws Exception
	{
		replaceGAt(new CryptoBinary(value), index);
	}

	/**
	 * Y is required with a count of exactly one, like P and Q.
	 */
	public static int getYMinCount()
	{
		return 1;
	}


	public static int getYMaxCount()
	{
		return 1;
	}


	public int getYCount()
	{
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "Y");
	}

	public boolean hasY()
	{
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Y");
	}

	public CryptoBinary newY()
	{
		return new CryptoBinary();
	}

	public CryptoBinary getYAt(int index) throws Exception
	{
		return new CryptoBinary(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Y", index))));
	}

	


	public org.w3c.dom.Node getStartingYCursor() throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Y" );
	}

	public org.w3c.dom.Node getAdvancedYCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Y", domCursor );
	}

	/**
	 * A null cursor is rejected before dereference is reached.
	 */
	public CryptoBinary getYValueAtCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		if ( domCursor == null )
		{
			throw new com.altova.xml.XmlException("Out of range");
		}
		return new CryptoBinary(getDomNodeValue(dereference(domCursor)));
	}

	public CryptoBinary getY() throws Exception
	{
		return getYAt(0);
	}

	
	public void removeYAt(int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Y", index);
	}

	/**
	 * Removes every Y child; because Y's min count is 1, a Y should be added again before the tree
	 * is used.
	 */
	public void removeY()
	{
		while (hasY())
			removeYAt(0);
	}
	
	/**
	 * A value whose isNull() is true adds nothing.
	 */
	public void addY(CryptoBinary value)
	{
		if (!value.isNull())
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Y", value.toString()); 
	}

	public void addY(String value) throws Exception
	{
		addY(new CryptoBinary(value));
	}

	public void insertYAt(CryptoBinary value, int index)
	{
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Y", index, value.toString()); 
	}

	public void insertYAt(String value, int index) throws Exception
	{
		insertYAt(new CryptoBinary(value), index);
	}

	public void replaceYAt(CryptoBinary value, int index)
	{
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Y", index, value.toString()); 
	}

	public void replaceYAt(String value, int index) throws Exception
	{
		replaceYAt(new CryptoBinary(value), index);
	}

	/**
	 * J is optional, with a min count of 0, like G.
	 */
	public static int getJMinCount()
	{
		return 0;
	}


	public static int getJMaxCount()
	{
		return 1;
	}


	public int getJCount()
	{
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "J");
	}

	public boolean hasJ()
	{
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "J");
	}

	public CryptoBinary newJ()
	{
		return new CryptoBinary();
	}

	public CryptoBinary getJAt(int index) throws Exception
	{
		return new CryptoBinary(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "J", index))));
	}

	


	public org.w3c.dom.Node getStartingJCursor() throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "J" );
	}

	public org.w3c.dom.Node getAdvancedJCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "J", domCursor );
	}

	/**
	 * A null cursor throws, as in the other cursor readers.
	 */
	public CryptoBinary getJValueAtCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		if ( domCursor == null )
		{
			throw new com.altova.xml.XmlException("Out of range");
		}
		return new CryptoBinary(getDomNodeValue(dereference(domCursor)));
	}

	public CryptoBinary getJ() throws Exception
	{
		return getJAt(0);
	}

	
	public void removeJAt(int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "J", index);
	}

	/**
	 * Removing all J children still meets J's min count of 0.
	 */
	public void removeJ()
	{
		while (hasJ())
			removeJAt(0);
	}
	
	/**
	 * A value whose isNull() is true adds nothing.
	 */
	public void addJ(CryptoBinary value)
	{
		if (!value.isNull())
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "J", value.toString()); 
	}

	public void addJ(String value) throws Exception
	{
		addJ(new CryptoBinary(value));
	}

	public void insertJAt(CryptoBinary value, int index)
	{
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "J", index, value.toString()); 
	}

	public void insertJAt(String value, int index) throws Exception
	{
		insertJAt(new CryptoBinary(value), index);
	}

	public void replaceJAt(CryptoBinary value, int index)
	{
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "J", index, value.toString()); 
	}

	public void replaceJAt(String value, int index) throws Exception
	{
		replaceJAt(new CryptoBinary(value), index);
	}

	/**
	 * Seed's constants require exactly one Seed child, and its methods work the same way as the P
	 * methods.
	 */
	public static int getSeedMinCount()
	{
		return 1;
	}


	public static int getSeedMaxCount()
	{
		return 1;
	}


	public int getSeedCount()
	{
		// The local name matched here is "Seed", spelled exactly, so differently cased elements
		// are not counted.
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "Seed");
	}

	public boolean hasSeed()
	{
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Seed");
	}

	public CryptoBinary newSeed()
	{
		return new CryptoBinary();
	}

	public CryptoBinary getSeedAt(int index) throws Exception
	{
		return new CryptoBinary(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Seed", index))));
	}

	


	public org.w3c.dom.Node getStartingSeedCursor() throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Seed" );
	}

	public org.w3c.dom.Node getAdvancedSeedCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Seed", domCursor );
	}

	/**
	 * A null cursor throws, as in the other cursor readers.
	 */
	public CryptoBinary getSeedValueAtCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		if ( domCursor == null )
		{
			throw new com.altova.xml.XmlException("Out of range");
		}
		return new CryptoBinary(getDomNodeValue(dereference(domCursor)));
	}

	public CryptoBinary getSeed() throws Exception
	{
		return getSeedAt(0);
	}

	
	public void removeSeedAt(int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Seed", index);
	}

	/**
	 * Removes every Seed child; its min count is 1, so a replacement is expected afterwards.
	 */
	public void removeSeed()
	{
		while (hasSeed())
			removeSeedAt(0);
	}
	
	/**
	 * A value whose isNull() is true adds nothing.
	 */
	public void addSeed(CryptoBinary value)
	{
		if (!value.isNull())
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Seed", value.toString()); 
	}

	public void addSeed(String value) throws Exception
	{
		addSeed(new CryptoBinary(value));
	}

	public void insertSeedAt(CryptoBinary value, int index)
	{
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Seed", index, value.toString()); 
	}

	public void insertSeedAt(String value, int index) throws Exception
	{
		insertSeedAt(new CryptoBinary(value), index);
	}

	public void replaceSeedAt(CryptoBinary value, int index)
	{
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Seed", index, value.toString()); 
	}

	public void replaceSeedAt(String value, int index) throws Exception
	{
		replaceSeedAt(new CryptoBinary(value), index);
	}

	/**
	 * PgenCounter's constants require exactly one PgenCounter child; it is the last name handled
	 * by adjustPrefix.
	 */
	public static int getPgenCounterMinCount()
	{
		return 1;
	}


	public static int getPgenCounterMaxCount()
	{
		return 1;
	}


	public int getPgenCounterCount()
	{
		return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter");
	}

	public boolean hasPgenCounter()
	{
		return hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter");
	}

	public CryptoBinary newPgenCounter()
	{
		return new CryptoBinary();
	}

	public CryptoBinary getPgenCounterAt(int index) throws Exception
	{
		return new CryptoBinary(getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter", index))));
	}

	


	public org.w3c.dom.Node getStartingPgenCounterCursor() throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter" );
	}

	public org.w3c.dom.Node getAdvancedPgenCounterCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter", domCursor );
	}

	/**
	 * A null cursor throws, as in the other cursor readers.
	 */
	public CryptoBinary getPgenCounterValueAtCursor( org.w3c.dom.Node domCursor ) throws Exception
	{
		if ( domCursor == null )
		{
			throw new com.altova.xml.XmlException("Out of range");
		}
		return new CryptoBinary(getDomNodeValue(dereference(domCursor)));
	}

	public CryptoBinary getPgenCounter() throws Exception
	{
		return getPgenCounterAt(0);
	}

	
	public void removePgenCounterAt(int index)
	{
		removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter", index);
	}

	/**
	 * Removes every PgenCounter child by repeatedly deleting index 0.
	 */
	public void removePgenCounter()
	{
		while (hasPgenCounter())
			removePgenCounterAt(0);
	}
	
	/**
	 * A value whose isNull() is true adds nothing.
	 */
	public void addPgenCounter(CryptoBinary value)
	{
		if (!value.isNull())
			appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter", value.toString()); 
	}

	public void addPgenCounter(String value) throws Exception
	{
		addPgenCounter(new CryptoBinary(value));
	}

	public void insertPgenCounterAt(CryptoBinary value, int index)
	{
		insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter", index, value.toString()); 
	}

	public void insertPgenCounterAt(String value, int index) throws Exception
	{
		insertPgenCounterAt(new CryptoBinary(value), index);
	}

	public void replacePgenCounterAt(CryptoBinary value, int index)
	{
		replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter", index, value.toString()); 
	}

	public void replacePgenCounterAt(String value, int index) throws Exception
	{
		replacePgenCounterAt(new CryptoBinary(value), index);
	}

	
	/**
	 * Returns its argument unchanged; every indexed and cursor read goes through it, so it is the
	 * one place to change which node a located child maps to before its value is read.
	 */
	private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
	{
		return node;
	}

	/**
	 * Calls internalAdjustPrefix with true on every child of each of the seven names, in the order
	 * P, Q, G, Y, J, Seed, PgenCounter; children with other names are not visited.
	 */
	@Override
	public void adjustPrefix()
	{
		{
			// Each loop sits in its own block so the cursor variable name can be declared again in
			// the next loop; the loop ends when getDomNextChild returns null.
			for (org.w3c.dom.Node domChildCursor = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "P"); domChildCursor != null; domChildCursor = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "P", domChildCursor))
				internalAdjustPrefix(domChildCursor, true);
		}
		{
			for (org.w3c.dom.Node domChildCursor = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Q"); domChildCursor != null; domChildCursor = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Q", domChildCursor))
				internalAdjustPrefix(domChildCursor, true);
		}
		{
			for (org.w3c.dom.Node domChildCursor = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "G"); domChildCursor != null; domChildCursor = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "G", domChildCursor))
				internalAdjustPrefix(domChildCursor, true);
		}
		{
			for (org.w3c.dom.Node domChildCursor = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Y"); domChildCursor != null; domChildCursor = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Y", domChildCursor))
				internalAdjustPrefix(domChildCursor, true);
		}
		{
			for (org.w3c.dom.Node domChildCursor = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "J"); domChildCursor != null; domChildCursor = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "J", domChildCursor))
				internalAdjustPrefix(domChildCursor, true);
		}
		{
			for (org.w3c.dom.Node domChildCursor = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Seed"); domChildCursor != null; domChildCursor = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Seed", domChildCursor))
				internalAdjustPrefix(domChildCursor, true);
		}
		{
			// The last pass covers PgenCounter children, the same way as the passes above.
			for (org.w3c.dom.Node domChildCursor = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter"); domChildCursor != null; domChildCursor = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "PgenCounter", domChildCursor))
				internalAdjustPrefix(domChildCursor, true);
		}


	}



}
