/*
 * Static entry point that passes a class's name to DebugLoggerImpl, which returns the DebugLogger
 * cached for that name.
 */
package com.rsa.ctkip.toolkit.util.logger;

public class CTKIPLogFactory {

    public static DebugLogger getDebugLogger(Class clazz) {
        return DebugLoggerImpl.getDebugLogger(clazz.getName());
    }

    public static DebugLogger getDebugLogger(Class clazz, String implFQCN) {
        return DebugLoggerImpl.getDebugLogger(clazz.getName(), implFQCN);
    }

}
