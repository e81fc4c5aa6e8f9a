package com.rsa.ctkip.activation;

/**
 * What the last ServerFinished and the provisioning data the server returned say of the new token.
 */
final class ServerResponse {
    /** 0, success: an error reply is thrown instead. */
    int status;
    String tokenSerial;
    byte[] tokenBytes;
    int tokenType;
    int digits;
    int timeStep;
    int lifetime;
    String tokenLabel;
    /** "1" requires a PIN. */
    String pinFlag;
    /** yyyy-MM-ddTHH:mm:ss... */
    String tokenExpiration;
    byte[] tokenKeyBytes;
}
