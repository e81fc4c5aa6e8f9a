package com.rsa.ctkip.toolkit.types.ds;

/// <summary>
/// Complex type SignatureValueType (XML: SignatureValueType)
///<pre>
///<xs:complexType name="SignatureValueType">
///  <xs:simpleContent>
///    <xs:extension base="xs:base64Binary">
///      <xs:attribute ref="ds:Id"/>
///    </xs:extension>
///  </xs:simpleContent>
///</xs:complexType>
///</pre>
/// </summary>
public class SignatureValueType extends com.altova.xml.Node {
	// Construction and initialization.

	/// <summary>
	/// Constructor of xml element SignatureValue (when type is extended)
	/// </summary>
	public SignatureValueType(SignatureValueType node)
	{
		super(node);
	}

	/// <summary>
	/// Constructor of xml element SignatureValue (when type is extended)
	/// </summary>
	public SignatureValueType(org.w3c.dom.Node node)
	{
		super(node);
	}

	/// <summary>
	/// Constructor of xml element SignatureValue (when type is extended)
	/// </summary>
	public SignatureValueType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/// <summary>
	/// Constructor of xml element SignatureValue (when type is extended)
	/// </summary>
	public SignatureValueType(com.altova.xml.Document doc, String namespaceURI, String localName, String prefix)
	{
		super(doc, namespaceURI, localName, prefix);
	}

	// Get the value (simple content).

	// Returns the value as a SchemaBase64Binary
	public com.altova.types.SchemaBase64Binary getValue()
	{
		// The element's own text is read as the base64 content. Decoding is left to
		// SchemaBase64Binary.
		return new com.altova.types.SchemaBase64Binary(getDomNodeValue( dereference( domNode ) ));
	}

	// Set the value.

	/// <summary>
	/// Assigns a new value to this element
	/// </summary>
	public void setValue(com.altova.types.SchemaType value)
	{
		// Any SchemaType is accepted and written through toString(), so the text is base64 only if
		// the given value renders as base64.
		setDomNodeValue( domNode, value.toString() );
	}

	/// <summary>
	/// Assigns a new value to this element
	/// </summary>
	public void assign(com.altova.types.SchemaType value)
	{
		// Same as setValue. The cast has no effect.
		setValue((com.altova.types.SchemaType) value );
	}

	/// <summary>
	///  Adjusts prefixes and their namespace declarations in this node.
	///  This is usually done when the apparent namespace prefix has changed.
	/// </summary>
	public void adjustPrefix()
	{
		{
			// Simple content has no child elements, so only the Id attribute needs its prefix
			// adjusted.
			org.w3c.dom.Node node = getDomFirstChild( 0, null, "Id" );
	
			while (node != null)
			{
				internalAdjustPrefix(node, false);
				node = getDomNextChild( 0, null, "Id", node);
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
		return new com.altova.types.SchemaID(getDomNodeValue( dereference( getDomChildAt( 0, null, "Id", index ) ) ));
	}

	/// <summary>
	/// Get starting Id element.
	/// </summary>
	public org.w3c.dom.Node getStartingIdCursor()throws Exception
	{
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
		// A null cursor ends a walk from getStartingIdCursor, so reading it throws instead of
		// wrapping null.
		if ( cursor == null )
			throw new com.altova.xml.XmlException( "Out of range" );

		return new com.altova.types.SchemaID(getDomNodeValue( dereference( cursor ) ));
	}

	/// <summary>
	/// Get first Id element.
	/// </summary>
	public com.altova.types.SchemaID getId() throws Exception
	{
		// Id is optional. Check hasId before reading index 0.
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
		// Removes index 0 until none remain, since each removal shifts later matches down by one.
		while ( hasId() )
			removeIdAt( 0 );
	}

	/// <summary>
	/// Appends Id element
	/// </summary>
	public void addId( com.altova.types.SchemaID newValue )
	{
		// A null SchemaID appends nothing. insertIdAt and replaceIdAt write toString() without
		// this check.
		if ( !newValue.isNull() )
			appendDomChild( 0, null, "Id", newValue.toString() );
	}

	/// <summary>
	/// Appends Id element
	/// </summary>
	public void addId( String newValue ) throws Exception
	{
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

	// Compute min occurs for element Id
	public static int getIdMinCount()
	{
		return 0;
	}

	// Compute max occurs for element Id
	public static int getIdMaxCount()
	{
		return 1;
	}

	private org.w3c.dom.Node dereference( org.w3c.dom.Node n )
	{
		// Identity mapping. Reads always get back the node that was passed in.
		return n;
	}

}
