/*
 * Drives the Android SOAP client and wrapper against an in-process ProvisioningServer that all
 * tests share and that is started on an ephemeral port before them and stopped after them.
 * CTKIPAndroidSoapClient runs a whole new-token exchange over HTTP in one call. The wrapper tests
 * feed PDUs to server.handle by hand, which lets them tamper with replies between passes. Other
 * cases cover a raw HTTP server that returns an empty body, a ServerFinished MAC with one flipped
 * bit, a refused authorization code, and a regeneration hello MACed with a registered old key.
 */
package com.rsa.ctkip.android.client;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.Map;

import com.rsa.ctkip.toolkit.util.CTKIPXMLParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import provisioning.ProvisioningServer;

public class SoapClientExchangeTest {

    static ProvisioningServer server;
    static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // The asserts later expect these values back: the code "123456" is accepted, "999999" is
        // refused, and the service, user, digit count and expiry show up on the client.
        server = new ProvisioningServer(Map.of("codes", "123456", "service", "bank", "user", "alice", "digits", "6", "expiry", "2031-05-01"));
        // Port 0 lets the system choose a free port, and start returns the port that was chosen
        // for the URL.
        url = "http://127.0.0.1:" + server.start(0) + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Wraps a bare PDU in a SOAP envelope, because the wrapper methods return only the body
     * content while server.handle takes a full SOAP request.
     */
    static String soap(String body) {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";
    }

    @Test
    public void newTokenRequestEndsWithTheServersTokenData() throws Exception {
        CTKIPAndroidSoapClient client = new CTKIPAndroidSoapClient();
        // One call runs every pass of the exchange, so all the getters below read state that the
        // server's final reply left behind.
        client.startNewTokenRequest(url, "123456", "<Device>phone</Device>");

        String keyID = client.getKeyID();
        // The key ID must be exactly twelve decimal digits.
        assertTrue(keyID, keyID.matches("[0-9]{12}"));
        assertEquals(16, client.getTokenKey().length);
        // The server records the key it issued under the key ID, so equal arrays show that both
        // sides ended with the same token key.
        assertArrayEquals(server.getTokenKey(keyID), client.getTokenKey());
        // The configured date "2031-05-01" comes back as midnight UTC in ISO form with
        // milliseconds.
        assertEquals("2031-05-01T00:00:00.000Z", client.getKeyExpiryDate());
        assertEquals("Decimal", client.getOtpFormat());
        assertEquals(6, client.getOtpLength());
        assertEquals("Time", client.getOtpMode());
        assertEquals("bank", client.getServiceID());
        assertEquals("alice", client.getUserID());
        assertEquals("<TokenData><Label>Token</Label><PinFlag>0</PinFlag></TokenData>", client.getReturnedProvisioningData());
    }

    @Test
    public void emptyServerReplyIsAnEmptyServerHello() throws Exception {
        // A bare JDK HttpServer on loopback with port 0, so that the client receives a response
        // that has no body at all.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            // Reads the request body in full before replying.
            exchange.getRequestBody().readAllBytes();
            // In the JDK HttpServer, a length of -1 means the response has no body, so the client
            // gets HTTP 200 with nothing to parse.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            // Null provisioning data is passed. The empty reply must produce a
            // CTKIPProtocolException with the empty-ServerHello code and nothing else.
            new CTKIPAndroidSoapClient().startNewTokenRequest("http://127.0.0.1:" + empty.getAddress().getPort() + "/", "123456", null);
            fail();
        } catch (CTKIPProtocolException e) {
            assertEquals(CTKIPClientErrorCode.IncomingPDUisEmptyInServerHello, e.getErrorCode());
        } finally {
            // A delay of 0 stops the server at once, even when the assertion failed.
            empty.stop(0);
        }
    }

    @Test
    public void alteredServerFinishedMacAndRefusedAuthorizationAreRefused() throws Exception {
        CTKIPAndroidSoapWrapper wrapper = new CTKIPAndroidSoapWrapper();
        wrapper.setAuthorizationData("123456");
        // First round trip: the server's ServerHello goes into the wrapper, which returns the
        // ClientNonce body for the second pass.
        String clientNonce = wrapper.processIncomingPacket(server.handle(soap(wrapper.startNewTokenRequest())));
        // The server's reply to the ClientNonce carries the ServerFinished PDU, Base64-encoded in
        // the Response element.
        String reply = server.handle(soap(clientNonce));
        String pdu = new String(Base64.getDecoder().decode(CTKIPXMLParser.fetchStringByXMLTag("Response", reply)), "UTF-8");
        String mac = CTKIPXMLParser.fetchStringByXMLTag("Mac", pdu);
        // Flips the lowest bit of the first MAC byte. For example, 0x5A becomes 0x5B, so the
        // forged PDU differs from the real one only in its MAC.
        byte[] altered = Base64.getDecoder().decode(mac);
        altered[0] ^= 1;
        String forged = pdu.replace(mac, Base64.getEncoder().encodeToString(altered));
        try {
            // The forged PDU is re-encoded and put back in place of the original Response text, so
            // only MAC verification can catch the change.
            wrapper.processIncomingPacket(reply.replace(CTKIPXMLParser.fetchStringByXMLTag("Response", reply),
                Base64.getEncoder().encodeToString(forged.getBytes("UTF-8"))));
            fail();
        } catch (CTKIPProtocolException e) {
            assertEquals(CTKIPClientErrorCode.MacMismatch, e.getErrorCode());
        }

        CTKIPAndroidSoapWrapper refused = new CTKIPAndroidSoapWrapper();
        // This code does not match the configured "123456", so the server replies with an error
        // status that carries the refusal text.
        refused.setAuthorizationData("999999");
        reply = server.handle(soap(refused.startNewTokenRequest()));
        assertTrue(reply.contains("Invalid authorization code"));
        try {
            // The wrapper turns the server's error status into ServerReturnedErrorStatus rather
            // than a parsing error.
            refused.processIncomingPacket(reply);
            fail();
        } catch (CTKIPProtocolException e) {
            assertEquals(CTKIPClientErrorCode.ServerReturnedErrorStatus, e.getErrorCode());
        }
    }

    @Test
    public void regenerationHelloCarriesAMacOfTheOldKey() throws Exception {
        byte[] oldKey = "0123456789abcdef".getBytes();
        // Registers an existing token with the server so that a regeneration request for this ID
        // can be served. The key is the 16-byte string from the line above.
        server.registerToken("000000000042", oldKey);
        CTKIPAndroidSoapWrapper wrapper = new CTKIPAndroidSoapWrapper();
        wrapper.setAuthorizationData("123456");
        String data = "<?xml version=\"1.0\"?><ProvisioningData><FormFactor>phone</FormFactor></ProvisioningData>";
        wrapper.setProvisioningData(data);
        // A regeneration request takes the token's key ID and its current key. The provisioning
        // data set above must travel Base64-encoded in the ProvisioningData element, as the next
        // assert shows.
        String request = wrapper.startRegenerateTokenRequest("000000000042".getBytes(), oldKey);
        assertEquals(data, new String(CTKIPXMLParser.fetchB64byXMLTag("ProvisioningData", request), "UTF-8"));
        String hello = server.handle(soap(request));
        // The hello is accepted because the wrapper holds the same old key that the server
        // registered.
        assertNotNull(wrapper.processIncomingPacket(hello));

        CTKIPAndroidSoapWrapper wrongKey = new CTKIPAndroidSoapWrapper();
        wrongKey.setAuthorizationData("123456");
        // This wrapper holds a different key for the same ID, so the MAC in the server's hello
        // does not match what this client computes.
        hello = server.handle(soap(wrongKey.startRegenerateTokenRequest("000000000042".getBytes(), "fedcba9876543210".getBytes())));
        try {
            wrongKey.processIncomingPacket(hello);
            fail();
        } catch (CTKIPProtocolException e) {
            assertEquals(CTKIPClientErrorCode.MacMismatch, e.getErrorCode());
        }
    }
}
