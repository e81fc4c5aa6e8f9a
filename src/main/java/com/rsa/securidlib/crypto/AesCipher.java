package com.rsa.securidlib.crypto;

/**
 * This class implements the Rijndael cipher with 128 bit blocks and 128 bit keys.
 * 
 */

public final class AesCipher
{
  // Permutation constant
  public static byte[] permutation =
  { (byte) 0, (byte) 1, (byte) 2, (byte) 3, (byte) 5, (byte) 6, (byte) 7, (byte) 8, (byte) 10, (byte) 11, (byte) 12, (byte) 13, (byte) 15, (byte) 16, (byte) 17, (byte) 18 };
  // Keying constant A (placeholder)
  public static byte[] keyConstantA =
  { (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00 };
  // Keying constant B (placeholder)
  public static byte[] keyConstantB =
  { (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00 };

  /**
   * Set by setKey. encryptBlock does not read it.
   */
  private boolean encrypting;

  byte keyBlock[];

  public AesTables tables;

  /**
   * Wipe the key block, so that it is no longer on the heap somewhere.
   */
  static void wipe(byte[] block)
  {
    for (int i = 0; i < block.length; i++)
    {
      block[i] = 0;
    }
  }

  public AesCipher()
  {
    encrypting = true;
    keyBlock = new byte[16];
    tables = new AesTables();
  }

  /**
   * Encrypt one block of data in the in array, and put the result into the out array. You can use the
   * same array for <I>in</i> and <i>out</i> to do the operation in place.
   * 
   * @return The number of bytes processed (should be 16).
   */
  public final int encryptBlock(byte[] in, byte[] out)
  {
    // The input is copied into the int state first, so in and out may be the same array.
    AesTables tables = this.tables;
    int[] state = new int[16];
    int[] columns = new int[4];

    for (int i = 0; i < 16; i++)
    {
      state[i] = (in[i] ^ tables.firstRoundKey[i]) & 0xff;
    }

    int keyIdx = 0;
    // Nine full rounds plus the final round below give the ten rounds of a 128-bit key.
    for (int round = 1; round <= 9; round++)
    {
      // SubBytes, ShiftRows and MixColumns for each column
      for (int col = 0; col < 4; col++)
      {
        int base = col * 4;
        int s0 = AesTables.sbox[state[base] & 0xff] & 0xff;
        // The precedence is (base + 5) & 0xf, which picks bytes diagonally; this is ShiftRows.
        int s1 = AesTables.sbox[state[base + 5 & 0xf] & 0xff] & 0xff;
        int s2 = AesTables.sbox[state[base + 10 & 0xf] & 0xff] & 0xff;
        int s3 = AesTables.sbox[state[base + 15 & 0xf] & 0xff] & 0xff;
        int s01 = s0 ^ s1;
        int all = s01 ^ s2 ^ s3;

        // Doubling in GF(2^8): an overflow past 8 bits is reduced by 0x11b.
        int x0 = s01 << 1;
        if (x0 >= 256)
          x0 ^= 0x11b;
        // Equals 2*s0 ^ 3*s1 ^ s2 ^ s3; r1 to r3 rotate the same MixColumns pattern.
        int r0 = all ^ x0 ^ s0;

        int x1 = (s1 ^ s2) << 1;
        if (x1 >= 256)
          x1 ^= 0x11b;
        int r1 = s1 ^ (all ^ x1);

        int x2 = (s2 ^ s3) << 1;
        if (x2 >= 256)
          x2 ^= 0x11b;
        int r2 = s2 ^ (all ^ x2);

        int x3 = (s3 ^ s0) << 1;
        if (x3 >= 256)
          x3 ^= 0x11b;

        columns[col] = r2 << 8 | (r1 << 16 | r0 << 24) | all ^ x3 ^ s3;
      }

      // AddRoundKey and unpack the columns into the state
      int pos = 0;
      // keyIdx runs 0..35 over all nine rounds, four words each.
      for (int col = 0; col < 4; col++, keyIdx++)
      {
        columns[col] = tables.roundKeys[keyIdx] ^ columns[col];
        // >>> keeps the top byte in 0..255 even when the word is negative, so it is safe as an
        // sbox index.
        state[pos++] = columns[col] >>> 24;
        state[pos++] = columns[col] >>> 16 & 0xff;
        state[pos++] = columns[col] >>> 8 & 0xff;
        state[pos++] = columns[col] & 0xff;
      }
    }

    // Final round: SubBytes and ShiftRows, then the last round key
    out[0] = AesTables.sbox[state[0]];
    out[1] = AesTables.sbox[state[5]];
    out[2] = AesTables.sbox[state[10]];
    out[3] = AesTables.sbox[state[15]];
    out[4] = AesTables.sbox[state[4]];
    out[5] = AesTables.sbox[state[9]];
    out[6] = AesTables.sbox[state[14]];
    out[7] = AesTables.sbox[state[3]];
    out[8] = AesTables.sbox[state[8]];
    out[9] = AesTables.sbox[state[13]];
    out[10] = AesTables.sbox[state[2]];
    out[11] = AesTables.sbox[state[7]];
    out[12] = AesTables.sbox[state[12]];
    out[13] = AesTables.sbox[state[1]];
    out[14] = AesTables.sbox[state[6]];
    out[15] = AesTables.sbox[state[11]];

    for (int i = 0; i < 16; i++)
    {
      out[i] ^= tables.lastRoundKey[i];
    }

    return 16;
  }

  /**
   * Set the key of the cipher from 16 bytes of data at offset. When enc is false, the round keys are
   * prepared for decryption.
   */
  public final void setKey(byte[] data, int offset, boolean enc)
  {
    // Overwrites the shared tables, so keys set on one instance replace any earlier key of that
    // instance.
    encrypting = enc;

    System.arraycopy(data, offset, keyBlock, 0, 16);

    AesTables tables = this.tables;
    byte[] roundKey = new byte[16];
    byte[] expandedKey = new byte[176];
    System.arraycopy(data, offset, roundKey, 0, 16);

    // Expand the key into 11 round keys
    int rconIdx = 0;
    // Produces 11 round keys in 176 bytes. Each round after the first starts from the S-boxed,
    // rotated last word (bytes 13,14,15,12) plus rcon.
    for (int round = 1, pos = 0; round <= 11; round++, pos += 16)
    {
      if (round != 1)
      {
        roundKey[0] = (byte) (AesTables.sbox[roundKey[13] & 0xff] ^ roundKey[0]);
        roundKey[1] = (byte) (AesTables.sbox[roundKey[14] & 0xff] ^ roundKey[1]);
        roundKey[2] = (byte) (AesTables.sbox[roundKey[15] & 0xff] ^ roundKey[2]);
        roundKey[3] = (byte) (AesTables.sbox[roundKey[12] & 0xff] ^ roundKey[3]);
        roundKey[0] = (byte) (tables.rcon[rconIdx++] ^ roundKey[0]);
        for (int i = 4; i < 16; i++)
        {
          // Runs in place: word n uses word n-1 already updated this round.
          roundKey[i] ^= roundKey[i - 4];
        }
      }
      System.arraycopy(roundKey, 0, expandedKey, pos, 16);
    }

    System.arraycopy(expandedKey, 0, tables.firstRoundKey, 0, 16);
    System.arraycopy(expandedKey, 160, tables.lastRoundKey, 0, 16);

    // Inner round keys as big-endian words
    for (int i = 0, pos = 16; i < 36; i++, pos += 4)
    {
      // Bytes 16..159, 36 words. The top byte needs no mask because the shift discards its sign
      // extension.
      tables.roundKeys[i] = expandedKey[pos] << 24 | (expandedKey[pos + 1] & 0xff) << 16 | (expandedKey[pos + 2] & 0xff) << 8 | expandedKey[pos + 3] & 0xff;
    }

    if (!enc)
    {
      // Apply InvMixColumns to the inner round keys
      for (int i = 0; i < 36; i++)
      {
        int word = tables.roundKeys[i];
        int x2 = AesTables.xtimeWord(word);
        int x4 = AesTables.xtimeWord(x2);
        int x8 = AesTables.xtimeWord(x4);
        int x9 = word ^ x8;
        int x11 = x2 ^ x9;
        int x13 = x4 ^ x9;
        // Applies InvMixColumns to each inner round-key word for the decryption key schedule.
        tables.roundKeys[i] = (x9 >>> 8 | x9 << 24) ^ ((x11 >>> 24 | x11 << 8) ^ (x8 ^ (x2 ^ x4)) ^ (x13 >>> 16 | x13 << 16));
      }
      // Built once and reused by later decrypt keys.
      if (tables.inverseSbox == null)
      {
        tables.inverseSbox = new byte[256];
        for (int i = 0; i < 256; i++)
        {
          tables.inverseSbox[AesTables.sbox[i] & 0xff] = (byte) i;
        }
      }
    }
  }
}
