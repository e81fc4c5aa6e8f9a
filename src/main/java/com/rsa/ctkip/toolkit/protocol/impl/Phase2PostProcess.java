/*
 * One step of the server's 4-pass exchange. It copies into the host's phase 2 postprocessing
 * callback the session's key ID, token ID and session ID, both provisioning data values, and the
 * new token key. It then invokes the callback on the session's data object and writes the
 * callback's return provisioning data back into the session. Instances come only from newInstance.
 */
package com.rsa.ctkip.toolkit.protocol.impl;

import com.rsa.ctkip.toolkit.callback.CTKIPCallbackFailedException;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase2PostprocessingCallback;
import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.protocol.CTKIPServer;
import com.rsa.ctkip.toolkit.protocol.SessionData;
import com.rsa.ctkip.toolkit.util.logger.DebugLog;

/**
 * Hands the new token key to the phase 2 postprocessing callback, which may store it, and takes
 * back the provisioning data to return.
 */
class Phase2PostProcess extends CTKIP4PassProcess
{
    private byte[] tokenKey;

    private Phase2PostProcess(SessionData sessionData, byte[] tokenKey, CTKIPServer ctkipServer)
    {
        super(ctkipServer, sessionData);
        this.tokenKey = tokenKey;
    }

    public static Phase2PostProcess newInstance(SessionData sessionData, byte[] tokenKey, CTKIPServer ctkipServer)
    {
        return new Phase2PostProcess(sessionData, tokenKey, ctkipServer);
    }

    /**
     * A failed callback, or one that does not continue, throws CTKIPCallbackFailedException.
     * @see com.rsa.ctkip.toolkit.protocol.impl.CTKIP4PassProcess#invoke()
     */
    @Override
    public void invoke() throws CTKIPException
    {
        CTKIPPhase2PostprocessingCallback postCallback = ctkipServer.getPhase2PostprocessingCallback();

        // With no callback configured, the step succeeds silently and the session's return
        // provisioning data stays as it was.
        if (postCallback == null) {
            // callback not defined
            DebugLog.traceMessage("p2postCallback is not implemented");
            return;
        }

        postCallback.setKeyID(sessionData.getKeyID());
        postCallback.setTokenID(sessionData.getTokenID());
        postCallback.setSessionID(sessionData.getSessionID());
        postCallback.setProvisioningData(sessionData.getProvisioningData());
        // The current return data is passed in first, so a callback that leaves it alone hands the
        // same value back.
        postCallback.setReturnProvisioningData(sessionData.getReturnProvisioningData());
        postCallback.setSecretKey(tokenKey);

        postCallback.invoke(sessionData.getDataObject());

        // A callback that returns normally but does not continue also ends the exchange.
        if (! postCallback.getContinue() )
        {
            throw new CTKIPCallbackFailedException("phase 2 postprocessing callback continue failed.");
        }

        // Reached only after a continuing callback; its value replaces the session's.
        sessionData.setReturnProvisioningData(postCallback.getReturnProvisioningData());
    }
}
