package com.rsa.securidlib.android.storage;

/**
 * The device identifiers kept in the settings.
 */
public enum SettingKey {
    IMEI,
    MAC_ADDRESS,
    SERIAL
}
