/*
 * Runs CTKIPServerImpl the way a host would: init loads callback and protocol-handler classes by
 * the names Names returns, and processRequest handles a ClientHello and then a ClientNonce against
 * a ServerContext. The test plays the client from hand-written XML. It encrypts its nonce under
 * the RSA key in the ServerHello and recomputes the token key and the MACs with its own CMAC-based
 * PRF, which checks the server's results independently. The callbacks are instantiated by the
 * server, so Phase2Post reports through static fields that the tests read and reset. Further cases
 * cover refused checks, counter mode, regeneration MACs, OMAC vectors and the XML Base64 helpers.
 */
package com.rsa.ctkip.toolkit.protocol;

import static org.junit.Assert.*;

import java.security.KeyStore;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import com.rsa.ctkip.toolkit.callback.CTKIPAuthorizationCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPCallbackFailedException;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase1PreprocessingCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase2PostprocessingCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase2PreprocessingCallback;
import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.common.CTKIPInitializationException;
import com.rsa.ctkip.toolkit.common.CtKipConstants;
import com.rsa.ctkip.toolkit.configuration.CTKIPCallbackConfiguration;
import com.rsa.ctkip.toolkit.configuration.CTKIPProtocolHandlerConfiguration;
import com.rsa.ctkip.toolkit.configuration.CTKIPServerConfiguration;
import com.rsa.ctkip.toolkit.crypto.AESCipher;
import com.rsa.ctkip.toolkit.crypto.BlockCipher;
import com.rsa.ctkip.toolkit.crypto.CTKIPClientRSA;
import com.rsa.ctkip.toolkit.crypto.OMAC;
import com.rsa.ctkip.toolkit.protocol.impl.CTKIPServerImpl;
import com.rsa.ctkip.toolkit.types.AbstractResponseType;
import com.rsa.ctkip.toolkit.types.OTPFormatType;
import com.rsa.ctkip.toolkit.types.OTPKeyConfigurationDataType;
import com.rsa.ctkip.toolkit.types.OTPModeType;
import com.rsa.ctkip.toolkit.types.ServerFinishedPDU;
import com.rsa.ctkip.toolkit.types.ServerHelloPDU;
import com.rsa.ctkip.toolkit.types.ServerInfoType;
import com.rsa.ctkip.toolkit.types.ct_kip_v1_0Doc;
import com.rsa.ctkip.toolkit.types.ds.RSAKeyValueType;
import com.rsa.ctkip.toolkit.util.CTKIPDataBinding;
import com.rsa.ctkip.toolkit.util.CTKIPXMLParser;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.BeforeClass;
import org.junit.Test;

import provisioning.ServerConfiguration;
import provisioning.ServicePolicy;

/** The server toolkit joined as a host joins it, with a client written from the protocol. */
public class FourPassExchangeTest {

    /**
     * Namespace that every hand-built PDU declares, so that the server's data binding accepts it.
     */
    static final String NS = CtKipConstants.CT_KIP_SCHEMA_URL;
    /**
     * Sixteen bytes, because prf uses it directly as an AES key to check the regeneration MAC.
     */
    static final byte[] OLD_KEY = "old-token-key-16".getBytes();
    static final byte[] KEY_ID = "key-7".getBytes();
    static KeyStore.PrivateKeyEntry serverKey;

    /** Refuses every authorization data but "valid-code". */
    public static class Authorization implements CTKIPAuthorizationCallback {
        /**
         * Stays null until the server calls setAuthData, and "valid-code".equals(null) is false,
         * so a callback that is never given data refuses.
         */
        private String authData;
        public void invoke(Object context) { }
        public void setAuthData(String authData) { this.authData = authData; }
        public boolean getContinue() { return "valid-code".equals(authData); }
    }

    /** Gives OLD_KEY for a regeneration request and echoes everything else. */
    public static class Phase1Pre implements CTKIPPhase1PreprocessingCallback {
        private boolean regeneration;
        private byte[] cert, secretKey;
        private int seedLength;
        private String keyType, returnData;
        /**
         * Supplies the old key only when the server has flagged a regeneration. Otherwise
         * secretKey keeps whatever the server set.
         */
        public void invoke(Object context) { if (regeneration) secretKey = OLD_KEY; }
        public boolean getContinue() { return true; }
        public void setIsRegenerationRequest(boolean r) { regeneration = r; }
        public boolean getIsRegenerationRequest() { return regeneration; }
        public void setKeyID(byte[] keyID) { }
        public void setDeviceID(byte[] deviceID) { }
        public void setProvisioningData(String data) { }
        public String getReturnProvisioningData() { return returnData; }
        public void setReturnProvisioningData(String data) { returnData = data; }
        public byte[] getBEREncodedRSAPubCert() { return cert; }
        public void setBEREncodedRSAPubCert(byte[] c) { cert = c; }
        public int getSeedLengthInBytes() { return seedLength; }
        public void setSeedLengthInBytes(int s) { seedLength = s; }
        public String getKeyType() { return keyType; }
        public void setKeyType(String k) { keyType = k; }
        public void setSessionID(String sessionID) { }
        public byte[] getSecretKey() { return secretKey; }
        public void setSecretKey(byte[] k) { secretKey = k; }
    }

    /** Leaves every value it is given as it is. */
    public static class Phase2Pre implements CTKIPPhase2PreprocessingCallback {
        private int period, length;
        private String format, mode, returnData, userID, serviceID, mimeType, sessionID, data;
        private Calendar expiry;
        private byte[] keyID, tokenID, logo, privateKey;
        /**
         * Defaults to true, so the server continues unless something calls setContinue(false).
         */
        private boolean proceed = true;
        public void invoke(Object context) { }
        public int getTokenPeriodInSeconds() { return period; }
        public void setTokenPeriodInSeconds(int p) { period = p; }
        public String getOTPFormat() { return format; }
        public void setOTPFormat(String f) { format = f; }
        public String getOTPMode() { return mode; }
        public void setOTPMode(String m) { mode = m; }
        public int getOTPLength() { return length; }
        public void setOTPLength(int l) { length = l; }
        public Calendar getKeyExpiryDate() { return expiry; }
        public void setKeyExpiryDate(Calendar e) { expiry = e; }
        public void setContinue(boolean c) { proceed = c; }
        public boolean getContinue() { return proceed; }
        public byte[] getKeyID() { return keyID; }
        public void setKeyID(byte[] k) { keyID = k; }
        public String getReturnProvisioningData() { return returnData; }
        public void setReturnProvisioningData(String d) { returnData = d; }
        public byte[] getTokenID() { return tokenID; }
        public void setTokenID(byte[] t) { tokenID = t; }
        public String getUserID() { return userID; }
        public void setUserID(String u) { userID = u; }
        public String getServiceID() { return serviceID; }
        public void setServiceID(String s) { serviceID = s; }
        public byte[] getServiceLogo() { return logo; }
        public void setServiceLogo(byte[] l) { logo = l; }
        public String getMimeType() { return mimeType; }
        public void setMimeType(String m) { mimeType = m; }
        public byte[] getBEREncodedRSAPrivateKey() { return privateKey; }
        public void setBEREncodedRSAPrivateKey(byte[] k) { privateKey = k; }
        public String getSessionID() { return sessionID; }
        public void setSessionID(String s) { sessionID = s; }
        public String getProvisioningData() { return data; }
        public void setProvisioningData(String d) { data = d; }
        /**
         * Returns the same field as getProvisioningData, so the server reads back what it set.
         */
        public String getServerProvisioningData() { return data; }
    }

    /** Keeps the token key it is given and returns "stored". */
    public static class Phase2Post implements CTKIPPhase2PostprocessingCallback {
        /**
         * Static because the server creates its own instance from the class name, so the test can
         * reach the delivered key only through the class.
         */
        static byte[] tokenKey;
        /**
         * Shared by every test in the class, so the one test that sets it restores it in a finally
         * block.
         */
        static boolean refuse;
        public void invoke(Object context) throws CTKIPCallbackFailedException { }
        public boolean getContinue() { return !refuse; }
        public void setKeyID(byte[] keyID) { }
        public void setTokenID(byte[] tokenID) { }
        public void setSessionID(String sessionID) { }
        public void setProvisioningData(String data) { }
        public void setSecretKey(byte[] key) { tokenKey = key; }
        /**
         * This value shows up as the session's return provisioning data, which
         * fullFourPassExchange asserts.
         */
        public String getReturnProvisioningData() { return "stored"; }
        public void setReturnProvisioningData(String data) { }
    }

    /**
     * One object serves both configuration interfaces. The fields are package-visible so that a
     * test can swap one name before calling init.
     */
    static class Names implements CTKIPCallbackConfiguration, CTKIPProtocolHandlerConfiguration {
        /**
         * p2pre is empty, and the Phase-1 postprocessing getter returns null. initLoads asserts
         * that no callback is installed in either case.
         */
        String auth = Authorization.class.getName(), p1pre = Phase1Pre.class.getName(), p2pre = "", p2post = Phase2Post.class.getName();
        String fourPass = "com.rsa.ctkip.toolkit.protocol.impl.CTKIP4PassProtocolHandler";
        String onePass = "com.rsa.ctkip.toolkit.protocol.impl.CTKIP1PassProtocolHandler";
        public String getCtkipPhase1PreprocessCallbackImplClassname() { return p1pre; }
        public String getCtkipAuthorizationCallbackImplClassname() { return auth; }
        public String getCtkipPhase1PostprocessCallbackImplClassname() { return null; }
        public String getCtkipPhase2PreprocessCallbackImplClassname() { return p2pre; }
        public String getCtkipPhase2PostprocessCallbackImplClassname() { return p2post; }
        public void setCtkipPhase1PreprocessCallbackImplClassname(String s) { }
        public void setCtkipAuthorizationCallbackImplClassname(String s) { }
        public void setCtkipPhase1PostprocessCallbackImplClassname(String s) { }
        public void setCtkipPhase2PreprocessCallbackImplClassname(String s) { }
        public void setCtkipPhase2PostprocessCallbackImplClassname(String s) { }
        public String getCtkip1PassProtocolProcessorImplClassname() { return onePass; }
        /**
         * No 2-pass handler is named.
         */
        public String getCtkip2PassProtocolProcessorImplClassname() { return null; }
        public String getCtkip4PassProtocolProcessorImplClassname() { return fourPass; }
    }

    @BeforeClass
    public static void makeServerKey() throws Exception {
        // Creates a private-key entry with a certificate. Its public key must match the modulus
        // the server advertises.
        serverKey = provisioning.ServerKeys.generate();
    }

    /**
     * A new server with the default names on every call, so state from one exchange cannot leak
     * into another.
     */
    static CTKIPServerImpl server() throws Exception {
        CTKIPServerImpl server = new CTKIPServerImpl();
        Names names = new Names();
        server.init(names, names);
        return server;
    }

    /**
     * Builds the per-request context. The policy fixes Decimal format, 6 digits and an expiry and
     * turns on the OTP key configuration extension. The configuration offers exactly one key type,
     * one encryption algorithm and one MAC algorithm, and the session carries the authorization
     * data that the Authorization callback judges.
     */
    static ServerContext context(String authData) throws Exception {
        ServicePolicy policy = new ServicePolicy();
        policy.setOtpFormat(new OTPFormatType("Decimal"));
        policy.setOtpLength(6);
        policy.setSupportOTPKeyConfigurationData(true);
        // A UTC calendar set from epoch milliseconds, so that the expiry is rendered with a Z
        // offset.
        GregorianCalendar expiry = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        expiry.setTimeInMillis(1830297600000L);
        policy.setKeyExpiryDate(expiry);
        ServerConfiguration configuration = new ServerConfiguration();
        configuration.setPolicy(policy);
        // The server gets the certificate encoding as the public key and the PKCS#8 encoding as
        // the private key, both under RSA_KEY.
        configuration.setPublicKey(CTKIPServerConfiguration.RSA_KEY, serverKey.getCertificate().getEncoded());
        configuration.setPrivateKey(CTKIPServerConfiguration.RSA_KEY, serverKey.getPrivateKey().getEncoded());
        configuration.setKeyType(CtKipConstants.CT_KIP_SECURID_AES_URL);
        configuration.setEncryptedAlgorithms(new String[] { CtKipConstants.CT_KIP_RSA_1_5_URL });
        configuration.setMacAlgorithms(new String[] { CtKipConstants.CT_KIP_PRF_AES_URL });
        // A 16-byte seed matches the 16-byte PRF output that the test compares against the token
        // key.
        configuration.setSeedLengthInBytes(16);
        configuration.setServiceID("service-1");
        configuration.setUserID("user-1");
        SessionData session = new SessionData();
        session.setAuthData(authData);
        return new ServerContext(configuration, session);
    }

    /**
     * Builds a ClientHello that offers one algorithm in each list. more is inserted before the
     * lists, and the regeneration test uses it to add KeyID and ClientNonce.
     */
    static String clientHello(String version, String keyType, String encryption, String mac, String more) {
        return "<ClientHello xmlns=\"" + NS + "\" Version=\"" + version + "\">" + more
            + "<SupportedKeyTypes><Algorithm>" + keyType + "</Algorithm></SupportedKeyTypes>"
            + "<SupportedEncryptionAlgorithms><Algorithm>" + encryption + "</Algorithm></SupportedEncryptionAlgorithms>"
            + "<SupportedMACAlgorithms><Algorithm>" + mac + "</Algorithm></SupportedMACAlgorithms></ClientHello>";
    }

    /**
     * Version 1.0 and exactly the algorithms that context() configures, so every check passes
     * unless a test swaps one value.
     */
    static String clientHello(String more) {
        return clientHello("1.0", CtKipConstants.CT_KIP_SECURID_AES_URL, CtKipConstants.CT_KIP_RSA_1_5_URL, CtKipConstants.CT_KIP_PRF_AES_URL, more);
    }

    /**
     * Serializes the server's reply to XML and binds it back, so the asserts see what a real
     * client would parse and the extensions have DOM nodes to read.
     */
    static ServerHelloPDU hello(CTKIPServerImpl server, String xml, ServerContext context) throws Exception {
        ServerHelloPDU reply = (ServerHelloPDU) server.processRequest(CTKIPDataBinding.bindClientHelloXmlToJava(xml), context);
        return CTKIPDataBinding.bindServerHelloXMLToJava(CTKIPDataBinding.bindServerHelloToXML(reply, null));
    }

    /**
     * The SessionID attribute, the Base64 encrypted nonce and an Extension whose Data must echo
     * what the server sent. A different session ID or echo gives MalformedRequest.
     */
    static String clientNonce(String sessionID, byte[] encryptedNonce, byte[] echo) {
        String b64 = Base64.getEncoder().encodeToString(echo);
        return "<ClientNonce xmlns=\"" + NS + "\" Version=\"1.0\" SessionID=\"" + sessionID + "\"><EncryptedNonce>"
            + Base64.getEncoder().encodeToString(encryptedNonce) + "</EncryptedNonce><Extensions><Extension><Data>"
            + b64 + "</Data></Extension></Extensions></ClientNonce>";
    }

    /**
     * Makes the same XML round trip as hello(). The server returns a ServerFinishedPDU even for a
     * refusal, so the status can be read from it.
     */
    static ServerFinishedPDU finished(CTKIPServerImpl server, String xml, ServerContext context) throws Exception {
        AbstractResponseType reply = server.processRequest(CTKIPDataBinding.bindClientNonceXmlToJava(xml), context);
        return CTKIPDataBinding.bindServerFinishedXMLToJava(CTKIPDataBinding.bindServerFinishedToXML((ServerFinishedPDU) reply, null));
    }

    /** The CT-KIP PRF, computed with BouncyCastle's AES-CMAC. */
    static byte[] prf(byte[] key, byte[]... parts) {
        // A single 16-byte PRF block: AES-CMAC keyed by key over the concatenated parts followed
        // by a 4-byte big-endian counter of 1. For example, the token key is CMAC under R_C of the
        // label "Key generation", then the modulus, then the server nonce, then 00 00 00 01.
        CMac cmac = new CMac(AESEngine.newInstance());
        cmac.init(new KeyParameter(key));
        for (byte[] part : parts) {
            cmac.update(part, 0, part.length);
        }
        // The block counter is 1, because only one 16-byte block of output is needed.
        cmac.update(new byte[] { 0, 0, 0, 1 }, 0, 4);
        byte[] out = new byte[16];
        cmac.doFinal(out, 0);
        return out;
    }

    @Test
    public void initLoadsTheNamedClassesAndRefusesAnUnknownOne() throws Exception {
        CTKIPServerImpl server = server();
        assertTrue(server.getAuthorizationCallback() instanceof Authorization);
        assertTrue(server.getPhase1PreprocessingCallback() instanceof Phase1Pre);
        assertTrue(server.getPhase2PostprocessingCallback() instanceof Phase2Post);
        assertNull(server.getPhase1PostprocessingCallback());
        assertNull(server.getPhase2PreprocessingCallback());

        Names names = new Names();
        names.p2post = "no.such.Callback";
        try {
            new CTKIPServerImpl().init(names, names);
            fail();
        } catch (CTKIPInitializationException expected) {
        }
        names = new Names();
        names.fourPass = "no.such.Handler";
        try {
            new CTKIPServerImpl().init(names, names);
            fail();
        } catch (CTKIPInitializationException expected) {
        }
    }

    @Test
    public void fullFourPassExchangeDerivesAndMacsTheTokenKey() throws Exception {
        CTKIPServerImpl server = server();
        ServerContext context = context("valid-code");
        // No KeyID or ClientNonce is added, so this is a first-time request and not a
        // regeneration.
        ServerHelloPDU hello = hello(server, clientHello(""), context);

        assertEquals("Continue", hello.getStatus().getValue());
        // A new-token hello has no earlier key to MAC with. Compare the regeneration test, where
        // the hello carries a MAC.
        assertFalse(hello.hasMac());
        byte[] serverNonce = hello.getPayload().getNonce().getValue();
        RSAKeyValueType rsa = hello.getEncryptionKey().getKeyValue().getRSAKeyValue();
        byte[] modulus = rsa.getModulus().getValue();
        // The modulus bytes are unsigned big-endian, so BigInteger(1, …) reads them as positive
        // before comparing them with the certificate key.
        assertEquals(((RSAPublicKey) serverKey.getCertificate().getPublicKey()).getModulus(), new java.math.BigInteger(1, modulus));
        // The ServerInfo extension's Data equals the server nonce, and the client has to return it
        // in its ClientNonce.
        byte[] echo = new ServerInfoType(hello.getExtensions().getExtension().getDomNode()).getData().getValue();
        assertArrayEquals(serverNonce, echo);

        // Sixteen bytes, because prf uses the client nonce as its AES key.
        byte[] clientNonce = "client-nonce-R_C".getBytes();
        // Only the server's private key can recover the client nonce, so the token key can be
        // derived on both sides without sending it.
        byte[] encrypted = new CTKIPClientRSA().encrypt(clientNonce, modulus, rsa.getExponent().getValue());
        ServerFinishedPDU finished = finished(server, clientNonce(hello.getSessionID().getValue(), encrypted, echo), context);

        assertEquals("Success", finished.getStatus().getValue());
        // The key that Phase2Post received must equal this independent derivation from the client
        // nonce, the advertised modulus and the server nonce.
        byte[] tokenKey = prf(clientNonce, "Key generation".getBytes(), modulus, serverNonce);
        assertArrayEquals(tokenKey, Phase2Post.tokenKey);
        // The ServerFinished MAC is the PRF keyed by the new token key over "MAC 2 computation"
        // and the client nonce.
        assertArrayEquals(prf(tokenKey, "MAC 2 computation".getBytes(), clientNonce), finished.getMac().getValue().getValue());
        assertEquals("service-1", finished.getServiceID().getValue());
        // The user ID from the configuration is recorded on the context, not in the PDU.
        assertEquals("user-1", context.getUserID());
        assertEquals("stored", context.getSessionData().getReturnProvisioningData());
        assertEquals("2028-01-01T00:00:00.000Z", finished.getKeyExpiryDate().toString());
        // The OTP values come from the extension. context() sets no OTP mode, and the default
        // names install no Phase2Pre, yet the reply carries a Time mode with a 60-second interval.
        OTPKeyConfigurationDataType otp = new OTPKeyConfigurationDataType(finished.getExtensions().getExtension().getDomNode());
        assertEquals("Decimal", otp.getOTPFormat().getValue());
        assertEquals("6", otp.getOTPLength().toString());
        assertEquals("60", otp.getOTPMode().getTime().getTimeInterval().toString());
    }

    @Test
    public void phase2PreprocessingKeepsACounterModeThatItsCallbackLeavesAlone() throws Exception {
        Names names = new Names();
        // Installs the pass-through Phase2Pre, so that any change to the OTP mode would have to
        // come from the server itself.
        names.p2pre = Phase2Pre.class.getName();
        CTKIPServerImpl server = new CTKIPServerImpl();
        server.init(names, names);
        ServerContext context = context("valid-code");
        // A counter mode with an empty prefix, built directly and set on the policy in place of
        // any default.
        OTPModeType counter = new OTPModeType(new ct_kip_v1_0Doc(), NS, "", "OTPMode");
        counter.addCounter(counter.newCounter());
        context.getPolicy().setOtpMode(counter);

        ServerHelloPDU hello = hello(server, clientHello(""), context);
        RSAKeyValueType rsa = hello.getEncryptionKey().getKeyValue().getRSAKeyValue();
        // A zero nonce is enough here, because this test checks only the mode and not the derived
        // key.
        byte[] encrypted = new CTKIPClientRSA().encrypt(new byte[16], rsa.getModulus().getValue(), rsa.getExponent().getValue());
        byte[] echo = new ServerInfoType(hello.getExtensions().getExtension().getDomNode()).getData().getValue();
        ServerFinishedPDU finished = finished(server, clientNonce(hello.getSessionID().getValue(), encrypted, echo), context);

        assertEquals("Success", finished.getStatus().getValue());
        OTPModeType mode = new OTPKeyConfigurationDataType(finished.getExtensions().getExtension().getDomNode()).getOTPMode();
        // The counter mode survives the preprocessing pass, and no time mode is added.
        assertTrue(mode.hasCounter());
        assertFalse(mode.hasTime());
    }

    @Test
    public void regenerationHelloIsMacedWithTheOldKey() throws Exception {
        // Sixteen bytes, because the client nonce takes part in the MAC 1 PRF input.
        byte[] clientNonce = "regeneration-R16".getBytes();
        // KeyID and ClientNonce in the hello mark the request as a regeneration, which makes
        // Phase1Pre supply OLD_KEY.
        String more = "<KeyID>" + Base64.getEncoder().encodeToString(KEY_ID) + "</KeyID><ClientNonce>"
            + Base64.getEncoder().encodeToString(clientNonce) + "</ClientNonce>";
        ServerHelloPDU hello = hello(server(), clientHello(more), context("valid-code"));

        assertEquals("Continue", hello.getStatus().getValue());
        byte[] serverNonce = hello.getPayload().getNonce().getValue();
        // MAC 1 is the PRF keyed by the old key over "MAC 1 computation", the client nonce and the
        // server nonce.
        assertArrayEquals(prf(OLD_KEY, "MAC 1 computation".getBytes(), clientNonce, serverNonce), hello.getMac().getValue().getValue());
    }

    @Test
    public void refusedChecksGiveTheirStatus() throws Exception {
        CTKIPServerImpl server = server();
        String ok = CtKipConstants.CT_KIP_SECURID_AES_URL;
        // Each of the first four checks changes one offer away from what context() configures, and
        // each expects its own status.
        assertEquals("UnsupportedVersion", hello(server, clientHello("2.0", ok, CtKipConstants.CT_KIP_RSA_1_5_URL, CtKipConstants.CT_KIP_PRF_AES_URL, ""), context("valid-code")).getStatus().getValue());
        assertEquals("NoSupportedKeyTypes", hello(server, clientHello("1.0", "urn:other#key", CtKipConstants.CT_KIP_RSA_1_5_URL, CtKipConstants.CT_KIP_PRF_AES_URL, ""), context("valid-code")).getStatus().getValue());
        assertEquals("NoSupportedEncryptionAlgorithms", hello(server, clientHello("1.0", ok, "urn:other#enc", CtKipConstants.CT_KIP_PRF_AES_URL, ""), context("valid-code")).getStatus().getValue());
        assertEquals("NoSupportedMACAlgorithms", hello(server, clientHello("1.0", ok, CtKipConstants.CT_KIP_RSA_1_5_URL, "urn:other#mac", ""), context("valid-code")).getStatus().getValue());
        // Everything is valid except the authorization data, which the callback refuses.
        assertEquals("AccessDenied", hello(server, clientHello(""), context("wrong-code")).getStatus().getValue());

        ServerContext context = context("valid-code");
        ServerHelloPDU hello = hello(server, clientHello(""), context);
        RSAKeyValueType rsa = hello.getEncryptionKey().getKeyValue().getRSAKeyValue();
        byte[] encrypted = new CTKIPClientRSA().encrypt(new byte[16], rsa.getModulus().getValue(), rsa.getExponent().getValue());
        // Earlier tests showed that the ServerInfo data equals the server nonce, so the payload
        // nonce works as the echo.
        byte[] echo = hello.getPayload().getNonce().getValue();
        String sessionID = hello.getSessionID().getValue();

        // Only the session ID differs, and the mismatch is reported as MalformedRequest.
        assertEquals("MalformedRequest", finished(server, clientNonce("other-session", encrypted, echo), context).getStatus().getValue());
        // Sixteen zero bytes in place of the echoed server data also give MalformedRequest.
        assertEquals("MalformedRequest", finished(server, clientNonce(sessionID, encrypted, new byte[16]), context).getStatus().getValue());
        // Authorization is checked again on the second pass, and the valid code is restored for
        // the next check.
        context.getSessionData().setAuthData("wrong-code");
        assertEquals("AccessDenied", finished(server, clientNonce(sessionID, encrypted, echo), context).getStatus().getValue());
        context.getSessionData().setAuthData("valid-code");
        // Phase2Post's getContinue turns false, so the server aborts after the key has been
        // derived.
        Phase2Post.refuse = true;
        try {
            assertEquals("Abort", finished(server, clientNonce(sessionID, encrypted, echo), context).getStatus().getValue());
        } finally {
            Phase2Post.refuse = false;
        }
    }

    @Test(expected = CTKIPException.class)
    public void onePassIsRefused() throws Exception {
        // processRequest with only a context takes the 1-pass path, which must throw
        // CTKIPException.
        server().processRequest(context("valid-code"));
    }

    @Test
    public void omacWithAesMeetsRfc4493() {
        byte[] key = hex("2b7e151628aed2a6abf7158809cf4f3c");
        byte[] message = hex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e5130c81c46a35ce411");
        assertArrayEquals(hex("bb1d6929e95937287fa37d129b756746"), omac(key, new byte[0]));
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), omac(key, Arrays.copyOf(message, 16)));
        assertArrayEquals(hex("dfa66747de9ae63030ca32611497c827"), omac(key, message));
    }

    static byte[] omac(byte[] key, byte[] message) {
        BlockCipher aes = new AESCipher();
        // OMAC needs only the forward cipher, so the key is scheduled for encryption.
        aes.makeKey(key, 16, BlockCipher.DIR_ENCRYPT);
        OMAC omac = new OMAC(aes);
        // init has to come before update, and getTag returns the final 16-byte tag.
        omac.init();
        omac.update(message, message.length);
        return omac.getTag();
    }

    static byte[] hex(String s) {
        return java.util.HexFormat.of().parseHex(s);
    }

    @Test
    public void xmlParserWritesAndReadsBase64Fields() {
        // 100 bytes is not a multiple of 3 (33 full groups and 1 byte left over), so the Base64
        // text ends with "==" padding, and decoding has to handle it.
        byte[] data = new byte[100];
        Arrays.fill(data, (byte) 0xA5);
        // The Data field is written with an attribute string. The fetch calls look fields up by
        // tag name alone.
        String xml = "<Reply>" + CTKIPXMLParser.encodeXMLFieldtoB64("Data", "n=\"1\"", data) + CTKIPXMLParser.encodeXMLField("Other", "", "x") + "</Reply>";

        assertArrayEquals(data, CTKIPXMLParser.fetchB64byXMLTag("Data", xml));
        assertEquals("x", CTKIPXMLParser.fetchStringByXMLTag("Other", xml));
        // Asking for a tag that is absent gives null rather than an exception.
        assertNull(CTKIPXMLParser.fetchStringByXMLTag("Missing", xml));
    }
}
