/*
 * Computes an OMAC tag over a byte stream with the given block cipher. init derives the subkey L
 * from the encryption of an all-zero block and clears the running block T. update XORs input into
 * T and encrypts a block only once more data follows it. finish pads the last block, XORs in L and
 * encrypts to give the tag. update and finish need state 0, which only init sets, so init must
 * come first.
 */
package com.rsa.ctkip.toolkit.crypto;

import java.util.Arrays;

/**
 * OMAC implementation
 */
public final class OMAC {
    /**
     * -1 before init or after finalize, 0 while taking input, 1 once T holds the tag.
     */
    private int state;

    private BlockCipher E;
    private int block_size;
    /**
     * Free bytes left in the current block of T: block_size means empty, 0 means full but not yet
     * encrypted.
     */
    private int t;

    private int mask;
    private byte[] L;
    private byte[] T;

    /**
     * @param E BlockCipher object
     */
    public OMAC(BlockCipher E) {
        this.E = E;
        this.block_size = E.blockSize();
        this.t = this.block_size;

        // 0x87 and 0x1B are the reduction constants for doubling in GF(2^128) and GF(2^64), so
        // only 16- and 8-byte blocks are accepted.
        if (this.block_size == 16) {
            mask = 0x87;
        } else if (this.block_size == 8) {
            mask = 0x1B;
        } else {
            throw new RuntimeException("Block size not supported");
        }

        L = new byte[this.block_size];
        Arrays.fill(L, (byte) 0);
        T = new byte[this.block_size];
        Arrays.fill(T, (byte) 0);
        this.state = -1;
    }

    public void init() {
        //reset L
        Arrays.fill(L, (byte) 0);

        //L = E(L)
        E.encrypt(L, L);

        //L = 2*L
        int carry = L[0] & 0x80;

        int i;
        for (i = 0; i < block_size - 1; i++) {
            // Shifts the whole array left one bit, pulling in the top bit of the next byte; the
            // bit lost from L[0] is folded back via mask.
            L[i] = (byte)((L[i] << 1) | ((L[i + 1] & 0xFF) >>> 7));
        }
        L[block_size - 1] = (byte)((L[block_size - 1] << 1) ^ (carry != 0 ? mask : 0));

        //reset T
        Arrays.fill(T, (byte) 0);
        this.t=block_size;
        this.state = 0;
    }

    public void update(byte[] buf, int len) {
        if (this.state != 0) {
            throw new RuntimeException("OMAC computation not initialized");
        }

        int i;
        int pos = 0;
        // np is the write offset into T. The loop tests > rather than >=, so a block that is
        // filled exactly stays unencrypted for finish to mix with L; with block 16, t 16 and len
        // 16, t ends at 0 and nothing is encrypted.
        int np = block_size - this.t;

        /* XOR with T if more than a block left */
        while (len > this.t) {
            for (i = 0; i < this.t; i++) {
                T[np + i] ^= buf[pos + i];
            }
            E.encrypt(T, T);

            len -= this.t;
            pos += this.t;
            this.t = block_size;
            np = 0;
        }

        /* XOR the rest in */
        for (i = 0; i < len; i++) {
            T[np + i] ^= buf[pos + i];
        }
        this.t -= len;
    }

    public void finish() {
        if (this.state != 0) {
            throw new RuntimeException("OMAC computation not initialized");
        }

        int c, i;

        // A partial last block uses L doubled a second time and gets a 0x80 byte right after its
        // data; a full block uses L unchanged.
        if (this.t > 0) {
            /* L = 2*L */
            c = L[0] & 0x80;

            for (i = 0; i < block_size - 1; i++) {
                L[i] = (byte) ((L[i] << 1) | ((L[i + 1] & 0xFF) >>> 7));
            }

            L[block_size - 1] = (byte) ((L[block_size - 1] << 1) ^ (c != 0 ? mask : 0));

            T[block_size - this.t] ^= 0x80;
            this.t = 0;
        }

        //finish up Tag computation
        for (i = 0; i < block_size; i++) {
            T[i] ^= L[i];
        }

        //get final tag value
        E.encrypt(T, T);
        this.state = 1;
    }

    /**
     * @return the MAC
     */
    public byte[] getTag() {
        // A later call in state 1 returns the same tag; update then throws until init runs again.
        if (state == 0) {
            finish();
        } else if (state != 1) {
            throw new RuntimeException("OMAC computation not initialized");
        }
        // clone if not null
        return T != null ? T.clone() : null;
    }

    /**
     * Clears the buffers and resets the state.
     * @throws Throwable if finalize fails
     */
    protected void finalize() throws Throwable {
        try {
            Arrays.fill(L, (byte) 0);
            Arrays.fill(T, (byte) 0);

            this.state = -1;
        }
        finally {
            super.finalize();
        }
    }
}
