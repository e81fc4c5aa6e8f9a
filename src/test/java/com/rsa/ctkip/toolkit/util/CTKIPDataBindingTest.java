/*
 * Builds a ServerHello holding every field the CT-KIP binding carries, turns it into XML with
 * CTKIPDataBinding, parses the XML back and checks each field against the constants it was built
 * from, byte arrays included. serverHello() builds a new message on each call. A second test
 * checks that a NonceType refuses a nonce one byte shorter than the 16-byte fixture.
 */
package com.rsa.ctkip.toolkit.util;

import static org.junit.Assert.*;

import java.util.Arrays;

import com.altova.types.SchemaBase64Binary;
import com.altova.xml.XmlException;
import com.rsa.ctkip.toolkit.common.CtKipConstants;
import com.rsa.ctkip.toolkit.types.ExtensionsType;
import com.rsa.ctkip.toolkit.types.MacType;
import com.rsa.ctkip.toolkit.types.NonceType;
import com.rsa.ctkip.toolkit.types.PayloadType;
import com.rsa.ctkip.toolkit.types.ServerHelloPDU;
import com.rsa.ctkip.toolkit.types.ServerInfoType;
import com.rsa.ctkip.toolkit.types.ct_kip_v1_0Doc;
import com.rsa.ctkip.toolkit.types.ds.CryptoBinary;
import com.rsa.ctkip.toolkit.types.ds.KeyInfoType;
import com.rsa.ctkip.toolkit.types.ds.KeyValueType;
import com.rsa.ctkip.toolkit.types.ds.RSAKeyValueType;

import org.junit.Test;

public class CTKIPDataBindingTest {

    private static final String DS = "http://www.w3.org/2000/09/xmldsig#";
    /**
     * Sixteen ASCII bytes. The round trip expects all 16 back, both as the payload nonce and as
     * the server info data.
     */
    private static final byte[] NONCE = "0123456789abcdef".getBytes();
    /**
     * The leading byte has its high bit set. The round trip still expects the modulus back byte
     * for byte, so no sign byte may be added or dropped on the way.
     */
    private static final byte[] MODULUS = { (byte) 0xC1, 2, 3, 4, 5, 6, 7, 8 };
    private static final byte[] EXPONENT = { 1, 0, 1 };
    private static final byte[] MAC = "mac-value-16byte".getBytes();

    /** Built the way CTKIP4PassProtocolHandler and AbstractCTKIPProtocolHandler build it. */
    private static ServerHelloPDU serverHello() throws Exception {
        // Each node is made on its own new ct_kip_v1_0Doc and named by namespace, prefix and local
        // name. It is then attached to its parent through that parent's add methods.
        ServerHelloPDU hello = new ServerHelloPDU(new ct_kip_v1_0Doc(), CtKipConstants.CT_KIP_SCHEMA_URL, "", "ServerHello");
        hello.insertVersionAt(CtKipConstants.SUPPORTED_VERSION, 0);
        hello.addKeyType(CtKipConstants.CT_KIP_SECURID_AES_URL);
        hello.addEncryptionAlgorithm(CtKipConstants.CT_KIP_RSA_1_5_URL);

        // The RSA key uses the XML Signature namespace and nests RSAKeyValue inside KeyValue
        // inside KeyInfo. It is read back along the same path through getEncryptionKey.
        RSAKeyValueType rsa = new RSAKeyValueType(new ct_kip_v1_0Doc(), DS, "", "RSAKeyValue");
        rsa.addModulus(new CryptoBinary(new SchemaBase64Binary(MODULUS)));
        rsa.addExponent(new CryptoBinary(new SchemaBase64Binary(EXPONENT)));
        KeyValueType keyValue = new KeyValueType(new ct_kip_v1_0Doc(), DS, "", "RSAKeyValue");
        keyValue.addRSAKeyValue(rsa);
        KeyInfoType keyInfo = new KeyInfoType(new ct_kip_v1_0Doc(), DS, "", "KeyInfoType");
        keyInfo.addKeyValue(keyValue);
        hello.addEncryptionKey(keyInfo);

        PayloadType payload = new PayloadType(new ct_kip_v1_0Doc(), CtKipConstants.CT_KIP_SCHEMA_URL, "", "Payload");
        // The session ID goes on the message itself, not on the payload created just above.
        hello.addSessionID("session-1");
        // The nonce is stored as base64 text, but the reader returns decoded bytes, which are
        // compared with NONCE.
        payload.addNonce(new SchemaBase64Binary(NONCE).toString());
        hello.addPayload(payload);

        // Unlike the other nodes, this one takes the "ct-kip" prefix and sits inside Extensions.
        // Reading it back therefore needs the DOM rewrap done in the test.
        ServerInfoType info = new ServerInfoType(new ct_kip_v1_0Doc(), CtKipConstants.CT_KIP_SCHEMA_URL, "ct-kip", CtKipConstants.SERVER_CONTEXT_INFO);
        info.addData(new SchemaBase64Binary(NONCE).toString());
        ExtensionsType extensions = new ExtensionsType(new ct_kip_v1_0Doc(), CtKipConstants.CT_KIP_SCHEMA_URL, "", "Extensions");
        extensions.addExtension(info);
        hello.addExtensions(extensions);

        // The PRF-AES URL is given twice, once inside Mac and once on the message, and both copies
        // are asserted after the round trip.
        MacType mac = new MacType(new ct_kip_v1_0Doc(), CtKipConstants.CT_KIP_SCHEMA_URL, "", "Mac");
        mac.setValue(new SchemaBase64Binary(MAC));
        mac.addMacAlgorithm(CtKipConstants.CT_KIP_PRF_AES_URL);
        hello.addMac(mac);
        hello.addMacAlgorithm(CtKipConstants.CT_KIP_PRF_AES_URL);
        hello.addStatus("Continue");
        return hello;
    }

    @Test
    public void serverHelloRoundTripsThroughXml() throws Exception {
        // The second argument becomes the schemaLocation attribute, which the last assertion
        // checks.
        String xml = CTKIPDataBinding.bindServerHelloToXML(serverHello(), "http://example.test/ct-kip.xsd");
        ServerHelloPDU read = CTKIPDataBinding.bindServerHelloXMLToJava(xml);

        assertEquals("1.0", read.getVersion().getValue());
        assertEquals("Continue", read.getStatus().getValue());
        assertEquals("session-1", read.getSessionID().getValue());
        assertEquals(CtKipConstants.CT_KIP_SECURID_AES_URL, read.getKeyType().getValue());
        assertEquals(CtKipConstants.CT_KIP_RSA_1_5_URL, read.getEncryptionAlgorithm().getValue());
        assertEquals(CtKipConstants.CT_KIP_PRF_AES_URL, read.getMacAlgorithm().getValue());
        assertArrayEquals(NONCE, read.getPayload().getNonce().getValue());
        RSAKeyValueType rsa = read.getEncryptionKey().getKeyValue().getRSAKeyValue();
        assertArrayEquals(MODULUS, rsa.getModulus().getValue());
        assertArrayEquals(EXPONENT, rsa.getExponent().getValue());
        // getExtension gives the generic extension. Wrapping the same DOM node in ServerInfoType
        // gives typed access to its Data.
        ServerInfoType info = new ServerInfoType(read.getExtensions().getExtension().getDomNode());
        assertArrayEquals(NONCE, info.getData().getValue());
        // The outer getValue yields the SchemaBase64Binary and the inner one its bytes.
        assertArrayEquals(MAC, read.getMac().getValue().getValue());
        assertEquals(CtKipConstants.CT_KIP_PRF_AES_URL, read.getMac().getMacAlgorithm().getValue());
        assertTrue(xml.contains("schemaLocation=\"http://example.test/ct-kip.xsd\""));
    }

    @Test(expected = XmlException.class)
    public void nonceOfTheWrongLengthIsRefused() {
        // The constructor alone must throw, since nothing else in the test can raise the
        // exception.
        new NonceType(new SchemaBase64Binary(Arrays.copyOf(NONCE, 15)));
    }
}
