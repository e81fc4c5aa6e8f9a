package com.rsa.ctkip.crypto.aes;

import com.rsa.ctkip.crypto.BlockTransform;
import com.rsa.securidlib.crypto.AesTables;

/**
 * An AES key schedule, which the caller fills, and the AES encryption that runs with it.
 */
public final class KeySchedule extends BlockTransform
{
    /** The standard AES S-box. */
    public static final byte[] SBOX = AesTables.sbox;

    /** The round constants, each in the top byte of its word. */
    public static final int[] RCON = { 0x01000000, 0x02000000, 0x04000000, 0x08000000, 0x10000000,
            0x20000000, 0x40000000, 0x80000000, 0x1b000000, 0x36000000 };

    public int keyWords;
    public int rounds;
    public int scheduleLength;
    public int[] encryptionKeys;
    public int[] decryptionKeys;

    private static int xtime(int b)
    {
        return ((b << 1) ^ ((b & 0x80) != 0 ? 0x1b : 0)) & 0xff;
    }

    /**
     * Encrypts one block with encryptionKeys; src and dest may be the same array.
     */
    public void transform(byte[] src, byte[] dest)
    {
        int[] state = new int[16];
        for (int i = 0; i < 16; i++)
        {
            state[i] = (src[i] ^ encryptionKeys[i / 4] >>> (24 - 8 * (i % 4))) & 0xff;
        }
        for (int round = 1; round <= rounds; round++)
        {
            int[] next = new int[16];
            for (int c = 0; c < 4; c++)
            {
                // SubBytes and ShiftRows: row r of column c comes from column c + r.
                int a0 = SBOX[state[4 * c]] & 0xff;
                int a1 = SBOX[state[(4 * c + 5) & 15]] & 0xff;
                int a2 = SBOX[state[(4 * c + 10) & 15]] & 0xff;
                int a3 = SBOX[state[(4 * c + 15) & 15]] & 0xff;
                int b0 = a0, b1 = a1, b2 = a2, b3 = a3;
                if (round < rounds)
                {
                    // MixColumns
                    b0 = xtime(a0 ^ a1) ^ a1 ^ a2 ^ a3;
                    b1 = a0 ^ xtime(a1 ^ a2) ^ a2 ^ a3;
                    b2 = a0 ^ a1 ^ xtime(a2 ^ a3) ^ a3;
                    b3 = a0 ^ a1 ^ a2 ^ xtime(a3 ^ a0);
                }
                int w = encryptionKeys[4 * round + c];
                next[4 * c] = b0 ^ w >>> 24;
                next[4 * c + 1] = b1 ^ (w >>> 16 & 0xff);
                next[4 * c + 2] = b2 ^ (w >>> 8 & 0xff);
                next[4 * c + 3] = b3 ^ (w & 0xff);
            }
            state = next;
        }
        for (int i = 0; i < 16; i++)
        {
            dest[i] = (byte) state[i];
        }
    }
}
