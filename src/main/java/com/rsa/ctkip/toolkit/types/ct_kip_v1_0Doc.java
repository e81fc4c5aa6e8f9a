package com.rsa.ctkip.toolkit.types;

import com.altova.xml.Document;
import com.altova.xml.Node;

/**
 * Document class for the CT-KIP schema, declaring its namespaces.
 */
public class ct_kip_v1_0Doc extends com.altova.xml.Document {
    @Override
    public void declareNamespaces(Node docElem) {
        // The empty prefix makes the CT-KIP namespace the default for unprefixed elements, and
        // "ds" is bound for the signature types.
        declareNamespace(docElem, "", "http://www.rsasecurity.com/rsalabs/otps/schemas/2005/12/ct-kip#");
        declareNamespace(docElem, "ds", "http://www.w3.org/2000/09/xmldsig#");
    }
}
