/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 * The configuration modules are made with; this engine has one.
 */
package com.rsa.cryptoj.support;

public final class ModuleConfig {
    ModuleConfig() {
    }
}
