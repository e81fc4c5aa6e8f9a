/*
 * Stand-in for the XML data-binding runtime's schema value types (com.altova.types): xs:ID.
 */
package com.altova.types;

public class SchemaID extends SchemaString {

    public SchemaID() {
    }

    public SchemaID(String value) {
        super(value);
    }
}
