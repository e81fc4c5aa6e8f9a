/*
 * Stand-in for the provisioning server that the kit's clients call, which is not part of the kit.
 * A loopback HTTP server (the JDK's com.sun.net.httpserver) that unwraps the ClientRequest framing,
 * hands the CT-KIP PDU through CTKIPDataBinding to this project's CTKIPServerImpl, keeps each
 * exchange's ServerContext between its two messages and wraps the reply in the same framing.
 *
 * Start: java -cp ... provisioning.ProvisioningServer port=8080 codes=123456,654321
 * Settings (key=value): port (0 picks a free one), codes (the activation codes it accepts),
 * keystore and storepass (a PKCS#12 store holding its RSA key and certificate; made anew when not
 * given), service, user, digits, expiry (yyyy-MM-dd), label, pin (1 requires a PIN). Codes are
 * time-based with the toolkit's 60-second interval.
 */
package provisioning;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import com.rsa.ctkip.toolkit.callback.CTKIPAuthorizationCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase1PreprocessingCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase2PostprocessingCallback;
import com.rsa.ctkip.toolkit.common.CtKipConstants;
import com.rsa.ctkip.toolkit.configuration.CTKIPCallbackConfiguration;
import com.rsa.ctkip.toolkit.configuration.CTKIPProtocolHandlerConfiguration;
import com.rsa.ctkip.toolkit.protocol.ServerContext;
import com.rsa.ctkip.toolkit.protocol.SessionData;
import com.rsa.ctkip.toolkit.protocol.impl.CTKIP4PassProtocolHandler;
import com.rsa.ctkip.toolkit.protocol.impl.CTKIPServerImpl;
import com.rsa.ctkip.toolkit.types.AbstractResponseType;
import com.rsa.ctkip.toolkit.types.ClientNoncePDU;
import com.rsa.ctkip.toolkit.types.OTPFormatType;
import com.rsa.ctkip.toolkit.types.ServerFinishedPDU;
import com.rsa.ctkip.toolkit.types.ServerHelloPDU;
import com.rsa.ctkip.toolkit.util.CTKIPDataBinding;
import com.rsa.ctkip.toolkit.util.CTKIPXMLParser;
import com.sun.net.httpserver.HttpServer;

public class ProvisioningServer {

    private final Map<String, String> settings;
    private final Set<String> codes = new HashSet<>();
    private final KeyStore.PrivateKeyEntry key;
    private final CTKIPServerImpl server = new CTKIPServerImpl();
    private final Map<String, ServerContext> exchanges = new HashMap<>();
    /** Token key by key ID: those issued, and those a host registers for regeneration. */
    private final Map<String, byte[]> tokenKeys = new HashMap<>();
    private HttpServer http;

    public ProvisioningServer(Map<String, String> settings) throws Exception {
        this.settings = settings;
        for (String code : settings.getOrDefault("codes", "").split(",")) {
            if (!code.isEmpty()) {
                codes.add(code);
            }
        }
        key = settings.containsKey("keystore")
            ? ServerKeys.load(settings.get("keystore"), settings.getOrDefault("storepass", ""))
            : ServerKeys.generate();
        server.init(new NoCallbackNames(), new NoCallbackNames());
        server.registerAuthorizationCallback(new Authorization());
        server.registerPhase1PreprocessingCallback(new Phase1Pre());
        server.registerPhase2PostprocessingCallback(new Phase2Post());
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> settings = new HashMap<>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            settings.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        ProvisioningServer server = new ProvisioningServer(settings);
        int port = server.start(Integer.parseInt(settings.getOrDefault("port", "0")));
        System.out.println("Provisioning server on http://127.0.0.1:" + port + "/");
    }

    /** Listens on the loopback address; gives the port. */
    public int start(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            byte[] reply;
            int status = 200;
            try {
                reply = handle(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                reply = e.toString().getBytes(StandardCharsets.UTF_8);
                status = 500;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The token key issued or registered for a key ID. */
    public synchronized byte[] getTokenKey(String keyID) {
        return tokenKeys.get(keyID);
    }

    public synchronized void registerToken(String keyID, byte[] tokenKey) {
        tokenKeys.put(keyID, tokenKey);
    }

    /** Answers one SOAP message that holds a ClientRequest. */
    public synchronized String handle(String soapRequest) throws Exception {
        String authData = CTKIPXMLParser.fetchStringByXMLTag("AuthData", soapRequest);
        String provisioningData = CTKIPXMLParser.fetchStringByXMLTag("ProvisioningData", soapRequest);
        String pdu = new String(CTKIPXMLParser.fetchB64byXMLTag("Request", soapRequest), StandardCharsets.UTF_8);

        String replyPdu;
        ServerContext context;
        AbstractResponseType response;
        if (CTKIPXMLParser.findANameSpacedTag("ClientHello", pdu) != null) {
            context = new ServerContext(newConfiguration(), new SessionData());
            context.getSessionData().setProvisioningData(provisioningData);
            context.getSessionData().setAuthData(authData);
            response = server.processRequest(CTKIPDataBinding.bindClientHelloXmlToJava(pdu), context);
            replyPdu = CTKIPDataBinding.bindServerHelloToXML((ServerHelloPDU) response, null);
            exchanges.put(context.getSessionData().getSessionID(), context);
        } else {
            ClientNoncePDU clientNonce = CTKIPDataBinding.bindClientNonceXmlToJava(pdu);
            context = exchanges.remove(clientNonce.getSessionID().getValue());
            if (context == null) {
                context = new ServerContext(newConfiguration(), new SessionData());
            }
            context.getSessionData().setAuthData(authData);
            response = server.processRequest(clientNonce, context);
            replyPdu = CTKIPDataBinding.bindServerFinishedToXML((ServerFinishedPDU) response, null);
        }

        String returned = context.getSessionData().getReturnProvisioningData();
        StringBuilder reply = new StringBuilder("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>");
        reply.append("<ServerResponse xmlns=\"http://ctkipservice.vendor.example\">");
        reply.append(CTKIPXMLParser.encodeXMLField("AuthData", "", authData == null ? "" : authData));
        reply.append(CTKIPXMLParser.encodeXMLFieldtoB64("ProvisioningData", "", (returned == null ? "" : returned).getBytes(StandardCharsets.UTF_8)));
        reply.append(CTKIPXMLParser.encodeXMLFieldtoB64("Response", "", replyPdu.getBytes(StandardCharsets.UTF_8)));
        if ("AccessDenied".equals(response.getStatus().getValue())) {
            reply.append(CTKIPXMLParser.encodeXMLField("Error", "", "Invalid authorization code"));
        }
        reply.append("</ServerResponse></soapenv:Body></soapenv:Envelope>");
        return reply.toString();
    }

    /** The configuration of one exchange, from the settings. */
    private ServerConfiguration newConfiguration() throws Exception {
        ServicePolicy policy = new ServicePolicy();
        policy.setOtpFormat(new OTPFormatType("Decimal"));
        policy.setOtpLength(Integer.parseInt(settings.getOrDefault("digits", "8")));
        policy.setSupportOTPKeyConfigurationData(true);
        LocalDate expiry = settings.containsKey("expiry") ? LocalDate.parse(settings.get("expiry")) : LocalDate.now(ZoneOffset.UTC).plusYears(1);
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(expiry.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        policy.setKeyExpiryDate(calendar);

        ServerConfiguration configuration = new ServerConfiguration();
        configuration.setPolicy(policy);
        configuration.setPublicKey(ServerConfiguration.RSA_KEY, key.getCertificate().getEncoded());
        configuration.setPrivateKey(ServerConfiguration.RSA_KEY, key.getPrivateKey().getEncoded());
        configuration.setKeyType(CtKipConstants.CT_KIP_SECURID_AES_URL);
        configuration.setEncryptedAlgorithms(new String[] { CtKipConstants.CT_KIP_RSA_1_5_URL });
        configuration.setMacAlgorithms(new String[] { CtKipConstants.CT_KIP_PRF_AES_URL });
        configuration.setSeedLengthInBytes(16);
        configuration.setServiceID(settings.getOrDefault("service", "provisioning"));
        configuration.setUserID(settings.getOrDefault("user", "user"));
        return configuration;
    }

    /** The 4-pass handler by name; the callbacks are registered as objects. */
    private static class NoCallbackNames implements CTKIPCallbackConfiguration, CTKIPProtocolHandlerConfiguration {
        public String getCtkipPhase1PreprocessCallbackImplClassname() { return null; }
        public String getCtkipAuthorizationCallbackImplClassname() { return null; }
        public String getCtkipPhase1PostprocessCallbackImplClassname() { return null; }
        public String getCtkipPhase2PreprocessCallbackImplClassname() { return null; }
        public String getCtkipPhase2PostprocessCallbackImplClassname() { return null; }
        public void setCtkipPhase1PreprocessCallbackImplClassname(String name) { }
        public void setCtkipAuthorizationCallbackImplClassname(String name) { }
        public void setCtkipPhase1PostprocessCallbackImplClassname(String name) { }
        public void setCtkipPhase2PreprocessCallbackImplClassname(String name) { }
        public void setCtkipPhase2PostprocessCallbackImplClassname(String name) { }
        public String getCtkip1PassProtocolProcessorImplClassname() { return null; }
        public String getCtkip2PassProtocolProcessorImplClassname() { return null; }
        public String getCtkip4PassProtocolProcessorImplClassname() { return CTKIP4PassProtocolHandler.class.getName(); }
    }

    /** Accepts the activation codes of the settings. */
    private class Authorization implements CTKIPAuthorizationCallback {
        private String authData;
        public void invoke(Object context) { }
        public void setAuthData(String authData) { this.authData = authData; }
        public boolean getContinue() { synchronized (ProvisioningServer.this) { return codes.contains(authData); } }
    }

    /** Gives the key a regeneration request's key ID was issued; keeps the rest as the toolkit set it. */
    private class Phase1Pre implements CTKIPPhase1PreprocessingCallback {
        private boolean regeneration;
        private byte[] keyID, cert, secretKey;
        private int seedLength;
        private String keyType, returnData;
        public void invoke(Object context) {
            if (regeneration) {
                secretKey = getTokenKey(new String(keyID, StandardCharsets.UTF_8));
            }
        }
        public boolean getContinue() { return !regeneration || secretKey != null; }
        public void setIsRegenerationRequest(boolean regeneration) { this.regeneration = regeneration; }
        public boolean getIsRegenerationRequest() { return regeneration; }
        public void setKeyID(byte[] keyID) { this.keyID = keyID; }
        public void setDeviceID(byte[] deviceID) { }
        public void setProvisioningData(String data) { }
        public String getReturnProvisioningData() { return returnData; }
        public void setReturnProvisioningData(String data) { returnData = data; }
        public byte[] getBEREncodedRSAPubCert() { return cert; }
        public void setBEREncodedRSAPubCert(byte[] cert) { this.cert = cert; }
        public int getSeedLengthInBytes() { return seedLength; }
        public void setSeedLengthInBytes(int seedLength) { this.seedLength = seedLength; }
        public String getKeyType() { return keyType; }
        public void setKeyType(String keyType) { this.keyType = keyType; }
        public void setSessionID(String sessionID) { }
        public byte[] getSecretKey() { return secretKey; }
        public void setSecretKey(byte[] secretKey) { this.secretKey = secretKey; }
    }

    /** Keeps the new token key by its key ID and returns the token's label and PIN flag. */
    private class Phase2Post implements CTKIPPhase2PostprocessingCallback {
        private byte[] keyID, tokenKey;
        public void invoke(Object context) { registerToken(new String(keyID, StandardCharsets.UTF_8), tokenKey); }
        public boolean getContinue() { return true; }
        public void setKeyID(byte[] keyID) { this.keyID = keyID; }
        public void setTokenID(byte[] tokenID) { }
        public void setSessionID(String sessionID) { }
        public void setProvisioningData(String data) { }
        public void setSecretKey(byte[] tokenKey) { this.tokenKey = tokenKey; }
        public String getReturnProvisioningData() {
            return "<TokenData>" + CTKIPXMLParser.encodeXMLField("Label", "", settings.getOrDefault("label", "Token"))
                + CTKIPXMLParser.encodeXMLField("PinFlag", "", settings.getOrDefault("pin", "0")) + "</TokenData>";
        }
        public void setReturnProvisioningData(String data) { }
    }
}
