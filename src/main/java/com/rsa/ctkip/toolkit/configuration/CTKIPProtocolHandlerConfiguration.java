package com.rsa.ctkip.toolkit.configuration;

import java.io.Serializable;

/**
 * Read-only view of the processor class names for the 1-, 2- and 4-pass variants. No setters are
 * declared here.
 */
public interface CTKIPProtocolHandlerConfiguration extends Serializable
{
    /**
     * @return the concrete implementation class name of the 1-pass protocol processor
     */
    public String getCtkip1PassProtocolProcessorImplClassname ();
    
    /**
     * @return the concrete implementation class name of the 2-pass protocol processor
     */
    public String getCtkip2PassProtocolProcessorImplClassname ();
    
    /**
     * @return the concrete implementation class name of the 4-pass protocol processor
     */
    public String getCtkip4PassProtocolProcessorImplClassname ();
    
}
