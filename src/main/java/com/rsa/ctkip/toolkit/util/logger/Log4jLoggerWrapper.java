package com.rsa.ctkip.toolkit.util.logger;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Extends log4j Logger only by type. The base is built with an empty name, and all CTKIPLogger
 * calls go to the wrapped logger field. Inherited Logger methods act on that unnamed base, not on
 * the wrapped logger.
 */
public class Log4jLoggerWrapper extends Logger implements CTKIPLogger {

    /**
     * Per-thread failure flag, set by setDeliveryFailed and read and cleared by
     * checkDeliveryStatus.
     */
    private static ThreadLocal deliveryStatus = new ThreadLocal();
    private String wrapperFQCN = null;
    private Logger logger = null;

    /*
     * Encapsulate a Log4j Logger object.
     */
    public Log4jLoggerWrapper(Logger logger) {

        // By default this class's own name is the caller FQCN handed to log4j. Log4j reports the
        // frame just outside that class as the event location.
        this(logger, Log4jLoggerWrapper.class.getName());

    }

    /*
     * Encapsulate a Log4j Logger object with a specified wrapper.
     */
    public Log4jLoggerWrapper(Logger logger, String wrapperFQCN) {

        super("");
        this.logger = logger;
        this.wrapperFQCN = wrapperFQCN; 

    }

    /**
     * logger and wrapperFQCN stay null here, and every CTKIPLogger method below dereferences
     * logger.
     */
    public Log4jLoggerWrapper() {

        super("");

    }

    /**
     * Check if this logger is enabled to log events at the specified level.
     *
     *@param level The level of event that is being checked for potential logging.
     *@return
     *    true if this logger is enabled to produce log events at the specified level; 
     *    false otherwise.
     */
    public boolean isEnabled(Level level) {
        return logger.isEnabledFor(level.toLog4j());
    }

    /**
     * Set the logging level for this logger.
     *
     *@param level The logging level to be assigned to this logger.
     */
    public void setLevel(Level level) {
        logger.setLevel(level.toLog4j());
    }

    /**
     * Log a message that is specified directly.
     * This method can be called with any message object.
     * Objects that include an implementation of T.toString() can be passed to this method.
     *
     *@param level The logging level associated with the log event.
     *@param message The message to log.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    public boolean log(Level level, Object message) {
        return log(level, message, null);
    }

    /**
     * Log a message that is specified directly, with a Throwable.
     * This method can be called with any message object, along with a reference to a Throwable.
     *
     *@param level The logging level associated with the log event.
     *@param message The message to log.
     *@param throwable An exception to be included in the log event.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    public boolean log(Level level, Object message, Throwable throwable) {
        // message.toString() requires a non-null message. The text becomes the only parameter,
        // with a null key. When a resource bundle is present, getString(null) throws
        // NullPointerException, and the catch below sends the event down the unformatted branch.
        return log(level, null, null, null, new String[] {message.toString()}, throwable);
    }

    /**
     * Log an internationalizable Message with a single parameter.
     *
     *@param level The logging level associated with the log event.
     *@param mktId The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param param0 A parameter that will be incorporated into the formatted log message.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    public boolean log(Level level, String mktId, String category, String description, String param0) {
        return log(level, mktId, category, description, new String[] {param0});
    }

    /**
     * Log an internationalizable Message with two parameters.
     *
     *@param level The logging level associated with the log event.
     *@param mktId The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param param0 A parameter that will be incorporated into the formatted log message.
     *@param param1 A second parameter that will be incorporated into the formatted log message.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    public boolean log(Level level, String mktId, String category, String description, String param0, String param1) {
        return log(level, mktId, category, description, new String[] {param0, param1});
    }

    /**
     * Log an internationalizable Message with three parameters.
     *
     *@param level The logging level associated with the log event.
     *@param mktId The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param param0 A parameter that will be incorporated into the formatted log message.
     *@param param1 A second parameter that will be incorporated into the formatted log message.
     *@param param2 A third parameter that will be incorporated into the formatted log message.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    public boolean log(Level level, String mktId, String category, String description, String param0, String param1, String param2) {
        return log(level, mktId, category, description, new String[] {param0, param1, param2});
    }

    /**
     * Log an internationalizable Message with four parameters.
     *
     *@param level The logging level associated with the log event.
     *@param mktId The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param param0 A parameter that will be incorporated into the formatted log message.
     *@param param1 A second parameter that will be incorporated into the formatted log message.
     *@param param2 A third parameter that will be incorporated into the formatted log message.
     *@param param3 A fourth parameter that will be incorporated into the formatted log message.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    public boolean log(Level level, String mktId, String category, String description, String param0, String param1, String param2, String param3) {
        return log(level, mktId, category, description, new String[] {param0, param1, param2, param3});
    }

    /**
     * Log an internationalizable Message with an array of parameters.
     *
     *@param level The logging level associated with the log event.
     *@param mktId The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param params An array of parameters that will be incorporated into the formatted log message.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    public boolean log(Level level, String mktId, String category, String description, String[] params) {
        return log(level, mktId, category, description, params, null);
    }

    /**
     * Log an internationalizable Message with an array of parameters and a Throwable.
     *
     *@param level The logging level associated with the log event.
     *@param mktId The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param params An array of parameters that will be incorporated into the formatted log message.
     *@param t An exception to be included in the log event.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    public boolean log(Level level, String mktId, String category, String description, String[] params, Throwable t) {
        ResourceBundle resourceBundle = logger.getResourceBundle();
        String msg = null;
        if (resourceBundle != null) {
            try {
                msg = resourceBundle.getString(mktId);
            } catch (Exception e) {
                msg = null;
            }
        }

        if (msg != null) {
            // Example: bundle text "Loaded {0} of {1}" with params {"3", "5"} gives "Loaded 3 of
            // 5". A single quote in bundle text starts a quoted section and must be doubled to
            // print.
            msg = MessageFormat.format(msg, params);
            // wrapperFQCN tells log4j which frames to skip for location info. The throwable goes
            // both into the details object and to log4j.
            logger.log(wrapperFQCN, level.toLog4j(), new LogEventDetails(level.getName(), msg, category, description, logger.getName(), t), t);
        } else {
            // Unresolved: the raw key and params are kept unformatted in the details.
            logger.log(wrapperFQCN, level.toLog4j(), new LogEventDetails(level.getName(), mktId, category, description, params, logger.getName(), t), t);
        }

        // Reports only flags raised on this thread since the last check. An event dropped by the
        // level check still returns true.
        return checkDeliveryStatus();
    }

    static void setDeliveryFailed() {
        deliveryStatus.set(Boolean.TRUE);
    }

    /**
     * Returns false once per flagged failure, then clears the flag. After setDeliveryFailed the
     * first check gives false and the next gives true. Several flags raised before one check count
     * as one.
     */
    static boolean checkDeliveryStatus() {

        boolean result = false;

        if (deliveryStatus.get() != null) {
            result = true;
        }
        if (result) {
            deliveryStatus.set(null);
        }
        return !result;
    }

}
