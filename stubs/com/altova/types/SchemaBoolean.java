/*
 * Stand-in for the XML data-binding runtime's schema value types (com.altova.types): xs:boolean.
 */
package com.altova.types;

public class SchemaBoolean implements SchemaType {

    private Boolean value;

    public SchemaBoolean() {
    }

    /** "true" or "1" is true, "false" or "0" false. */
    public SchemaBoolean(String value) {
        String v = value.trim();
        this.value = v.equals("true") || v.equals("1");
    }

    public boolean booleanValue() {
        return value != null && value.booleanValue();
    }

    public boolean isNull() {
        return value == null;
    }

    public String toString() {
        return value == null ? null : value.toString();
    }
}
