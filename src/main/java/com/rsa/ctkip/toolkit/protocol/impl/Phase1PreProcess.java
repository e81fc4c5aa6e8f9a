/*
 * Runs the ClientHello preprocessing step of the 4-pass flow. It copies the client's key ID and
 * token ID into session data and server configuration and ensures a session ID exists. If the
 * server has a phase 1 preprocessing callback registered, it passes these values and the
 * configured key, seed length and key type to the callback and invokes it. It then writes the
 * callback's results back into configuration and session data. Without a callback, only the
 * session and configuration updates happen. Any failure is reported as a CTKIPException.
 */
package com.rsa.ctkip.toolkit.protocol.impl;

import com.altova.types.SchemaBase64Binary;
import com.rsa.ctkip.toolkit.callback.CTKIPCallbackFailedException;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase1PreprocessingCallback;
import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.configuration.CTKIPServerConfiguration;
import com.rsa.ctkip.toolkit.crypto.Base64;
import com.rsa.ctkip.toolkit.protocol.CTKIPServer;
import com.rsa.ctkip.toolkit.protocol.SessionData;
import com.rsa.ctkip.toolkit.types.ClientHelloPDU;
import com.rsa.ctkip.toolkit.util.CTKIPUtils;
import com.rsa.ctkip.toolkit.util.logger.DebugLog;

class Phase1PreProcess extends CTKIP4PassProcess
{
    /**
     * Holds the request being processed, from which the key ID and token ID are read.
     */
    private ClientHelloPDU clientHello;
    /**
     * Holds the server configuration, which this step reads and also changes: it updates the token
     * ID and, after the callback, the public key, key type and seed length.
     */
    private CTKIPServerConfiguration configData;

    private Phase1PreProcess(ClientHelloPDU clientHello,
                             SessionData sessionData,
                             CTKIPServerConfiguration configData,
                             CTKIPServer ctkipServer)
    {
        super(ctkipServer, sessionData);
        this.clientHello = clientHello;
        this.configData = configData;
    }

    /**
     * Factory method; the constructor is private, so instances are created only through this
     * method.
     */
    public static Phase1PreProcess newInstance(ClientHelloPDU clientHello,
                                               SessionData sessionData,
                                               CTKIPServerConfiguration configData,
                                               CTKIPServer ctkipServer)
    {
        return new Phase1PreProcess(clientHello, sessionData, configData, ctkipServer);
    }


    /**
     * @exception CTKIPException
     * @see com.rsa.ctkip.toolkit.protocol.impl.CTKIP4PassProcess#invoke()
     */
    @Override
    public void invoke() throws CTKIPException
    {
        // May be null, in which case every callback step below is skipped.
        CTKIPPhase1PreprocessingCallback preCallback = ctkipServer.getPhase1PreprocessingCallback();

        if (preCallback == null) {
            // callback not defined
            DebugLog.traceMessage("p1preCallback is not implemented");
            // continue without callback
        }

        // Every step is inside this try block, so any exception, including a CTKIPException thrown
        // inside, is rewrapped with the prefix "processClientHelloMessage failed." in front of the
        // message.
        try
        {
            // a client provided key ID marks a regeneration request
            if (clientHello.hasKeyID()) {
                SchemaBase64Binary keyIdBinary = clientHello.getKeyID();
                // Storing the key ID in the session is done whether or not a callback is present.
                sessionData.setKeyID(keyIdBinary.getValue());
                
                if (preCallback != null) {
                    preCallback.setIsRegenerationRequest(true);
                    preCallback.setKeyID(keyIdBinary.getValue());
                }
            }
            else {
                if (preCallback != null) {
                    preCallback.setIsRegenerationRequest(false);
                }
            }

            //
            // Check for a client provided tokenID (deviceID).
            //  If not provided, then set the token id to 0.
            //
            if (clientHello.hasTokenID()) {
                SchemaBase64Binary tokenIdBinary = clientHello.getTokenID();
                configData.setTokenID(tokenIdBinary.getValue());
                // The session's token ID is read back from the configuration, so both hold the
                // same value.
                sessionData.setTokenID(configData.getTokenID());

                if (preCallback != null) {
                    preCallback.setDeviceID(tokenIdBinary.getValue());
                }
            }
            else {
                // When the client sends no token ID, both the configuration and the session get a
                // one-byte array holding zero.
                byte [] zerotokenID = { 0x00 };
                configData.setTokenID(zerotokenID);
                sessionData.setTokenID(zerotokenID);
            }

            if (preCallback != null) {
                preCallback.setProvisioningData(sessionData.getProvisioningData());
            }
            
            //
            // setup the session ID
            //
            if (sessionData.getSessionID() == null) {
                // A session ID that already exists is kept. Otherwise a new nonce is
                // Base64-encoded on one line and stored as the session ID.
                String sessionID = Base64.encodeBytes(CTKIPUtils.generateNonce(), Base64.DONT_BREAK_LINES);
                sessionData.setSessionID(sessionID);
            }

            if (preCallback != null) {
                //  Prepare and invoke the callback
                preCallback.setReturnProvisioningData(sessionData.getProvisioningData());

                // The RSA_KEY public key is both offered to the callback and overwritten with its
                // result.
                preCallback.setBEREncodedRSAPubCert(configData.getPublicKey(CTKIPServerConfiguration.RSA_KEY));
                // The callback starts from the configured values; the values it returns replace
                // them in the configuration after invoke.
                preCallback.setSeedLengthInBytes(configData.getSeedLengthInBytes());
                preCallback.setKeyType(configData.getKeyType());
                preCallback.setSessionID(sessionData.getSessionID());

                // pass the old secret key for regeneration requests
                if (preCallback.getIsRegenerationRequest()) {
                    // Reads the flag back from the callback rather than from the hello, so the old
                    // key is passed only if the callback still reports a regeneration request.
                    preCallback.setSecretKey(sessionData.getOldTokenSecretKey());
                }

                try {
                    // Must run after all the setters above, since the callback reads the values
                    // they set.
                    preCallback.invoke(sessionData.getDataObject());
                }
                catch (CTKIPCallbackFailedException ce) {
                    // By the outer catch, this message becomes "processClientHelloMessage failed.
                    // phase 1 preprocessing callback failed: " followed by the callback's message.
                    throw new CTKIPException(
                            "phase 1 preprocessing callback failed: " + ce.getMessage());
                }

                // A callback that returns normally but clears its continue flag still aborts the
                // request; in that case no results are written back.
                if (! preCallback.getContinue() ) {
                    throw new CTKIPException("phase 1 preprocessing callback continue failed.");
                }

                // set the public key from the callback
                configData.setPublicKey(CTKIPServerConfiguration.RSA_KEY, preCallback.getBEREncodedRSAPubCert());

                // set the key type
                configData.setKeyType(preCallback.getKeyType());

                // set the seed length
                configData.setSeedLengthInBytes(preCallback.getSeedLengthInBytes());  

                // set the data to be returned to client
                sessionData.setReturnProvisioningData(preCallback.getReturnProvisioningData());

                // take over the old secret key from the callback
                if (preCallback.getIsRegenerationRequest()) {
                    // The old secret key for a regeneration request may be replaced with whatever
                    // the callback returns.
                    sessionData.setOldTokenSecretKey(preCallback.getSecretKey() );
                }
            }
        } catch (Exception e) {
            // Logs the original exception here, because the rethrown CTKIPException carries only
            // its message text.
            DebugLog.traceException("Error", e);
            throw new CTKIPException("processClientHelloMessage failed. " + e.getMessage());
        }
    }
}
