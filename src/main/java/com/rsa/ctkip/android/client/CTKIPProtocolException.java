package com.rsa.ctkip.android.client;

/**
 * A CT-KIP exchange failed; the error code says how.
 */
public class CTKIPProtocolException extends Exception {

    private final CTKIPClientErrorCode errorCode;

    public CTKIPProtocolException(CTKIPClientErrorCode errorCode) {
        super(errorCode.name());
        this.errorCode = errorCode;
    }

    public CTKIPClientErrorCode getErrorCode() {
        return errorCode;
    }
}
