package com.rsa.ctkip.toolkit.util.logger;

public interface LoggerConstants 
{
    int COMMAND  = -1;    // log a command message
    int INFO     = 20000; // log an important event
    int WARNING  = 30000; // log a warning message
    int ERROR    = 40000; // log an error message
    int CRITICAL = 50000; // log a critical message
    /**
     * Same value as CRITICAL, so a level comparison cannot tell the two apart.
     */
    int SECURITY = 50000; // log a message related to a security event
}
