/*
 * Stand-in for the XML data-binding runtime's schema value types (com.altova.types): xs:string.
 */
package com.altova.types;

public class SchemaString implements SchemaType {

    protected String value;

    public SchemaString() {
    }

    public SchemaString(String value) {
        this.value = value;
    }

    public SchemaString(SchemaType value) {
        this.value = (value == null || value.isNull()) ? null : value.toString();
    }

    public String getValue() {
        return value;
    }

    public int length() {
        return value == null ? 0 : value.length();
    }

    public boolean isNull() {
        return value == null;
    }

    public String toString() {
        return value;
    }
}
