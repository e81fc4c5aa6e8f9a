/*
 * Hands out CTKIPLogger wrappers around log4j loggers, creating each on first request and
 * returning the cached one afterwards; both lookups are synchronized on the class because they
 * share one HashMap.
 */
package com.rsa.ctkip.toolkit.util.logger;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class LogFactory
{
    private        static  Map  loggerCache = new HashMap();
    
    private LogFactory()
    {
    }

    public synchronized static CTKIPLogger getLogger( String className )
    {
        CTKIPLogger logger = (CTKIPLogger)loggerCache.get( className );
        
        if( logger == null )
        {
            logger = new Log4jLoggerWrapper
                ( Logger.getLogger( className ));
            loggerCache.put( className, logger );
        }
        
        return logger;
    }
    
    public synchronized static 
        CTKIPLogger getLogger( String className, String loggerInstanceID )
    {
        // cached under the class name combined with the instance ID
        final String fullClassName = className + "-" + loggerInstanceID;
        
        // Stored under "className-ID", an entry separate from the one getLogger(className) uses,
        // though both wrap the same log4j logger.
        CTKIPLogger logger = (CTKIPLogger)loggerCache.get( fullClassName );
        
        if( logger == null )
        {
            logger = new Log4jLoggerWrapper
                ( Logger.getLogger( className ),
                        loggerInstanceID );
            
            loggerCache.put( fullClassName, logger );
        }
        
        return logger;
    }
 
}
