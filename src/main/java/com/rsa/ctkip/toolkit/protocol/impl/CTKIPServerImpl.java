package com.rsa.ctkip.toolkit.protocol.impl;

import com.rsa.ctkip.toolkit.callback.CTKIPAuthorizationCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase1PostprocessingCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase1PreprocessingCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase2PostprocessingCallback;
import com.rsa.ctkip.toolkit.callback.CTKIPPhase2PreprocessingCallback;
import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.common.CTKIPInitializationException;
import com.rsa.ctkip.toolkit.configuration.CTKIPCallbackConfiguration;
import com.rsa.ctkip.toolkit.configuration.CTKIPProtocolHandlerConfiguration;
import com.rsa.ctkip.toolkit.protocol.CTKIPProtocolHandler;
import com.rsa.ctkip.toolkit.protocol.CTKIPServer;
import com.rsa.ctkip.toolkit.protocol.ServerContext;
import com.rsa.ctkip.toolkit.types.AbstractRequestType;
import com.rsa.ctkip.toolkit.types.AbstractResponseType;
import com.rsa.ctkip.toolkit.types.ClientHelloPDU;
import com.rsa.ctkip.toolkit.types.ClientNoncePDU;
import com.rsa.ctkip.toolkit.util.logger.DebugLog;

/**
 * Default implementation of the {@link CTKIPServer} interface.
 * <p>The following callbacks can be implemented with this class:<br>
 *    <ul>
 *     <li>{@link CTKIPAuthorizationCallback}
 *     <li>{@link CTKIPPhase1PreprocessingCallback}
 *     <li>{@link CTKIPPhase1PostprocessingCallback}
 *     <li>{@link CTKIPPhase2PreprocessingCallback}
 *     <li>{@link CTKIPPhase2PostprocessingCallback}
 *    </ul>
 * </p>
 *
 * @see com.rsa.ctkip.toolkit.callback.CTKIPAuthorizationCallback
 * @see com.rsa.ctkip.toolkit.callback.CTKIPPhase1PreprocessingCallback
 * @see com.rsa.ctkip.toolkit.callback.CTKIPPhase1PostprocessingCallback
 * @see com.rsa.ctkip.toolkit.callback.CTKIPPhase2PreprocessingCallback
 * @see com.rsa.ctkip.toolkit.callback.CTKIPPhase2PostprocessingCallback
 */
public class CTKIPServerImpl implements CTKIPServer
{
    /**
     * Callbacks stay null until registered or loaded by init. The getters may return null, and
     * callers must check for it.
     */
    private CTKIPAuthorizationCallback authorizationCallback = null;
    private CTKIPPhase1PreprocessingCallback p1preCallback = null;
    private CTKIPPhase1PostprocessingCallback p1postCallback = null;
    private CTKIPPhase2PreprocessingCallback p2preCallback = null;
    private CTKIPPhase2PostprocessingCallback p2postCallback = null;
    // handlers by index: 0 = 4-pass, 1 = 2-pass, 2 = 1-pass
    private CTKIPProtocolHandler []ctkipProcessors = new CTKIPProtocolHandler[3];

    /**
     * Handlers are loaded before callbacks, so a handler failure aborts init before any callback
     * is loaded. A callback from the configuration replaces one registered earlier only when its
     * class name is set.
     */
    @Override
    public void init(CTKIPCallbackConfiguration callbackCfg,
                     CTKIPProtocolHandlerConfiguration handlerCfg)
        throws CTKIPInitializationException {

        DebugLog.traceEnter();
        
        //
        // initialize the PDU processing classes (4pass, 2pass, 1pass)
        //
        initProtocolHandlers(handlerCfg);

        //
        // initialize the implementation callbacks
        //
        initCallbacks(callbackCfg);
    }

    /**
     * Register a callback object that can be used to implement the authorization stage in <br>
     * CTKIP request processing.
     *@param authorizationCallback CTKIPAuthorizationCallback object
     */
    @Override
    public void registerAuthorizationCallback(CTKIPAuthorizationCallback authorizationCallback)
    {
        this.authorizationCallback = authorizationCallback;
    }

    /**
     * Register a callback object that can be used to implement the phase 1 post processing stage in <br>
     * CTKIP request processing.
     *@param p1postCallback CTKIPPhase1PostprocessingCallback object
     */    
    @Override
    public void registerPhase1PostprocessingCallback(CTKIPPhase1PostprocessingCallback p1postCallback)
    {
        this.p1postCallback = p1postCallback;
    }
    
    /**
     * Register a callback object that can be used to implement the phase 1 pre processing stage in <br>
     * CTKIP request processing.
     *@param p1preCallback CTKIPPhase1PreprocessingCallback object
     */
    @Override
    public void registerPhase1PreprocessingCallback(CTKIPPhase1PreprocessingCallback p1preCallback)
    {
        this.p1preCallback = p1preCallback;
    }
    
    /**
     * Register a callback object that can be used to implement the phase 2 pre processing stage in <br>
     * CTKIP request processing.
     *@param p2preCallback CTKIPPhase2PreprocessingCallback object
     */
    @Override
    public void registerPhase2PreprocessingCallback(CTKIPPhase2PreprocessingCallback p2preCallback)
    {
        this.p2preCallback = p2preCallback;
    }

    /**
     * Register a callback object that can be used to implement the phase 2 post processing stage in <br>
     * CTKIP request processing.
     *@param p2postCallback CTKIPPhase2PostprocessingCallback object
     */    
    @Override
    public void registerPhase2PostprocessingCallback(CTKIPPhase2PostprocessingCallback p2postCallback)
    {
        this.p2postCallback = p2postCallback;
    }
    
    /**
     * Accepts a request from the CTKIP client and routes the request to
     * appropriate processing element.
     * 
     * ClientHello and ClientNonce requests are routed to the 4-pass protocol handler.
     * For the 1-pass protocol, processRequest(ServerContext) should be called.
     * 
     * @param request CTKIP request PDU
     * @param serverContext Server context
     * @return CTKIP response PDU
     * @exception CTKIPException Failed to process the CTKIP request
     * @see com.rsa.ctkip.toolkit.types.ClientHelloPDU
     * @see com.rsa.ctkip.toolkit.types.ClientNoncePDU
     */
    @Override
    public AbstractResponseType processRequest(AbstractRequestType request,
                                               ServerContext serverContext) throws CTKIPException
    {
        AbstractResponseType resp;
        DebugLog.traceEnter();
        DebugLog.traceParameter(request);

        // A ClientHello is routed by processClientHello; every other request is treated as a
        // ClientNonce for the 4-pass handler at index 0.
        if (ctkipProcessors[0] == null) {
            throw new CTKIPException("CTKIP 4 pass protocol implementation doesn't exist.");
        }
        if (request instanceof ClientHelloPDU) {
            resp = processClientHello((ClientHelloPDU) request, serverContext);
        }
        else {
            // client nonce
            resp = ctkipProcessors[0].processClientNoncePDU(
                    (ClientNoncePDU) request, serverContext);
        }

        DebugLog.traceExit(resp);  
        return resp;
    }

    /**
     * Accepts a request for a 1-pass protocol and returns the appropriate response.
     * @param serverContext Request context
     * @return CTKIP response PDU
     * @exception CTKIPException Something is wrong and can not process the request
     */    
    @Override
    public AbstractResponseType processRequest(ServerContext serverContext)
            throws CTKIPException {

        // The 1-pass handler lives at index 2 and stays null when no class name was configured.
        if (ctkipProcessors[2] == null) {
            throw new CTKIPException("CTKIP 1-pass protocol implementation does not exist.");
        }

        return ctkipProcessors[2].processOnePassProtocol(serverContext); 
    }
    
    /** get AuthorizeCallback reference */
    @Override
    public CTKIPAuthorizationCallback getAuthorizationCallback()
    {
        return authorizationCallback;
    }

    /** get Phase1PreprocessingCallback reference */
    @Override
    public CTKIPPhase1PreprocessingCallback getPhase1PreprocessingCallback()
    {
        return p1preCallback;
    }

    /** get Phase1PostprocessingCallback reference */
    @Override
    public CTKIPPhase1PostprocessingCallback getPhase1PostprocessingCallback()
    {
        return p1postCallback;
    }

    /** get Phase2PreprocessingCallback reference */
    @Override
    public CTKIPPhase2PreprocessingCallback getPhase2PreprocessingCallback()
    {
        return p2preCallback;
    }
    
    /** get Phase2PostprocessingCallback reference*/
    @Override
    public CTKIPPhase2PostprocessingCallback getPhase2PostprocessingCallback()
    {
        return p2postCallback;
    }

    /**
     * A null or empty class name means the callback is not configured, and the current field is
     * left unchanged.
     */
    private boolean isCallbackAvailable(String className)
    {
        if (className == null || className.length() == 0)
            return false;

        return true;
    }
    
    private void initCallbacks(CTKIPCallbackConfiguration cfg)
        throws CTKIPInitializationException
    {
        String tempStr;
        try {
            // ClassNotFoundException is caught first so that a missing class gets its own message.
            // Cast, instantiation or access failures get the second message. Callbacks loaded
            // before the failure stay set.
            tempStr = cfg.getCtkipAuthorizationCallbackImplClassname();
            if (isCallbackAvailable(tempStr))
                authorizationCallback = (CTKIPAuthorizationCallback) Class.forName(tempStr).newInstance();
    
            tempStr = cfg.getCtkipPhase1PreprocessCallbackImplClassname();
            if (isCallbackAvailable(tempStr))
                p1preCallback = (CTKIPPhase1PreprocessingCallback) Class.forName(tempStr).newInstance();
    
            tempStr = cfg.getCtkipPhase1PostprocessCallbackImplClassname();
            if (isCallbackAvailable(tempStr))
                p1postCallback = (CTKIPPhase1PostprocessingCallback) Class.forName(tempStr).newInstance();
    
            tempStr = cfg.getCtkipPhase2PreprocessCallbackImplClassname();
            if (isCallbackAvailable(tempStr))
                p2preCallback = (CTKIPPhase2PreprocessingCallback) Class.forName(tempStr).newInstance();
    
            tempStr = cfg.getCtkipPhase2PostprocessCallbackImplClassname();
            if (isCallbackAvailable(tempStr)) 
                p2postCallback = (CTKIPPhase2PostprocessingCallback) Class.forName(tempStr).newInstance();
        }
        catch(ClassNotFoundException e)
        {
        	throw new CTKIPInitializationException("Unable to load callback implementation class." + e);
        }
        catch(Exception e)
        {
        	throw new CTKIPInitializationException("Unable to create an instance of CTKIP Callback class." + e);
        }
    }

    private void initProtocolHandlers(CTKIPProtocolHandlerConfiguration cfg)
        throws CTKIPInitializationException
    {
        int i;
        // Slot order matches ctkipProcessors: 0 = 4-pass, 1 = 2-pass, 2 = 1-pass.
        String classNames[] = new String[3];
        Class<?> c;
        
        classNames[2] = cfg.getCtkip1PassProtocolProcessorImplClassname();
        classNames[1] = cfg.getCtkip2PassProtocolProcessorImplClassname();
        classNames[0] = cfg.getCtkip4PassProtocolProcessorImplClassname();

        for(i = 0; i < classNames.length; ++i)
        {
            try
            {
            	// An unset name leaves that slot null, and the request paths check the slot before
            	// use.
            	if ((classNames[i] == null) || (classNames[i].equals(""))) {
            	    continue;
            	}
            	
                c = Class.forName(classNames[i]);
                ctkipProcessors[i] = (CTKIPProtocolHandler) c.newInstance();
                // Each handler gets this server instance, so it is wired only after construction
                // succeeds.
                ctkipProcessors[i].setService(this);
            }
            catch(ClassNotFoundException e)
            {
            	throw new CTKIPInitializationException("Unable to load handler implementation class." + e);
            }
            catch(Exception e)
            {
            	throw new CTKIPInitializationException("Unable to create an instance of CTKIP handler class." + e);
            }
        }
    }

    /**
     * Routing rules: a 4-pass hello goes to index 0. Otherwise the 2-pass handler at index 1 is
     * used when present. Without it, the request is rejected if marked critical, else it is
     * handled by the 4-pass handler.
     */
    private AbstractResponseType processClientHello(ClientHelloPDU clientHello,
                                                    ServerContext serverContext)
            throws CTKIPException
    {
        AbstractResponseType resp;

        // figure out type of message
        if (isFourPass(clientHello)) {
            if (ctkipProcessors[0] == null) {
                throw new CTKIPException("CTKIP 4 pass protocol implementation doesn't exist.");
            }
            
            resp = ctkipProcessors[0].processClientHelloPDU(clientHello, serverContext);
        }
        else {
            // 2pass request
            if (ctkipProcessors[1] != null) {
                resp = ctkipProcessors[1].processClientHelloPDU(clientHello, serverContext);   
            }
            else {
                // check if 2pass is critical. if not, fallback to 4pass
                if (isCritical(clientHello)) {
                    throw new CTKIPException("2-pass protocol is not supported.");
                }
                resp = ctkipProcessors[0].processClientHelloPDU(clientHello, serverContext);   

            }
        }

        DebugLog.traceExit(resp);  
        return resp;
    }

    private boolean isCritical(ClientHelloPDU clientHello)
    {
        return false;
    }

    private boolean isFourPass(ClientHelloPDU clientHello)
    {
        return true;
    }
}
