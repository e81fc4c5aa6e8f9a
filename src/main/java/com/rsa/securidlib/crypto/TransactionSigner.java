/*
 * Signs transaction data by laying PIN blocks, a header block, data blocks and a time block out as
 * 16-byte blocks and chaining them through CmacUtil.encrypt under a caller key. signTransaction
 * checks its arguments, calls createTimeBlock and createPinBlocks, and splits data into a header
 * and 16-byte blocks. It then passes the whole list to generateSidcResult. The constructor
 * left-pads the serial number to 12 characters, and both block builders use that padded value.
 * generateSidcResult also leaves a derived subkey and the chain value before the last block in
 * fields.
 */
package com.rsa.securidlib.crypto;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;
import com.rsa.securidlib.crypto.exceptions.AlgorithmException;
import com.rsa.securidlib.crypto.exceptions.CryptoException;
import com.rsa.securidlib.crypto.exceptions.DataException;
import com.rsa.securidlib.crypto.exceptions.InvalidInputException;

public final class TransactionSigner {
    /**
     * Source of zero bytes for wiping and zero-filling buffers by arraycopy, for lengths up to
     * 512.
     */
    static final byte[] zeros = new byte[512];
    private byte[] previousSignature;
    private byte[] derivedKey;
    /**
     * Gives 12 digits: year, month, day and hour, with minutes fixed at 00. The constructor sets
     * the time zone to ISOTime.TIME_ZONE, so the hour does not follow the default zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHH00");
    private String serialNumber;
    private String pin;
    private byte[] pinBytes;

    static {
        Arrays.fill(zeros, (byte) 0);
    }

    /**
     * serialNumber must not be null, because padSerialNumber calls length on it; for example,
     * "12345" becomes "000000012345".
     */
    public TransactionSigner(String serialNumber, String pin) {
        this.serialNumber = serialNumber;
        this.pin = pin;
        this.dateFormat.setTimeZone(ISOTime.TIME_ZONE);
        padSerialNumber();
    }

    /**
     * Non-empty byte pin data is copied here and takes precedence over the string pin in
     * createPinBlocks.
     */
    public TransactionSigner(String serialNumber, byte[] pinData) {
        this(serialNumber, (String) null);
        if (pinData != null && pinData.length > 0) {
            this.pinBytes = new byte[pinData.length];
            System.arraycopy(pinData, 0, this.pinBytes, 0, this.pinBytes.length);
        }
    }

    /**
     * Zeroes each block in place, so pin and data bytes do not stay in the list.
     */
    private static void clearBlocks(Vector blocks) {
        for (int i = 0; i < blocks.size(); i++) {
            byte[] block = (byte[]) blocks.elementAt(i);
            System.arraycopy(zeros, 0, block, 0, block.length);
        }
    }

    /**
     * Encrypts signature XOR block under key, writes the result back into the caller's signature
     * array, zeroes the temporary, and returns that same array.
     */
    private static byte[] updateSignature(byte[] signature, byte[] block, byte[] key) throws InvalidInputException, CryptoException, DataException, AlgorithmException {
        if (signature == null || signature.length <= 0 || key == null || key.length <= 0 || block == null || block.length <= 0) {
            throw new InvalidInputException("invalid input data for updateSignature");
        }
        byte[] encrypt = CmacUtil.encrypt(CmacUtil.xorBlocks(signature, block), key);
        System.arraycopy(encrypt, 0, signature, 0, encrypt.length);
        System.arraycopy(zeros, 0, encrypt, 0, encrypt.length);
        return signature;
    }

    /**
     * Left-pads with '0' to 12 characters; longer serials are left unchanged.
     */
    private void padSerialNumber() {
        while (this.serialNumber.length() < 12) {
            this.serialNumber = "0" + this.serialNumber;
        }
    }

    /**
     * With no pin of either kind, returns a single block of fixed header bytes and serial digits.
     * A pin of up to 12 bytes gives one block with its bit length in byte 1. Longer pins are split
     * into 12-byte chunks, with a sequence number in byte 2 and the chunk count in byte 3.
     */
    public final Vector createPinBlocks() throws InvalidInputException, UnsupportedEncodingException {
        Vector vector = new Vector();
        if (this.serialNumber == null || this.serialNumber.length() == 0) {
            throw new InvalidInputException("invalid data to create PIN block");
        }
        byte[] block;
        if (this.pin == null || this.pin.length() <= 0) {
            if (this.pinBytes == null || this.pinBytes.length <= 0) {
                block = new byte[16];
                Arrays.fill(block, (byte) 0);
                block[0] = (byte) -49;
                block[1] = (byte) 96;
                block[2] = (byte) 0;
                block[3] = (byte) 0;
                String serial = this.serialNumber;
                // Only the last 8 characters are parsed; for example, 000012345678 becomes
                // 12345678.
                if (serial.length() > 8) {
                    serial = serial.substring(serial.length() - 8);
                }
                byte[] serialDigits = HexUtil.parseHexPadded(serial, 12, 1, 15);
                System.arraycopy(serialDigits, 0, block, 4, serialDigits.length);
                vector.addElement(block);
                return vector;
            }
        }
        // Byte pin data wins; a string pin is trimmed and encoded as UTF-8.
        byte[] pinData = this.pinBytes != null ? this.pinBytes : this.pin.trim().getBytes("UTF-8");
        if (pinData.length > 12) {
            int length = pinData.length;
            // Ceiling of length / 12. A 30-byte pin gives chunks of 12, 12 and 6 bytes, numbered 1
            // to 3, with 96, 96 and 48 in byte 1.
            int count = ((length - 1) / 12) + 1;
            int index = 0;
            byte sequence = (byte) 1;
            while (index < count) {
                int start = index * 12;
                block = new byte[16];
                Arrays.fill(block, (byte) 0);
                block[0] = (byte) -62;
                index++;
                int chunk;
                if (index != count || length % 12 == 0) {
                    chunk = 12;
                } else {
                    chunk = length % 12;
                }
                int bits = 8 * chunk;
                block[1] = (byte) bits;
                block[2] = sequence;
                sequence++;
                block[3] = (byte) count;
                System.arraycopy(pinData, start, block, 4, bits / 8);
                vector.addElement(block);
            }
        } else {
            block = new byte[16];
            Arrays.fill(block, (byte) 0);
            block[0] = (byte) -62;
            block[1] = (byte) (pinData.length * 8);
            block[2] = (byte) 0;
            block[3] = (byte) 0;
            System.arraycopy(pinData, 0, block, 4, pinData.length);
            vector.addElement(block);
        }
        return vector;
    }

    /**
     * Lays out the formatted date digits, the iteration count as two big-endian bytes, the serial
     * digits, and then bytes 4 and 0. For example, count 40000 gives 156 and 64.
     */
    public final byte[] createTimeBlock(Date date, int iterationCount) throws InvalidInputException {
        byte[] block;
        if (date != null && this.serialNumber != null && this.serialNumber.length() > 0 && iterationCount <= 65535) {
            block = new byte[16];
            byte[] dateDigits = HexUtil.parseHexPadded(this.dateFormat.format(date), 6, 0, 0);
            byte[] countBytes = new byte[]{(byte) (iterationCount / 256), (byte) (iterationCount % 256)};
            byte[] serialDigits = HexUtil.parseHexPadded(this.serialNumber, 6, 1, 15);
            System.arraycopy(dateDigits, 0, block, 0, dateDigits.length);
            System.arraycopy(countBytes, 0, block, dateDigits.length, 2);
            System.arraycopy(serialDigits, 0, block, dateDigits.length + 2, serialDigits.length);
            block[14] = (byte) 4;
            block[15] = (byte) 0;
        } else {
            throw new InvalidInputException("invalid data to create Time block");
        }
        return block;
    }

    /**
     * Chains the blocks in order. The subkey comes from encrypting a zero block of key length and
     * passing it to CmacUtil.doubleBlock, and it is XORed into the last block before that block is
     * chained. Its first 16 bytes go to derivedKey, so subkey needs at least 16 bytes.
     */
    public final byte[] generateSidcResult(Vector blocks, byte[] key) throws InvalidInputException, DataException, AlgorithmException, CryptoException {
        if (blocks.size() <= 0 || key == null || key.length <= 0) {
            throw new InvalidInputException("invalid input data to generate SID-C result");
        }
        int length = key.length;
        byte[] zeroBlock = new byte[length];
        System.arraycopy(zeros, 0, zeroBlock, 0, length);
        byte[] subkey = CmacUtil.doubleBlock(CmacUtil.encrypt(zeroBlock, key));
        this.derivedKey = new byte[16];
        System.arraycopy(subkey, 0, this.derivedKey, 0, 16);
        byte[] signature = null;
        for (int i = 0; i < blocks.size(); i++) {
            byte[] block = (byte[]) blocks.elementAt(i);
            // A single block is chained from an all-zero start value of key length.
            if (blocks.size() - 1 == 0) {
                block = CmacUtil.xorBlocks(block, subkey);
                signature = new byte[key.length];
                System.arraycopy(zeros, 0, signature, 0, signature.length);
            } else if (blocks.size() - 1 == i) {
                block = CmacUtil.xorBlocks(block, subkey);
            } else {
                // The first of several blocks is encrypted directly, with nothing XORed in. For
                // three blocks: block 0 is encrypted, block 1 is chained and saved, and block 2
                // gets the subkey and is chained.
                if (i == 0) {
                    signature = CmacUtil.encrypt(block, key);
                    // The chain value just before the last block is kept in previousSignature;
                    // with two blocks, that is the first block's encryption.
                    if (i == blocks.size() - 2) {
                        this.previousSignature = new byte[signature.length];
                        System.arraycopy(signature, 0, this.previousSignature, 0, signature.length);
                    }
                    continue;
                }
                if (i == blocks.size() - 2) {
                    signature = updateSignature(signature, block, key);
                    this.previousSignature = new byte[signature.length];
                    System.arraycopy(signature, 0, this.previousSignature, 0, signature.length);
                    continue;
                }
            }
            signature = updateSignature(signature, block, key);
        }
        return signature;
    }

    /**
     * Counts below 32768 fail here and counts above 65535 fail in createTimeBlock, so only 32768
     * to 65535 is accepted. The error text lists each failing argument.
     */
    public final byte[] signTransaction(byte[] key, Date date, int iterationCount, int headerType, int headerFlag, byte[] data) throws InvalidInputException, DataException, AlgorithmException, CryptoException {
        if (key == null || date == null || data == null || key.length <= 0 || data.length <= 0 || iterationCount < 32768) {
            StringBuffer stringBuffer = new StringBuffer();
            if (key == null) {
                stringBuffer.append("[null_inKey]");
            } else if (key.length == 0) {
                stringBuffer.append("[zeroLength_inKey]");
            }
            if (date == null) {
                stringBuffer.append("[null_inTime]");
            }
            if (data == null) {
                stringBuffer.append("[null_inData]");
            } else if (data.length == 0) {
                stringBuffer.append("[zeroLength_inData]");
            }
            if (iterationCount < 32768) {
                stringBuffer.append("[inIterationCount=" + iterationCount + "]");
            }
            throw new InvalidInputException("invalid input parameters for signTransaction{" + stringBuffer.toString() + "}");
        }
        try {
            byte[] timeBlock = createTimeBlock(date, iterationCount);
            Vector pinBlocks = createPinBlocks();
            if (data == null || data.length <= 0) {
                throw new InvalidInputException("invalid input data for creating data block");
            }
            Vector dataBlocks = new Vector();
            int length = data.length;
            // Data must be shorter than 16777215 bytes so its length fits in header bytes 1 to 3,
            // and headerType and headerFlag must each be 0 or 1.
            if (data == null || data.length <= 0 || length <= 0 || length >= 16777215 || 1 != headerType && headerType != 0
                    || headerFlag != 0 && 1 != headerFlag) {
                throw new InvalidInputException("invalid input data for creating data header block");
            }
            // Header layout: bytes 1 to 3 hold the length, 4 and 5 the type, 6 and 7 the flag, and
            // 8 to 15 up to 8 data bytes.
            byte[] header = new byte[16];
            Arrays.fill(header, (byte) 0);
            header[0] = (byte) -51;
            header[1] = (byte) (length >> 16);
            int offset = 8;
            header[2] = (byte) ((length & 0xff00) >> 8);
            header[3] = (byte) (length & 0xff);
            header[4] = (byte) ((headerType & 0xff00) >> 8);
            header[5] = (byte) (headerType & 0xff);
            header[6] = (byte) ((headerFlag & 0xff00) >> 8);
            header[7] = (byte) (headerFlag & 0xff);
            System.arraycopy(data, 0, header, 8, data.length > 8 ? 8 : data.length);
            dataBlocks.add(header);
            if (data.length > 8) {
                // The rest is cut into zero-padded 16-byte blocks; 30 data bytes leave 22, which
                // give blocks of 16 and 6.
                for (int remaining = data.length - 8; remaining > 0; remaining -= 16) {
                    byte[] block = new byte[16];
                    Arrays.fill(block, (byte) 0);
                    System.arraycopy(data, offset, block, 0, remaining > 16 ? 16 : remaining);
                    dataBlocks.add(block);
                    offset += 16;
                }
            }
            // Pin blocks first and the time block last, so the subkey is XORed into the time
            // block.
            Vector allBlocks = new Vector();
            allBlocks.addAll(pinBlocks);
            allBlocks.addAll(dataBlocks);
            allBlocks.add(timeBlock);
            byte[] result = generateSidcResult(allBlocks, key);
            // Blocks are zeroed only after the result has been computed.
            clearBlocks(allBlocks);
            return result;
        } catch (UnsupportedEncodingException e) {
            throw new InvalidInputException(e.toString());
        }
    }
}
