/*
 * Static wrappers over log4j's per-thread MDC that set, read, remove or clear context values
 * attached to log events; the class cannot be instantiated.
 */
package com.rsa.ctkip.toolkit.util.logger;

import org.apache.log4j.MDC;

public class LogContext {

    private LogContext() {
    }

    public static void setLogContext(String key, Object value) {
        MDC.put(key, value);
    }

    public static Object getLogContext(String key) {
        return MDC.get(key);
    }

    public static void resetLogContext() {
        if (MDC.getContext() != null) {
            MDC.getContext().clear();
        }
    }

    public static void removeLogContext(String key){
        MDC.remove(key);
    }

}
