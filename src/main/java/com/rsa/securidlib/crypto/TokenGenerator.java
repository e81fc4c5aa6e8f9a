/*
 * Produces time-based token codes from a seed, a time given through setIsoTime, and an interval
 * offset. Callers set the seed, algorithm, time and mode fields first. generateTokenCode then
 * rebuilds the timestamp, moves it by whole intervals and branches on the algorithm. Algorithm 0
 * scrambles a time-built byte block against the seed with mixBits and shiftBitsLeft, then folds
 * its nibbles into decimal digits. Algorithm 1 encrypts a block with AesCipher under a key that
 * can be derived from seedBytes, an application id and the time. When timeDerivedSeeds is set, the
 * derived keys and the time parts they were built for stay in fields, and later calls reuse them
 * while those parts still match.
 */
package com.rsa.securidlib.crypto;

import java.util.Calendar;

import com.rsa.securidlib.common.PinValue;

public class TokenGenerator {
    public String serialNumber = null;
    /**
     * Only its first four bytes are read; algorithm 1 copies them into bytes 8 to 11 of every
     * block and derived key. It is separate from seedBytes, which setSeed fills.
     */
    public byte[] seed = null;
    private int seedLength = 0;
    /**
     * Private copy made by setSeed. Algorithm 0 scrambles a copy of it; algorithm 1 uses it as the
     * base key.
     */
    private byte[] seedBytes = null;
    private int algorithm = 0;
    /**
     * Algorithm 0 fits 16 / tokenDigits codes into its 16 output nibbles. Algorithm 1 reads
     * tokenDigits nibbles starting at nibble 8 - tokenDigits.
     */
    public int tokenDigits = 8;
    /**
     * Seconds per code. Algorithm 0 divides it by 30; for 60 each code spans two 30-second units.
     */
    public int tcInterval = 60;
    /**
     * In algorithm 1, value 1 replaces the seven time bytes with filler, and any non-zero value
     * puts pin bytes into bytes 12 to 15.
     */
    public int pinMode = 0;
    private boolean addPin = false;
    public PinValue pin = null;
    public boolean timeDerivedSeeds = false;
    private boolean appDerivedSeeds = false;
    private int pinEntryCount = 0;
    private ISOTime isoTime = null;
    private byte[] seedPrefix = null;
    private String appId = null;
    private String appSeedId = null;
    private byte[] appKey = null;
    private byte[] pinBytes = null;
    /**
     * Day, hour and month + 1 that key5, key11 and key2 were built for. A value of -1 forces that
     * key to be rebuilt.
     */
    private int tc5Index = 0;
    private int tc11Index = 0;
    private int tc2Index = 0;
    /**
     * Year that key1 was built for; setSeed resets it to -1.
     */
    public int lastTc = 0;
    /**
     * Key chain: key1 is made from appKey per year, key2 from key1 per month, key5 from key2 per
     * day, and key11 from key5 per hour. key11 encrypts the code block.
     */
    private byte[] key5 = null;
    private byte[] key11 = null;
    private byte[] key2 = null;
    private byte[] key1 = null;
    AesCipher cipher = new AesCipher();

    protected TokenGenerator() {
    }

    // Rotates the leading nibbles of block left, as many times as each key nibble says.
    private static void mixBits(byte[] block, byte[] key) {
        int i;
        int shifts;
        int carry;
        int pos;
        int width;
        // Pass i works only on the first 16 - i nibbles, so later key nibbles rotate shorter
        // prefixes; for example, i = 15 rotates nibble 0 alone.
        for (i = 0; i < 16; i++) {
            width = 16 - i;
            shifts = HexUtil.nibbleAt(key, i);
            while (shifts > 0) {
                carry = 0;
                shifts--;
                // Shifts the prefix left by one bit as a single number, carrying each nibble's top
                // bit into the nibble before it.
                for (pos = width - 1; pos >= 0; pos--) {
                    int nibble = HexUtil.nibbleAt(block, pos);
                    HexUtil.setNibble(block, pos, ((nibble << 1) & 15) | carry);
                    carry = (nibble & 8) >>> 3;
                }
                // The bit that left nibble 0 becomes the low bit of the last nibble, which closes
                // the rotation.
                HexUtil.setNibble(block, width - 1, HexUtil.nibbleAt(block, width - 1) & 14 | carry);
            }
        }
    }

    /**
     * Rotates bytes 0 to 7 left by one bit as a 64-bit big-endian value, and the top bit of byte 0
     * returns as the low bit of byte 7. A longer key rotates only its first 8 bytes.
     */
    private static void shiftBitsLeft(byte[] block) {
        int i;
        int carry = (block[0] & 128) >> 7;
        for (i = 7; i >= 0; i--) {
            int next = (block[i] & 128) >> 7;
            block[i] = (byte) (((block[i] << 1) & 255) | carry);
            carry = next;
        }
    }

    /**
     * generateTokenCode returns an empty string for any algorithm other than 0 and 1, so this
     * check keeps those values out.
     */
    public final void setAlgorithm(int algorithm) {
        if (algorithm == 0 || algorithm == 1) {
            this.algorithm = algorithm;
            return;
        }
        throw new IllegalArgumentException("unsupported algorithm");
    }

    /**
     * This must be called before generateTokenCode, which reads isoTime with no null check.
     */
    public void setIsoTime(ISOTime isoTime) {
        if (isoTime == null) {
            throw new IllegalArgumentException("a valid ISOTime instance is required");
        }
        this.isoTime = isoTime.copy();
    }

    /**
     * Accepts 8 to 16 bytes; for example, 16 bytes give seedLength 128, and 17 bytes are rejected.
     */
    public void setSeed(byte[] seed) {
        if (seed == null) {
            throw new IllegalArgumentException();
        }
        int length = seed.length * 8;
        if (length < 64 || 128 < length) {
            throw new IllegalArgumentException();
        }
        this.seedLength = length;
        this.seedBytes = new byte[seed.length];
        System.arraycopy(seed, 0, this.seedBytes, 0, seed.length);
        // With lastTc at -1, the next time-derived algorithm 1 call rebuilds key1, and the -1
        // resets then cascade through the rest of the chain.
        this.lastTc = -1;
    }

    /**
     * Works on a copy of isoTime. It rebuilds milliseconds since 1970 from the fields, adds
     * tcInterval * intervalOffset + 1 seconds, writes the fields back, and then runs the
     * algorithm.
     */
    public String generateTokenCode(int intervalOffset) {
        ISOTime time = this.isoTime.copy();
        int offsetSeconds = this.tcInterval * intervalOffset + 1;
        // leapDays includes the current year's own leap day. That day is subtracted here and added
        // back in the switch only for month index 2 and above.
        int leapDays = (time.year - 1968) / 4;
        int leapYear = time.year % 4 == 0 ? 1 : 0;
        // Rebuild the milliseconds value from the calendar fields
        time.timeMillis = (time.year - 1970) * 365 + (leapDays - leapYear);
        // The cases fall through, so each month adds the lengths of all months before time.month,
        // counted from 0; for example, month 2 collects 28 + leapYear + 31 days.
        switch (time.month) {
            case 11:
                time.timeMillis += 30;
            case 10:
                time.timeMillis += 31;
            case 9:
                time.timeMillis += 30;
            case 8:
                time.timeMillis += 31;
            case 7:
                time.timeMillis += 31;
            case 6:
                time.timeMillis += 30;
            case 5:
                time.timeMillis += 31;
            case 4:
                time.timeMillis += 30;
            case 3:
                time.timeMillis += 31;
            case 2:
                time.timeMillis += 28;
                time.timeMillis += leapYear;
            case 1:
                time.timeMillis += 31;
                break;
            default:
                break;
        }
        time.timeMillis += time.day - 1;
        time.timeMillis *= 24;
        time.timeMillis += time.hour;
        time.timeMillis *= 60;
        time.timeMillis += time.minute;
        time.timeMillis *= 60;
        time.timeMillis += time.second;
        time.timeMillis *= 1000;
        time.timeMillis += time.millisecond;
        time.timeMillis += offsetSeconds * 1000;
        time.updateFields();
        switch (this.algorithm) {
            case 0: {
                // Time in 30-second units, shifted by a fixed constant and kept to 24 bits.
                int timeUnits = time.toSeconds() / 30 - 16830720 & 0xffffff;
                // For 8 digits and interval 60, codesPerBlock is 2 and blockUnits is 4. timeUnits
                // 4007 gives blockStart 4004 and codeIndex (4007 - 4004) / 2 = 1, which is the
                // second code.
                int codesPerBlock = 16 / this.tokenDigits;
                int interval = this.tcInterval;
                int blockUnits = codesPerBlock * interval / 30;
                int blockStart = timeUnits / blockUnits * blockUnits;
                int codeIndex = (timeUnits - blockStart) / (interval / 30);
                byte[] block = new byte[8];
                byte[] key = new byte[this.seedBytes.length];
                System.arraycopy(this.seedBytes, 0, key, 0, this.seedBytes.length);
                // The low three bytes of blockStart, big-endian, fill bytes 0 to 2 and again 4 to
                // 6. Bytes 3 and 7 repeat bytes 2 and 6.
                for (int i = 2; i >= 0; i--) {
                    block[i + 4] = block[i] = (byte) (blockStart & 255);
                    blockStart >>>= 8;
                }
                block[3] = block[2];
                block[7] = block[6];
                mixBits(block, key);
                // Block and key rotate one bit after each of the 64 steps, so each round walks all
                // 64 bits of the key's first 8 bytes before the key absorbs the block.
                for (int round = 1; round <= 4; round++) {
                    for (int step = 1; step <= 64; step++) {
                        if (((key[0] ^ block[0]) & 128) != 0) {
                            byte b = block[4];
                            block[4] = (byte) (100 - (block[0] & 255) & 255);
                            block[0] = b;
                        } else {
                            int value = block[0] & 255;
                            int rotated = (value >>> 1 | (value & 1) << 7) - 1;
                            block[0] = (byte) ((rotated >>> 1 | (rotated & 1) << 7) - 1 ^ block[4]);
                        }
                        shiftBitsLeft(block);
                        shiftBitsLeft(key);
                    }
                    for (int i = 0; i < 8; i++) {
                        key[i] = (byte) (key[i] ^ block[i]);
                    }
                }
                mixBits(block, key);
                // Nibbles above 9 are folded into 0 to 9 using a running value from 0 to 4 fed by
                // the key nibbles; for example, nibble 12 with digitShift 1 becomes (12 - 4) % 10
                // = 8.
                int digitShift = HexUtil.nibbleAt(key, 15) % 5;
                for (int i = 0; i < 16; i++) {
                    digitShift = (digitShift + HexUtil.nibbleAt(key, i)) % 5;
                    int nibble = HexUtil.nibbleAt(block, i);
                    if (nibble > 9) {
                        HexUtil.setNibble(block, i, (nibble - ((digitShift * 2) + 2)) % 10);
                    }
                }
                int digits = this.tokenDigits;
                // Takes the code slot chosen by codeIndex, i.e. tokenDigits nibbles from codeIndex
                // * tokenDigits.
                return HexUtil.toHex(block, codeIndex * digits, digits);
            }
            case 1: {
                // codeIndex picks one of four 4-byte slices of the encrypted block. With interval
                // 60, a time 90 seconds past blockTime gives slice 1.
                ISOTime blockTime = time.copy();
                blockTime.roundDown(this.tcInterval * 4);
                int codeIndex = (time.toSeconds() - blockTime.toSeconds()) / this.tcInterval;
                // When appDerivedSeeds is set, appKey is an encrypted block of filler, seed bytes
                // 0 to 3 and the hex-parsed appId under seedBytes. Otherwise seedBytes is used
                // directly.
                if (this.appDerivedSeeds) {
                    if (this.appId.equals(this.appSeedId)) {
                        this.cipher.setKey(this.seedBytes, 0, true);
                        this.appKey = new byte[16];
                        System.arraycopy(this.seed, 0, this.appKey, 8, 4);
                        System.arraycopy(HexUtil.parseHex(this.appId, 1, 4), 0, this.appKey, 12, 4);
                        HexUtil.fillNibbles(this.appKey, 0, 187, 8);
                        this.cipher.encryptBlock(this.appKey, this.appKey);
                        this.appSeedId = this.appId;
                    }
                } else {
                    this.appKey = this.seedBytes;
                }
                // Each key in the chain is refreshed only when its part of the time changes
                if (this.timeDerivedSeeds && this.algorithm != 0) {
                    // key1, key2, key5 and key11 take 2, 3, 4 and 5 leading bytes of this prefix,
                    // then filler, seed bytes 0 to 3 and more filler. Each is encrypted under the
                    // key one level above it.
                    this.seedPrefix = blockTime.toBcd(8);
                    if (blockTime.prefixValue(Calendar.YEAR) != this.lastTc) {
                        this.cipher.setKey(this.appKey, 0, true);
                        this.key1 = new byte[16];
                        System.arraycopy(this.seedPrefix, 0, this.key1, 0, 2);
                        HexUtil.fillNibbles(this.key1, 2, 170, 6);
                        System.arraycopy(this.seed, 0, this.key1, 8, 4);
                        HexUtil.fillNibbles(this.key1, 12, 187, 4);
                        this.cipher.encryptBlock(this.key1, this.key1);
                        this.lastTc = blockTime.prefixValue(Calendar.YEAR);
                        // The -1 forces the next level to be rebuilt under the new parent; key2,
                        // key5 and key11 cascade the same way.
                        this.tc2Index = -1;
                    }
                    if (blockTime.prefixValue(Calendar.MONTH) + 1 != this.tc2Index) {
                        this.cipher.setKey(this.key1, 0, true);
                        this.key2 = new byte[16];
                        System.arraycopy(this.seedPrefix, 0, this.key2, 0, 3);
                        HexUtil.fillNibbles(this.key2, 3, 170, 5);
                        System.arraycopy(this.seed, 0, this.key2, 8, 4);
                        HexUtil.fillNibbles(this.key2, 12, 187, 4);
                        this.cipher.encryptBlock(this.key2, this.key2);
                        this.tc2Index = blockTime.prefixValue(Calendar.MONTH) + 1;
                        this.tc5Index = -1;
                    }
                    if (blockTime.prefixValue(Calendar.DAY_OF_MONTH) != this.tc5Index) {
                        this.cipher.setKey(this.key2, 0, true);
                        this.key5 = new byte[16];
                        System.arraycopy(this.seedPrefix, 0, this.key5, 0, 4);
                        HexUtil.fillNibbles(this.key5, 4, 170, 4);
                        System.arraycopy(this.seed, 0, this.key5, 8, 4);
                        HexUtil.fillNibbles(this.key5, 12, 187, 4);
                        this.cipher.encryptBlock(this.key5, this.key5);
                        this.tc5Index = blockTime.prefixValue(Calendar.DAY_OF_MONTH);
                        this.tc11Index = -1;
                    }
                    if (blockTime.prefixValue(Calendar.HOUR_OF_DAY) != this.tc11Index) {
                        this.cipher.setKey(this.key5, 0, true);
                        this.key11 = new byte[16];
                        System.arraycopy(this.seedPrefix, 0, this.key11, 0, 5);
                        HexUtil.fillNibbles(this.key11, 5, 170, 3);
                        System.arraycopy(this.seed, 0, this.key11, 8, 4);
                        HexUtil.fillNibbles(this.key11, 12, 187, 4);
                        this.cipher.encryptBlock(this.key11, this.key11);
                        this.tc11Index = blockTime.prefixValue(Calendar.HOUR_OF_DAY);
                    }
                } else {
                    // Without time-derived keys, the final key is a fresh copy of appKey.
                    this.key11 = new byte[16];
                    System.arraycopy(this.appKey, 0, this.key11, 0, 16);
                }
                this.cipher.setKey(this.key11, 0, true);
                byte[] block = new byte[16];
                // The block holds 7 time bytes (or filler in pin mode 1), the low byte of
                // pinEntryCount, seed bytes 0 to 3, and then pin bytes or filler.
                if (this.pinMode != 1) {
                    System.arraycopy(blockTime.toBcd(7), 0, block, 0, 7);
                } else {
                    HexUtil.fillNibbles(block, 0, 170, 7);
                }
                block[7] = (byte) (this.pinEntryCount & 255);
                System.arraycopy(this.seed, 0, block, 8, 4);
                if (this.pinMode != 0) {
                    // pin must be set whenever pinMode is non-zero, because it is dereferenced
                    // here.
                    System.arraycopy(this.pin.getBytes(), 0, block, 12, 4);
                } else {
                    HexUtil.fillNibbles(block, 12, 187, 4);
                }
                this.cipher.encryptBlock(block, block);
                AesCipher.wipe(this.cipher.keyBlock);
                int offset = codeIndex * 4;
                byte[] packed = new byte[4];
                byte[] digits = new byte[8];
                long value = 0L;
                // Reads the slice as a big-endian number and reduces it modulo 10^8 at each step,
                // so at most 8 digits remain. It then packs two digits per byte, high digit first.
                // For example, bytes 00 00 01 00 give 256, which packs to 00 00 02 56, and 6
                // digits read 000256.
                for (int i = 0; i < 4; i++) {
                    value = ((value << 8) + (block[offset + i] & 0xffL)) % 100000000L;
                }
                for (int i = 7; i >= 0; i--) {
                    digits[i] = (byte) (value % 10L & 15L);
                    value /= 10L;
                }
                for (int i = 0; i < 4; i++) {
                    packed[i] = (byte) (digits[(i * 2) + 1] | (digits[i * 2] << 4));
                }
                int length = this.tokenDigits;
                return HexUtil.toHex(packed, 8 - length, length);
            }
            default:
                return "";
        }
    }

    @Override
    public String toString() {
        return getClass().getName() + "[szSerialNumber=" + this.serialNumber + ",iSeedLen=" + this.seedLength + ",iAlgorithm=" + this.algorithm + ",iTCLength=" + this.tokenDigits + ",iTCInterval=" + this.tcInterval + ",iMode=" + this.pinMode + ",bAddPIN=" + this.addPin + ",szPIN=" + this.pin + ",iPINEntryCount=" + this.pinEntryCount + ",bTimeDerivedSeeds=" + this.timeDerivedSeeds + ",bAppDerivedSeeds=" + this.appDerivedSeeds + ",szAppID=" + this.appId + ",szAppSeedID=" + this.appSeedId + "]";
    }
}
