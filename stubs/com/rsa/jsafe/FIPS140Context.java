/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 * The FIPS 140 mode an object is made in; this engine has one configuration for every mode.
 */
package com.rsa.jsafe;

import com.rsa.cryptoj.support.ModuleConfig;
import com.rsa.cryptoj.support.ModuleDefaults;

public final class FIPS140Context {

    public FIPS140Context(int mode) throws JSAFE_InvalidUseException {
    }

    public ModuleConfig getModuleConfig() {
        return ModuleDefaults.getDefaultConfig();
    }
}
