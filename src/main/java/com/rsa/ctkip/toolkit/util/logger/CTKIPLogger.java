package com.rsa.ctkip.toolkit.util.logger;

/**
 * Logging facade for the toolkit. In Log4jLoggerWrapper the key is first looked up in the logger's
 * resource bundle, and the params are filled in with MessageFormat. When no text is found, the key
 * and params are passed on unformatted. The plain message overloads call message.toString() there,
 * so the message must not be null. The fixed-count overloads only pack their params into an array
 * and forward to the array form; a new overload should do the same. The boolean result there is
 * false only when a delivery failure was flagged on the calling thread since the last check. An
 * event dropped by the level check still returns true.
 */
public interface CTKIPLogger {

    /**
     * Check if this logger is enabled to log events at the specified level.
     *
     * @param level The level of event that is being checked for potential logging.
     * @return
     *     true if this logger is enabled to produce log events at the specified level; 
     *     false otherwise.
     */
    boolean isEnabled(Level level);

    /**
     * Set the logging level for this logger.
     *
     *@param level The logging level to be assigned to this logger.
     */
    void setLevel(Level level);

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
    boolean log(Level level, Object message);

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
    boolean log(Level level, Object message, Throwable throwable);

    /**
     * Log an internationalizable Message with a single parameter.
     *
     *@param level The logging level associated with the log event.
     *@param key The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param param0 A parameter that will be incorporated into the formatted log message.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    boolean log(Level level, String key, String category, String description, String param0);

    /**
     * Log an internationalizable Message with two parameters.
     *
     *@param level The logging level associated with the log event.
     *@param key The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param param0 A parameter that will be incorporated into the formatted log message.
     *@param param1 A second parameter that will be incorporated into the formatted log message.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    boolean log(Level level, String key, String category, String description, String param0, String param1);

    /**
     * Log an internationalizable Message with three parameters.
     *
     *@param level The logging level associated with the log event.
     *@param key The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param param0 A parameter that will be incorporated into the formatted log message.
     *@param param1 A second parameter that will be incorporated into the formatted log message.
     *@param param2 A third parameter that will be incorporated into the formatted log message.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    boolean log(Level level, String key, String category, String description, String param0, String param1, String param2);

    /**
     * Log an internationalizable Message with four parameters.
     *
     *@param level The logging level associated with the log event.
     *@param key The key value to be used in locating the text of the message to log.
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
    boolean log(Level level, String key, String category, String description, String param0, String param1, String param2, String param3);

    /**
     * Log an internationalizable Message with an array of parameters.
     *
     *@param level The logging level associated with the log event.
     *@param key The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param params An array of parameters that will be incorporated into the formatted log message.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    boolean log(Level level, String key, String category, String description, String[] params);

    /**
     * Log an internationalizable Message with an array of parameters and a Throwable.
     *
     *@param level The logging level associated with the log event.
     *@param key The key value to be used in locating the text of the message to log.
     *@param category The category of message that will be in the log event.
     *@param description The description of the message that will be in the log event.
     *@param params An array of parameters that will be incorporated into the formatted log message.
     *@param t An exception to be included in the log event.
     *@return
     *    true if the message was enqueued for filtering and ultimately logging; 
     *    false otherwise.
     */
    boolean log(Level level, String key, String category, String description, String[] params, Throwable t);

}
