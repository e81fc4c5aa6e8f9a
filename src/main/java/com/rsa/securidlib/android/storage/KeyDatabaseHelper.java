package com.rsa.securidlib.android.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The key store's database, which holds the protected master key in its key table. A store it
 * creates records its version in the settings, so that it is protected by the database protector
 * on SDK 23 or later.
 */
public class KeyDatabaseHelper extends SQLiteOpenHelper {
    public static final String KEY_TABLE = "keys";
    static final int KEYSTORE_VERSION = 1;
    private final Context context;

    private KeyDatabaseHelper(Context context) {
        super(context, "keystore.db", null, 1);
        this.context = context;
    }

    public static KeyDatabaseHelper getInstance(Context context) {
        return new KeyDatabaseHelper(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + KEY_TABLE + " (name TEXT PRIMARY KEY, value BLOB NOT NULL)");
        SettingsStore.getInstance(context).getPreferences().edit().putInt("AppSetting_KEYSTORE_VERSION", KEYSTORE_VERSION).commit();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
