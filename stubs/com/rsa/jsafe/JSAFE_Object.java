/*
 * Stand-in for the third-party crypto engine that JSAFE_AsymmetricCipher is part of (com.rsa.jsafe),
 * doing its work through javax.crypto on one software ("Java") device.
 * The base of the engine's objects, with the checks of names and device lists they share.
 */
package com.rsa.jsafe;

import com.rsa.cryptoj.support.DeviceType;

public abstract class JSAFE_Object implements Cloneable {

    public abstract void clearSensitiveData();

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    static void checkAlgorithm(String algorithm, String deviceList) throws JSAFE_InvalidParameterException {
        if (algorithm == null || deviceList == null) {
            throw new JSAFE_InvalidParameterException("Algorithm and device list must be given.");
        }
    }

    static void checkAlgorithmIdOffset(byte[] algorithmId, int offset) throws JSAFE_InvalidParameterException {
        if (algorithmId == null || offset >= algorithmId.length) {
            throw new JSAFE_InvalidParameterException("Invalid algorithm ID offset.");
        }
    }

    /** A list such as "Java" or "Native/Java"; a device this engine does not have is NONE. */
    static DeviceType[] parseDeviceList(String deviceList) {
        String[] names = deviceList.split("[/,]");
        DeviceType[] types = new DeviceType[names.length];
        for (int i = 0; i < names.length; i++) {
            types[i] = DeviceType.forName(names[i].trim());
        }
        return types;
    }
}
