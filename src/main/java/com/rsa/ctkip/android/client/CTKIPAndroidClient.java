/*
 * Runs the client half of the exchange as a two-step state machine. A start method resets the
 * session and returns ClientHello XML. processIncomingPacket then treats a server PDU as a
 * ServerHello while clientNonce is null, and as a ServerFinished afterwards. The ServerHello step
 * stores the server nonce and RSA modulus and encrypts a fresh client nonce to the server. The
 * ServerFinished step derives the token key from both nonces and the modulus, and keeps it only
 * once the MAC matches. The field getters read the accepted ServerFinished and fail until one
 * exists.
 */
package com.rsa.ctkip.android.client;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.altova.types.SchemaBase64Binary;
import com.rsa.ctkip.toolkit.common.CtKipConstants;
import com.rsa.ctkip.toolkit.crypto.CTKIPClientRSA;
import com.rsa.ctkip.toolkit.types.AbstractExtensionType;
import com.rsa.ctkip.toolkit.types.AlgorithmsType;
import com.rsa.ctkip.toolkit.types.ClientHelloPDU;
import com.rsa.ctkip.toolkit.types.ClientNoncePDU;
import com.rsa.ctkip.toolkit.types.ExtensionsType;
import com.rsa.ctkip.toolkit.types.NonceType;
import com.rsa.ctkip.toolkit.types.OTPKeyConfigurationDataType;
import com.rsa.ctkip.toolkit.types.OTPModeType;
import com.rsa.ctkip.toolkit.types.ServerFinishedPDU;
import com.rsa.ctkip.toolkit.types.ServerHelloPDU;
import com.rsa.ctkip.toolkit.types.ct_kip_v1_0Doc;
import com.rsa.ctkip.toolkit.types.ds.RSAKeyValueType;
import com.rsa.ctkip.toolkit.util.CTKIPDataBinding;
import com.rsa.ctkip.toolkit.util.CTKIPUtils;
import com.rsa.ctkip.toolkit.util.CTKIPXMLParser;

/**
 * The core CT-KIP client of the 4-pass exchange: it builds the ClientHello, answers the
 * ServerHello with a ClientNonce and derives and checks the token key from the ServerFinished.
 */
public class CTKIPAndroidClient extends CTKIPXMLParser {

    /**
     * Namespace given to every PDU, algorithm list and extension element this class builds.
     */
    private static final String NS = CtKipConstants.CT_KIP_SCHEMA_URL;

    private final Logger logger = LoggerFactory.getLogger(CTKIPAndroidClient.class);
    /**
     * Off by default, so log's progress messages stay silent; warnings are logged regardless.
     */
    private boolean infoLogLevel = false;

    /** Set for a regeneration request: the client nonce R of the ClientHello and the old key. */
    private byte[] helloNonce;
    private byte[] oldKey;
    /** Kept from the ServerHello for the ServerFinished. */
    private byte[] clientNonce;
    private byte[] serverNonce;
    private byte[] modulus;
    /**
     * These three are set together only when a ServerFinished passes its MAC check.
     */
    private ServerFinishedPDU serverFinished;
    private String serverFinishedXml;
    private byte[] tokenKey;

    public String startNewTokenRequest() {
        // A new-token request sends no key ID or nonce and keeps no old key, so no ServerHello MAC
        // is checked.
        return startRequest(null, null, null);
    }

    /**
     * A ClientHello with the key ID and a client nonce, whose ServerHello must be MACed with the
     * old key.
     */
    public String startRegenerateTokenRequest(byte[] keyID, byte[] oldKey) {
        // The fresh nonce is kept as helloNonce for the ServerHello MAC check.
        return startRequest(keyID, CTKIPUtils.generateNonce(), oldKey);
    }

    private String startRequest(byte[] keyID, byte[] nonce, byte[] oldKey) {
        this.helloNonce = nonce;
        this.oldKey = oldKey;
        // Clearing clientNonce, serverFinished and tokenKey makes the next PDU be read as a
        // ServerHello, and makes the field getters fail until a new ServerFinished is accepted.
        this.clientNonce = null;
        this.serverFinished = null;
        this.tokenKey = null;
        try {
            ClientHelloPDU hello = new ClientHelloPDU(new ct_kip_v1_0Doc(), NS, "", "ClientHello");
            hello.addVersion(CtKipConstants.SUPPORTED_VERSION);
            // The key ID and client nonce go in only for a regeneration request.
            if (keyID != null) {
                hello.addKeyID(new SchemaBase64Binary(keyID));
                hello.addClientNonce(new NonceType(new SchemaBase64Binary(nonce)));
            }
            // Each supported list offers exactly one algorithm.
            hello.addSupportedKeyTypes(algorithms(CtKipConstants.CT_KIP_SECURID_AES_URL));
            hello.addSupportedEncryptionAlgorithms(algorithms(CtKipConstants.CT_KIP_RSA_1_5_URL));
            hello.addSupportedMACAlgorithms(algorithms(CtKipConstants.CT_KIP_PRF_AES_URL));
            log("ClientHello built");
            return CTKIPDataBinding.bindClientHelloToXML(hello, null);
        } catch (Exception e) {
            // Any failure building or binding the hello becomes an unchecked
            // IllegalStateException.
            throw new IllegalStateException("Cannot build the ClientHello: " + e);
        }
    }

    private static AlgorithmsType algorithms(String algorithm) throws Exception {
        AlgorithmsType algorithms = new AlgorithmsType(new ct_kip_v1_0Doc(), NS, "", "Algorithms");
        algorithms.addAlgorithm(algorithm);
        return algorithms;
    }

    /**
     * Answers a ServerHello with the ClientNonce PDU; takes in a ServerFinished and returns null.
     */
    public String processIncomingPacket(String pdu) throws CTKIPProtocolException {
        try {
            // clientNonce doubles as the step flag: null means no ServerHello has been answered
            // yet, so this PDU must be one.
            if (clientNonce == null) {
                return processServerHello(CTKIPDataBinding.bindServerHelloXMLToJava(pdu));
            }
            processServerFinished(CTKIPDataBinding.bindServerFinishedXMLToJava(pdu), pdu);
            return null;
        } catch (CTKIPProtocolException e) {
            throw e;
        } catch (Exception e) {
            // Any other exception from binding or reading the PDU is reported as MissingElement,
            // with its text only logged.
            logger.warn("Incomplete server PDU: {}", e.toString());
            throw new CTKIPProtocolException(CTKIPClientErrorCode.MissingElement);
        }
    }

    private String processServerHello(ServerHelloPDU hello) throws Exception {
        // Only a Continue status lets the exchange go on.
        checkStatus(hello.getStatus().getValue(), "Continue");
        serverNonce = hello.getPayload().getNonce().getValue();
        if (oldKey != null) {
            // With an old key, the MAC is computed here from the hello nonce, the server nonce and
            // that key, and must equal the received one.
            byte[] mac = CTKIPUtils.generateServerHelloPDU_MAC(helloNonce, serverNonce, oldKey, 16, CtKipConstants.CT_KIP_PRF_AES_URL);
            checkMac(mac, hello.getMac().getValue().getValue());
        }
        RSAKeyValueType key = hello.getEncryptionKey().getKeyValue().getRSAKeyValue();
        modulus = key.getModulus().getValue();
        // A fresh client nonce is encrypted to the server's RSA modulus and exponent; only the
        // ciphertext is sent.
        byte[] nonce = CTKIPUtils.generateNonce();
        byte[] encrypted = new CTKIPClientRSA().encrypt(nonce, modulus, key.getExponent().getValue());
        if (encrypted == null) {
            throw new CTKIPProtocolException(CTKIPClientErrorCode.EncryptionFailed);
        }

        ClientNoncePDU reply = new ClientNoncePDU(new ct_kip_v1_0Doc(), NS, "", "ClientNonce");
        reply.addVersion(CtKipConstants.SUPPORTED_VERSION);
        reply.addSessionID(hello.getSessionID().getValue());
        reply.addEncryptedNonce(new SchemaBase64Binary(encrypted));
        ExtensionsType extensions = new ExtensionsType(new ct_kip_v1_0Doc(), NS, "", "Extensions");
        // The ServerHello's extension node is echoed back inside the reply's Extensions.
        extensions.addExtension(new AbstractExtensionType(hello.getExtensions().getExtension().getDomNode()));
        reply.addExtensions(extensions);
        // Set last, after the reply is fully built, so a failure above leaves the client still
        // expecting a ServerHello.
        clientNonce = nonce;
        log("ClientNonce built");
        return CTKIPDataBinding.bindClientNonceToXML(reply, null);
    }

    private void processServerFinished(ServerFinishedPDU finished, String xml) throws Exception {
        // Only a Success status is accepted.
        checkStatus(finished.getStatus().getValue(), "Success");
        // The key is derived locally from both nonces and the modulus, and the MAC computed with
        // that key must equal the server's.
        byte[] key = CTKIPUtils.generateTokenKey(clientNonce, serverNonce, modulus, 16, CtKipConstants.CT_KIP_SECURID_AES_URL);
        byte[] mac = CTKIPUtils.generateServerFinishedPDU_MAC(clientNonce, key, 16, CtKipConstants.CT_KIP_PRF_AES_URL);
        checkMac(mac, finished.getMac().getValue().getValue());
        // Nothing is stored unless the MAC matched, so after a rejected ServerFinished the getters
        // still fail.
        serverFinished = finished;
        serverFinishedXml = xml;
        tokenKey = key;
        log("ServerFinished accepted");
    }

    private void checkStatus(String status, String expected) throws CTKIPProtocolException {
        if (!expected.equals(status)) {
            logger.warn("Server status {}", status);
            throw new CTKIPProtocolException(CTKIPClientErrorCode.ServerReturnedErrorStatus);
        }
    }

    private static void checkMac(byte[] expected, byte[] received) throws CTKIPProtocolException {
        // isEqual compares whole arrays, so arrays of different lengths never match.
        if (!MessageDigest.isEqual(expected, received)) {
            throw new CTKIPProtocolException(CTKIPClientErrorCode.MacMismatch);
        }
    }

    private void log(String message) {
        if (infoLogLevel) {
            logger.info(message);
        }
    }

    /** Reads one field of the accepted ServerFinished. */
    private interface Field<T> {
        T read(ServerFinishedPDU finished) throws Exception;
    }

    private <T> T read(Field<T> field) throws CTKIPProtocolException {
        // All getters except getTokenKey and getInfoLogLevel come through here: without an
        // accepted ServerFinished they fail with NoServerFinished, and any error reading the field
        // becomes MissingElement.
        if (serverFinished == null) {
            throw new CTKIPProtocolException(CTKIPClientErrorCode.NoServerFinished);
        }
        try {
            return field.read(serverFinished);
        } catch (Exception e) {
            throw new CTKIPProtocolException(CTKIPClientErrorCode.MissingElement);
        }
    }

    private static OTPKeyConfigurationDataType otpConfiguration(ServerFinishedPDU finished) throws Exception {
        // Parsed anew from the ServerFinished's extension node on each call.
        return new OTPKeyConfigurationDataType(finished.getExtensions().getExtension().getDomNode());
    }

    /** The new token key; null until a ServerFinished is accepted. */
    public byte[] getTokenKey() {
        // Returns a copy, so callers can't change the stored key.
        return tokenKey == null ? null : tokenKey.clone();
    }

    /** The key configuration data, the content of the ServerFinished's Extensions. */
    public String getConfigData() throws CTKIPProtocolException {
        // Reads the stored raw XML rather than the bound PDU; read is used only for its guard and
        // error mapping.
        return read(f -> fetchStringByXMLTag("Extensions", serverFinishedXml));
    }

    /** In xs:dateTime form. */
    public String getKeyExpiryDate() throws CTKIPProtocolException {
        return read(f -> f.getKeyExpiryDate().toString());
    }

    public String getKeyID() throws CTKIPProtocolException {
        // Key and token IDs are decoded from their bytes as UTF-8.
        return read(f -> new String(f.getKeyID().getValue(), StandardCharsets.UTF_8));
    }

    public String getTokenID() throws CTKIPProtocolException {
        return read(f -> new String(f.getTokenID().getValue(), StandardCharsets.UTF_8));
    }

    /** Decimal, Hexadecimal, Alphanumeric or Binary. */
    public String getOtpFormat() throws CTKIPProtocolException {
        return read(f -> otpConfiguration(f).getOTPFormat().getValue());
    }

    public int getOtpLength() throws CTKIPProtocolException {
        // A non-numeric length makes parseInt throw, which read reports as MissingElement.
        return read(f -> Integer.parseInt(otpConfiguration(f).getOTPLength().toString()));
    }

    /** Time, Counter or Challenge. */
    public String getOtpMode() throws CTKIPProtocolException {
        return read(f -> {
            OTPModeType mode = otpConfiguration(f).getOTPMode();
            // Time is tested before Counter, and a mode with neither is reported as Challenge.
            return mode.hasTime() ? "Time" : mode.hasCounter() ? "Counter" : "Challenge";
        });
    }

    public String getServiceID() throws CTKIPProtocolException {
        return read(f -> f.getServiceID().getValue());
    }

    public String getUserID() throws CTKIPProtocolException {
        return read(f -> f.getUserID().getValue());
    }

    public void setInfoLogLevel(boolean infoLogLevel) {
        this.infoLogLevel = infoLogLevel;
    }

    public boolean getInfoLogLevel() {
        return infoLogLevel;
    }
}
