/*
 * Checks that the logging helpers hand their events to log4j loggers. DebugLog trace calls must
 * carry the caller's class and method. RSALogger must render keyed messages with their parameters
 * and respect its level. LogContext.resetLogContext must clear values set earlier on a thread.
 * Each test attaches a Captured appender, which keeps the events in arrival order for the
 * assertions.
 */
package com.rsa.ctkip.toolkit.util.logger;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class LoggingTest {

    static class Captured extends AppenderSkeleton {
        final List<LoggingEvent> events = new ArrayList<>();
        /**
         * Location information is computed on first request, from the stack at that moment, so it
         * is forced here while the logging call is still running; asked for later from the test,
         * it would not point at the original caller.
         */
        protected void append(LoggingEvent e) { e.getLocationInformation(); events.add(e); }
        public void close() { }
        public boolean requiresLayout() { return false; }
    }

    @Test
    public void debugLogTraceReachesLog4jWithCaller() {
        Captured appender = new Captured();
        // DebugLog is expected to log through the logger named after the calling class, which is
        // why the appender goes on that logger and exactly two events arrive.
        Logger.getLogger(LoggingTest.class.getName()).addAppender(appender);
        DebugLog.traceEnter();
        DebugLog.traceMessage(LoggingTest.class, "plain text");

        assertEquals(2, appender.events.size());
        LoggingEvent enter = appender.events.get(0);
        assertTrue(enter.getRenderedMessage(), enter.getRenderedMessage().contains("Entering : LoggingTest.debugLogTraceReachesLog4jWithCaller()"));
        assertEquals(LoggingTest.class.getName(), enter.getLocationInformation().getClassName());
        assertEquals("debugLogTraceReachesLog4jWithCaller", enter.getLocationInformation().getMethodName());
        assertTrue(appender.events.get(1).getRenderedMessage().contains("plain text"));
    }

    @Test
    public void rsaLoggerRendersKeyedMessagesAndDropsDisabledPrefix() {
        // getLogger returns the same instance for a name, as assertSame shows, so the settings and
        // appender applied here stay on the "rsa.test" logger for later calls.
        RSALogger logger = (RSALogger) RSALogger.getLogger("rsa.test");
        assertSame(logger, RSALogger.getLogger("rsa.test"));
        logger.setDomainID("Test");
        logger.setLanguage("en");
        logger.setCountry("US");
        // The surrounding spaces are removed on the way to the event, which reports the source as
        // "unit".
        logger.setSource(" unit ");
        logger.activateOptions();
        Captured appender = new Captured();
        logger.addAppender(appender);

        // With key GREET and parameters "a;b" and "c", the message starts with the key and its
        // parameters joined by "; ", with the semicolon inside a parameter escaped as "\;". The
        // text from the key's template follows, filled with the raw parameters: "[GREET: a\;b; c]
        // Hello a;b and c".
        assertTrue(logger.log(org.apache.log4j.Level.INFO, "GREET", "a;b", "c"));
        RSALoggingEvent event = (RSALoggingEvent) appender.events.get(0);
        assertEquals("[GREET: a\\;b; c] Hello a;b and c", event.getRenderedMessage());
        assertEquals("unit", event.source);

        // Raising the level to WARN drops the INFO call that follows, while warn() passes its
        // plain text through, so only one more event arrives.
        logger.setLevel(org.apache.log4j.Level.WARN);
        logger.log(org.apache.log4j.Level.INFO, "GREET", "x", "y");
        logger.warn("next");
        assertEquals(2, appender.events.size());
        assertEquals("next", appender.events.get(1).getRenderedMessage());
    }

    @Test
    public void resetLogContextOnFreshThread() throws Exception {
        Throwable[] failure = new Throwable[1];
        // The checks run on a new thread whose LogContext has not been used yet; an assertion
        // failing there would not fail the test, so the Throwable is stored and checked after
        // join.
        Thread t = new Thread(() -> {
            try {
                LogContext.resetLogContext();
                LogContext.setLogContext("clientIP", "10.0.0.1");
                LogContext.resetLogContext();
                assertNull(LogContext.getLogContext("clientIP"));
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        t.start();
        t.join();
        assertNull(String.valueOf(failure[0]), failure[0]);
    }
}
