package com.rsa.ctkip.toolkit.util.logger;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.log4j.Appender;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.log4j.spi.ErrorHandler;
import org.apache.log4j.spi.LoggerFactory;
import org.apache.log4j.spi.LoggerRepository;
import org.apache.log4j.spi.OptionHandler;

/**
 * Log methods return true only if no RSAErrorHandler on this logger's own appenders has recorded a
 * failure. Appenders with other handlers are not checked.
 */
public class RSALogger extends Logger implements OptionHandler
{
    private ResourceBundle bundle;
    
    private Locale curLocale;
    
    private String domainID;
    
    private String curMsgArgs;
    
    private String language;
    
    private String country;
    
    private String source;
    
    // FQCN = name of the RSALogger class
    private static String FQCN = RSALogger.class.getName();

    // Used by the static method getLogger
    private static final LoggerFactory factory = new RSALoggerFactory();
    

    public void setSource( String src )
    {
        // All four setters trim their value and throw on null.
        this.source = src.trim();
    }
    
    public void setDomainID( String domainID )
    {
        this.domainID = domainID.trim();
    }
    
    public void setLanguage( String lang )
    {
        this.language = lang.trim();
    }
    
    public void setCountry( String country )
    {
        this.country = country.trim();
    }
    
    // log4j API calls this on log4j thread or configuration pass
    public void activateOptions()
    {
        // set the locale and resource bundle, if the parameters are present
        if ( this.language != null && this.country != null )
        {
            this.curLocale = new Locale(this.language, this.country);
        }
        
        // if the domainID and locale are set then load the resource bundle
        // and set it on this logger
        if (( this.domainID != null) && ( this.curLocale != null ))
        {
            this.bundle = ResourceBundle.getBundle(
                                this.domainID + "MsgResources", this.curLocale );
            this.setResourceBundle( bundle );
        }
    }

    /**
       The usual protected constructor.
       @param name The subcategory of this logger instance. All
       output by this logger will have its category set to
       <em>name</em>. */
    protected RSALogger(String name)
    {
         super( name );
    }

    /**
     * Retrieve a RSALogger by name.
     * @param name The name of the RSALogger to lookup.
     * @return The RSALogger with the name <i>name</i>.
     */
    public static Logger getLogger( String name )
    {
        // Delegates to Logger.getLogger with the RSALogger factory
        // to return the RSALogger for the name.
        return Logger.getLogger( name, factory );
    }
    
    /**
     * Retrieve a RSALogger by clazz.getName().
     * @param clazz Use clazz.getName() as the name of the RSALogger.
     * @return The RSALogger with the name <i>clazz.getName()</i>.
     */
    public static Logger getLogger( Class clazz )
    {
        return Logger.getLogger( clazz.getName(), factory );
    }
    
    /**
     * Clearing the prefix ensures the one built by the Object[] log method is applied to exactly
     * one event. A message that reaches here with no prefix pending is passed on unchanged.
     */
    protected synchronized void forcedLog(String fqcn, Priority level,
			     Object message, Throwable t) {
       // prepend the pending message arguments, if any
       if (curMsgArgs != null){
          message = new StringBuffer(curMsgArgs).append(" ").append(message.toString()).toString();
          curMsgArgs = null;
       }

       // An RSALoggingEvent is used so the configured source travels with the event.
       RSALoggingEvent event = new RSALoggingEvent(fqcn, this, level, message, t);
       event.source = source;
       callAppenders( event );
    }



   /**
    * iterate through all our appenders and check the status of their
    * RSAErrorHandler, if any.
    **/
   private boolean checkError1()
   {
      // try all appender
      Appender aext = null;
      ErrorHandler err = null;

      for (Enumeration appenders = getAllAppenders(); 
	   appenders.hasMoreElements();)
	 {
	    aext = (Appender)appenders.nextElement();
	    err = aext.getErrorHandler();
	    if (err instanceof RSAErrorHandler)
	       {
		  if (((RSAErrorHandler)err).getStatus() == false)
		     {
			return false;
		     }
	       }
	 }
      return true;      
   }
   
    private boolean checkError()
    {
       /* checkError1 on all my appender */
       LoggerRepository loggerRepos[] = new LoggerRepository[2];
       LoggerRepository lr;
       lr = LogManager.getLoggerRepository();
       loggerRepos[0] = lr;
       lr = getLoggerRepository();
       loggerRepos[1] = lr;

       for (int i=0; i<loggerRepos.length; i++)
	  {
	     if (checkError1() == false)
		{
		   return  false;
		}
	  }

       Vector catlist = new Vector(1);
       catlist.addElement(Logger.getRootLogger());
       return checkError1();
    }


   /**
    * A null message logs nothing and returns false. Otherwise the text gets the "Generic message:
    * " prefix and bypasses the resource bundle.
    */
   private boolean plainMsgLog(Priority priority, String logmsg,  
			       Throwable t)
   {
      // prepend "Generic message: "
      if (logmsg == null)
	 {
	    // ignore
	    return false;
	 }
	 super.log(priority, "Generic message: "+logmsg, t);
	 return checkError1();
   }

   /**
    * In every overload a null key logs nothing and returns false. The exceptions are the
    * single-argument forms, which log that argument as plain text.
    */
   public boolean log(Priority priority, String messageKey)
      {
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
	 return log(priority, messageKey, (Object[])null, null);
      }

   public boolean log(Priority priority, String messageKey, Throwable throwable)
      {
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
	 return log(priority, messageKey, (Object[])null, throwable);
      }

    /**
     * With a null key, msgarg1 itself becomes the message.
     */
    public boolean log(Priority priority, String messageKey, String msgarg1 )
    {
       if (messageKey == null)
	    return plainMsgLog(priority, msgarg1, null);
       return log(priority, messageKey, new Object[] { msgarg1 }, null);
    }

    public boolean log(Priority priority, String messageKey, String msgarg1, Throwable throwable)
     {
	 if (messageKey == null)
	    return plainMsgLog(priority, msgarg1,throwable);
       return log( priority, messageKey, new Object[] {msgarg1}, throwable);
    }   	

    public boolean log(Priority priority, String messageKey, String msgarg1, String msgarg2)
    {
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }

       return log(priority, messageKey, new Object[] {msgarg1, msgarg2}, null);
    }

    public boolean log(Priority priority, String messageKey, String msgarg1, String msgarg2,
	Throwable throwable)
      {
       if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
	 return log( priority, messageKey, 
		     new Object[] {msgarg1, msgarg2}, throwable);
      }

    public boolean log(Priority priority, String messageKey, String msgarg1, String msgarg2, String msgarg3)
    {
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
	 return log(priority, messageKey, new Object[]{msgarg1, msgarg2, msgarg3}, null);
    }	



     public boolean log(Priority priority, String messageKey, String msgarg1, String msgarg2, String msgarg3,
	Throwable throwable)
      {
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
	 return log( priority, messageKey, 
		     new Object[] {msgarg1, msgarg2, msgarg3}, throwable);
      }

   public boolean log(Priority priority, String messageKey, String msgarg1, String msgarg2, String msgarg3, String msgarg4)
      {
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
	 return log(priority, messageKey, new Object[]{msgarg1, msgarg2, msgarg3, msgarg4}, null);
      }

    public boolean log(Priority priority, String messageKey, String msgarg1, String msgarg2, String msgarg3, String msgarg4,
	Throwable throwable)
      {
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
       return log( priority, messageKey, 
		     new Object[] {msgarg1, msgarg2, msgarg3, msgarg4}, throwable);
      }


   public  boolean log(Priority priority,
		       String messageKey,
		       String msgarg1,
		       String msgarg2,
		       String msgarg3,
		       String msgarg4,
		       String msgarg5)
      {
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
	 return log( priority,
		     messageKey,
		     new Object[] {msgarg1, msgarg2, msgarg3, msgarg4, msgarg5 },
		     null);
      }

    public boolean log(Priority priority, String messageKey,
		       String msgarg1, String msgarg2, String msgarg3, 
		       String msgarg4, String msgarg5, Throwable throwable)
      {
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
	 return log(priority, messageKey,
		    new Object[]{msgarg1, msgarg2, msgarg3, 
				 msgarg4, msgarg5}, throwable);
      }



    public boolean log(Priority priority, String messageKey, 
		       String msgarg1, String msgarg2, String msgarg3, String msgarg4,
		       String msgarg5, String msgarg6)
      {
	 
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
	 return log( priority, messageKey, 
		     new Object[] {msgarg1, msgarg2, msgarg3, msgarg4, msgarg5, msgarg6 },
		     null);
	     
      }

    public boolean log(Priority priority, String messageKey,
		       String msgarg1, String msgarg2, String msgarg3, String msgarg4,
		       String msgarg5, String msgarg6, Throwable throwable )
    {
	 if (messageKey == null)
	    {
	       // ignore the request
	       return false;
	    }
	 return log(priority, messageKey,
		    new Object[]  {msgarg1, msgarg2, msgarg3, msgarg4, msgarg5, msgarg6}, 
		    throwable);
    }
    
    public boolean log(Priority priority, String messageKey, Object[] msgArgs)
       {
	  if (messageKey == null)
	     {
	     // ignore the request
		return false;
	     }
	  return log(priority, messageKey, msgArgs, null);
       }


    /**
     * Puts a backslash before each ';' because "; " separates the arguments in the prefix. For
     * example, "a;b" becomes "a\;b". The index step skips past the original semicolon.
     */
    private String escape(String str) {
      StringBuffer buf = new StringBuffer(str);

      for (int i = 0; i < buf.length(); i++) {
         char c0 = buf.charAt(i);

         switch (c0) {
            case ';':
               buf.insert(i, '\\');
               i++;
            default:
          }
       }
      return buf.toString();
    }

    /**
     * Synchronized because the formatted message arguments are kept in
     * curMsgArgs until forcedLog prepends them to the message.
     */
    public synchronized boolean log( Priority priority,
                                     String messageKey,
                                     Object msgArgs[],
                                     Throwable cause )
    {
        if (messageKey == null)
	{
	    // ignore the request
	    return false;
	}

        // prepend messageID to the msgArgs
	curMsgArgs = "[" + messageKey + ": ";
	if (msgArgs != null)
	   {
	      for (int i=0; i <msgArgs.length; i++){
		 // Every element must be non-null because toString is called on each.
		 curMsgArgs += (escape(msgArgs[i].toString()));
		 if (i+1 < msgArgs.length)
		    {
		       curMsgArgs += "; ";
		    }
	      }
	   }
	curMsgArgs += "]";

        // Looks up messageKey in the resource bundle and formats it with msgArgs. The event then
        // reaches forcedLog, which prepends the prefix built above.
        l7dlog( priority, messageKey, msgArgs, cause );
        // A disabled level never reaches forcedLog: drop the prefix so the next event does not get it.
        curMsgArgs = null;

        // Reflects this logger's appenders only, and a failure recorded earlier stays visible
        // until the handler's status is reset.
        return checkError1();
    }
         
 
    /*
    ** OptionHandler interface.
    */
    public String[] getOptionStrings()
    {
       // No options are handled through this interface; configuration takes effect in
       // activateOptions.
       return null;
    }
    
    public void setOption(String key, String value)
    {
    }



}
