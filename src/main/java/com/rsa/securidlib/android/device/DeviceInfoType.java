/*
 * Integer codes naming the identifier kinds; getValues returns a copy of the ordered array, so
 * callers cannot change the shared one.
 */
package com.rsa.securidlib.android.device;

public final class DeviceInfoType {
    public static final int DEVICE_ID = 2;
    public static final int IMEI = 1;
    public static final int MAC_ADDRESS = 3;
    public static final int SERIAL = 4;
    private static final int[] values = {IMEI, DEVICE_ID, MAC_ADDRESS, SERIAL};

    protected DeviceInfoType() {
    }

    public static int[] getValues() {
        return values.clone();
    }
}
