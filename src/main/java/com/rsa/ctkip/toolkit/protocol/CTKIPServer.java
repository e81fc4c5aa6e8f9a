package com.rsa.ctkip.toolkit.protocol;

import com.rsa.ctkip.toolkit.callback.CTKIPAuthorizationCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase1PostprocessingCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase1PreprocessingCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase2PostprocessingCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase2PreprocessingCallback;
import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.common.CTKIPInitializationException;
import com.rsa.ctkip.toolkit.configuration.CTKIPCallbackConfiguration;
import com.rsa.ctkip.toolkit.configuration.CTKIPProtocolHandlerConfiguration;
import com.rsa.ctkip.toolkit.types.AbstractRequestType;
import com.rsa.ctkip.toolkit.types.AbstractResponseType;

/**
 * CTKIPServer is the interface class to the CTKIP Toolkit.
 */
public interface CTKIPServer {
    /**
     * These are protocol processor identifiers numbered from 0 with no gaps.
     */
    int CTKIP_4_PASS_PROTOCOL_PROCESSOR = 0;
    int CTKIP_2_PASS_PROTOCOL_PROCESSOR = 1;
    int CTKIP_1_PASS_PROTOCOL_PROCESSOR = 2;
    /**
     * Equal to the number of processor identifiers above, so it can size an array indexed by them.
     * A new processor needs a new index and a bump here.
     */
    int CTKIP_PROTOCOL_PROCESSOR_COUNT = 3;

    /**
     * Initialize the CTKIP server.
     *
     * @param ctkipCallbackConfig Container for all externally-configurable CTKIPCallback settings.
     * @param ctkipHandlerConfig Container for all externally-configurable CTKIPProtocolHandler settings.
     * @throws com.rsa.ctkip.toolkit.common.CTKIPInitializationException thrown if initialization failed.
     */
    void init(CTKIPCallbackConfiguration ctkipCallbackConfig,
              CTKIPProtocolHandlerConfiguration ctkipHandlerConfig)
            throws CTKIPInitializationException;

    /**
     * Process an already parsed CTKIP request.
     *
     * @param reqObject the request object
     * @param scontext container to hold state between processor passes and pass metadata
     * @return the response object
     * @throws com.rsa.ctkip.toolkit.common.CTKIPException
     */
    AbstractResponseType processRequest(AbstractRequestType reqObject, ServerContext scontext)
            throws CTKIPException;

    /**
     * Process an incoming CTKIP request.
     *
     * @param scontext container to hold state between processor passes and pass metadata
     * @return a CTKIP response object
     * @throws com.rsa.ctkip.toolkit.common.CTKIPException
     */
    AbstractResponseType processRequest(ServerContext scontext)
            throws CTKIPException;

    /**
     * Registers a client implementation of an authorization and post processing hook with the CTKIP Server Handler.
     *
     * @param authcb The client-implemented authorization and post-processing hook interface.
     */
    void registerAuthorizationCallback(CTKIPAuthorizationCallback authcb);
    /**
     * Counterpart of registerAuthorizationCallback, giving the authorization and post-processing
     * hook this server holds.
     */
    CTKIPAuthorizationCallback getAuthorizationCallback();

    /**
     * Registers a client implementation of a phase 1 pre processing hook with the CTKIP Server Handler.
     *
     * @param preppas1cb The client-implemented pre-processing hook interface.
     */
    void registerPhase1PreprocessingCallback(CTKIPPhase1PreprocessingCallback preppas1cb);
    /**
     * Counterpart of registerPhase1PreprocessingCallback, giving the phase 1 pre-processing hook
     * this server holds.
     */
    CTKIPPhase1PreprocessingCallback getPhase1PreprocessingCallback();

    /**
     * Registers a client implementation of a phase 1 post processing hook with the CTKIP Server Handler.
     *
     * @param postpas1cb The client-implemented post-processing hook interface.
     */
    void registerPhase1PostprocessingCallback(CTKIPPhase1PostprocessingCallback postpas1cb);
    /**
     * Counterpart of registerPhase1PostprocessingCallback, giving the phase 1 post-processing hook
     * this server holds.
     */
    CTKIPPhase1PostprocessingCallback getPhase1PostprocessingCallback();

    /**
     * Registers a client implementation of a phase 2 pre processing hook with the CTKIP Server Handler.
     *
     * @param preppas2cb The client-implemented pre-processing hook interface.
     */
    void registerPhase2PreprocessingCallback(CTKIPPhase2PreprocessingCallback preppas2cb);
    /**
     * Counterpart of registerPhase2PreprocessingCallback, giving the phase 2 pre-processing hook
     * this server holds.
     */
    CTKIPPhase2PreprocessingCallback getPhase2PreprocessingCallback();

    /**
     * Registers a client implementation of a phase 2 post processing hook with the CTKIP Server Handler.
     *
     * @param postpas2cb The client-implemented post-processing hook interface.
     */
    void registerPhase2PostprocessingCallback(CTKIPPhase2PostprocessingCallback postpas2cb);
    /**
     * Counterpart of registerPhase2PostprocessingCallback, giving the phase 2 post-processing hook
     * this server holds.
     */
    CTKIPPhase2PostprocessingCallback getPhase2PostprocessingCallback();

}
