/*
 * Holds a status string limited to twelve fixed names, kept in sEnumValues with their positions
 * exposed as int constants. Constructors that receive a value reject any string outside that list.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaString;
import com.altova.xml.XmlException;

public class StatusCode extends SchemaString {
    public StatusCode() {
        super();
    }

    /**
     * Validates right after the superclass stores the value, so an unlisted string makes
     * construction fail with XmlException. The no-argument constructor skips this check.
     */
    public StatusCode(String value) {
        super(value);
        validate();
    }

    public StatusCode(SchemaString value) {
        super(value);
        validate();
    }


    /**
     * Each constant is an index into sEnumValues: EABORT is 2, and getEnumerationValue(2) returns
     * "Abort".
     */
    public final static int ECONTINUE = 0;
    public final static int ESUCCESS = 1;
    public final static int EABORT = 2;
    public final static int EACCESSDENIED = 3;
    public final static int EMALFORMEDREQUEST = 4;
    public final static int EUNKNOWNREQUEST = 5;
    public final static int EUNKNOWNCRITICALEXTENSION = 6;
    public final static int EUNSUPPORTEDVERSION = 7;
    public final static int ENOSUPPORTEDKEYTYPES = 8;
    public final static int ENOSUPPORTEDENCRYPTIONALGORITHMS = 9;
    public final static int ENOSUPPORTEDMACALGORITHMS = 10;
    public final static int EINITIALIZATIONFAILED = 11;

    public static String[] sEnumValues = {"Continue", "Success", "Abort", "AccessDenied", "MalformedRequest", "UnknownRequest", "UnknownCriticalExtension", "UnsupportedVersion", "NoSupportedKeyTypes", "NoSupportedEncryptionAlgorithms", "NoSupportedMACAlgorithms", "InitializationFailed"};

    public static int getEnumerationCount() {
        return sEnumValues.length;
    }

    public static String getEnumerationValue(int index) {
        return sEnumValues[index];
    }

    /**
     * Uses exact, case-sensitive comparison against each listed name, so "success" fails while
     * "Success" passes.
     */
    public static boolean isValidEnumerationValue(String value) {
        for (int i = 0; i < sEnumValues.length; i++) {
            if (value.equals(sEnumValues[i]))
                return true;
        }
        return false;
    }

    public void validate() {
        if (!StatusCode.isValidEnumerationValue(toString()))
            throw new XmlException("Value of StatusCode is invalid.");
    }

}
