package com.rsa.ctkip.activation;

import com.rsa.ctkip.toolkit.util.CTKIPXMLParser;
import com.rsa.securidlib.DeviceInfoProvider;

/**
 * The platform, version and library ID of the client that imports the token.
 */
final class ClientInfo {
    private final String info;

    ClientInfo(TokenImporter importer, DeviceInfoProvider deviceInfo) {
        info = CTKIPXMLParser.encodeXMLField("Platform", "", deviceInfo.getPlatform())
                + CTKIPXMLParser.encodeXMLField("Version", "", deviceInfo.getVersion())
                + CTKIPXMLParser.encodeXMLField("LibraryId", "", deviceInfo.getLibraryId());
    }

    @Override
    public String toString() {
        return info;
    }
}
