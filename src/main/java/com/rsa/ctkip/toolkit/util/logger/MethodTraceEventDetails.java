/*
 * Records one method trace event (enter, exit, construct or finalize) with its parameters or
 * return value. At construction it captures the caller's location by giving a fresh Throwable and
 * the tracing class name to log4j's LocationInfo. toString turns the event into one readable line,
 * with class names shortened to drop their package.
 */
package com.rsa.ctkip.toolkit.util.logger;

import org.apache.log4j.spi.LocationInfo;

public class MethodTraceEventDetails
{
    /**
     * toString has a branch for each of these codes; any other value yields an empty string.
     */
    public static final int ENTER       = 0;
    public static final int EXIT        = 1;
    public static final int CONSTRUCT   = 2;
    public static final int FINALIZE    = 3;
    
    static              final int TRACEBUFSIZE  = 1024;

    private int          eventType;
    private Object       parameters[];
    private LocationInfo location;

    public MethodTraceEventDetails( int eventType, Object[] parameters, String fqClassName )
    {
        this.eventType = eventType;
        this.parameters = parameters;
        // The Throwable is created here so its stack holds the traced call; LocationInfo reports
        // the frame that called fqClassName, so that argument decides which caller is recorded.
        location = new LocationInfo( new Throwable(), fqClassName );
    }

    public int getEventType()
    {
        return eventType;
    }
    
    public Object[] getParameters()
    {
        return parameters;
    }

    public LocationInfo getLocationInfo()
    {
        return location;
    }
    
    
    public String toString()
    {
        StringBuffer buf = new StringBuffer( TRACEBUFSIZE );

        switch( getEventType() )
        {
            case ENTER :
                buf.append( "Entering : " );
                appendMethodName( buf );
                buf.append( '(' );
                appendMethodParameters( buf );
                buf.append( ')' );
                break;
            case EXIT :
                buf.append( "Exiting : " );
                appendMethodName( buf );
                buf.append( "()" );
                // For EXIT the parameters array carries the return value in slot 0; a null array
                // is printed as returning void.
                if( getParameters() != null )
                    buf.append( " : returning " + getParameters()[0] );
                else
                    buf.append( " : returning void" );
                break;
            case CONSTRUCT :
                buf.append( "Constructing : " + getLocationInfo().getClassName() );
                buf.append( '(' );
                appendMethodParameters( buf );
                buf.append( ')' );
                break;
            case FINALIZE :
                buf.append( "Finalizing : " + getLocationInfo().getClassName() );
                break;
            default :
        }
        return buf.toString();
    }

    /**
     * Appends Class.method without the package. When the class string holds a frame such as
     * com.x.Foo.bar(Foo.java:10), the text before '(' is split at its last two dots, giving
     * Foo.bar. Otherwise the package is stripped and the method name comes from LocationInfo.
     */
    private void appendMethodName( StringBuffer buf )
    {
        String fullMeth = getLocationInfo().getClassName();

        int paramStartIx = fullMeth.indexOf( '(' );
        if( paramStartIx != -1 )
        {
            // remove the parameter string
            String className = fullMeth.substring( 0, paramStartIx );

            // remove the method name portion of the string - leaves the full class
            // name intact
            String methodName = null;
            int methodStartIx = className.lastIndexOf( '.' );

            if( methodStartIx != -1 )
            {
                methodName = className.substring( methodStartIx+1 );
                className = className.substring( 0, methodStartIx );
                methodStartIx = className.lastIndexOf( '.' );
                if( methodStartIx != -1 )
                    className = className.substring( methodStartIx+1 );
            }

            // now we have the class name with no package name and the method name
            // we add it to the string and we're done
            buf.append( className );
            buf.append( '.' );
            buf.append( methodName );
        }
        else
        {
            // no parameter string, so remove the package name of the class
            // to make the output a little easier to read
            int ixPackageSeparator = fullMeth.lastIndexOf( '.' );
            
            buf.append( fullMeth.substring(
                    ( ixPackageSeparator == -1) ? 0 : ixPackageSeparator+1 ));
            buf.append( '.' );
            buf.append( getLocationInfo().getMethodName() );
        }
    }
   
    private void appendMethodParameters( StringBuffer buf )
    {
        Object parameters[] = getParameters();
    
        // Parameters are joined with a bare comma and no space; null elements print as null, and
        // an empty or null array adds nothing.
        if( parameters != null && parameters.length > 0 )
        {
            buf.append( parameters[0] );
            for( int i = 1; i < parameters.length; i++ )
            {
                buf.append( ',' );
                buf.append( parameters[i] );
            }
        }
    }

}
