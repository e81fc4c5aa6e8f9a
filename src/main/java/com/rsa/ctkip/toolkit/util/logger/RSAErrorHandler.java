package com.rsa.ctkip.toolkit.util.logger;

import org.apache.log4j.helpers.OnlyOnceErrorHandler;

/**
 * Extension of OnlyOnceErrorHandler that sets a flag when an error is logged.
 */
public class RSAErrorHandler extends OnlyOnceErrorHandler
{
	   /** 
     * Custom error handler... flips a flag which is checked further up the chain to determine
     * whether a message was written successfully or not.
     */
    private boolean status = true;

    /**
     * Override the error(String,Exception,int) parent method so that we can flip a flag
     * when any error messages are written.
     */
    public void error(String message, Exception e, int errorCode)
    {   
        // The parent reports only the first error it sees, but the flag below is still cleared on
        // every call.
        super.error(message,e,errorCode);
        status = false;
    }               
    
    /**
     * Override the error(String) parent method so that we can flip a flag
     * when any error messages are written.
     */
    public void error(String message)
    {   
        super.error(message);
        status = false;
    }    
    
    /**
     * Set the status of the error handler.
     */
    public void setStatus(boolean status)
    {   
        // After any error the status stays false until it is set back here.
        this.status = status;
    }    
           
    /**
     * Get the status of the Error Handler.
     */
    public boolean getStatus()
    {   
        return this.status;
    }    
}
