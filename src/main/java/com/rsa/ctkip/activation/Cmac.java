/*
 * Computes an AES-128 CMAC over the message followed by a four-byte big-endian value of 1. It
 * expands the key by hand into a KeySchedule and derives the first subkey into an OmacCalculator.
 * It then xors and encrypts the data block by block through the calculator's cipher and leaves the
 * last block to finish().
 */
package com.rsa.ctkip.activation;

import com.rsa.ctkip.crypto.aes.KeySchedule;
import com.rsa.ctkip.crypto.OmacCalculator;

final class Cmac {
    
    /**
     * key must hold at least 16 bytes, and only the first 16 are read; the result is the
     * calculator's own mac array.
     */
    static byte[] computeCmac(byte[] key, byte[] message) {
        // AES-128 key expansion
        KeySchedule ks = new KeySchedule();
        ks.keyWords = 4;
        // AES rule: 4 key words give 10 rounds and (10 + 1) * 4 = 44 schedule words.
        ks.rounds = ks.keyWords + 6;
        ks.scheduleLength = (ks.rounds + 1) * 4;
        ks.encryptionKeys = new int[ks.scheduleLength];
        ks.decryptionKeys = new int[ks.scheduleLength];
        int word = 0;
        int keyOffset = 0;
        while (word < ks.keyWords) {
            // Packs four key bytes big-endian; the top byte needs no mask because its
            // sign-extended bits shift out.
            ks.encryptionKeys[word] = key[keyOffset] << 24 | (key[keyOffset + 1] & 0xff) << 16
                    | (key[keyOffset + 2] & 0xff) << 8 | key[keyOffset + 3] & 0xff;
            word++;
            keyOffset += 4;
        }
        int index = ks.keyWords;
        int untilRcon = 0;
        int rconIndex = 0;
        while (index < ks.scheduleLength) {
            int temp = ks.encryptionKeys[index - 1];
            // Every keyWords-th word is rotated, substituted and xored with the next round
            // constant; untilRcon counts down to that word.
            if (untilRcon == 0) {
                untilRcon = ks.keyWords;
                // RotWord + SubWord, then xor with the round constant
                int rotated = KeySchedule.SBOX[temp >>> 16 & 0xff] << 24
                        | (KeySchedule.SBOX[temp >>> 8 & 0xff] & 0xff) << 16
                        | (KeySchedule.SBOX[temp & 0xff] & 0xff) << 8;
                temp = (KeySchedule.SBOX[temp >>> 24] & 0xff | rotated) ^ KeySchedule.RCON[rconIndex];
                rconIndex++;
            } else if (ks.keyWords == 8 && untilRcon == 4) {
                // SubWord only
                int substituted = KeySchedule.SBOX[temp >>> 24] << 24
                        | (KeySchedule.SBOX[temp >>> 16 & 0xff] & 0xff) << 16
                        | (KeySchedule.SBOX[temp >>> 8 & 0xff] & 0xff) << 8;
                temp = KeySchedule.SBOX[temp & 0xff] & 0xff | substituted;
            }
            // Each word is the possibly transformed previous word xor the word keyWords positions
            // back.
            ks.encryptionKeys[index] = temp ^ ks.encryptionKeys[index - ks.keyWords];
            index++;
            untilRcon--;
        }

        // Derive the subkey: encrypt a zero block and double it
        OmacCalculator omac = new OmacCalculator(ks);
        OmacCalculator.clear(omac.l);
        omac.cipher.transform(omac.l, omac.l);
        int msb = omac.l[0] & 0x80;
        // Doubles L in GF(2^128): a one-bit left shift across the bytes, pulling in each next
        // byte's top bit, with rb xored into the last byte when the dropped msb was set.
        for (int n = 0; n < omac.blockSize - 1; n++) {
            omac.l[n] = (byte) (omac.l[n] << 1 | (omac.l[n + 1] & 0xff) >>> 7);
        }
        omac.l[omac.blockSize - 1] = (byte) ((msb != 0 ? omac.rb : 0)
                ^ (omac.l[omac.blockSize - 1] << 1));
        OmacCalculator.clear(omac.mac);
        omac.mac_pad = omac.blockSize;
        omac.state = 0;

        // Message followed by a 32-bit big-endian value of 1
        int length = message.length + 4;
        byte[] data = new byte[length];
        System.arraycopy(message, 0, data, 0, message.length);
        data[length - 1] = 1;
        data[length - 2] = 0;
        data[length - 3] = 0;
        data[length - 4] = 0;
        if (omac.state != 0) {
            throw new RuntimeException("OMAC computation not initialized");
        }
        int offset = omac.blockSize - omac.mac_pad;
        int position = 0;
        // Strictly greater keeps the final block, full or partial, out of this loop for finish().
        // A 17-byte input encrypts one block and leaves 1 byte, so mac_pad becomes 15. A 16-byte
        // input (a 12-byte message) skips the loop, and mac_pad becomes 0.
        while (length > omac.mac_pad) {
            for (int n = 0; n < omac.mac_pad; n++) {
                omac.mac[offset + n] ^= data[position + n];
            }
            omac.cipher.transform(omac.mac, omac.mac);
            length -= omac.mac_pad;
            position += omac.mac_pad;
            omac.mac_pad = omac.blockSize;
            offset = 0;
        }
        for (int n = 0; n < length; n++) {
            omac.mac[offset + n] ^= data[position + n];
        }
        omac.mac_pad -= length;
        if (omac.state == 0) {
            omac.finish();
        } else if (omac.state != 1) {
            throw new RuntimeException("OMAC computation not initialized");
        }
        return omac.mac;
    }

}
