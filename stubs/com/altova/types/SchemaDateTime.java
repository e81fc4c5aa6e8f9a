/*
 * Stand-in for the XML data-binding runtime's schema value types (com.altova.types): xs:dateTime.
 */
package com.altova.types;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;

public class SchemaDateTime implements SchemaType {

    private GregorianCalendar value;

    public SchemaDateTime() {
    }

    /** Parses the xs:dateTime form, such as 2027-01-31T12:00:00Z. */
    public SchemaDateTime(String value) {
        this.value = factory().newXMLGregorianCalendar(value.trim()).toGregorianCalendar();
    }

    /** A null calendar is a null value. */
    public SchemaDateTime(Calendar value) {
        if (value != null) {
            this.value = new GregorianCalendar(value.getTimeZone());
            this.value.setTimeInMillis(value.getTimeInMillis());
        }
    }

    private static DatatypeFactory factory() {
        try {
            return DatatypeFactory.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isNull() {
        return value == null;
    }

    /** The xs:dateTime form. */
    public String toString() {
        return value == null ? null : factory().newXMLGregorianCalendar(value).toXMLFormat();
    }
}
