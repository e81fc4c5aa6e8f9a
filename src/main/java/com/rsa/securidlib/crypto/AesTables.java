package com.rsa.securidlib.crypto;

/**
 * The FIPS-197 S-box and round constants, and the round keys that AesCipher.setKey fills for one
 * key.
 */
public final class AesTables
{
  public static final byte[] sbox = new byte[256];

  final byte[] rcon = { 0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, (byte) 0x80, 0x1b, 0x36 };

  final byte[] firstRoundKey = new byte[16];

  final byte[] lastRoundKey = new byte[16];

  /**
   * The inner nine round keys, four big-endian words each.
   */
  final int[] roundKeys = new int[36];

  byte[] inverseSbox;

  static
  {
    // The S-box is the multiplicative inverse in GF(2^8) followed by the affine map.
    int p = 1;
    int q = 1;
    do
    {
      p = p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1b : 0);
      p &= 0xff;
      q ^= q << 1;
      q ^= q << 2;
      q ^= q << 4;
      q &= 0xff;
      if ((q & 0x80) != 0)
        q ^= 0x09;
      int x = q ^ rotl8(q, 1) ^ rotl8(q, 2) ^ rotl8(q, 3) ^ rotl8(q, 4);
      sbox[p] = (byte) (x ^ 0x63);
    }
    while (p != 1);
    sbox[0] = 0x63;
  }

  private static int rotl8(int x, int shift)
  {
    return ((x << shift) | (x >>> (8 - shift))) & 0xff;
  }

  /**
   * Multiplies each byte of the word by 2 in GF(2^8).
   */
  static int xtimeWord(int word)
  {
    return ((word & 0x7f7f7f7f) << 1) ^ (((word >>> 7) & 0x01010101) * 0x1b);
  }
}
