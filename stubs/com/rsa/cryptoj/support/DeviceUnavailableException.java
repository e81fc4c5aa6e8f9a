/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 */
package com.rsa.cryptoj.support;

public class DeviceUnavailableException extends Exception {
    public DeviceUnavailableException(String message) {
        super(message);
    }
}
