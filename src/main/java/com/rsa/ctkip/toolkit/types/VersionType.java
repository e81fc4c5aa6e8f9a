package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaString;

public class VersionType extends com.altova.types.SchemaString {
    /**
     * Creates an instance of VersionType. 
     */
    public VersionType() {
    }

    /**
     * Creates an instance of VersionType.
     *	
     * @param value The string value to be assigned to this element.
     */
    public VersionType(String value) {
        super(value);
        // validate() is empty, so the pattern in sPatternValues is not checked when a value is
        // set.
        validate();    
    }
    
    /**
     * Creates an instance of VersionType.
     *	
     * @param value The value to be assigned to this element.
     */
    public VersionType(SchemaString value) {
        super(value);
        validate();    
    }
    
    /** Performs no facet checks. */
    public void validate() {
    }    

    public static int getPatternCount() {
        return sPatternValues.length;
    }
    
    public static String getPatternValue(int idx) {
        return sPatternValues[idx];
    }

    /**
     * One or two digits, a dot, then one to three digits: "1.0" and "12.345" fit, "1.2345" and "1"
     * do not.
     */
    public static String[] sPatternValues = {
    	"\\d{1,2}\\.\\d{1,3}"
    };
}
