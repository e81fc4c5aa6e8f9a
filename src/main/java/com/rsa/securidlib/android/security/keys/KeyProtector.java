/*
 * Stores and recovers a 16-byte master key as one AES block in the key table, one row per
 * protector name, encrypted under a 16-byte wrapping key that the subclass supplies. Subclasses
 * pick the row name and wrapping key and call the protected readKey and writeKey, which both go
 * through crypt. If readKey finds no row for the name, it creates a random master key, writes it,
 * and returns it. KeyMaterial.wipe runs on the wrapping key at the end of every crypt call, so a
 * caller has to supply fresh wrapping-key bytes for each call.
 */
package com.rsa.securidlib.android.security.keys;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rsa.securidlib.android.device.AndroidDeviceInfo;
import com.rsa.securidlib.android.storage.KeyDatabaseHelper;
import com.rsa.securidlib.crypto.KeyMaterial;
import com.rsa.securidlib.crypto.random.SecureRandomSource;
import com.rsa.securidlib.exceptions.DatabaseException;
import com.rsa.securidlib.exceptions.DecryptFailException;
import com.rsa.securidlib.exceptions.DeviceIDInaccessibleException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps the key store's master key in the key table, AES-encrypted under a wrapping key that each
 * protector derives its own way and that is wiped after use. The master key is made on first read.
 */
public abstract class KeyProtector {

    /**
     * Subclasses implement this by choosing their row name and wrapping key and delegating to the
     * protected readKey below.
     */
    public abstract byte[] readKey(SQLiteDatabase db) throws InvalidParameterException, DatabaseException, DeviceIDInaccessibleException, EncryptFailException, DecryptFailException;

    /**
     * Returns the decrypted master key if a row named name exists, and otherwise creates, stores
     * and returns a new one. Either path ends in a crypt call, which wipes wrappingKey.
     */
    protected final byte[] readKey(SQLiteDatabase db, String name, byte[] wrappingKey) throws InvalidParameterException, DatabaseException, EncryptFailException, DecryptFailException {
        Cursor cursor = null;
        try {
            // Selects only the value column of the row whose name matches, passing the name as a
            // bound argument.
            cursor = db.query(KeyDatabaseHelper.KEY_TABLE, new String[] {"value"}, "name = ?", new String[] {name}, null, null, null);
            // Only the first matching row is used. A row whose blob is not exactly 16 bytes makes
            // crypt throw InvalidParameterException.
            if (cursor.moveToFirst()) {
                return crypt(Cipher.DECRYPT_MODE, wrappingKey, cursor.getBlob(0));
            }
        } catch (RuntimeException e) {
            throw new DatabaseException(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only when no row exists. In that case crypt has not run yet, so wrappingKey is
        // still intact for the writeKey call.
        byte[] masterKey = new byte[16];
        SecureRandomSource.getInstance().nextBytes(masterKey);
        // The new key is stored before it is returned, so a later read with an equal wrapping key
        // decrypts the same 16 bytes.
        writeKey(db, name, wrappingKey, masterKey);
        return masterKey;
    }

    /**
     * Encrypts masterKey under wrappingKey and inserts it under name. SQLite's INSERT OR REPLACE
     * drops a conflicting row before inserting.
     */
    protected final void writeKey(SQLiteDatabase db, String name, byte[] wrappingKey, byte[] masterKey) throws InvalidParameterException, DatabaseException, EncryptFailException {
        byte[] encrypted;
        try {
            // crypt reports every cipher failure as DecryptFailException, even in encrypt mode, so
            // it is rethrown here as EncryptFailException.
            encrypted = crypt(Cipher.ENCRYPT_MODE, wrappingKey, masterKey);
        } catch (DecryptFailException e) {
            throw new EncryptFailException(e.getMessage());
        }
        try {
            // The name and the encrypted blob are bound as SQL arguments. Only the table name is
            // concatenated into the statement.
            db.execSQL("INSERT OR REPLACE INTO " + KeyDatabaseHelper.KEY_TABLE + " (name, value) VALUES (?, ?)", new Object[] {name, encrypted});
        } catch (RuntimeException e) {
            throw new DatabaseException(e.getMessage());
        }
    }

    /**
     * The wrapping key derived from the device ID.
     */
    protected static byte[] deviceKey(Context context) throws DeviceIDInaccessibleException {
        // AndroidDeviceInfo supplies the device ID, and the ID's bytes are hashed into the key.
        String deviceId = new AndroidDeviceInfo(context).getDeviceId();
        try {
            // The SHA-256 digest is 32 bytes. Arrays.copyOf keeps the first 16, which gives an
            // AES-128 key of the length crypt requires. getBytes uses the platform default
            // charset.
            return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(deviceId.getBytes()), 16);
        } catch (NoSuchAlgorithmException e) {
            throw new DeviceIDInaccessibleException(e.getMessage());
        }
    }

    private static byte[] crypt(int mode, byte[] wrappingKey, byte[] data) throws InvalidParameterException, DecryptFailException {
        // Key and data must both be exactly 16 bytes, because ECB with NoPadding on one block maps
        // 16 bytes to 16 bytes in either direction. A master key of any other length is refused.
        if (wrappingKey == null || wrappingKey.length != 16 || data == null || data.length != 16) {
            throw new InvalidParameterException();
        }
        try {
            // The cipher is requested from the provider named JsafeJCE. Any failure in
            // getInstance, init or doFinal becomes DecryptFailException.
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding", "JsafeJCE");
            cipher.init(mode, new SecretKeySpec(wrappingKey, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new DecryptFailException(e.getMessage());
        } finally {
            // Runs on success, on failure, and after the parameter check passes, so the caller's
            // wrapping-key array is passed to KeyMaterial.wipe each time crypt gets past that
            // check.
            KeyMaterial.wipe(wrappingKey);
        }
    }
}
