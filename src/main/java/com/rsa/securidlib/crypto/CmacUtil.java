/*
 * Provides the building blocks of CMAC subkey generation: a one-bit left shift of a block with
 * conditional reduction, a byte-wise XOR, and a length-checked single-block AES encryption that
 * hands off to AesEncrypt.
 */
package com.rsa.securidlib.crypto;

import com.rsa.securidlib.crypto.exceptions.AlgorithmException;
import com.rsa.securidlib.crypto.exceptions.CryptoException;
import com.rsa.securidlib.crypto.exceptions.DataException;
import com.rsa.securidlib.crypto.exceptions.InvalidInputException;

final class CmacUtil
{
  /**
   * This is the reduction constant for 128-bit blocks: -121 is 0x87, which goes into the last byte
   * when the shifted-out top bit was set.
   */
  private static final byte[] rbConstant =
  { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -121 };

  public static byte[] doubleBlock(byte[] data) throws InvalidInputException
  {
    if (data == null || data.length <= 0)
    {
      throw new InvalidInputException("invalid input param to modShift");
    }

    byte[] doubledData = new byte[data.length];
    int new_bit = 0;
    // The loop walks from the last byte to the first so each byte takes in, as its low bit, the
    // top bit of the byte to its right; for example {0x01, 0x80} becomes {0x03, 0x00} with no
    // final carry.
    for (int idx = data.length - 1; idx >= 0; idx--)
    {
      doubledData[idx] = (byte) (data[idx] << 1);

      if (1 == new_bit)
        doubledData[idx] += 1;

      if (data[idx] < 0)
        new_bit = 1;
      else
        new_bit = 0;
    }
    // A carry out of the first byte means the block must be reduced, and only 16-byte input gets
    // through here, because xorBlocks throws on unequal lengths.
    if (1 == new_bit)
      doubledData = xorBlocks(doubledData, rbConstant);
    return doubledData;
  }

  public static byte[] xorBlocks(byte[] data1, byte[] data2) throws InvalidInputException
  {
    if (data1 == null || data2 == null || data1.length != data2.length || data1.length == 0)
    {
      throw new InvalidInputException("invalid parameters for Xor");
    }

    byte[] xored = new byte[data1.length];

    for (int i = 0; i < data1.length; i++)
    {
      xored[i] = data1[i];
      xored[i] ^= data2[i];
    }

    return xored;
  }

  /**
   * Bad sizes are rejected as InvalidInputException here, before AesEncrypt, which would report a
   * wrong length as CryptoException.
   */
  public static byte[] encrypt(byte[] IV, byte[] key) throws InvalidInputException, CryptoException, DataException, AlgorithmException
  {
    if (IV == null || IV.length != 16 || key == null || key.length != 16)
    {
      throw new InvalidInputException("invalid data for encryption");
    }
    return AesEncrypt.encrypt(IV, key);
  }
}
