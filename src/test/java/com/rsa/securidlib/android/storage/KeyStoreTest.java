/*
 * Checks KeyStoreManager under Robolectric. A password-protected 16-byte master key must survive
 * new manager instances and a password change, and a wrong old password must be refused. A fresh
 * install must get its own key, a store set up with an empty password must keep its key once a
 * password is set, and a store lacking the version setting must fall back to LegacyKeyProtector.
 * KeyStoreManager keeps its cached and session keys in static state, so setUp clears both and
 * storedMasterKey clears the cache again before each read. The last test checks what
 * AndroidDeviceInfo reads and keeps.
 */
package com.rsa.securidlib.android.storage;

import static org.junit.Assert.*;

import android.content.Context;

import java.security.Security;
import java.util.HashMap;

import com.rsa.jsafe.provider.JsafeJCE;
import com.rsa.securidlib.android.device.AndroidDeviceInfo;
import com.rsa.securidlib.android.device.DeviceInfoType;
import com.rsa.securidlib.android.security.keys.DatabaseKeyProtector;
import com.rsa.securidlib.android.security.keys.LegacyKeyProtector;
import com.rsa.securidlib.exceptions.InvalidPasswordException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyStoreTest {

    Context context;

    @Before
    public void setUp() {
        // Providers are process-wide, so JsafeJCE is added only when no provider of that name is
        // installed yet.
        if (Security.getProvider("JsafeJCE") == null) {
            Security.addProvider(new JsafeJCE());
        }
        context = RuntimeEnvironment.getApplication();
        // Static keys outlive a test. Clearing them keeps one test's key from reaching the next.
        KeyStoreManager.clearCachedKey();
        KeyStoreManager.clearSessionKey();
    }

    /**
     * Drops the cached key first, so the bytes returned come from a new manager's getKey rather
     * than from an earlier call.
     */
    private byte[] storedMasterKey() throws Exception {
        KeyStoreManager.clearCachedKey();
        return new KeyStoreManager(context).getKey();
    }

    @Test
    public void passwordUnlocksTheSameMasterKeyInANewManager() throws Exception {
        KeyStoreManager.initWithPassword("secret", context);
        KeyStoreManager.loadKey(context);
        byte[] master = new KeyStoreManager(context).getKey();

        assertEquals(16, master.length);
        assertArrayEquals(master, storedMasterKey());
        assertTrue(new KeyStoreManager(context).selectKeyProtector() instanceof DatabaseKeyProtector);
    }

    @Test
    public void changePasswordKeepsTheMasterKeyAndRefusesAWrongOldPassword() throws Exception {
        KeyStoreManager.initWithPassword("secret", context);
        byte[] master = storedMasterKey();
        KeyStoreManager manager = new KeyStoreManager(context);

        try {
            // A wrong old password throws InvalidPasswordException. The correct one then succeeds
            // on the same manager.
            manager.changePassword("wrong", "other");
            fail();
        } catch (InvalidPasswordException expected) {
        }
        manager.changePassword("secret", "other");
        // Clearing the session key makes the next initWithPassword derive it from "other" instead
        // of reusing the one in memory.
        KeyStoreManager.clearSessionKey();
        KeyStoreManager.initWithPassword("other", context);
        assertArrayEquals(master, storedMasterKey());
        // The old password no longer throws here, but the key read with it differs from the master
        // key.
        KeyStoreManager.initWithPassword("secret", context);
        assertFalse(java.util.Arrays.equals(master, storedMasterKey()));
    }

    @Test
    public void theSamePasswordGivesEachNewInstallItsOwnKey() throws Exception {
        KeyStoreManager.initWithPassword("secret", context);
        byte[] first = KeyStoreManager.getSessionKey();
        // A new install: no key store and no settings.
        context.deleteDatabase("keystore.db");
        SettingsStore.getInstance(context).getPreferences().edit().clear().commit();
        KeyStoreManager.initWithPassword("secret", context);
        // The same password gives a different session key after the reset, so the key does not
        // come from the password alone.
        assertFalse(java.util.Arrays.equals(first, KeyStoreManager.getSessionKey()));
    }

    @Test
    public void storeWithNoPasswordKeepsItsMasterKeyWhenAPasswordIsSet() throws Exception {
        KeyStoreManager.initWithPassword("", context);
        byte[] master = storedMasterKey();
        KeyStoreManager manager = new KeyStoreManager(context);
        // Set up with an empty password, the store still selects DatabaseKeyProtector and keeps a
        // readable master key.
        assertTrue(manager.selectKeyProtector() instanceof DatabaseKeyProtector);
        assertArrayEquals(master, storedMasterKey());

        // Moving from the empty password to "pw" must leave the master key as it was.
        manager.changePassword("", "pw");
        KeyStoreManager.clearSessionKey();
        KeyStoreManager.initWithPassword("pw", context);
        assertArrayEquals(master, storedMasterKey());
    }

    @Test
    public void storeWithoutTheVersionSettingStaysLegacy() throws Exception {
        KeyDatabaseHelper helper = KeyDatabaseHelper.getInstance(context);
        helper.getWritableDatabase();
        // Only the database has been opened, and the assertion checks that this alone leads to
        // DatabaseKeyProtector.
        assertTrue(new KeyStoreManager(context).selectKeyProtector() instanceof DatabaseKeyProtector);

        SettingsStore.getInstance(context).getPreferences().edit().remove("AppSetting_KEYSTORE_VERSION").commit();
        KeyStoreManager manager = new KeyStoreManager(context);
        // Without the AppSetting_KEYSTORE_VERSION setting the manager selects LegacyKeyProtector.
        // Its key must equal one read by a LegacyKeyProtector built directly.
        assertTrue(manager.selectKeyProtector() instanceof LegacyKeyProtector);
        byte[] master = manager.selectKeyProtector().readKey(helper.getWritableDatabase());
        assertArrayEquals(master, new LegacyKeyProtector(context).readKey(helper.getWritableDatabase()));
    }

    @Test
    public void deviceInfoKeepsItsIdAndStoresWhatItReads() throws Exception {
        // AndroidDeviceInfo keeps what it read for the process: start this application afresh.
        for (String name : new String[] { "deviceId", "imei", "macAddress", "serial" }) {
            java.lang.reflect.Field field = AndroidDeviceInfo.class.getDeclaredField(name);
            field.setAccessible(true);
            // A null target makes Field.set write the static field.
            field.set(null, null);
        }
        String id = new AndroidDeviceInfo(context).getDeviceId();
        // The ID is 24 upper-case hex digits. Passing it as the message shows the value on
        // failure.
        assertTrue(id, id.matches("[0-9A-F]{24}"));
        assertEquals(id, new AndroidDeviceInfo(context).getDeviceId());
        // A second instance returns the same ID, which is also kept in preferences under
        // AppSetting_DevIDValue.
        assertEquals(id, SettingsStore.getInstance(context).getPreferences().getString("AppSetting_DevIDValue", ""));

        AndroidDeviceInfo info = new AndroidDeviceInfo(context);
        HashMap attributes = info.getDeviceAttributes();
        HashMap stored = info.getStoredIdentifiers();
        // Both maps are keyed by a DeviceInfoType constant minus one. The stored serial and MAC
        // address must equal those just read.
        assertNotNull(attributes.get(DeviceInfoType.SERIAL - 1));
        assertEquals(attributes.get(DeviceInfoType.SERIAL - 1), stored.get(DeviceInfoType.SERIAL - 1));
        assertEquals(attributes.get(DeviceInfoType.MAC_ADDRESS - 1), stored.get(DeviceInfoType.MAC_ADDRESS - 1));
        assertEquals("Android", info.getPlatform());
        assertEquals("1.2", info.getVersion());
        assertEquals("a01c4380-fc01-4df0-b113-7fb98ec74694", info.getLibraryId());
    }
}
