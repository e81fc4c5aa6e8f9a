/*
 * Stand-in for the XML data-binding runtime's schema value types (com.altova.types): xs:integer.
 */
package com.altova.types;

import java.math.BigInteger;

public class SchemaInteger implements SchemaType {

    private BigInteger value;

    public SchemaInteger() {
    }

    public SchemaInteger(String value) {
        this.value = new BigInteger(value.trim());
    }

    public SchemaInteger(long value) {
        this.value = BigInteger.valueOf(value);
    }

    public SchemaInteger(SchemaInteger value) {
        this.value = value.value;
    }

    public boolean isNull() {
        return value == null;
    }

    public String toString() {
        return value == null ? null : value.toString();
    }
}
