/*
 * String schema type capped at 128 characters; the value-taking constructors validate at once, so
 * an overlong identifier fails at construction with an XmlException.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaString;
import com.altova.xml.XmlException;

public class IdentifierType extends SchemaString {

	/**
	 * Leaves the value unset and skips validation.
	 */
	public IdentifierType() {
	}

	public IdentifierType(String val) {
		super(val);
		validate();
	}

	public IdentifierType(SchemaString val) {
		super(val);
		validate();
	}

	public void validate()
	{
		if (value != null)
		{
			if (length() > getMaxLength())
				throw new XmlException("Value of IdentifierType is too long.");
		}
	}

	public int getMaxLength()
	{
		return 128;
	}

}
