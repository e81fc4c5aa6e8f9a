package com.rsa.ctkip.toolkit.types.ds;

/// <summary>
/// Complex type SignatureType (XML: SignatureType)
///<pre>
///<xs:complexType name="SignatureType">
///  <xs:sequence>
///    <xs:element ref="ds:SignedInfo"/>
///    <xs:element ref="ds:SignatureValue"/>
///    <xs:element minOccurs="0" ref="ds:KeyInfo"/>
///    <xs:element minOccurs="0" maxOccurs="unbounded" ref="ds:Object"/>
///  </xs:sequence>
///  <xs:attribute ref="ds:Id"/>
///</xs:complexType>
///</pre>
/// </summary>
public class SignatureType extends com.altova.xml.Node {
	// Construction and initialization.

	/// <summary>
	/// Constructor of xml element Signature (when type is extended)
	/// </summary>
	public SignatureType(SignatureType node)
	{
		super(node);
	}

	/// <summary>
	/// Constructor of xml element Signature (when type is extended)
	/// </summary>
	public SignatureType(org.w3c.dom.Node node)
	{
		// Wraps an existing DOM node. adjustPrefix and the getters use this form for each child.
		super(node);
	}

	/// <summary>
	/// Constructor of xml element Signature (when type is extended)
	/// </summary>
	public SignatureType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/// <summary>
	/// Constructor of xml element Signature (when type is extended)
	/// </summary>
	public SignatureType(com.altova.xml.Document doc, String namespaceURI, String localName, String prefix)
	{
		super(doc, namespaceURI, localName, prefix);
	}

	/// <summary>
	///  Adjusts prefixes and their namespace declarations in this node.
	///  This is usually done when the apparent namespace prefix has changed.
	/// </summary>
	public void adjustPrefix()
	{
		{
			// Id is declared as an attribute in the schema, so it is looked up with no namespace
			// and first argument 0 and is not recursed into. The child elements below use 1 with
			// the xmldsig namespace.
			org.w3c.dom.Node node = getDomFirstChild( 0, null, "Id" );
	
			// Loops over every match rather than just the first, so extra Id nodes beyond the
			// schema's limit are adjusted too.
			while (node != null)
			{
				internalAdjustPrefix(node, false);
				node = getDomNextChild( 0, null, "Id", node);
			}
		}
		{
			org.w3c.dom.Node node = getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "SignedInfo" );
	
			while (node != null)
			{
				internalAdjustPrefix(node, true);
				// Each child element is wrapped in its own type and adjusted in turn, so prefixes
				// are corrected through the whole subtree and not only at this level.
				new SignedInfoType( node ).adjustPrefix();
				node = getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "SignedInfo", node );
			}
		}
		{
			org.w3c.dom.Node node = getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "SignatureValue" );
	
			while (node != null)
			{
				internalAdjustPrefix(node, true);
				new SignatureValueType( node ).adjustPrefix();
				node = getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "SignatureValue", node );
			}
		}
		{
			org.w3c.dom.Node node = getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "KeyInfo" );
	
			while (node != null)
			{
				internalAdjustPrefix(node, true);
				new KeyInfoType( node ).adjustPrefix();
				node = getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "KeyInfo", node );
			}
		}
		{
			org.w3c.dom.Node node = getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Object" );
	
			while (node != null)
			{
				internalAdjustPrefix(node, true);
				new ObjectType( node ).adjustPrefix();
				node = getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Object", node );
			}
		}
	}

	// Get the Id element.

	/// <summary>
	/// Gets the number of Id elements (min,max=0,1)
	/// </summary>
	public int getIdCount()
	{
		return getDomChildCount( 0, null, "Id" );
	}

	/// <summary>
	/// Checks for existence of Id
	/// </summary>
	public boolean hasId()
	{
		return hasDomChild( 0, null, "Id" );
	}

	/// <summary>
	/// Create a new Id element
	/// </summary>
	public com.altova.types.SchemaID newId()
	{
		return new com.altova.types.SchemaID();
	}

	/// <summary>
	/// Get Id element at index.
	/// </summary>
	public com.altova.types.SchemaID getIdAt( int index ) throws Exception
	{
		// The index counts Id nodes only. The node's text is read and wrapped as a SchemaID.
		return new com.altova.types.SchemaID(getDomNodeValue( dereference( getDomChildAt( 0, null, "Id", index ) ) ));
	}

	/// <summary>
	/// Get starting Id element.
	/// </summary>
	public org.w3c.dom.Node getStartingIdCursor()throws Exception
	{
		// Pass the result to getAdvancedIdCursor until it returns null. A null here means there is
		// no Id at all.
		return getDomFirstChild( 0, null, "Id" );
	}

	/// <summary>
	/// Get next Id element.
	/// </summary>
	public org.w3c.dom.Node getAdvancedIdCursor( org.w3c.dom.Node curNode ) throws Exception
	{
		return getDomNextChild( 0, null, "Id", curNode );
	}

	/// <summary>
	/// Get Id element at cursor.
	/// </summary>
	public com.altova.types.SchemaID getIdValueAtCursor( org.w3c.dom.Node cursor ) throws Exception
	{
		// A null cursor marks the end of a walk started with getStartingIdCursor, so reading it
		// throws instead of wrapping null.
		if ( cursor == null )
			throw new com.altova.xml.XmlException( "Out of range" );

		return new com.altova.types.SchemaID(getDomNodeValue( dereference( cursor ) ));
	}

	/// <summary>
	/// Get first Id element.
	/// </summary>
	public com.altova.types.SchemaID getId() throws Exception
	{
		// Reads index 0 only. Id is optional, so check hasId before calling.
		return getIdAt( 0 );
	}

	/// <summary>
	/// Removes the Id element at index
	/// </summary>
	public void removeIdAt( int index )
	{
		removeDomChildAt( 0, null, "Id", index );
	}

	/// <summary>
	/// Removes all Id elements
	/// </summary>
	public void removeId()
	{
		// Removes index 0 on every pass because each removal shifts later matches down by one.
		// With two Ids, index 0 is removed twice and the loop ends once hasId is false.
		while ( hasId() )
			removeIdAt( 0 );
	}

	/// <summary>
	/// Appends Id element
	/// </summary>
	public void addId( com.altova.types.SchemaID newValue )
	{
		// A null SchemaID appends nothing, so the count can stay unchanged after addId. insertIdAt
		// and replaceIdAt have no such check and write toString() as given.
		if ( !newValue.isNull() )
			appendDomChild( 0, null, "Id", newValue.toString() );
	}

	/// <summary>
	/// Appends Id element
	/// </summary>
	public void addId( String newValue ) throws Exception
	{
		// The string is turned into a SchemaID first, so a value its constructor rejects throws
		// before the DOM changes.
		addId( new com.altova.types.SchemaID( newValue ) );
	}

	/// <summary>
	/// Inserts Id element
	/// </summary>
	public void insertIdAt( com.altova.types.SchemaID newValue, int index )
	{
		insertDomChildAt( 0, null, "Id", index, newValue.toString() );
	}

	/// <summary>
	/// Inserts Id element
	/// </summary>
	public void insertIdAt( String newValue, int index ) throws Exception
	{
		insertIdAt( new com.altova.types.SchemaID( newValue ), index );
	}

	/// <summary>
	/// Replaces Id element
	/// </summary>
	public void replaceIdAt( com.altova.types.SchemaID newValue, int index )
	{
		replaceDomChildAt( 0, null, "Id", index, newValue.toString() );
	}

	/// <summary>
	/// Replaces Id element
	/// </summary>
	public void replaceIdAt( String newValue, int index ) throws Exception
	{
		replaceIdAt( new com.altova.types.SchemaID( newValue ), index );
	}

	// Get the SignedInfo element.

	/// <summary>
	/// Gets the number of SignedInfo elements (min,max=1,1)
	/// </summary>
	public int getSignedInfoCount()
	{
		// Counts matching children. Any result other than 1 means the document breaks the schema's
		// 1..1 bound.
		return getDomChildCount( 1, "http://www.w3.org/2000/09/xmldsig#", "SignedInfo" );
	}

	/// <summary>
	/// Checks for existence of SignedInfo
	/// </summary>
	public boolean hasSignedInfo()
	{
		return hasDomChild( 1, "http://www.w3.org/2000/09/xmldsig#", "SignedInfo" );
	}

	/// <summary>
	/// Create a new SignedInfo element
	/// </summary>
	public SignedInfoType newSignedInfo()
	{
		// createElementNS builds the element in this node's owner document but leaves it
		// unattached. Pass it to addSignedInfo or insertSignedInfoAt to place it. Using the same
		// document means no import is needed before insertion.
		return new SignedInfoType( ( (org.w3c.dom.Document) domNode.getOwnerDocument() ).createElementNS( "http://www.w3.org/2000/09/xmldsig#", "SignedInfo" ) );
	}

	/// <summary>
	/// Get SignedInfo element at index.
	/// </summary>
	public SignedInfoType getSignedInfoAt( int index ) throws Exception
	{
		// The index counts only SignedInfo children in the xmldsig namespace. In a document that
		// follows the schema, only index 0 exists.
		return new SignedInfoType( dereference( getDomChildAt( 1, "http://www.w3.org/2000/09/xmldsig#", "SignedInfo", index ) ) );
	}

	/// <summary>
	/// Get starting SignedInfo element.
	/// </summary>
	public org.w3c.dom.Node getStartingSignedInfoCursor()throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "SignedInfo" );
	}

	/// <summary>
	/// Get next SignedInfo element.
	/// </summary>
	public org.w3c.dom.Node getAdvancedSignedInfoCursor( org.w3c.dom.Node curNode ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "SignedInfo", curNode );
	}

	/// <summary>
	/// Get SignedInfo element at cursor.
	/// </summary>
	public SignedInfoType getSignedInfoValueAtCursor( org.w3c.dom.Node cursor ) throws Exception
	{
		if ( cursor == null )
			throw new com.altova.xml.XmlException( "Out of range" );

		return new SignedInfoType( dereference( cursor ) );
	}

	/// <summary>
	/// Get first SignedInfo element.
	/// </summary>
	public SignedInfoType getSignedInfo() throws Exception
	{
		// SignedInfo is required exactly once, so index 0 is its only entry.
		return getSignedInfoAt( 0 );
	}

	/// <summary>
	/// Removes the SignedInfo element at index
	/// </summary>
	public void removeSignedInfoAt( int index )
	{
		removeDomChildAt( 1, "http://www.w3.org/2000/09/xmldsig#", "SignedInfo", index );
	}

	/// <summary>
	/// Removes all SignedInfo elements
	/// </summary>
	public void removeSignedInfo()
	{
		// Same pattern as removeId. It also clears any extra SignedInfo elements beyond the
		// schema's one.
		while ( hasSignedInfo() )
			removeSignedInfoAt( 0 );
	}

	/// <summary>
	/// Appends SignedInfo element
	/// </summary>
	public void addSignedInfo( SignedInfoType newValue )
	{
		// newValue should come from newSignedInfo so that it shares this node's owner document.
		appendDomElement( "http://www.w3.org/2000/09/xmldsig#", "SignedInfo", newValue );
	}

	/// <summary>
	/// Inserts SignedInfo element
	/// </summary>
	public void insertSignedInfoAt( SignedInfoType newValue, int index )
	{
		insertDomElementAt( "http://www.w3.org/2000/09/xmldsig#", "SignedInfo", index, newValue );
	}

	/// <summary>
	/// Replaces SignedInfo element
	/// </summary>
	public void replaceSignedInfoAt( SignedInfoType newValue, int index )
	{
		replaceDomElementAt( "http://www.w3.org/2000/09/xmldsig#", "SignedInfo", index, newValue );
	}

	// Get the SignatureValue element.

	/// <summary>
	/// Gets the number of SignatureValue elements (min,max=1,1)
	/// </summary>
	public int getSignatureValueCount()
	{
		return getDomChildCount( 1, "http://www.w3.org/2000/09/xmldsig#", "SignatureValue" );
	}

	/// <summary>
	/// Checks for existence of SignatureValue
	/// </summary>
	public boolean hasSignatureValue()
	{
		return hasDomChild( 1, "http://www.w3.org/2000/09/xmldsig#", "SignatureValue" );
	}

	/// <summary>
	/// Create a new SignatureValue element
	/// </summary>
	public SignatureValueType newSignatureValue()
	{
		return new SignatureValueType( ( (org.w3c.dom.Document) domNode.getOwnerDocument() ).createElementNS( "http://www.w3.org/2000/09/xmldsig#", "SignatureValue" ) );
	}

	/// <summary>
	/// Get SignatureValue element at index.
	/// </summary>
	public SignatureValueType getSignatureValueAt( int index ) throws Exception
	{
		return new SignatureValueType( dereference( getDomChildAt( 1, "http://www.w3.org/2000/09/xmldsig#", "SignatureValue", index ) ) );
	}

	/// <summary>
	/// Get starting SignatureValue element.
	/// </summary>
	public org.w3c.dom.Node getStartingSignatureValueCursor()throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "SignatureValue" );
	}

	/// <summary>
	/// Get next SignatureValue element.
	/// </summary>
	public org.w3c.dom.Node getAdvancedSignatureValueCursor( org.w3c.dom.Node curNode ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "SignatureValue", curNode );
	}

	/// <summary>
	/// Get SignatureValue element at cursor.
	/// </summary>
	public SignatureValueType getSignatureValueValueAtCursor( org.w3c.dom.Node cursor ) throws Exception
	{
		if ( cursor == null )
			throw new com.altova.xml.XmlException( "Out of range" );

		return new SignatureValueType( dereference( cursor ) );
	}

	/// <summary>
	/// Get first SignatureValue element.
	/// </summary>
	public SignatureValueType getSignatureValue() throws Exception
	{
		// SignatureValue is required exactly once, so index 0 is its only entry.
		return getSignatureValueAt( 0 );
	}

	/// <summary>
	/// Removes the SignatureValue element at index
	/// </summary>
	public void removeSignatureValueAt( int index )
	{
		removeDomChildAt( 1, "http://www.w3.org/2000/09/xmldsig#", "SignatureValue", index );
	}

	/// <summary>
	/// Removes all SignatureValue elements
	/// </summary>
	public void removeSignatureValue()
	{
		while ( hasSignatureValue() )
			removeSignatureValueAt( 0 );
	}

	/// <summary>
	/// Appends SignatureValue element
	/// </summary>
	public void addSignatureValue( SignatureValueType newValue )
	{
		appendDomElement( "http://www.w3.org/2000/09/xmldsig#", "SignatureValue", newValue );
	}

	/// <summary>
	/// Inserts SignatureValue element
	/// </summary>
	public void insertSignatureValueAt( SignatureValueType newValue, int index )
	{
		insertDomElementAt( "http://www.w3.org/2000/09/xmldsig#", "SignatureValue", index, newValue );
	}

	/// <summary>
	/// Replaces SignatureValue element
	/// </summary>
	public void replaceSignatureValueAt( SignatureValueType newValue, int index )
	{
		replaceDomElementAt( "http://www.w3.org/2000/09/xmldsig#", "SignatureValue", index, newValue );
	}

	// Get the KeyInfo element.

	/// <summary>
	/// Gets the number of KeyInfo elements (min,max=0,1)
	/// </summary>
	public int getKeyInfoCount()
	{
		// KeyInfo is optional, so 0 is a valid count.
		return getDomChildCount( 1, "http://www.w3.org/2000/09/xmldsig#", "KeyInfo" );
	}

	/// <summary>
	/// Checks for existence of KeyInfo
	/// </summary>
	public boolean hasKeyInfo()
	{
		return hasDomChild( 1, "http://www.w3.org/2000/09/xmldsig#", "KeyInfo" );
	}

	/// <summary>
	/// Create a new KeyInfo element
	/// </summary>
	public KeyInfoType newKeyInfo()
	{
		return new KeyInfoType( ( (org.w3c.dom.Document) domNode.getOwnerDocument() ).createElementNS( "http://www.w3.org/2000/09/xmldsig#", "KeyInfo" ) );
	}

	/// <summary>
	/// Get KeyInfo element at index.
	/// </summary>
	public KeyInfoType getKeyInfoAt( int index ) throws Exception
	{
		return new KeyInfoType( dereference( getDomChildAt( 1, "http://www.w3.org/2000/09/xmldsig#", "KeyInfo", index ) ) );
	}

	/// <summary>
	/// Get starting KeyInfo element.
	/// </summary>
	public org.w3c.dom.Node getStartingKeyInfoCursor()throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "KeyInfo" );
	}

	/// <summary>
	/// Get next KeyInfo element.
	/// </summary>
	public org.w3c.dom.Node getAdvancedKeyInfoCursor( org.w3c.dom.Node curNode ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "KeyInfo", curNode );
	}

	/// <summary>
	/// Get KeyInfo element at cursor.
	/// </summary>
	public KeyInfoType getKeyInfoValueAtCursor( org.w3c.dom.Node cursor ) throws Exception
	{
		if ( cursor == null )
			throw new com.altova.xml.XmlException( "Out of range" );

		return new KeyInfoType( dereference( cursor ) );
	}

	/// <summary>
	/// Get first KeyInfo element.
	/// </summary>
	public KeyInfoType getKeyInfo() throws Exception
	{
		// KeyInfo is optional (0..1). Check hasKeyInfo before reading index 0.
		return getKeyInfoAt( 0 );
	}

	/// <summary>
	/// Removes the KeyInfo element at index
	/// </summary>
	public void removeKeyInfoAt( int index )
	{
		removeDomChildAt( 1, "http://www.w3.org/2000/09/xmldsig#", "KeyInfo", index );
	}

	/// <summary>
	/// Removes all KeyInfo elements
	/// </summary>
	public void removeKeyInfo()
	{
		while ( hasKeyInfo() )
			removeKeyInfoAt( 0 );
	}

	/// <summary>
	/// Appends KeyInfo element
	/// </summary>
	public void addKeyInfo( KeyInfoType newValue )
	{
		appendDomElement( "http://www.w3.org/2000/09/xmldsig#", "KeyInfo", newValue );
	}

	/// <summary>
	/// Inserts KeyInfo element
	/// </summary>
	public void insertKeyInfoAt( KeyInfoType newValue, int index )
	{
		insertDomElementAt( "http://www.w3.org/2000/09/xmldsig#", "KeyInfo", index, newValue );
	}

	/// <summary>
	/// Replaces KeyInfo element
	/// </summary>
	public void replaceKeyInfoAt( KeyInfoType newValue, int index )
	{
		replaceDomElementAt( "http://www.w3.org/2000/09/xmldsig#", "KeyInfo", index, newValue );
	}

	// Get the Object element.

	/// <summary>
	/// Gets the number of Object elements (min,max=0,unbounded)
	/// </summary>
	public int getObjectCount()
	{
		// Object is unbounded. Read by index from 0 to count minus 1, or walk with the cursor
		// methods.
		return getDomChildCount( 1, "http://www.w3.org/2000/09/xmldsig#", "Object" );
	}

	/// <summary>
	/// Checks for existence of Object
	/// </summary>
	public boolean hasObject()
	{
		return hasDomChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Object" );
	}

	/// <summary>
	/// Create a new Object element
	/// </summary>
	public ObjectType newObject()
	{
		return new ObjectType( ( (org.w3c.dom.Document) domNode.getOwnerDocument() ).createElementNS( "http://www.w3.org/2000/09/xmldsig#", "Object" ) );
	}

	/// <summary>
	/// Get Object element at index.
	/// </summary>
	public ObjectType getObjectAt( int index ) throws Exception
	{
		return new ObjectType( dereference( getDomChildAt( 1, "http://www.w3.org/2000/09/xmldsig#", "Object", index ) ) );
	}

	/// <summary>
	/// Get starting Object element.
	/// </summary>
	public org.w3c.dom.Node getStartingObjectCursor()throws Exception
	{
		return getDomFirstChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Object" );
	}

	/// <summary>
	/// Get next Object element.
	/// </summary>
	public org.w3c.dom.Node getAdvancedObjectCursor( org.w3c.dom.Node curNode ) throws Exception
	{
		return getDomNextChild( 1, "http://www.w3.org/2000/09/xmldsig#", "Object", curNode );
	}

	/// <summary>
	/// Get Object element at cursor.
	/// </summary>
	public ObjectType getObjectValueAtCursor( org.w3c.dom.Node cursor ) throws Exception
	{
		if ( cursor == null )
			throw new com.altova.xml.XmlException( "Out of range" );

		return new ObjectType( dereference( cursor ) );
	}

	/// <summary>
	/// Get first Object element.
	/// </summary>
	public ObjectType getObject() throws Exception
	{
		// Returns only the first of possibly many Object elements.
		return getObjectAt( 0 );
	}

	/// <summary>
	/// Removes the Object element at index
	/// </summary>
	public void removeObjectAt( int index )
	{
		removeDomChildAt( 1, "http://www.w3.org/2000/09/xmldsig#", "Object", index );
	}

	/// <summary>
	/// Removes all Object elements
	/// </summary>
	public void removeObject()
	{
		// With n Object elements, this removes index 0 n times.
		while ( hasObject() )
			removeObjectAt( 0 );
	}

	/// <summary>
	/// Appends Object element
	/// </summary>
	public void addObject( ObjectType newValue )
	{
		appendDomElement( "http://www.w3.org/2000/09/xmldsig#", "Object", newValue );
	}

	/// <summary>
	/// Inserts Object element
	/// </summary>
	public void insertObjectAt( ObjectType newValue, int index )
	{
		insertDomElementAt( "http://www.w3.org/2000/09/xmldsig#", "Object", index, newValue );
	}

	/// <summary>
	/// Replaces Object element
	/// </summary>
	public void replaceObjectAt( ObjectType newValue, int index )
	{
		replaceDomElementAt( "http://www.w3.org/2000/09/xmldsig#", "Object", index, newValue );
	}

	// Compute min occurs for element Id
	public static int getIdMinCount()
	{
		// These static bounds mirror the schema. Id is an attribute, so it occurs at most once.
		return 0;
	}

	// Compute max occurs for element Id
	public static int getIdMaxCount()
	{
		return 1;
	}

	// Compute min occurs for element SignedInfo
	public static int getSignedInfoMinCount()
	{
		// SignedInfo and SignatureValue are each required exactly once.
		return 1;
	}

	// Compute max occurs for element SignedInfo
	public static int getSignedInfoMaxCount()
	{
		return 1;
	}

	// Compute min occurs for element SignatureValue
	public static int getSignatureValueMinCount()
	{
		return 1;
	}

	// Compute max occurs for element SignatureValue
	public static int getSignatureValueMaxCount()
	{
		return 1;
	}

	// Compute min occurs for element KeyInfo
	public static int getKeyInfoMinCount()
	{
		return 0;
	}

	// Compute max occurs for element KeyInfo
	public static int getKeyInfoMaxCount()
	{
		return 1;
	}

	// Compute min occurs for element Object
	public static int getObjectMinCount()
	{
		return 0;
	}

	// Compute max occurs for element Object
	public static int getObjectMaxCount()
	{
		// Integer.MAX_VALUE stands for the schema's unbounded maxOccurs on Object.
		return Integer.MAX_VALUE;
	}

	private org.w3c.dom.Node dereference( org.w3c.dom.Node n )
	{
		// Identity mapping. Every read passes through here and gets back the same node, so
		// wrappers always refer to the node that was found.
		return n;
	}

}
