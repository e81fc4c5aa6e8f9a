/*
 * Manages two keys. One is a password-derived session key held in a KeyMaterial; the other is a
 * database-held key read through a KeyProtector, which is chosen from the stored key-store version
 * and the Android release. initWithPassword sets the session key and changePassword replaces it.
 * loadKey and loadKeyFromDatabase cache the database key statically, and getKey hands out copies
 * of it. The static fields make both keys process-wide, shared by every instance. Derived or
 * copied byte arrays are wiped or released through KeyMaterial once they are no longer needed.
 */
package com.rsa.securidlib.android.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import com.rsa.securidlib.android.security.keys.DatabaseKeyProtector;
import com.rsa.securidlib.android.security.keys.KeyProtector;
import com.rsa.securidlib.android.security.keys.LegacyKeyProtector;
import com.rsa.securidlib.crypto.KeyMaterial;
import com.rsa.securidlib.crypto.random.SecureRandomSource;
import com.rsa.securidlib.exceptions.DatabaseException;
import com.rsa.securidlib.exceptions.DecryptFailException;
import com.rsa.securidlib.exceptions.DeviceIDInaccessibleException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.InvalidParameterException;
import com.rsa.securidlib.exceptions.InvalidPasswordException;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class KeyStoreManager {
    private static final String className = "com.rsa.securidlib.android.ii.yy";
    /**
     * Process-wide session key, set by initWithPassword and changePassword and cleared by
     * clearSessionKey.
     */
    private static KeyMaterial sessionKey;
    // PBKDF2 salt of a store that has no salt of its own
    private static final byte[] salt = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Database key cached by loadKey or loadKeyFromDatabase; getKey returns copies, so callers can
     * wipe theirs without touching the cache.
     */
    private static byte[] cachedKey = null;
    private SettingsStore settings = null;
    Context context;
    public KeyDatabaseHelper dbHelper;

    public KeyStoreManager(Context context) throws InvalidParameterException {
        if (context == null) {
            throw new InvalidParameterException();
        }
        this.context = context;
        this.dbHelper = KeyDatabaseHelper.getInstance(context);
        this.settings = SettingsStore.getInstance(context);
    }

    /**
     * Release failures are ignored and the reference is still nulled, so the next load rereads the
     * database.
     */
    public static synchronized void clearCachedKey() {
        if (cachedKey != null) {
            try {
                KeyMaterial.release(cachedKey);
            } catch (InvalidParameterException e) {
            } catch (EncryptFailException e2) {
            }
        }
        cachedKey = null;
    }

    /**
     * Reads only while nothing is cached. A failed read is silent and leaves the cache null, so
     * callers cannot assume a key is present afterwards.
     */
    public static synchronized void loadKey(Context context) {
        try {
            if (cachedKey == null) {
                cachedKey = new KeyStoreManager(context).readKeyFromDatabase();
            }
        } catch (InvalidParameterException e) {
        } catch (DecryptFailException e2) {
        }
    }

    /**
     * Like loadKey, but reads through the caller's open database, and this path does not close the
     * helper.
     */
    public static synchronized void loadKeyFromDatabase(Context context, SQLiteDatabase db) {
        try {
            if (cachedKey == null) {
                cachedKey = new KeyStoreManager(context).fetchKeyFromDatabase(db);
            }
        } catch (InvalidParameterException e) {
        } catch (DecryptFailException e2) {
        }
    }

    /**
     * Both branches go through deriveKey; an empty password derives a null key, but the install
     * salt is still created. The closing database read discards its result, yet its exceptions
     * propagate, so initialization fails when the stored key cannot be read.
     */
    public static synchronized void initWithPassword(String password, Context context) throws EncryptFailException, InvalidParameterException, DecryptFailException {
        if (password == null || password.length() <= 0) {
            sessionKey = new KeyMaterial(deriveKey("", context));
        } else {
            sessionKey = new KeyMaterial(deriveKey(password, context));
        }
        new KeyStoreManager(context).readKeyFromDatabase();
    }

    /**
     * Two nulls or two empty arrays match, exactly one null does not, and a length difference
     * fails before the byte loop. The session-key bytes are wiped in finally on every return path.
     * For example, an empty old password derives null, so it matches only when getSessionKey also
     * returns null.
     */
    private static boolean keysMatch(byte[] oldKey) {
        byte[] decryptedKey = null;
        try {
            decryptedKey = getSessionKey();
            if (oldKey == null && decryptedKey == null) {
                return true;
            }
            if (oldKey == null || decryptedKey == null) {
                return false;
            }
            if (oldKey.length == 0 && decryptedKey.length == 0) {
                return true;
            }
            if (decryptedKey.length != oldKey.length) {
                return false;
            }
            for (int i = 0; i < decryptedKey.length; i++) {
                if (decryptedKey[i] != oldKey[i]) {
                    return false;
                }
            }
            return true;
        } finally {
            KeyMaterial.wipe(decryptedKey);
        }
    }

    /**
     * The install's own PBKDF2 salt, made with the key store; a store that has none keeps the
     * fixed salt it was made with.
     */
    private static byte[] installSalt(Context context) throws InvalidParameterException, EncryptFailException {
        SharedPreferences preferences = SettingsStore.getInstance(context).getPreferences();
        String stored = preferences.getString("AppSetting_KEYSTORE_SALT", null);
        // A salt is generated only when neither a salt nor a store version is recorded. commit
        // stores it synchronously, so every later derivation reads the same 16 bytes.
        if (stored == null && !preferences.contains("AppSetting_KEYSTORE_VERSION")) {
            byte[] installSalt = new byte[16];
            SecureRandomSource.getInstance().nextBytes(installSalt);
            stored = Base64.encodeToString(installSalt, Base64.NO_WRAP);
            preferences.edit().putString("AppSetting_KEYSTORE_SALT", stored).commit();
        }
        // The salt is encoded with NO_WRAP and decoded the same way, which gives back the original
        // 16 bytes.
        return stored == null ? salt : Base64.decode(stored, Base64.NO_WRAP);
    }

    /**
     * The salt is fetched before the empty-password check, so even an empty password creates the
     * install salt. PBKDF2 runs 10000 iterations with a 128-bit output, giving 16 bytes. Factory
     * or spec failures are printed and yield null rather than an exception.
     */
    private static byte[] deriveKey(String password, Context context) throws InvalidParameterException, EncryptFailException {
        byte[] installSalt = installSalt(context);
        if (password == null || password.length() == 0) {
            return null;
        }
        byte[] keyBytes = null;
        try {
            keyBytes = SecretKeyFactory.getInstance("PBKDF2WithSHA256", "JsafeJCE").generateSecret(new PBEKeySpec(password.toCharArray(), installSalt, 10000, 128)).getEncoded();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (NoSuchProviderException e2) {
            e2.printStackTrace();
        } catch (InvalidKeySpecException e3) {
            e3.printStackTrace();
        }
        return keyBytes;
    }

    /**
     * destroy errors are ignored, and the reference is cleared either way.
     */
    public static synchronized void clearSessionKey() {
        if (sessionKey != null) {
            try {
                sessionKey.destroy();
            } catch (InvalidParameterException e) {
            } catch (EncryptFailException e2) {
            }
        }
        sessionKey = null;
    }

    /**
     * Returns null when no key is set or it cannot be read; keysMatch wipes the array it gets
     * back.
     */
    public static synchronized byte[] getSessionKey() {
        byte[] keyBytes = null;
        if (sessionKey != null) {
            try {
                keyBytes = sessionKey.getBytes();
            } catch (DecryptFailException e) {
            } catch (InvalidParameterException e2) {
            }
        }
        return keyBytes;
    }

    /**
     * Maps each failure to a 4000-range DecryptFailException code, while readKeyFromDatabase uses
     * 3001-3003 for the same causes, so the code shows which path failed.
     */
    private byte[] fetchKeyFromDatabase(SQLiteDatabase db) throws InvalidParameterException, DecryptFailException {
        try {
            if (db != null) {
                return deriveKeyFromDatabase(db);
            }
            throw new DatabaseException();
        } catch (EncryptFailException e) {
            throw new DecryptFailException("4001");
        } catch (DeviceIDInaccessibleException e2) {
            throw new DecryptFailException("4002");
        } catch (DatabaseException e3) {
            throw new DecryptFailException("4003");
        }
    }

    private byte[] readKeyFromDatabase() throws InvalidParameterException, DecryptFailException {
        try {
            if (this.dbHelper != null) {
                return deriveKeyFromDatabase(this.dbHelper.getWritableDatabase());
            }
            throw new DatabaseException();
        } catch (EncryptFailException e) {
            throw new DecryptFailException("3001");
        } catch (DeviceIDInaccessibleException e2) {
            throw new DecryptFailException("3002");
        } catch (DatabaseException e3) {
            throw new DecryptFailException("3003");
        } finally {
            // The helper is closed on success as well as on failure, so the database opened here
            // does not stay open.
            if (this.dbHelper != null) {
                this.dbHelper.close();
            }
        }
    }

    /**
     * The copy is made under the class lock, so clearCachedKey cannot release the array mid-copy;
     * an empty cached array gives an empty copy.
     */
    private static synchronized byte[] copyCachedKey() {
        byte[] out = null;
        if (cachedKey != null) {
            out = new byte[cachedKey.length];
            if (out.length > 0) {
                System.arraycopy(cachedKey, 0, out, 0, out.length);
            }
        }
        return out;
    }

    /**
     * Only a DatabaseKeyProtector gets re-keyed; with the legacy protector the call returns
     * without changing anything.
     */
    public final void changePassword(String oldPassword, String newPassword) throws InvalidParameterException, InvalidPasswordException, DatabaseException, DecryptFailException, EncryptFailException {
        KeyProtector mgr = selectKeyProtector();
        if (mgr instanceof DatabaseKeyProtector) {
            byte[] oldKey = null;
            byte[] newKey = null;
            byte[] decryptedKey = null;
            try {
                oldKey = deriveKey(oldPassword, this.context);
                // The old password must reproduce the current session key; otherwise
                // InvalidPasswordException is thrown before anything is read or written.
                if (keysMatch(oldKey)) {
                    newKey = deriveKey(newPassword, this.context);
                    if (this.dbHelper != null) {
                        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
                        DatabaseKeyProtector protector = (DatabaseKeyProtector) mgr;
                        // The stored key is read before the session key is replaced and written
                        // back afterwards, so writeKey runs with the new session key in place.
                        decryptedKey = protector.readKey(db);
                        clearSessionKey();
                        try {
                            sessionKey = new KeyMaterial(newKey);
                        } catch (EncryptFailException e) {
                        }
                        protector.writeKey(db, decryptedKey);
                    } else {
                        throw new DatabaseException();
                    }
                } else {
                    throw new InvalidPasswordException();
                }
            } catch (DeviceIDInaccessibleException e) {
                // A device-ID failure is rethrown as EncryptFailException carrying its message.
                throw new EncryptFailException(e.getMessage());
            } finally {
                // All three buffers are wiped on every outcome, including the stored key read back
                // from the database.
                KeyMaterial.wipe(oldKey);
                KeyMaterial.wipe(newKey);
                KeyMaterial.wipe(decryptedKey);
            }
        }
    }

    protected final byte[] deriveKeyFromDatabase(SQLiteDatabase db) throws InvalidParameterException, DatabaseException, DeviceIDInaccessibleException, EncryptFailException, DecryptFailException {
        return selectKeyProtector().readKey(db);
    }

    /**
     * Prefers a copy of the cached key; when nothing is cached, each call reads the database
     * without filling the cache.
     */
    protected final byte[] getKey() throws InvalidParameterException, DecryptFailException {
        byte[] out = copyCachedKey();
        if (out == null) {
            return readKeyFromDatabase();
        }
        return out;
    }

    /**
     * Only API 23 or later with a nonzero stored version selects DatabaseKeyProtector; for
     * example, version 1 on API 22, or version 0 on any release, gets LegacyKeyProtector.
     */
    public final KeyProtector selectKeyProtector() throws InvalidParameterException {
        int version = this.settings.getPreferences().getInt("AppSetting_KEYSTORE_VERSION", 0);
        if (Build.VERSION.SDK_INT >= 23) {
            if (version != 0) {
                return new DatabaseKeyProtector(this.context);
            }
            return new LegacyKeyProtector(this.context);
        }
        return new LegacyKeyProtector(this.context);
    }
}
