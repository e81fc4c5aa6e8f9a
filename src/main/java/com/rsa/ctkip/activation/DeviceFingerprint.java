/*
 * Builds an XML fragment once, at construction, and toString returns it unchanged: the device ID,
 * then three elements read from the device attribute map. Each attribute is looked up with a
 * DeviceInfoType constant minus one. A missing entry is encoded with an empty value rather than
 * raising an error, while an inaccessible device ID makes the constructor throw.
 */
package com.rsa.ctkip.activation;

import com.rsa.ctkip.toolkit.util.CTKIPXMLParser;
import com.rsa.securidlib.DeviceInfoProvider;
import com.rsa.securidlib.android.device.DeviceInfoType;
import com.rsa.securidlib.exceptions.DeviceIDInaccessibleException;

import java.util.HashMap;

/**
 * The device's ID and identifiers, which the new token is bound to.
 */
final class DeviceFingerprint {
    private final String fingerprint;

    DeviceFingerprint(TokenImporter importer, DeviceInfoProvider deviceInfo) throws DeviceIDInaccessibleException {
        HashMap attributes = deviceInfo.getDeviceAttributes();
        fingerprint = CTKIPXMLParser.encodeXMLField("DeviceId", "", deviceInfo.getDeviceId())
                + field("Imei", attributes.get(DeviceInfoType.DEVICE_ID - 1))
                + field("MacAddress", attributes.get(DeviceInfoType.MAC_ADDRESS - 1))
                + field("Serial", attributes.get(DeviceInfoType.SERIAL - 1));
    }

    private static String field(String tag, Object value) {
        return CTKIPXMLParser.encodeXMLField(tag, "", value == null ? "" : value.toString());
    }

    @Override
    public String toString() {
        return fingerprint;
    }
}
