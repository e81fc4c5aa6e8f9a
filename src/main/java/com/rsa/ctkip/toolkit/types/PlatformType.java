/*
 * Holds one platform string limited to the three names in sEnumValues. Both value constructors
 * call validate, which throws XmlException for anything else. The no-argument constructor does no
 * check.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaString;
import com.altova.xml.XmlException;

public class PlatformType extends SchemaString {
    public static final int EHARDWARE = 0;
    public static final int ESOFTWARE = 1;
    public static final int EUNSPECIFIED = 2;
    /**
     * Ordered to match the E constants, so getEnumerationValue(EUNSPECIFIED) is "Unspecified"; an
     * index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public static String[] sEnumValues = new String[] {
        "Hardware", "Software", "Unspecified"
    };

    public PlatformType()
    {
    }

    public PlatformType(String value)
    {
        super(value);
        validate();
    }

    public PlatformType(SchemaString source)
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
        // Compares exactly and case-sensitively against each entry; a null value throws
        // NullPointerException.
        for (int i = 0; i < sEnumValues.length; i++) {
            if (value.equals(sEnumValues[i]))
                return true;
        }
        return false;
    }
	public void validate() {
	      if (!isValidEnumerationValue(this.toString())) {
	         throw new XmlException("Value of PlatformType is invalid.");
		  }
	}

}
