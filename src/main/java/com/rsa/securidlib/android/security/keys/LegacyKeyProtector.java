package com.rsa.securidlib.android.security.keys;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.rsa.securidlib.exceptions.DatabaseException;
import com.rsa.securidlib.exceptions.DecryptFailException;
import com.rsa.securidlib.exceptions.DeviceIDInaccessibleException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

/**
 * Keeps the master key under a key derived from the device ID, as stores from before the version
 * setting do.
 */
public class LegacyKeyProtector extends KeyProtector {
    private final Context context;

    public LegacyKeyProtector(Context context) {
        this.context = context;
    }

    @Override
    public byte[] readKey(SQLiteDatabase db) throws InvalidParameterException, DatabaseException, DeviceIDInaccessibleException, EncryptFailException, DecryptFailException {
        return readKey(db, "legacy", deviceKey(context));
    }
}
