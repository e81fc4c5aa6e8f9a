/*
 * Captures one log event (level, message ID or ready-made localized text, result action and
 * reason, message arguments, logger name and an optional throwable) along with the local host name
 * and a client IP taken from LogContext. The constructor chosen decides which message form is
 * kept. getMsgAsArray lays the fields out in fixed slots and picks its form by messageID. toString
 * builds a comma-separated line and picks its form by localizedMessage.
 */
package com.rsa.ctkip.toolkit.util.logger;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Class to hold the details of logging a particular event.
 * 
 */
public class LogEventDetails implements Serializable
{
    private static        final int    LOGBUFSIZE = 1024;
    private static        final String TRACE_COMPONENT_ID_PREFIX = "trace";
    private static        final long serialVersionUID = -579478188777412595L;
    /**
     * Resolved once at class load; if the host lookup fails it stays empty, and both output
     * methods then carry an empty host field.
     */
    private static               String hostname              = "";

    static
    {
        try
        {
            LogEventDetails.hostname = InetAddress.getLocalHost().getHostName();
        }
        catch( UnknownHostException ukh )
        {
            System.err.println( "ERROR: Failed to get local host name!" );
        }
    }

    private String logLevel;
    private String messageID;
    private String localizedMessage;
    private String resultAction;
    private String resultReason;
    private String loggerName;
    private String clientIP;
    private String msgArgs[];
    private Throwable cause;

    public LogEventDetails( 
            String logLevel,
            String messageID, 
            String resultAction, 
            String resultReason, 
            String msgArgs[], 
            String loggerName, 
            Throwable cause )
    {
        this.logLevel        = logLevel;
        this.messageID       = messageID;
        this.localizedMessage = null;
        this.resultAction    = resultAction;
        this.resultReason    = resultReason;
        this.msgArgs         = msgArgs;
        this.loggerName      = loggerName;
        this.cause           = cause;
        
        // The client IP is read from LogContext under the key clientIP; when none is set, an empty
        // string is used and also written back with setLogContext.
        clientIP = (String)LogContext.getLogContext( "clientIP" );
        if( clientIP == null )
        {
            clientIP = "";
            LogContext.setLogContext( "clientIP", clientIP );
        }
    }

    /**
     * Builds an event from already localized text; messageID and msgArgs stay null, so both output
     * methods take their localized-message branch.
     */
    public LogEventDetails( 
            String logLevel,
            String localizedMessage, 
            String resultAction, 
            String resultReason, 
            String loggerName, 
            Throwable cause )
    {
        this.logLevel        = logLevel;
        this.messageID       = null;
        this.localizedMessage = localizedMessage;
        this.resultAction    = resultAction;
        this.resultReason    = resultReason;
        this.msgArgs         = null;
        this.loggerName      = loggerName;
        this.cause           = cause;
        clientIP = (String)LogContext.getLogContext( "clientIP" );
        if( clientIP == null )
        {
            clientIP = "";
            LogContext.setLogContext( "clientIP", clientIP );
        }
    }
    
    /**
     * Slots 0 to 6 hold client IP, host, logger name, level, message (ID or localized text),
     * result action and result reason; arguments follow from slot 7 only when a messageID is set,
     * and the cause's stack trace takes the last slot. Example: a messageID, two args and a cause
     * give length 10, with args in slots 7 and 8 and the trace in slot 9.
     */
    public String[] getMsgAsArray()
    {
        // compute the number of items in the array we need to return based on the input
        // args
        
        int itemCount = 7;
        String items[] = null;
        int nextIx = 7;
        
        if( cause != null ) itemCount++;
        // Arguments are counted only alongside a messageID, matching the copy below; with a null
        // messageID any msgArgs are left out and nextIx stays 7.
        if( messageID != null && msgArgs != null ) itemCount += msgArgs.length;
        items = new String[itemCount];
        items[0] = clientIP;
        items[1] = LogEventDetails.hostname;
        items[2] = loggerName;
        items[3] = logLevel;
        items[5] = resultAction;
        items[6] = resultReason;
        
        if( messageID != null )
        {
            items[4] = messageID;
            
            // Now handle msgArgs
            if( msgArgs != null )
            {
                System.arraycopy( msgArgs, 0, items, 7, msgArgs.length );
                nextIx = 7 + msgArgs.length;
            }
        }
        else
            items[4] = localizedMessage;
        
        if( cause != null )
        {
            // Now add the stack trace of the exception
            StringWriter sw = new StringWriter( 10240 );
            cause.printStackTrace( new PrintWriter( sw ));
            items[nextIx] = sw.toString();
        }
        
        return items;
    }
    
    public String[] getMsgArgs()
    {
        return msgArgs;
    }
    
    public String getMessageID()
    {
        return messageID;
    }
    
    public String getLocalizedMessage()
    {
        return localizedMessage;
    }
    
    public String getResultAction()
    {
        return resultAction;
    }
    
    public String getResultReason()
    {
        return resultReason;
    }
    
    public Throwable getCause()
    {
        return cause;
    }
    
    /**
     * Inserts a backslash right after each comma and steps past it, so "a,b" becomes "a,\b"; null
     * is returned unchanged.
     */
    private static String escapeComma( String s )
    {
        if( s == null ) return s;
        StringBuffer buf = new StringBuffer( s );
        for( int i = 0; i < buf.length(); i += 1 )
        {
            if( buf.charAt( i ) == ',' )
            {
                // put a backslash after the comma and skip past it
                i += 1;
                buf.insert( i, '\\');
            }
        }
        return buf.toString();
    }
    
    /**
     * Null is written as nothing, so a missing field still leaves its delimiters in place.
     */
    private void appendString( StringBuffer buf, String s )
    {
        if( s == null )
            buf.append( "" );
        else
            buf.append( s );
    }

    /**
     * Writes host, then message ID or localized message, result action and result reason, joined
     * by ", ", then the message arguments in the ID form, then any stack trace; client IP, logger
     * name and level are not included, unlike getMsgAsArray.
     */
    public String toString()
    {
        String delim = ", ";
        StringBuffer logMsg = new StringBuffer( LOGBUFSIZE );
        String msgArgs[] = getMsgArgs();
        String s = null;
        // loggerName must be non-null here; a name such as traceFoo marks the event as trace
        // output.
        boolean isTrace = loggerName.startsWith(TRACE_COMPONENT_ID_PREFIX);

        appendString( logMsg, LogEventDetails.hostname );
        logMsg.append( delim );
        s = getMessageID();
        
        // An event whose localized message is null prints its message ID and arguments, even when
        // the ID is null too.
        if( localizedMessage == null )
        {
            appendString( logMsg, s );
            s = getResultAction();
            
            logMsg.append( delim );
            appendString( logMsg, s );
            s = getResultReason();
            logMsg.append( delim );
            appendString( logMsg, s );
            if( msgArgs != null )
            {
                for( int i = 0; i < msgArgs.length; i++)
                {
                    logMsg.append( delim );
                    s = msgArgs[i];
                    // arguments of trace loggers are not escaped
                    appendString( logMsg, isTrace ? s : escapeComma( s ));
                }
            }
        }
        else
        {
            appendString( logMsg, localizedMessage );
            s = getResultAction();
            
            logMsg.append( delim );
            appendString( logMsg, s );
            s = getResultReason();
            
            logMsg.append( delim );
            appendString( logMsg, s );
        }
        
        
        Throwable ex = getCause();
        if( ex != null )
        {
            // Now add the stack trace of the exception
            logMsg.append( delim );

            StringWriter sw = new StringWriter();
            ex.printStackTrace( new PrintWriter( sw ));
            String msg = sw.toString();
            appendString( logMsg, msg );
        }
        
        return logMsg.toString();
    }
}
