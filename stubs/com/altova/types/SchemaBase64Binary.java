/*
 * Stand-in for the XML data-binding runtime's schema value types (com.altova.types):
 * xs:base64Binary, held as its decoded bytes.
 */
package com.altova.types;

import java.util.Base64;

public class SchemaBase64Binary implements SchemaType {

    protected byte[] value;

    public SchemaBase64Binary() {
    }

    /** Decodes Base64 text, which may be broken into lines. */
    public SchemaBase64Binary(String value) {
        this.value = value == null ? null : Base64.getMimeDecoder().decode(value);
    }

    public SchemaBase64Binary(byte[] value) {
        this.value = value;
    }

    public SchemaBase64Binary(SchemaBase64Binary value) {
        this.value = value.value;
    }

    public byte[] getValue() {
        return value;
    }

    /** The count of decoded bytes. */
    public int length() {
        return value == null ? 0 : value.length;
    }

    public boolean isNull() {
        return value == null;
    }

    public String toString() {
        return value == null ? null : Base64.getEncoder().encodeToString(value);
    }
}
