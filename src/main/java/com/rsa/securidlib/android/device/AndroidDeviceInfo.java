/*
 * Supplies the library's device identity: a random hex device ID that is created once and kept in
 * preferences, plus a map of hardware identifiers. The hardware identifiers are the telephony
 * device ID, the Wi-Fi MAC address and the build serial, each keyed by its DeviceInfoType constant
 * minus one. The values are cached in static fields shared by every instance, so the first read in
 * a process is the one reused. A freshly read identifier is also written to SettingsStore when
 * nothing is stored yet. getStoredIdentifiers hands back those stored copies under the same keys,
 * so callers can compare current hardware with what was seen before.
 */
package com.rsa.securidlib.android.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.rsa.securidlib.DeviceInfoProvider;
import com.rsa.securidlib.android.storage.SettingKey;
import com.rsa.securidlib.android.storage.SettingsStore;
import com.rsa.securidlib.crypto.random.SecureRandomSource;
import com.rsa.securidlib.exceptions.DeviceIDInaccessibleException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

import java.util.HashMap;

public final class AndroidDeviceInfo implements DeviceInfoProvider {
    /**
     * Static caches shared by every instance; once non-null they are returned without querying
     * system services or storage again.
     */
    private static String deviceId = null;
    private static String imei = null;
    private static String macAddress = null;
    private static String serial = null;
    public Context context = null;
    private SettingsStore storage = null;

    public AndroidDeviceInfo(Context con) {
        this.context = con;
        this.storage = SettingsStore.getInstance(con);
    }

    /**
     * Queries the telephony service only while the cache is null. A RuntimeException from the
     * system call, such as a denied permission, is swallowed and leaves the cache null, so a later
     * call tries again. The value read is stored under SettingKey.IMEI only when no non-empty
     * value is stored, so the stored copy keeps the earliest one.
     */
    private String readImei() {
        if (imei == null && this.context != null) {
            TelephonyManager manager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                try {
                    imei = manager.getDeviceId();
                    if (imei != null) {
                        String imeiPref = this.storage.getSetting(SettingKey.IMEI);
                        if (imeiPref == null || imeiPref.equals("")) {
                            this.storage.putSetting(SettingKey.IMEI, imei);
                        }
                    }
                } catch (RuntimeException e) {
                }
            }
        }
        return imei;
    }

    @Override
    public final String getDeviceId() throws DeviceIDInaccessibleException {
        if (deviceId != null) {
            return deviceId;
        }
        // The empty-string default makes a missing key and a stored empty value behave alike: both
        // lead to generating a new ID.
        String deviceIdStr = this.storage.getPreferences().getString("AppSetting_DevIDValue", "");
        if (deviceIdStr == null || deviceIdStr.equals("")) {
            // Generate a random device ID on first use and persist it
            byte[] devIdArray = new byte[12];
            try {
                SecureRandomSource.getInstance().nextBytes(devIdArray);
                StringBuffer back = new StringBuffer(devIdArray.length * 2);
                // The 12 random bytes become a 24-character uppercase hex string. Each byte is
                // masked to 0..255 and values below 16 get a leading zero, so byte 0x0A gives "0A"
                // and byte -1 gives "FF".
                for (byte element : devIdArray) {
                    int b = element & 255;
                    if (b < 16) {
                        back.append('0');
                    }
                    back.append(Integer.toHexString(b));
                }
                deviceId = back.toString().toUpperCase();
                SharedPreferences.Editor editor = this.storage.getPreferences().edit();
                editor.putString("AppSetting_DevIDValue", deviceId);
                // commit writes synchronously, so the ID is on disk before it is returned and a
                // restart reuses it instead of making another.
                editor.commit();
            } catch (InvalidParameterException e2) {
                // Random-source failures surface as DeviceIDInaccessibleException before deviceId
                // is assigned, so the cache stays null and the next call retries.
                throw new DeviceIDInaccessibleException();
            } catch (EncryptFailException e3) {
                throw new DeviceIDInaccessibleException();
            }
        } else {
            deviceId = deviceIdStr;
        }
        return deviceId;
    }

    @Override
    public final HashMap getDeviceAttributes() {
        // Keys are the DeviceInfoType constants minus one: the telephony ID goes under 1, the MAC
        // under 2 and the serial under 3, and key 0 is not filled here.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(DeviceInfoType.DEVICE_ID - 1, readImei());
        if (macAddress == null && this.context != null) {
            WifiManager wifiMan = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
            if (wifiMan != null) {
                macAddress = wifiMan.getConnectionInfo().getMacAddress();
                if (macAddress != null) {
                    String macPref = this.storage.getSetting(SettingKey.MAC_ADDRESS);
                    if (macPref == null || macPref.equals("")) {
                        this.storage.putSetting(SettingKey.MAC_ADDRESS, macAddress);
                    }
                }
            }
        }
        String tempMac = macAddress;
        // The comparison runs on every call against the stored MAC, so a changed MAC comes back as
        // null. If either value is null or empty, the current value is passed through unchanged.
        String macPref2 = this.storage.getSetting(SettingKey.MAC_ADDRESS);
        // Drop the MAC address when it differs from the one stored earlier
        if (!(tempMac == null || macPref2 == null || tempMac.equals("") || macPref2.equals(""))) {
            if (!tempMac.equals(macPref2)) {
                tempMac = null;
            }
        }
        map.put(DeviceInfoType.MAC_ADDRESS - 1, tempMac);
        if (serial == null && this.context != null) {
            serial = Build.SERIAL;
            if (serial != null) {
                String temp = this.storage.getSetting(SettingKey.SERIAL);
                // Unlike the telephony ID and the MAC, only a null stored serial is replaced; an
                // empty stored string is kept.
                if (temp == null) {
                    this.storage.putSetting(SettingKey.SERIAL, serial);
                }
            }
        }
        map.put(DeviceInfoType.SERIAL - 1, serial);
        return map;
    }

    @Override
    public final String getPlatform() {
        return "Android";
    }

    @Override
    public final String getVersion() {
        return "1.2";
    }

    /**
     * Returns a fixed string that is the same for every instance and device.
     */
    @Override
    public final String getLibraryId() {
        return "a01c4380-fc01-4df0-b113-7fb98ec74694";
    }

    @Override
    public final HashMap getStoredIdentifiers() {
        // Reads only what SettingsStore holds, under the same keys as getDeviceAttributes, without
        // querying hardware, so an entry is null when nothing was stored for it.
        HashMap<Integer, String> map = new HashMap<>();
        String imeiTemp = this.storage.getSetting(SettingKey.IMEI);
        map.put(DeviceInfoType.DEVICE_ID - 1, imeiTemp);
        String macAddressTemp = this.storage.getSetting(SettingKey.MAC_ADDRESS);
        map.put(DeviceInfoType.MAC_ADDRESS - 1, macAddressTemp);
        String serialTemp = this.storage.getSetting(SettingKey.SERIAL);
        map.put(DeviceInfoType.SERIAL - 1, serialTemp);
        return map;
    }
}
