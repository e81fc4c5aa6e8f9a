/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 */
package com.rsa.cryptoj.support;

import com.rsa.crypto.CryptoModule;

public final class ModuleFactory {

    private ModuleFactory() {
    }

    public static CryptoModule newModule(ModuleConfig config, DeviceType deviceType) throws DeviceUnavailableException {
        if (deviceType != DeviceType.JAVA) {
            throw new DeviceUnavailableException("Device not available: " + deviceType);
        }
        return new CryptoModule(deviceType.toString());
    }

    public static CryptoModule newModuleLike(CryptoModule module, DeviceType deviceType) throws DeviceUnavailableException {
        return newModule(ModuleDefaults.getDefaultConfig(), deviceType);
    }
}
