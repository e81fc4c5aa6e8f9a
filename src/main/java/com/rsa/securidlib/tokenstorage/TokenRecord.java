/*
 * Holds an imported token's values, all final and set once by the constructor, and gives them back
 * through plain getters.
 */
package com.rsa.securidlib.tokenstorage;

import com.rsa.securidlib.crypto.KeyMaterial;

/**
 * An imported token: its seed, serial number and settings.
 */
public class TokenRecord {
    /**
     * The KeyMaterial object is shared, not copied: getSeed returns this same instance, so
     * destroying it through any holder clears the seed for this record too.
     */
    private final KeyMaterial seed;
    private final String serialNumber;
    private final String token;
    private final long expirationDate;
    private final int otpTokenType;
    private final int digits;
    private final int timeStep;
    private final int unlockDuration;
    private final String nickname;
    private final int requirePin;

    /**
     * @param expirationDate milliseconds since the epoch, 0 when the token does not expire
     * @param requirePin 1 when the token requires a PIN, else 0
     */
    public TokenRecord(KeyMaterial seed, String serialNumber, String token, long expirationDate, int otpTokenType,
                       int digits, int timeStep, int unlockDuration, String nickname, int requirePin) {
        // References are stored as passed and no argument is checked, so a null seed or nickname
        // stays null.
        this.seed = seed;
        this.serialNumber = serialNumber;
        this.token = token;
        this.expirationDate = expirationDate;
        this.otpTokenType = otpTokenType;
        this.digits = digits;
        this.timeStep = timeStep;
        this.unlockDuration = unlockDuration;
        this.nickname = nickname;
        this.requirePin = requirePin;
    }

    /**
     * Callers read the key through getSeed().getBytes(), which hands out a fresh copy each time.
     */
    public KeyMaterial getSeed() {
        return seed;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getToken() {
        return token;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public int getOtpTokenType() {
        return otpTokenType;
    }

    public int getDigits() {
        return digits;
    }

    public int getTimeStep() {
        return timeStep;
    }

    public int getUnlockDuration() {
        return unlockDuration;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRequirePin() {
        return requirePin;
    }
}
