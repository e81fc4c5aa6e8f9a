/*
 * Static debug-trace front end: each public method checks a global on/off flag, then gets a
 * DebugLogger keyed on a class and forwards enter, exit, parameter, message or exception events to
 * it. When no class is passed, the caller's class is found by printing a new Throwable's stack
 * trace into a shared buffer and reading the frame just after the last DebugLog frame. Loggers
 * come from CTKIPLogFactory, with DebugLog's own class name passed as the caller boundary.
 */
package com.rsa.ctkip.toolkit.util.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.StringTokenizer;

/**
 * DebugLog is a simple debug log used by CTKIP
 */
public class DebugLog {

    /**
     * Stack trace frame lines start with this prefix; getClassName searches for it to find where
     * the caller's frame begins.
     */
    private static final String NEXTLINE = "at ";
    private static final String PARAMETER_MSG = "parameter: ";
    private static final String LINE_SEP = System.getProperty("line.separator");

    /**
     * Serves both as the search key for DebugLog frames in the stack text and as the boundary name
     * handed to the logger factory.
     */
    private static final String THIS_CLASS_NAME = DebugLog.class.getName();
    private static final int NEXTLINE_LEN = NEXTLINE.length();
    /**
     * One buffer shared by all threads; getClassName writes to it only inside a synchronized block
     * and empties it before leaving.
     */
    private static StringWriter stringWriter = new StringWriter();
    private static PrintWriter printWriter = new PrintWriter(stringWriter);

    /**
     * Every trace method tests this first, so when it is false no logger lookup or stack parsing
     * happens.
     */
    private static boolean debugOn = true;

    public static boolean isDebugOn() {
        return debugOn;
    }

    /**
     * Enables or disables CTKIP debug log
     * @param enable
     */
    public static void setDebugOn(boolean enable) {
        debugOn = enable;
    }

    //Trace entry points
    public static void traceEnter() {
        if (isDebugOn()) {
            getMyLogger().traceEnter();
        }
    }

    public static void traceEnter(Class clazz) {
        if (isDebugOn()) {
            getMyLogger(clazz).traceEnter();
        }
    }

    public static void traceEnter(Object objects[]) {
        if (isDebugOn()) {
            getMyLogger().traceEnter(objects);
        }
    }

    public static void traceEnter(Class clazz, Object objects[]) {
        if (isDebugOn()) {
            getMyLogger(clazz).traceEnter(objects);
        }
    }

    //Trace parameter points
    public static void traceParameter(Object obj) {
        if (isDebugOn()) {
            Object infoObj = obj;
            if (obj == null) {
                // A null parameter is logged as the text "parameter:  with null parameter" instead
                // of "parameter: null".
                infoObj = " with null parameter";
            }
            getMyLogger().log(Level.VERBOSE, PARAMETER_MSG + infoObj);
        }
    }

    public static void traceParameter(Class clazz, Object obj) {
        if (isDebugOn()) {
            Object infoObj = obj;
            if (obj == null) {
                infoObj = " with null parameter";
            }
            getMyLogger(clazz).log(Level.VERBOSE, PARAMETER_MSG + infoObj);
        }
    }

    public static void traceParameter(boolean flag) {
        if (isDebugOn()) {
            getMyLogger().log(Level.VERBOSE, PARAMETER_MSG + flag);
        }
    }

    public static void traceParameter(Class clazz, boolean flag) {
        if (isDebugOn()) {
            getMyLogger(clazz).log(Level.VERBOSE, PARAMETER_MSG + flag);
        }
    }

    public static void traceParameter(int value) {
        if (isDebugOn()) {
            getMyLogger().log(Level.VERBOSE, PARAMETER_MSG + value);
        }
    }

    public static void traceParameter(Class clazz, int value) {
        if (isDebugOn()) {
            getMyLogger(clazz).log(Level.VERBOSE, PARAMETER_MSG + value);
        }
    }

    //Trace exit points
    public static void traceExit() {
        if (isDebugOn()) {
            getMyLogger().traceExit();
        }
    }

    public static void traceExit(Class clazz) {
        if (isDebugOn()) {
            getMyLogger(clazz).traceExit();
        }
    }

    public static void traceExit(Object obj) {
        if (isDebugOn()) {
            getMyLogger().traceExit(obj);
        }
    }

    public static void traceExit(Class clazz, Object obj) {
        if (isDebugOn()) {
            getMyLogger(clazz).traceExit(obj);
        }
    }

    //Trace message points
    public static void traceMessage(Object obj) {
        if (isDebugOn()) {
            getMyLogger().log(Level.INFO, obj);
        }
    }

    public static void traceMessage(Class clazz, Object obj) {
        if (isDebugOn()) {
            getMyLogger(clazz).log(Level.INFO, obj);
        }
    }

    public static void traceMessage(String s, String args[]) {
        if (isDebugOn()) {
            // s is passed as the mktId argument of the five-argument log, with null category and
            // description and args as the params.
            getMyLogger().log(Level.INFO, s, null, null, args);
        }
    }

    public static void traceMessage(Class clazz, String s, String args[]) {
        if (isDebugOn()) {
            getMyLogger(clazz).log(Level.INFO, s, null, null, args);
        }
    }

    public static void traceException(Object s, Throwable throwable) {
        if (isDebugOn()) {
            // A null message becomes a single space, so only the throwable carries information.
            getMyLogger().log(Level.INFO, (s == null) ? " " : s, throwable);
        }
    }

    public static void traceException(Class clazz, Object s, Throwable throwable) {

        if (isDebugOn()) {
            getMyLogger(clazz).log(Level.INFO, (s == null) ? " " : s, throwable);
        }
    }

    private static DebugLogger getMyLogger() {
        // If the parsed name cannot be loaded, for example when getClassName returned the whole
        // trace, the stack is printed and DebugLog itself is used as the logger class.
        Class clazz = null;
        String className;
        try {
            className = getClassName();
            clazz = Class.forName(className);
        } catch (Exception exception) {
            exception.printStackTrace();
            clazz = DebugLog.class;
        }
        return CTKIPLogFactory.getDebugLogger(clazz, THIS_CLASS_NAME);
    }

    private static DebugLogger getMyLogger(Class clazz) {
        return CTKIPLogFactory.getDebugLogger(clazz, THIS_CLASS_NAME);
    }

    // Finds the name of the class that called into DebugLog by parsing the current stack trace.
    private static String getClassName() {

        String stack;
        // Creating the Throwable captures the current stack, including the DebugLog frames above
        // the caller.
        Throwable exception = new Throwable();

        synchronized (stringWriter) {

            exception.printStackTrace(printWriter);
            stack = stringWriter.toString();
            // Clearing the buffer stops the next caller's parse from also seeing this trace.
            stringWriter.getBuffer().setLength(0);

        }

        // Traces list the innermost call first, so the last match is the outermost DebugLog frame,
        // and the next "at " line belongs to the caller.
        int pos = stack.lastIndexOf(THIS_CLASS_NAME);

        if (pos == -1) {
            // Each failure returns the full trace text, which Class.forName then rejects, leading
            // to the fallback in getMyLogger.
            return stack;
        }

        pos = stack.indexOf(NEXTLINE, pos);

        if (pos == -1) {
            return stack;
        }

        pos += NEXTLINE_LEN;
        int endPos = stack.indexOf(LINE_SEP, pos);

        if (endPos == -1) {

            return stack;

        }

        // Example: "com.foo.Bar.run(Bar.java:10)" splits into com, foo, Bar, run, Bar, java:10),
        // and the loop builds "com.foo.Bar", stopping at the first token that starts with an
        // upper-case letter.
        StringTokenizer st = new StringTokenizer(stack.substring(pos,
                endPos), ".(");

        StringBuffer sb = new StringBuffer();

        while (st.hasMoreTokens()) {

            // StringTokenizer never returns empty tokens, so the charAt(0) below has a character
            // to read.
            String subString = st.nextToken();

            sb.append(subString);

            // An upper-case first character marks the class name, so stop there.
            if (Character.isUpperCase(subString.charAt(0))) {

                break;

            }

            sb.append('.');

        }

        return sb.toString();

    }
}
