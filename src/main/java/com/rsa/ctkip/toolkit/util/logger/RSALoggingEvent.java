package com.rsa.ctkip.toolkit.util.logger;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A log4j LoggingEvent that carries the source configured on the RSALogger that made it.
 */
public class RSALoggingEvent extends LoggingEvent
{
    public String source;

    public RSALoggingEvent( String fqnOfCategoryClass, Category logger, Priority level,
                            Object message, Throwable throwable )
    {
        super( fqnOfCategoryClass, logger, level, message, throwable );
    }
}
