/*
 * Base64-binary value type; the value constructors call validate afterwards, but validate is empty
 * and adds no check of its own.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaBase64Binary;

public class DigestValueType extends SchemaBase64Binary
{
	public DigestValueType()
	{
	}

	public DigestValueType(String value )
	{
		super(value);
		validate();
	}

	public DigestValueType(SchemaBase64Binary value )
	{
		super(value);
		validate();
	}

	public void validate()
	{
	}
}
