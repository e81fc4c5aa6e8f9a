/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 */
package com.rsa.cryptoj.support;

public final class ModuleDefaults {

    private static final ModuleConfig DEFAULT = new ModuleConfig();

    private ModuleDefaults() {
    }

    public static ModuleConfig getDefaultConfig() {
        return DEFAULT;
    }
}
