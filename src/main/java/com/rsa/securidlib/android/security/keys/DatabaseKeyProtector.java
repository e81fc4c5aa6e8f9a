/*
 * Reads and rewrites the master key in the row named "database", wrapped under the session key
 * that KeyStoreManager holds. Each call fetches that key afresh, because KeyProtector.crypt zeroes
 * the array it is given after one use.
 */
package com.rsa.securidlib.android.security.keys;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.rsa.securidlib.android.storage.KeyStoreManager;
import com.rsa.securidlib.exceptions.DatabaseException;
import com.rsa.securidlib.exceptions.DecryptFailException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

/**
 * Keeps the master key under the session key, which KeyStoreManager derives from the password.
 */
public class DatabaseKeyProtector extends KeyProtector {
    private static final String NAME = "database";

    public DatabaseKeyProtector(Context context) {
    }

    @Override
    public byte[] readKey(SQLiteDatabase db) throws InvalidParameterException, DatabaseException, EncryptFailException, DecryptFailException {
        return readKey(db, NAME, sessionKey());
    }

    /**
     * Stores the master key again under the current session key.
     */
    public void writeKey(SQLiteDatabase db, byte[] masterKey) throws InvalidParameterException, DatabaseException, EncryptFailException {
        // The key table's primary key is name, so this replaces the row that an earlier write
        // stored.
        writeKey(db, NAME, sessionKey(), masterKey);
    }

    /**
     * A missing session key becomes InvalidParameterException, so readKey and writeKey fail before
     * touching the database.
     */
    private static byte[] sessionKey() throws InvalidParameterException {
        byte[] key = KeyStoreManager.getSessionKey();
        if (key == null) {
            throw new InvalidParameterException("No session key");
        }
        return key;
    }
}
