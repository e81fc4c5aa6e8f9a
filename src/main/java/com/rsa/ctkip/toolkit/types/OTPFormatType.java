/*
 * Holds one OTP format string and limits it to the four names in sEnumValues. Both value
 * constructors call validate, which throws XmlException for any other text. The no-argument
 * constructor does no check.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaString;
import com.altova.xml.XmlException;

public class OTPFormatType extends SchemaString {
    public static final int EDECIMAL = 0;
    public static final int EHEXADECIMAL = 1;
    public static final int EALPHANUMERIC = 2;
    public static final int EBINARY = 3;
    /**
     * The E constants index this array, so getEnumerationValue(EBINARY) returns "Binary" and an
     * index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    public static String[] sEnumValues = new String[] {
        "Decimal", "Hexadecimal", "Alphanumeric", "Binary"
    };

    public OTPFormatType()
    {
    }

    public OTPFormatType(String value)
    {
        super(value);
        validate();
    }

    public OTPFormatType(SchemaString source)
    {
        super(source);
        validate();
    }

    public static int getEnumerationCount()
    {
        return sEnumValues.length;
    }

    public static String getEnumerationValue(int index)
    {
        return sEnumValues[index];
    }

    public static boolean isValidEnumerationValue(String value)
    {
        for (int i = 0; i < sEnumValues.length; i++) {
            // The match is exact and case-sensitive, so "decimal" fails; a null value throws
            // NullPointerException.
            if (value.equals(sEnumValues[i]))
                return true;
        }
        return false;
    }


	public void validate() {
	      if (!isValidEnumerationValue(this.toString())) {
	         throw new XmlException("Value of OTPFormatType is invalid.");
		  }
	}

}
