/*
 * Runs TokenImporter end to end against a local ProvisioningServer under Robolectric, with host
 * classes built on HttpURLConnection and JCE AES. The main test checks the saved TokenRecord
 * against the server's token key and checks that the sink receives that key encrypted under
 * SINK_KEY. Other tests map an empty argument, an unknown code and an HTTP 500 to their
 * exceptions, tie Cmac.computeCmac to BouncyCastle's AES-CMAC, and check how SharedCryptoProvider
 * delegates. One server serves the whole class, while sunk and saved start fresh in each test.
 */
package com.rsa.ctkip.activation;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.Security;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.rsa.common.codec.Coding;
import com.rsa.ctkip.exceptions.CtkipInvalidActivationCodeException;
import com.rsa.ctkip.exceptions.CtkipInvalidActivationCodeLengthException;
import com.rsa.ctkip.exceptions.CtkipInvalidUrlLengthException;
import com.rsa.ctkip.exceptions.CtkipServerErrorException;
import com.rsa.jsafe.provider.JsafeJCE;
import com.rsa.securidlib.android.device.AndroidDeviceInfo;
import com.rsa.securidlib.crypto.random.CryptoConfig;
import com.rsa.securidlib.exceptions.CryptoInitializationException;
import com.rsa.securidlib.tokenstorage.TokenRecord;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provisioning.ProvisioningServer;

@RunWith(RobolectricTestRunner.class)
public class TokenImporterTest {

    static final byte[] SINK_KEY = "host-sink-key-16".getBytes();
    static ProvisioningServer server;
    static String url;

    /** The host's connection, over HttpURLConnection. */
    static class UrlConnection implements HttpConnection {
        HttpURLConnection connection;
        public void connect(String url) throws IOException { connection = (HttpURLConnection) new URL(url).openConnection(); }
        public void setHeader(String name, String value) { connection.setRequestProperty(name, value); }
        /**
         * This must run after connect, which sets the connection field. It must also run before
         * getOutputStream, since HttpURLConnection refuses setDoOutput once the request is under
         * way.
         */
        public void beginRequest() throws IOException { connection.setRequestMethod("POST"); connection.setDoOutput(true); }
        public int awaitResponse() throws IOException { return connection.getResponseCode(); }
        public OutputStream getOutputStream() throws IOException { return connection.getOutputStream(); }
        public InputStream getInputStream() throws IOException { return connection.getInputStream(); }
        public int getResponseCode() throws IOException { return connection.getResponseCode(); }
        public void close() { connection.disconnect(); }
    }

    /** The host's cipher: AES under the key it is given. */
    static class AesProvider implements CryptoProvider {
        byte[] key;
        public void setKey(byte[] key) { this.key = key; }
        /**
         * The Coding arguments are ignored: input is always encrypted, and it must be whole
         * 16-byte blocks.
         */
        public byte[] crypt(byte[] input, Coding in, Coding out) { return aes(key, input); }
        public boolean isReady() { return key != null; }
    }

    /**
     * AES-ECB without padding, so the input length must be a multiple of 16. Checked exceptions
     * become IllegalStateException, so callers need no throws clause.
     */
    static byte[] aes(byte[] key, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * JUnit builds a new test instance for each method, so these lists start empty and index 0
     * holds the current test's first item.
     */
    final List<byte[]> sunk = new ArrayList<>();
    final List<TokenRecord> saved = new ArrayList<>();

    TokenImporter importer() throws Exception {
        // KeyProtector asks for the JsafeJCE provider by name, so it is registered before any
        // import. The check skips registration once the provider is present.
        if (Security.getProvider("JsafeJCE") == null) {
            Security.addProvider(new JsafeJCE());
        }
        AesProvider provider = new AesProvider();
        provider.setKey(SINK_KEY);
        // SharedCryptoProvider is a process-wide singleton whose delegate another test sets to
        // null, so each importer sets it again.
        SharedCryptoProvider.getInstance().delegate = provider;
        return new TokenImporter(SharedCryptoProvider.getInstance(), sunk::add, new UrlConnection(), new CryptoConfig(),
            new AndroidDeviceInfo(RuntimeEnvironment.getApplication()), saved::add);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ProvisioningServer(Map.of("codes", "123456", "digits", "6", "expiry", "2031-05-01", "label", "Work", "pin", "1"));
        // Port 0 lets the system pick a free port, and the URL is built from the port that start
        // returns.
        url = "http://127.0.0.1:" + server.start(0) + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void validCodeSavesTheServersToken() throws Exception {
        TokenRecord record = importer().importToken(url, "123456");

        assertSame(record, saved.get(0));
        // The serial number is checked only for form, twelve decimal digits, and is then used to
        // look up the key the server issued for it.
        assertTrue(record.getSerialNumber().matches("[0-9]{12}"));
        byte[] tokenKey = server.getTokenKey(record.getSerialNumber());
        assertArrayEquals(tokenKey, record.getSeed().getBytes());
        assertEquals(6, record.getDigits());
        assertEquals(60, record.getTimeStep());
        assertEquals(LocalDate.of(2031, 5, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), record.getExpirationDate());
        assertEquals("Work", record.getNickname());
        assertEquals(1, record.getRequirePin());
        // The sink gets the token key encrypted under SINK_KEY by the host provider, not the plain
        // key.
        assertArrayEquals(aes(SINK_KEY, tokenKey), sunk.get(0));
    }

    @Test
    public void emptyCodeOrUrlIsRefusedFirst() throws Exception {
        try {
            importer().importToken(url, "");
            fail();
        } catch (CtkipInvalidActivationCodeLengthException expected) {
        }
        try {
            importer().importToken("", "123456");
            fail();
        } catch (CtkipInvalidUrlLengthException expected) {
        }
    }

    @Test(expected = CtkipInvalidActivationCodeException.class)
    public void unknownCodeIsAnInvalidActivationCode() throws Exception {
        // The server accepts only "123456", so any other code must be refused as invalid rather
        // than surface as a server error.
        importer().importToken(url, "999999");
    }

    @Test(expected = CtkipServerErrorException.class)
    public void httpServerErrorIsAServerError() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // The request body is read before replying so that the client's POST finishes writing.
            // A length of -1 sends the 500 with no body.
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            importer().importToken("http://127.0.0.1:" + failing.getAddress().getPort() + "/", "123456");
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void cmacIsAesCmacOfTheInputAndCounterOne() {
        byte[] key = HexFormat.of().parseHex("2b7e151628aed2a6abf7158809cf4f3c");
        // Lengths 0, 12 and 40 cover an empty input, a partial block, and two full blocks plus a
        // partial one. Each message is filled with its own length byte, so the three inputs
        // differ.
        for (int length : new int[] { 0, 12, 40 }) {
            byte[] message = new byte[length];
            Arrays.fill(message, (byte) length);
            CMac cmac = new CMac(AESEngine.newInstance());
            cmac.init(new KeyParameter(key));
            cmac.update(message, 0, length);
            // Appending the counter 00 00 00 01 last makes the expected value equal to the first
            // block of CTKIPUtils.prf's output.
            cmac.update(new byte[] { 0, 0, 0, 1 }, 0, 4);
            byte[] expected = new byte[16];
            cmac.doFinal(expected, 0);
            assertArrayEquals("length " + length, expected, Cmac.computeCmac(key, message));
        }
    }

    @Test
    public void sharedProviderRefusesWithoutADelegateAndHandsOnAfter() throws Exception {
        SharedCryptoProvider shared = SharedCryptoProvider.getInstance();
        shared.delegate = null;
        assertFalse(shared.isReady());
        try {
            shared.crypt(new byte[16], Coding.BINARY, Coding.BINARY);
            fail();
        } catch (CryptoInitializationException expected) {
        }
        AesProvider provider = new AesProvider();
        shared.delegate = provider;
        // setKey on the shared provider reaches the delegate, whose key was null until now. That
        // is what makes isReady true and makes crypt encrypt under SINK_KEY.
        shared.setKey(SINK_KEY);
        assertTrue(shared.isReady());
        assertArrayEquals(aes(SINK_KEY, new byte[16]), shared.crypt(new byte[16], Coding.BINARY, Coding.BINARY));
    }
}
