package com.rsa.securidlib.android.security.keys;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.rsa.securidlib.android.storage.KeyStoreManager;
import com.rsa.securidlib.exceptions.DatabaseException;
import com.rsa.securidlib.exceptions.DecryptFailException;
import com.rsa.securidlib.exceptions.DeviceIDInaccessibleException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

/**
 * Keeps the master key under the session key, which KeyStoreManager derives from the password,
 * or under the device-derived key when there is no password.
 */
public class DatabaseKeyProtector extends KeyProtector {
    private static final String NAME = "database";
    private final Context context;

    public DatabaseKeyProtector(Context context) {
        this.context = context;
    }

    @Override
    public byte[] readKey(SQLiteDatabase db) throws InvalidParameterException, DatabaseException, DeviceIDInaccessibleException, EncryptFailException, DecryptFailException {
        return readKey(db, NAME, sessionKey());
    }

    /**
     * Stores the master key again under the current session key.
     */
    public void writeKey(SQLiteDatabase db, byte[] masterKey) throws InvalidParameterException, DatabaseException, DeviceIDInaccessibleException, EncryptFailException {
        writeKey(db, NAME, sessionKey(), masterKey);
    }

    private byte[] sessionKey() throws DeviceIDInaccessibleException {
        byte[] key = KeyStoreManager.getSessionKey();
        return key != null ? key : deviceKey(context);
    }
}
