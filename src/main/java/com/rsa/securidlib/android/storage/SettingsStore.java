/*
 * Reads and writes device identifier strings in a private preferences file, each keyed by its
 * SettingKey constant's name, such as "SERIAL".
 */
package com.rsa.securidlib.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's settings, in one SharedPreferences.
 */
public class SettingsStore {
    private static final String PREFERENCES_NAME = "securidlib_settings";
    private final SharedPreferences preferences;

    private SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SettingsStore getInstance(Context context) {
        // Each call builds a new wrapper, and every wrapper reads the same preferences file.
        return new SettingsStore(context);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * The stored value, or null when there is none.
     */
    public String getSetting(SettingKey key) {
        return preferences.getString(key.name(), null);
    }

    public void putSetting(SettingKey key, String value) {
        // commit writes synchronously, so the caller blocks until the value is stored.
        preferences.edit().putString(key.name(), value).commit();
    }
}
