/*
 * Adapts the inherited CT-KIP client to a token import in three calls. buildBody gives the first
 * request from the three string fields set beforehand. processResponse is fed each server reply
 * until it returns null, by which time it has stored the parsed result. attachSink then passes the
 * encrypted new key on. Protocol and runtime failures along the way surface as CTKIPException.
 */
package com.rsa.ctkip.activation;

import com.rsa.common.codec.Coding;
import com.rsa.ctkip.android.client.CTKIPAndroidSoapWrapper;
import com.rsa.ctkip.android.client.CTKIPProtocolException;
import com.rsa.ctkip.exceptions.CTKIPException;
import com.rsa.ctkip.exceptions.InvalidCryptoException;
import com.rsa.ctkip.toolkit.crypto.Base64;
import com.rsa.ctkip.toolkit.util.CTKIPXMLParser;
import com.rsa.securidlib.exceptions.CryptoInitializationException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

import java.nio.charset.StandardCharsets;

/**
 * The CT-KIP exchange of a token import, run by the SOAP wrapper's client: the authorization code
 * goes as the authorization data, the device fingerprint and client info as the provisioning data.
 */
final class SecurityContext extends CTKIPAndroidSoapWrapper {
    private final CryptoProvider cryptoProvider;
    /**
     * Set by the caller before buildBody, which reads all three.
     */
    String authorizationCode;
    String deviceFingerprint;
    String clientInfo;
    /**
     * Null until processResponse sees the final packet; attachSink reads its key bytes.
     */
    ServerResponse lastResponse;

    /**
     * A null provider is rejected here, and the field is final, so attachSink never meets a null
     * provider.
     */
    SecurityContext(CryptoProvider cryptoProvider) throws InvalidCryptoException {
        if (cryptoProvider == null) {
            throw new InvalidCryptoException("No crypto provider");
        }
        this.cryptoProvider = cryptoProvider;
    }

    /**
     * The first request: a ClientRequest holding the ClientHello.
     */
    String buildBody() {
        setAuthorizationData(authorizationCode);
        // The provisioning data is a DeviceFingerprint element followed by a ClientInfo element,
        // each wrapping the string set on this object.
        setProvisioningData(CTKIPXMLParser.encodeXMLField("DeviceFingerprint", "", deviceFingerprint)
                + CTKIPXMLParser.encodeXMLField("ClientInfo", "", clientInfo));
        return startNewTokenRequest();
    }

    /**
     * Gives the next request after a ServerHello; after the ServerFinished it fills lastResponse
     * and gives null.
     */
    String processResponse(String soapResponse) throws CTKIPException {
        try {
            String body = processIncomingPacket(soapResponse);
            // A null body marks the last server packet; only then is the result read, so
            // intermediate replies leave lastResponse untouched.
            if (body == null) {
                lastResponse = readResponse();
            }
            return body;
        } catch (CTKIPProtocolException e) {
            throw new CTKIPException(e.getMessage());
        } catch (RuntimeException e) {
            throw new CTKIPException("Malformed server response: " + e);
        }
    }

    private ServerResponse readResponse() throws CTKIPProtocolException {
        // The returned provisioning data is Base64 text, and its decoded UTF-8 content supplies
        // the TokenType, Lifetime, Label and PinFlag tags read below.
        String returned = new String(Base64.decode(getReturnedProvisioningData()), StandardCharsets.UTF_8);
        ServerResponse response = new ServerResponse();
        // status is never set here and keeps its default 0.
        response.tokenSerial = getKeyID();
        response.tokenBytes = getTokenID().getBytes(StandardCharsets.UTF_8);
        response.digits = getOtpLength();
        response.timeStep = Integer.parseInt(CTKIPXMLParser.fetchMetatagValue("TimeInterval", getConfigData()));
        response.tokenExpiration = getKeyExpiryDate();
        response.tokenKeyBytes = getTokenKey();
        response.tokenType = number(CTKIPXMLParser.fetchStringByXMLTag("TokenType", returned));
        response.lifetime = number(CTKIPXMLParser.fetchStringByXMLTag("Lifetime", returned));
        response.tokenLabel = CTKIPXMLParser.fetchStringByXMLTag("Label", returned);
        response.pinFlag = CTKIPXMLParser.fetchStringByXMLTag("PinFlag", returned);
        return response;
    }

    private static int number(String value) {
        // An absent tag gives 0; otherwise spaces are trimmed first, so " 60 " gives 60, and a
        // non-number throws NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value.trim());
    }

    /**
     * Hands the sink the new token key as the crypto provider encrypts it.
     */
    void attachSink(CipherSink sink) throws CTKIPException, InvalidParameterException {
        try {
            // Call only after processResponse has returned null, which is when lastResponse is
            // set; only the provider's binary output reaches the sink.
            sink.accept(cryptoProvider.crypt(lastResponse.tokenKeyBytes, Coding.BINARY, Coding.BINARY));
        } catch (CryptoInitializationException e) {
            // An initialization failure gets a fixed message; InvalidParameterException passes
            // through unchanged.
            throw new CTKIPException("Crypto provider not ready");
        }
    }
}
