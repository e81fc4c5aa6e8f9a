package com.rsa.ctkip.android.client;

import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Class implements interaction with the CT-KIP server: protocol messages are
 * wrapped in SOAP envelopes and sent over HTTP or HTTPS.
 *
 */
public class CTKIPAndroidSoapClient {

    private static final String TAG = "CTKIPAndroidSoapClient";

    /**
     * private memeber of the class used to track log information
     */
    Logger logger = LoggerFactory.getLogger(CTKIPAndroidSoapClient.class);
    /**
     * protocol specific logic of this class is implemented in the instance of
     * this class
     */
    private CTKIPAndroidSoapWrapper ctkipAndroidSoapWrapper;

    /**
     * creates new instance of CTKIPAndroidSoapClient class
     */
    public CTKIPAndroidSoapClient() {
        // Each client owns one wrapper, which keeps state between calls, so one instance covers
        // one exchange at a time; nothing here synchronizes access.
        ctkipAndroidSoapWrapper = new CTKIPAndroidSoapWrapper();
    }

    /**
     * initialize a new token request by sending authorization and provisioning
     * data to server and getting token. After response is received it is
     * processed by the wrapper such that application can get it later
     *
     * @param ctkipSoapServerURLString address of the CT-KIP SOAP server
     * @param authorizationData authorization token to send to server
     * @param provisioningData provisioning data to send to server
     * @throws CTKIPProtocolException when a server response is empty or cannot
     * be processed
     * @throws IOException when network is down
     */
    public void startNewTokenRequest(String ctkipSoapServerURLString,
                                     String authorizationData, String provisioningData) throws CTKIPProtocolException, IOException {
        String outputPdu;
        String incomingPdu;

        if (logger.isDebugEnabled()) {
            logger.debug("ctkipSoapServerURLString: " + ctkipSoapServerURLString);
            logger.debug("authorizationData: " + (authorizationData != null ? "<set>" : "null"));
        }

        // Null authorization data is sent as an empty AuthData element by the wrapper.
        ctkipAndroidSoapWrapper.setAuthorizationData(authorizationData);
        if (logger.isDebugEnabled()) {
            logger.debug("provisioningData: {}", provisioningData);
        }

        ctkipAndroidSoapWrapper.setProvisioningData(provisioningData);

        //get data from ctkipWrapper to send it
        outputPdu = ctkipAndroidSoapWrapper.startNewTokenRequest();

        if (logger.isDebugEnabled()) {
            logger.debug("outputPdu: {}", outputPdu);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("1 Phase: start");
        }
        //sendPDU and get PDU back
        incomingPdu = sendPduAndGetResponse(ctkipSoapServerURLString,
                authorizationData, "processClientMessage", outputPdu);
        if (logger.isDebugEnabled()) {
            logger.debug("1 Phase: done");
        }
        // The empty check comes before the wrapper sees the reply, so an empty body is reported
        // with the ServerHello error code and nothing is passed to processIncomingPacket.
        if (incomingPdu.isEmpty()) {
            logger.error("serverHello: empty incoming PDU");
            throw new CTKIPProtocolException(
                    CTKIPClientErrorCode.IncomingPDUisEmptyInServerHello);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("serverHello: " + incomingPdu);
        }

        //send received PDU to the wrapper to process it
        if (logger.isDebugEnabled()) {
            logger.debug("Processing PDU from server");
        }

        // The wrapper stores the server's AuthData and ProvisioningData and returns the next
        // ClientRequest, which must be sent before the server's final message can be read.
        outputPdu = ctkipAndroidSoapWrapper.processIncomingPacket(incomingPdu);

        if (logger.isDebugEnabled()) {
            logger.debug("Processing PDU from server done");
            logger.debug("clientNonce {}", outputPdu);

            logger.debug("2 Phase: start");
        }
        // The second message uses the same SOAP action as the first.
        incomingPdu = sendPduAndGetResponse(ctkipSoapServerURLString,
                authorizationData, "processClientMessage", outputPdu);
        logger.debug("2 Phase: done");

        if (incomingPdu.isEmpty()) {
            logger.error("serverFinished: empty incoming PDU");
            throw new CTKIPProtocolException(
                    CTKIPClientErrorCode.IncomingPDUisEmptyInServerFinished);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("serverFinished: " + incomingPdu);
            logger.debug("Processing PDU from server");
        }
        // The result is ignored because no further message is sent; token data is read afterwards
        // through the getters.
        ctkipAndroidSoapWrapper.processIncomingPacket(incomingPdu);
        if (logger.isDebugEnabled()) {
            logger.debug("Processing PDU from done");
        }
    }

    /**
     * request a new token on the server using existing token data. Errors are
     * logged and not rethrown.
     *
     * @param ctkipSoapServerURLString address of the CT-KIP SOAP server
     * @param authorizationData authorization token to send to server
     * @param provisioningData form factor placed into the provisioning data
     * @param keyID ID of the existing key
     * @param oldTokenKey existing token key
     */
    private void startRegenerateTokenRequest(String ctkipSoapServerURLString,
                                             String authorizationData, String provisioningData, byte[] keyID,
                                             byte[] oldTokenKey) {

        // Any failure in the try block below, including the empty-PDU exceptions it throws itself,
        // is caught and logged, so this method always returns normally and the caller cannot tell
        // success from failure.
        String outputPdu = null;
        String incomingPdu = null;

        if (logger.isDebugEnabled()) {
            logger.debug("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "ctkipSoapServerURLString: " + ctkipSoapServerURLString);
            logger.debug("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "authorizationData: " + (authorizationData != null ? "<set>" : "null"));
            logger.debug("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "provisioningData: " + provisioningData);
            // A byte array's toString gives its type and identity hash, not its contents.
            logger.debug("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "keyID: " + keyID.toString());
            logger.debug("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "oldTokenKey: " + oldTokenKey.toString());
        }
        ctkipAndroidSoapWrapper.setAuthorizationData(authorizationData);

        //wrap form factor into provisioning data XML
        String provDataString = "<?xml version=\"1.0\"?><ProvisioningData><Version>1.4.2.0</Version><Manufacturer>Example Vendor</Manufacturer><FormFactor>" + provisioningData + "</FormFactor></ProvisioningData>";
        ctkipAndroidSoapWrapper.setProvisioningData(provDataString);

        try {
            //generate new PDU and send here
            outputPdu = ctkipAndroidSoapWrapper.startRegenerateTokenRequest(keyID, oldTokenKey);
            if (logger.isDebugEnabled()) {
                logger.debug("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "clientHello: " + outputPdu);
            }
            // Regeneration uses two different SOAP actions, startService and then finishService,
            // while a new token request sends processClientMessage twice.
            incomingPdu = sendPduAndGetResponse(ctkipSoapServerURLString,
                    authorizationData, "startService", outputPdu);
            if (incomingPdu.isEmpty()) {
                logger.error("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "serverFinished: empty incoming PDU");
                throw new CTKIPProtocolException(
                        CTKIPClientErrorCode.IncomingPDUisEmptyInServerHello);
            }
            //process received PDU
            if (logger.isDebugEnabled()) {
                logger.debug("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "serverHello: " + incomingPdu);
            }

            outputPdu = ctkipAndroidSoapWrapper.processIncomingPacket(incomingPdu);

            if (logger.isDebugEnabled()) {
                logger.debug("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "clientNonce: " + outputPdu);
            }

            incomingPdu = sendPduAndGetResponse(ctkipSoapServerURLString,
                    authorizationData, "finishService", outputPdu);
            if (logger.isDebugEnabled()) {
                logger.debug("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "serverFinished: " + incomingPdu);
            }
            if (incomingPdu.isEmpty()) {
                logger.error("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", "serverHello: empty incoming PDU");
                throw new CTKIPProtocolException(
                        CTKIPClientErrorCode.IncomingPDUisEmptyInServerFinished);
            }
            ctkipAndroidSoapWrapper.processIncomingPacket(incomingPdu);
        } catch (Exception e) {
            logger.error("CTKIPAndroidSoapClient.startRegenerateTokenRequest {}", e);
        }
    }

    /**
     * method to get token data back after it is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return byte array containing token key
     */
    public byte[] getTokenKey() throws CTKIPProtocolException {
        // These getters return whatever the most recent exchange left in the wrapper's core
        // client.
        return ctkipAndroidSoapWrapper.getTokenKey();
    }

    /**
     * method to get token data back after it is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return string containing config data
     */
    public String getConfigData() throws CTKIPProtocolException {
        return ctkipAndroidSoapWrapper.getConfigData();
    }

    /**
     * method to get token data back after it is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return string containing Key expiry date
     */
    public String getKeyExpiryDate() throws CTKIPProtocolException {
        return ctkipAndroidSoapWrapper.getKeyExpiryDate();
    }

    /**
     * method to get token data back after it is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return string containing keyID
     */
    public String getKeyID() throws CTKIPProtocolException {
        return ctkipAndroidSoapWrapper.getKeyID();
    }

    /**
     * method to get token data back after it is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return string containing OTP format
     */
    public String getOtpFormat() throws CTKIPProtocolException {
        return ctkipAndroidSoapWrapper.getOtpFormat();
    }

    /**
     * method to get token data back after it is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return OTP length
     */
    public int getOtpLength() throws CTKIPProtocolException {
        return ctkipAndroidSoapWrapper.getOtpLength();
    }

    /**
     * method to get token data back after it is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return string containing OTP mode
     */
    public String getOtpMode() throws CTKIPProtocolException {
        return ctkipAndroidSoapWrapper.getOtpMode();
    }

    /**
     * method to get token data back after it is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return string containing service ID
     */
    public String getServiceID() throws CTKIPProtocolException {
        return ctkipAndroidSoapWrapper.getServiceID();
    }

    /**
     * method to get token data back after it is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return string containing token ID
     */
    public String getTokenID() throws CTKIPProtocolException {
        return ctkipAndroidSoapWrapper.getTokenID();
    }

    /**
     * method to get the user ID after the token is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return string containing user ID
     */
    public String getUserID() throws CTKIPProtocolException {
        return ctkipAndroidSoapWrapper.getUserID();
    }

    /**
     * method to get provisioning data back after it is obtained in
     * {@link #startNewTokenRequest(String,String,String)}
     *
     * @return string containing Base64-decoded provisioning data returned by server
     */
    public String getReturnedProvisioningData() {
        try {
            // The wrapper keeps the server's ProvisioningData still Base64-encoded; it is decoded
            // here, and it only has a value after a server response has been processed.
            return new String(Base64.decode(ctkipAndroidSoapWrapper.getReturnedProvisioningData(), Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            logger.error("Error encoding string {}", ex);
            // UTF-8 is a charset every Java platform must support, so this branch cannot be
            // reached.
            throw new AssertionError("UTF-8 is unknown");
        }
    }

    /**
     * wraps the output PDU into a SOAP envelope, sends it to the server with
     * the given SOAP action and returns the server response
     *
     * @param urlString server address
     * @param authorizationData authorization data (only logged)
     * @param soapAction value of the SOAPAction header
     * @param outputPdu String containing output PDU to send
     * @return the response PDU
     */
    private String sendPduAndGetResponse(String urlString,
                                         String authorizationData, String soapAction, String outputPdu) throws IOException {
        String wrappedOutputPdu;
        String incomingPdu;

        if (logger.isDebugEnabled()) {
            logger.debug("urlString: " + urlString);
            logger.debug("authorizationData: " + (authorizationData != null ? "<set>" : "null"));
            logger.debug("soapAction: " + soapAction);
            logger.debug("outputPdu: " + outputPdu);
        }
        // The declaration must come first in the document, before the envelope appended next.
        wrappedOutputPdu = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        wrappedOutputPdu += wrapSOAP(outputPdu);

        if (logger.isDebugEnabled()) {
            logger.debug("wrappedOutputPdu: " + wrappedOutputPdu);
        }
        //check protocol type
        //if https - then use HttpsURLConnection
        //if http - then use HttpURLConnection
        if (urlString.startsWith("https")) {
            incomingPdu = pduOverHttps(urlString, wrappedOutputPdu, soapAction);
        } else {
            logger.warn("Use HTTP only in DEV enviroment!!!!!!!!! ");
            incomingPdu = pduOverHttp(urlString, wrappedOutputPdu, soapAction);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("incomingPdu: " + incomingPdu);
        }

        return incomingPdu;
    }

    /**
     * bout is flushed before out is closed, so buffered bytes reach the connection; closing out
     * ends the chunked request body, and it is closed even when the write fails.
     */
    private void writeHttpStream(HttpURLConnection connection, String pdu) throws IOException {

        OutputStream out = null;

        try {
            out = connection.getOutputStream();

            BufferedOutputStream bout = new BufferedOutputStream(out);

            // Android's default charset is UTF-8, matching the encoding named in the XML
            // declaration built by sendPduAndGetResponse.
            bout.write(pdu.getBytes(Charset.defaultCharset()));
            bout.flush();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    logger.error("CTKIPAndroidSoapClient.writeHttpStream {}", e);
                }
            }
        }
    }

    /**
     * readLine drops line terminators, so a multi-line response is joined with no separators; the
     * text is decoded with the default charset. For an HTTP error status getInputStream throws
     * IOException, so no error body is read.
     */
    private String readHttpStream(HttpURLConnection connection) throws IOException {
        BufferedReader reader = null;
        String pdu;

        try {
            InputStream input = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(input));
            String line;
            // A response with no body yields an empty string, which callers test with isEmpty
            // before processing.
            pdu = "";
            while ((line = reader.readLine()) != null) {
                pdu += line;
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    logger.error("CTKIPAndroidSoapClient.readHttpStream {}", e);
                }
            }
        }

        return pdu;
    }

    private String pduOverHttp(String urlString, String requestPdu,
                               String soapAction) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection connection = null;

        try {
            connection = (HttpURLConnection) url.openConnection();

            // Timeouts are in milliseconds: 10000 is 10 s, applied separately to connecting and to
            // each read wait.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("SOAPAction", soapAction);
            connection.setRequestProperty("Content-Type", "application/vnd.otps.ct-kip");
            connection.setRequestProperty("Accept", "application/soap+xml, application/dime, multipart/related, text/*");
            // A chunk length of 0 selects the default chunk size; the body is streamed without a
            // Content-Length, so its size need not be known in advance.
            connection.setChunkedStreamingMode(0);

            // The connection is opened before the body is written; the response is read only after
            // writeHttpStream has closed the output stream.
            connection.connect();
            writeHttpStream(connection, requestPdu);

            return readHttpStream(connection);
        } finally {
            connection.disconnect();
        }
    }

    private String pduOverHttps(String urlString, String requestPdu,
                                String soapAction) throws IOException {
        URL url = new URL(urlString);
        HttpsURLConnection connection = null;
        try {
            // The cast holds because this method is reached only for URLs starting with "https".
            connection = (HttpsURLConnection) url.openConnection();

            // 30000 ms is 30 s, three times the timeouts used for plain HTTP.
            connection.setReadTimeout(30000);
            connection.setConnectTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("SOAPAction", soapAction);
            connection.setRequestProperty("Content-Type", "application/vnd.otps.ct-kip");
            connection.setRequestProperty("Accept", "application/soap+xml, application/dime, multipart/related, text/*");
            connection.setChunkedStreamingMode(0);

            connection.connect();
            writeHttpStream(connection, requestPdu);

            return readHttpStream(connection);

        } finally {
            connection.disconnect();
        }
    }

    private SSLSocketFactory getSelfSignedSocketFactory() {

        final TrustManager[] ALL_X509_TRUST_MANAGER = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(final X509Certificate[] chain, final String s) {

            }

            @Override
            public void checkServerTrusted(final X509Certificate[] chain, final String s) {

            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {

                return null;
            }
        }};
        SSLContext selfSignedSSLContext;

        try {
            selfSignedSSLContext = SSLContext.getInstance("SSL");
        } catch (NoSuchAlgorithmException ex) {

            throw new AssertionError("NoSuchAlgorithmException: " + ex.getMessage());
        }
        try {
            selfSignedSSLContext.init(null, ALL_X509_TRUST_MANAGER, new SecureRandom());
        } catch (KeyManagementException ex) {

            throw new AssertionError("KeyManagementException: " + ex.getMessage());
        }
        return selfSignedSSLContext.getSocketFactory();

    }

    private HostnameVerifier getSelfSignedAllHostNameVerifier() {

        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {

                return true;
            }
        };
    }

    /**
     * set on WARNING log level if Log output is NOT required.
     *
     */
    public void setInfoLogLevel(boolean ilog) {
        // This forwards through the wrapper to the core client; the slf4j logger of this class is
        // not affected.
        ctkipAndroidSoapWrapper.setInfoLogLevel(ilog);
    }

    public boolean getInfoLogLevel() {
        return ctkipAndroidSoapWrapper.getInfoLogLevel();
    }

    /**
     * The PDU is inserted verbatim into the SOAP Body, so it must already be a well-formed XML
     * fragment such as a ClientRequest element.
     */
    private String wrapSOAP(String outputPdu) {
        String soapHeader = "<soapenv:Envelope " +
                "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
                "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " +
                "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
                "Version=\"1.0\"> <soapenv:Body> ";
        String soapFooter = "</soapenv:Body></soapenv:Envelope>";
        return soapHeader + outputPdu + soapFooter;
    }
}
