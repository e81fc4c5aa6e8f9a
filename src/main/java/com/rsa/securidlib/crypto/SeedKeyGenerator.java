/*
 * Derives a 16-byte key from a 16-byte seed, a serial number and a time. A 16-byte state block
 * holds the serial in bytes 8-13, the mode flags in byte 14 and the high nibble of byte 15, and a
 * 4-bit counter in the low nibble of byte 15. generate first MACs the state under the seed, then
 * writes the BCD time into bytes 0-4 and encrypts the state under that MAC, once for type 1 or as
 * a chain of four for type 2.
 */
package com.rsa.securidlib.crypto;

import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import com.rsa.securidlib.crypto.exceptions.AlgorithmException;
import com.rsa.securidlib.crypto.exceptions.CryptoException;
import com.rsa.securidlib.crypto.exceptions.DataException;
import com.rsa.securidlib.crypto.exceptions.InvalidInputException;

final class SeedKeyGenerator
{
  private byte[] state = new byte[16];

  private byte[] key = new byte[16];

  private String serialNumber;

  private KdfTreeType treeType;

  private static final byte[] zeroBlock =
  { (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0 };

  private SeedKeyGenerator()
  {
    System.arraycopy(zeroBlock, 0, state, 0, 16);
    System.arraycopy(zeroBlock, 0, key, 0, 16);
  }

  public SeedKeyGenerator(byte[] seed, String serialNumber, KdfTreeType treeType) throws InvalidInputException
  {
    this();

    if (seed == null || seed.length != 16)
    {
      throw new InvalidInputException("Null or invalid length seed");
    }

    System.arraycopy(seed, 0, key, 0, 16);

    if (serialNumber != null)
    {
      this.serialNumber = serialNumber;

      // The serial is right-aligned into 6 bytes and padded on the left with 0xF nibbles; "1234"
      // gives FF FF FF FF 12 34, and a longer serial keeps its rightmost 12 digits.
      byte[] sidBytes = HexUtil.parseHexPadded(serialNumber, 6, 1, 0xf);

      System.arraycopy(sidBytes, 0, state, 8, 6);

      Arrays.fill(sidBytes, (byte) 0);
    }
    else
    {
      throw new InvalidInputException("Null Serial Number");
    }
    this.treeType = treeType;
  }

  /**
   * The counter lives in the low nibble of byte 15, and setCounter masks to 4 bits, so increments
   * wrap modulo 16.
   */
  private byte getCounter()
  {
    return (byte) (state[15] & 0x000F);
  }

  private void setCounter(byte new_counter)
  {
    state[15] &= 0x00F0;
    state[15] |= (new_counter & 0xF);
  }

  /**
   * Masks state bytes 2-4 with 0xAA for the first encryption under initial_value, then puts back
   * one saved byte per step, each step keyed by the previous output. Called from generate, those
   * bytes are the month, day and hour BCD, and the counter runs 2, 3, 4, 5.
   */
  private byte[] deriveTreeKey(byte[] initial_value) throws DataException
  {
    byte[] seed_uid = new byte[3];
    byte[] enc_result = initial_value;
    setCounter((byte) (getCounter() + 1));
    try
    {
      seed_uid[0] = state[2];
      seed_uid[1] = state[3];
      seed_uid[2] = state[4];
      state[4] = (byte) 0xAA;
      state[3] = (byte) 0xAA;
      state[2] = (byte) 0xAA;
      enc_result = AesEncrypt.encrypt(state, initial_value);

      for (int idx = 0; idx < 3; ++idx)
      {
        state[idx + 2] = seed_uid[idx];
        setCounter((byte) (getCounter() + 1));
        enc_result = AesEncrypt.encrypt(state, enc_result);
      }
    }
    catch (InvalidInputException e)
    {
      throw new DataException(e.getMessage());
    }
    catch (CryptoException e)
    {
      throw new DataException(e.getMessage());
    }
    catch (AlgorithmException e)
    {
      throw new DataException(e.getMessage());
    }

    return enc_result;
  }

  public final byte[] generate(Date now, SeedMode mode) throws InvalidInputException, DataException, AlgorithmException, CryptoException
  {
    CodeFlags codeFlags = new CodeFlags(mode, treeType);
    byte[] mech_token_codeFlags = codeFlags.flags;

    byte[] enc_result = null;

    if (mech_token_codeFlags == null || mech_token_codeFlags.length != 2)
      throw new InvalidInputException("input invalid");

    // Byte 15 keeps its counter nibble and takes only the high nibble of the second flag byte.
    state[14] = mech_token_codeFlags[0];
    state[15] &= 0x000F;
    state[15] |= (mech_token_codeFlags[1] & 0x00F0);

    setCounter((byte) 1);

    // Bytes 0-7 are zeroed before the MAC so it covers only the serial, flags and counter, and any
    // time left in the state by an earlier call is cleared.
    System.arraycopy(zeroBlock, 0, state, 0, 8);

    Vector states = new Vector();
    states.add(state);

    // The MAC of the state under the seed, not the seed itself, keys every encryption below.
    byte[] mac = new TransactionSigner(serialNumber, (String) null).generateSidcResult(states, key);

    if (now != null)
    {
      // Only the first 5 BCD bytes (year, month, day, hour) are used, so minutes and seconds do
      // not affect the result.
      byte[] time = DateBcdEncoder.dateToBcd(now, ISOTime.TIME_ZONE);

      System.arraycopy(time, 0, state, 0, 5);
      state[5] = (byte) 0xAA;
      state[6] = (byte) 0xAA;
      state[7] = (byte) 0xAA;

      Arrays.fill(time, (byte) 0);
    }
    else
    {
      throw new InvalidInputException("Null time input");
    }

    if (treeType == KdfTreeType.TYPE_1)
    {
      // Advance the counter before the single encryption.
      setCounter((byte) (getCounter() + 1));
      // The state, now holding counter 2, is encrypted under the MAC.
      enc_result = AesEncrypt.encrypt(state, mac);
    }

    // For type2 mode derive the tree key
    else if (treeType == KdfTreeType.TYPE_2)
    {
      enc_result = deriveTreeKey(mac);
    }
    else
    {
      throw new InvalidInputException("Unrecognized Kdf TreeType: " + treeType);
    }
    return enc_result;
  }
}
