package com.rsa.ctkip.android.client;

/**
 * General interface for error codes
 *
 */
public interface ErrorCode {
    /**
     * Returns the numeric value that identifies this error code.
     */
    int getNumber();
}
