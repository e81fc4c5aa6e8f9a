/*
 * Integer value type for an HMAC output length; the value constructors call validate, which is
 * empty, so no range is enforced here.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaInteger;

public class HMACOutputLengthType extends SchemaInteger
{
	public HMACOutputLengthType()
	{
	}

	public HMACOutputLengthType(String value )
	{
		super(value);
		validate();
	}

	public HMACOutputLengthType(SchemaInteger value )
	{
		super(value);
		validate();
	}

	public void validate()
	{
	}
}
