/*
 * Runs the optional phase 1 postprocessing callback registered on the server, passing it the
 * session's data object. If no callback is registered, the step only writes a trace. A callback
 * that throws, or that reports it should not continue, becomes a CTKIPException that stops the
 * 4-pass flow.
 */
package com.rsa.ctkip.toolkit.protocol.impl;

import com.rsa.ctkip.toolkit.callback.CTKIPCallbackFailedException;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase1PostprocessingCallback;
import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.protocol.CTKIPServer;
import com.rsa.ctkip.toolkit.protocol.SessionData;
import com.rsa.ctkip.toolkit.util.logger.DebugLog;

class Phase1PostProcess extends CTKIP4PassProcess
{
    private Phase1PostProcess(CTKIPServer ctkipServer, SessionData sessionData)
    {
        super(ctkipServer, sessionData);
    }

    /**
     * The constructor is private, so instances are created only through this factory.
     */
    public static Phase1PostProcess newInstance(CTKIPServer ctkipServer, SessionData sessionData)
    {
        return new Phase1PostProcess(ctkipServer, sessionData);
    }

    /**
     * @exception CTKIPException
     * @see com.rsa.ctkip.toolkit.protocol.impl.CTKIP4PassProcess#invoke()
     */
    @Override
    public void invoke() throws CTKIPException
    {
        CTKIPPhase1PostprocessingCallback postCallback = ctkipServer.getPhase1PostprocessingCallback();
        
        if (postCallback == null) {
            // callback not defined
            DebugLog.traceMessage("p1postCallback is not implemented");
            return;
        }

        try
        {
            postCallback.invoke(sessionData.getDataObject());
        }
        catch (CTKIPCallbackFailedException ce)
        {
            throw new CTKIPException(
                    "phase 1 postprocessing callback failed: " + ce.getMessage());
        }

        // The continue flag is read after invoke returns, so false aborts processing even though
        // invoke itself succeeded.
        if (! postCallback.getContinue() )
        {
            throw new CTKIPException("phase 1 postprocessing callback continue failed.");
        }
    }
}
