/*
 * Stand-in for the XML data-binding runtime's schema value types (com.altova.types): a simple
 * value that may be null.
 */
package com.altova.types;

public interface SchemaType {
    boolean isNull();
}
