package com.rsa.ctkip.toolkit.util.logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Decorates a CTKIPLogger with trace events, all logged at VERBOSE. Instances are cached per class
 * name and never removed.
 */
public class DebugLoggerImpl implements DebugLogger {

    public static final String RETURN_DATA_IS_NOT_TRACED = "Return data is sensitive";

    private static final String FQCN = DebugLogger.class.getName();

    /**
     * The caller boundary this logger was made with, reported in its trace events.
     */
    private String implFQCN = null;
    private static Map loggerCache = new HashMap();

    private CTKIPLogger logger = null;

    private DebugLoggerImpl(CTKIPLogger logger, String implFQCN) {
        this.logger = logger;
        this.implFQCN = implFQCN;
    }

    public static DebugLogger getDebugLogger(String className) {

        DebugLogger ctkipLogger = null;

        if ((ctkipLogger = (DebugLogger) loggerCache.get(className)) == null) {
            // The boundary is the DebugLogger interface name.
            ctkipLogger = new DebugLoggerImpl(LogFactory.getLogger(className, FQCN), FQCN);
            loggerCache.put(className, ctkipLogger);
        }

        return ctkipLogger;

    }

    public static DebugLogger getDebugLogger(String className, String implFQCN) {

        DebugLogger ctkipLogger = null;

        // On a hit the implFQCN argument is ignored and the cached logger keeps its own.
        if ((ctkipLogger = (DebugLogger) loggerCache.get(className)) == null) {
            ctkipLogger = new DebugLoggerImpl(LogFactory.getLogger(className, implFQCN), implFQCN);
            loggerCache.put(className, ctkipLogger);
        }

        return ctkipLogger;

    }

    /**
     * Log a Trace Entry event for this method.
     *
     * The event is logged at VERBOSE level, with no arguments.
     */
    public void traceEnter() {
        if (isEnabled(Level.VERBOSE)) {
            // Code 0 is used by both traceEnter methods; traceExit uses 1, traceInstantiate 2 and
            // traceFinalize 3.
            logger.log(Level.VERBOSE, new MethodTraceEventDetails(0, null, implFQCN));
        }
    }

    /**
     * Log a Trace Entry event for this method, including the argument values.
     *
     * The event is logged at VERBOSE level.
     *
     *@param args List of argument values.
     */
    public void traceEnter(Object[] args) {
        if (isEnabled(Level.VERBOSE)) {
            logger.log(Level.VERBOSE, new MethodTraceEventDetails(0, args, implFQCN)); 
        }
    }

    /**
     * Log a Trace Exit event for this method.
     *
     * The event is logged at VERBOSE level.
     */
    public void traceExit() {
        if (isEnabled(Level.VERBOSE)) {
            logger.log(Level.VERBOSE, new MethodTraceEventDetails(1, null, implFQCN));
        }
    }

    /**
     * Log a Trace Exit event for this method, including the method return value.
     *
     * The event is logged at VERBOSE level.
     *
     * @param returnValue Return value of the method.
     */
    public void traceExit(Object returnValue) {
        if (isEnabled(Level.VERBOSE)) {
            // The return value is wrapped even when null, unlike traceExit(), which passes no
            // array.
            logger.log(Level.VERBOSE, new MethodTraceEventDetails(1, new Object [] { returnValue }, implFQCN));
        }
    }

    /**
     * Log a Trace Entry event for the class constructor.
     *
     */
    public void traceInstantiate() {
        if (isEnabled(Level.VERBOSE)) {
            logger.log(Level.VERBOSE, new MethodTraceEventDetails(2, null, implFQCN));
        }
    }

    /**
     * Log a Trace Entry event for the class constructor.
     *
     */
    public void traceInstantiate(Object[] args) {
        if (isEnabled(Level.VERBOSE)) {
            logger.log(Level.VERBOSE, new MethodTraceEventDetails(2, args, implFQCN));
        }
    }

    /**
     * Log a Trace Exit event for the class finalizer
     *
     */
    public void traceFinalize() {
        if (isEnabled(Level.VERBOSE)) {
            logger.log(Level.VERBOSE, new MethodTraceEventDetails(3, null, implFQCN));
        }
    }

    public boolean isEnabled(Level level) {
        return logger.isEnabled(level);
    }

    public void setLevel(Level level) {
        logger.setLevel(level);
    }

    public boolean log(Level level, Object message) {
        return log(level, message, null);
    }

    public boolean log(Level level, Object message, Throwable t) {
        return logger.log(level, message, t);
    }

    public boolean log(Level level, String mktId, String category, String description, String param0) {
        // The fixed-count overloads only pack parameters into an array. The six-argument form is
        // the only one that reaches the wrapped logger.
        return log(level, mktId, category, description, new String[] {param0});
    }

    public boolean log(Level level, String mktId, String category, String description, String param0, String param1) {
        return log(level, mktId, category, description, new String[] {param0, param1});
    }

    public boolean log(Level level, String mktId, String category, String description, String param0, String param1, String param2) {
        return log(level, mktId, category, description, new String[] {param0, param1, param2});
    }

    public boolean log(Level level, String mktId, String category, String description, String param0, String param1, String param2, String param3) {
        return log(level, mktId, category, description, new String[] {param0, param1, param2, param3});
    }

    public boolean log(Level level, String mktId, String category, String description, String[] params) {
        return log(level, mktId, category, description, params, null);
    }

    public boolean log(Level level, String mktId, String category, String description, String[] params, Throwable t) {
        return logger.log(level, mktId, category, description, params, t);
    }
}
