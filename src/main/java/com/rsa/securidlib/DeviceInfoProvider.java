package com.rsa.securidlib;

import com.rsa.securidlib.exceptions.DeviceIDInaccessibleException;

import java.util.HashMap;

/**
 * What the library knows of the device it runs on. Attribute maps are keyed by DeviceInfoType
 * minus one.
 */
public interface DeviceInfoProvider {
    String getDeviceId() throws DeviceIDInaccessibleException;

    HashMap getDeviceAttributes();

    String getPlatform();

    String getVersion();

    String getLibraryId();

    HashMap getStoredIdentifiers();
}
