package com.rsa.ctkip.toolkit.util.logger;

import java.io.Serializable;

/**
 * Closed set of five levels with a private constructor. getLevel grows with verbosity, from FATAL
 * 0 to VERBOSE 4. Each level carries the log4j level used for enabling checks, and VERBOSE maps to
 * log4j DEBUG.
 */
public final class Level implements Serializable {

    private static final long serialVersionUID = 2403807476947342574L;

    /**
     * The FATAL level designates very severe error events that will presumably lead the application to abort.
     */
    public static final Level FATAL = new Level("FATAL", 0, org.apache.log4j.Level.FATAL);

    /**
     * The ERROR level designates error events that might still allow the application to continue running.
     */
    public static final Level ERROR = new Level("ERROR", 1, org.apache.log4j.Level.ERROR);

    /**
     * The WARN level designates potentially harmful situations.
     */
    public static final Level WARN = new Level("WARN", 2, org.apache.log4j.Level.WARN);

    /**
     * The INFO level designates informational messages that highlight the progress of the application at coarse-grained level.
     */
    public static final Level INFO = new Level("INFO", 3, org.apache.log4j.Level.INFO);

    /**
     * The VERBOSE level designates informational messages that highlight the progress of the application in more detail.
     */
    public static final Level VERBOSE = new Level("VERBOSE", 4, org.apache.log4j.Level.DEBUG);

    private String name;
    private int level;
    private org.apache.log4j.Level log4jLevel;

    private Level(String name, int level, org.apache.log4j.Level log4jLevel) {
        this.name = name;
        this.level = level;
        this.log4jLevel = log4jLevel;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public org.apache.log4j.Level toLog4j() {
        return log4jLevel;
    }
}
