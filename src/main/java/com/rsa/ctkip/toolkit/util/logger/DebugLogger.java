/*
 * Adds method entry, exit, constructor and finalizer tracing calls to the general CTKIPLogger
 * logging interface.
 */
package com.rsa.ctkip.toolkit.util.logger;

public interface DebugLogger extends CTKIPLogger {

    void traceEnter();

    void traceEnter(Object parameters[]);

    void traceExit();

    void traceExit(Object result);

    void traceFinalize();

    void traceInstantiate();

    void traceInstantiate(Object parameters[]);

}
