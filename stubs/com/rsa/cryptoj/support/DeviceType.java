/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 * A device kind: JAVA, the one this engine has, or NONE.
 */
package com.rsa.cryptoj.support;

public final class DeviceType {

    public static final DeviceType JAVA = new DeviceType("Java");
    public static final DeviceType NONE = new DeviceType("None");

    private final String name;

    private DeviceType(String name) {
        this.name = name;
    }

    /** JAVA for "Java", any case; NONE for any other name. */
    public static DeviceType forName(String name) {
        return JAVA.name.equalsIgnoreCase(name) ? JAVA : NONE;
    }

    public String toString() {
        return name;
    }
}
