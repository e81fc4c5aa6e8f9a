/*
 * Finishes a MAC over a 16-byte block cipher. The running MAC block, the subkey L and the count of
 * unused bytes in the last block are kept in public fields. The constructor leaves state at -1, so
 * the caller must load mac and l and set state to 0 before calling finish(). finish() then doubles
 * L when the last block is partial, pads that block, XORs L in and encrypts the result in place.
 */
package com.rsa.ctkip.crypto;

public final class OmacCalculator {

    public BlockTransform cipher;
    public int            blockSize;

    public int            rb;
    public byte[]         l;

    public byte[]         mac;
    public int            mac_pad;
	// -1: not initialized, 0: ready to finish, 1: finished
	public int state;
    
    public OmacCalculator(BlockTransform cipher)
    {
		this.cipher = cipher;
        this.blockSize = 16;
        this.mac_pad = 16;
        this.rb = 0x87;

        this.l = new byte[16];
        OmacCalculator.clear(l);
        this.mac = new byte[blockSize];
        OmacCalculator.clear(mac);
        this.state = -1;
    }
    
	public static void clear(byte[] b)
    {
		int i, n;

        for (n = b.length, i = 0; i < n; i++)
        {
            b[i] = 0;
        }
	}

	public final void finish()
    {
		if (state != 0)
        {
            throw new RuntimeException("OMAC computation not initialized");
        }

        // mac_pad counts the unused bytes of the last block, and the constructor's 16 means the
        // block is empty. Only a partial block doubles L and XORs 0x80 at index blockSize -
        // mac_pad; for example, mac_pad 16 pads index 0.
        if (mac_pad > 0)
        {
            /* Generate subkey: L = L << 1, reduced by rb on carry */
            int i;
            // The top bit is captured before the shift because it decides the reduction. For
            // example, l[0]=0x80 with the other bytes zero shifts to all zeros, and then the last
            // byte becomes 0x87.
            int j = l[0] & 0x80;
            for (i = 0; i < blockSize - 1; i++)
            {
                l[i] = (byte)((l[i] << 1) | ((l[i + 1] & 0xff) >>> 7));
            }
            
            l[blockSize - 1] = (byte)(l[blockSize - 1] << 1);
            l[blockSize - 1] ^= (j != 0 ? rb : 0);

            /* Pad the last partial block */
            mac[blockSize - mac_pad] = (byte)(mac[blockSize - mac_pad] ^ 0x80);

            mac_pad = 0;

        }

        for (int i = 0; i < blockSize; i++)
        {
        	mac[i] ^= l[i];
        }

        // BlockTransform allows the same array as source and destination.
        cipher.transform(mac, mac);

        state = 1;
        
    }
}
