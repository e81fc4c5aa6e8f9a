package com.rsa.ctkip.android.client;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps the PDUs of the core CT-KIP client into ClientRequest XML messages
 * together with authorization and provisioning data, and unwraps server
 * responses. Keeps the authorization and provisioning data sent and returned
 * during the exchange.
 */
public class CTKIPAndroidSoapWrapper {

    private static final String TAG = "CTKIPAndroidSoapWrapper";
    /**
     * private memeber of the class used to track log information
     */
    Logger logger = LoggerFactory.getLogger(CTKIPAndroidSoapWrapper.class);
    /**
     * private member to save user provisionally added authorizationData in it
     * to use further
     */
    private String authorizationData = null;
    /**
     * private member to save user provisionally added provisionalData in it to
     * use further
     */
    private String provisioningData = null;
    /**
     * private member to save provisioningData returned by the server in it
     * to use further
     */
    private String returnedProvisioningData = null;
    /**
     * private member to save authData returned by the server
     */
    private String returnedAuthorizationData = null;
    /**
     * private member containing the core CT-KIP client
     */
    private CTKIPAndroidClient ctkipAndroidClient;

    /**
     * Each wrapper owns its own core client, so token state stays within this instance.
     */
    public CTKIPAndroidSoapWrapper() {
        ctkipAndroidClient = new CTKIPAndroidClient();
    }

    /**
     * Builds the ClientRequest for a new token from the authorization data,
     * the Base64-encoded provisioning data and the core client request.
     *
     * @return pdu
     */
    protected String startNewTokenRequest() {
        // The request holds AuthData, ProvisioningData as Base64 of its bytes, and Request as
        // Base64 of the core PDU; a null field is sent as an empty element rather than left out.
        String request;
        if (authorizationData != null) {
            request = "<ClientRequest xmlns=\"http://ctkipservice.vendor.example\">" +
                    ctkipAndroidClient.encodeXMLField("AuthData", "", authorizationData);
        } else {
            request = "<ClientRequest xmlns=\"http://ctkipservice.vendor.example\">" +
                    ctkipAndroidClient.encodeXMLField("AuthData", "", "");
        }

        if (provisioningData != null) {
            // getBytes uses the default charset, which is UTF-8 on Android.
            request += ctkipAndroidClient.encodeXMLFieldtoB64("ProvisioningData", "",
                    provisioningData.getBytes());
        } else {
            request += ctkipAndroidClient.encodeXMLField("ProvisioningData", "", "");
        }

        //JAVA core lib request
        String corePDU = ctkipAndroidClient.startNewTokenRequest();
        logger.debug("corePDU {}", corePDU);
        //add as Base64
        request += ctkipAndroidClient.encodeXMLFieldtoB64("Request", "", corePDU.getBytes());
        //end request
        request += "</ClientRequest>";
        return request;
    }


    /**
     * This method starts token regeneration request using the specified key ID
     * and token key. It will form new PDU and return it in order to send it to
     * server.
     *
     * @param tokenID key ID byte array
     * @param tokenKey existing token key
     * @return string with PDU contents which should be sent to server in order
     * to start token regeneration request.
     */
    public String startRegenerateTokenRequest(byte[] tokenID,
                                              byte[] tokenKey) {
        String request;
        if (authorizationData != null) {
            request = "<ClientRequest xmlns=\"http://ctkipservice.vendor.example\">" +
                    ctkipAndroidClient.encodeXMLField("AuthData", "", authorizationData);
        } else {
            request = "<ClientRequest xmlns=\"http://ctkipservice.vendor.example\">" +
                    ctkipAndroidClient.encodeXMLField("AuthData", "", "");
        }
        // As in a new token request, the provisioning data is sent as Base64 of its bytes.
        if (provisioningData != null) {
            request += ctkipAndroidClient.encodeXMLFieldtoB64("ProvisioningData", "",
                    provisioningData.getBytes());
        } else {
            request += ctkipAndroidClient.encodeXMLField("ProvisioningData", "", "");
        }

        //JAVA core lib request
        String corePDU = ctkipAndroidClient.startRegenerateTokenRequest(tokenID, tokenKey);
        //add as Base64
        request += ctkipAndroidClient.encodeXMLFieldtoB64("Request", "", corePDU.getBytes());
        //end request
        request += "</ClientRequest>";
        return request;
    }


    /**
     * Stores the provisioning and authorization data returned by the server,
     * decodes the Base64 Response PDU and passes it to the core client. If the
     * core client produces a further request, it is wrapped into a new
     * ClientRequest.
     *
     * @param inputPDU String with contains PDU generated by server
     * @return ClientRequest to send to server, or null if no further request
     * is needed
     * @throws CTKIPProtocolException in case any protocol error occurred
     */
    public String processIncomingPacket(String inputPDU) throws CTKIPProtocolException {
        logger.debug("processIncomingPacket");

        // Both fields are overwritten on every incoming packet, so after the final packet they
        // hold what the last server message carried.
        returnedProvisioningData = ctkipAndroidClient.fetchStringByXMLTag("ProvisioningData", inputPDU);
        returnedAuthorizationData = ctkipAndroidClient.fetchStringByXMLTag("AuthData", inputPDU);

        String encodedCorePDU = ctkipAndroidClient.fetchStringByXMLTag("Response", inputPDU);
        String corePDU = "";
        byte[] bt = Base64.decode(encodedCorePDU, Base64.NO_WRAP);

        try {
            corePDU = new String(bt, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            logger.error("Error encoding string {}", ex);
            throw new AssertionError("UTF-8 is unknown");
        }
        logger.debug("corePDU: " + corePDU);
        corePDU = ctkipAndroidClient.processIncomingPacket(corePDU);
        // Null from the core client means the exchange is complete and nothing more is sent.
        if (corePDU != null) {
            //if authorization data exists - wrap it
            String retVal;
            // Follow-up requests echo the AuthData and ProvisioningData the server last returned,
            // not the values the caller set; the caller's values appear only in the first request.
            if (returnedAuthorizationData != null) {
                retVal = "<ClientRequest xmlns=\"http://ctkipservice.vendor.example\">" +
                        ctkipAndroidClient.encodeXMLField("AuthData", "", returnedAuthorizationData);
            } else {
                retVal = "<ClientRequest xmlns=\"http://ctkipservice.vendor.example\">" +
                        ctkipAndroidClient.encodeXMLField("AuthData", "", "");
            }

            if (returnedProvisioningData != null) {
                // The returned provisioning data is passed on exactly as received, without another
                // Base64 encoding.
                retVal += ctkipAndroidClient.encodeXMLField("ProvisioningData", "",
                        returnedProvisioningData);
            } else {
                retVal += ctkipAndroidClient.encodeXMLField("ProvisioningData", "", "");
            }
            //encode Corelib response to B64
            retVal += ctkipAndroidClient.encodeXMLFieldtoB64("Request", "", corePDU.getBytes());
            retVal += "</ClientRequest>";
            return retVal;
        }
        return null;
    }

    /**
     * set on WARNING log level if Log output is NOT required.
     */
    public void setInfoLogLevel(boolean ilog) {
        ctkipAndroidClient.setInfoLogLevel(ilog);
    }

    /**
     * get current log level: false = WARNING or true = INFO.
     *
     * @return current log level flag
     */
    public boolean getInfoLogLevel() {
        return ctkipAndroidClient.getInfoLogLevel();
    }

    /**
     * method to return the authorizationData
     *
     * @return the authorizationData
     */
    public String getAuthorizationData() {
        return authorizationData;
    }

    /**
     * method to (re)set authorizationData
     *
     * @param authorizationData the authorizationData to set
     */
    public void setAuthorizationData(String authorizationData) {
        this.authorizationData = authorizationData;
    }

    /**
     * method to return returnedProvisioningData which is contain server
     * response for the user.
     *
     * @return returnedProvisioningData
     */
    public String getReturnedProvisioningData() {
        return returnedProvisioningData;
    }

    /**
     * method to return provisioningData
     *
     * @return provisioningData
     */
    public String getProvisioningData() {
        return provisioningData;
    }

    /**
     * complementing method to {@link #getProvisioningData()} it sets the
     * provisioningData
     *
     * @param provisioningData the provisioningData to set
     */
    public void setProvisioningData(String provisioningData) {
        this.provisioningData = provisioningData;
    }

    public byte[] getTokenKey() {
        return ctkipAndroidClient.getTokenKey();
    }

    public String getConfigData() throws CTKIPProtocolException {
        return ctkipAndroidClient.getConfigData();
    }

    public String getKeyExpiryDate() throws CTKIPProtocolException {
        return ctkipAndroidClient.getKeyExpiryDate();
    }

    public String getKeyID() throws CTKIPProtocolException {

        return ctkipAndroidClient.getKeyID();
    }

    public String getOtpFormat() throws CTKIPProtocolException {
        return ctkipAndroidClient.getOtpFormat();
    }

    public int getOtpLength() throws CTKIPProtocolException {
        return ctkipAndroidClient.getOtpLength();
    }

    public String getOtpMode() throws CTKIPProtocolException {
        return ctkipAndroidClient.getOtpMode();
    }

    public String getServiceID() throws CTKIPProtocolException {
        return ctkipAndroidClient.getServiceID();
    }

    public String getTokenID() throws CTKIPProtocolException {

        return ctkipAndroidClient.getTokenID();
    }

    /**
     * this method returns the user ID from the core client
     */
    public String getUserID() throws CTKIPProtocolException {
        return ctkipAndroidClient.getUserID();
    }

}
