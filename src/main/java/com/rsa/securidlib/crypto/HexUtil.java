package com.rsa.securidlib.crypto;

import java.util.Arrays;
import java.util.Hashtable;

/**
 * Nibble positions count from the high nibble of byte 0.
 */
public final class HexUtil
{
  private static final char[] HEX_DIGITS = new char[]
  { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

  private static final byte[] ASCII_HEX =
  { (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7',
      (byte) '8', (byte) '9', (byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F' };

  private static final String[] HEX_STRINGS = new String[]
  { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };

  private static Hashtable hexToByte = new Hashtable();

  private static final char[] HEX_CHARS;

  /**
   * Keys are two-char lowercase strings "00".."ff", so lookups must be lowercased.
   */
  static
  {
    Byte by;
    String k;

    for (int b = 0; b < 256; b++)
    {
      by = new Byte((byte) b);

      k = Integer.toHexString(b);

      if (b < 0x10)
        k = "0" + k;

      hexToByte.put(k.toLowerCase(), by);
    }

    HEX_CHARS = new char[]
    { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
  }

  /**
   * Even positions give the high nibble and odd positions the low. Example: data {0x3C} gives 3 at
   * pos 0 and C at pos 1.
   */
  public static final int nibbleAt(byte[] data, int pos)
  {
    int mh = pos / 2; // index of the byte holding the nibble
    int mb = data[mh]; // byte holding the nibble

    int rb = 0; // return nibble

    if ((pos & 0x1) == 1)
      rb = mb;
    else
      rb = (mb >>> 4);

    return (rb & 0xF);
  }

  /**
   * offset and length count nibbles, not bytes.
   */
  public static final String toHex(byte[] data, int offset, int length)
  {
    int idx;
    StringBuffer result = new StringBuffer();
    for (idx = 0; idx < length; idx++)
    {
      result.append(HEX_CHARS[nibbleAt(data, offset + idx)]);
    }

    return result.toString();
  }

  /**
   * Writes the whole byte 0xFF & nibble into each index from offset.
   */
  public static final void fillNibbles(byte[] data, int offset, int nibble, int length)
  {
    for (int op = offset; op < offset + length; op++)
      data[op] = (byte) (0xFF & nibble);
  }

  public static byte[] parseHex(String str, int length, int fillPattern)
  {
    return parseHexPadded(str, length, fillPattern, 0x0);
  }

  /**
   * Parses input hex string and puts the parsed data into a byte array.
   * 
   * @param str the hex string
   * @param length the number of bytes of the result
   * @param fillPattern When the string is shorter than the result :- 0 - pad the right bytes, 1 - pad the left
   *          bytes (as used in serial numbers). When the string is longer :- 0 - keep the leftmost digits,
   *          1 - keep the rightmost digits. When both fit the fill pattern has no meaning.
   * @param padValue : The nibble value used for padding.
   */
  public static byte[] parseHexPadded(String str, int length, int fillPattern, int padValue) throws RuntimeException
  {
    // length must be at least 2. Only padValue % 16 is used.
    if (str == null || str.length() == 0 || length <= 1 || padValue < 0 || (fillPattern != 0 && fillPattern != 1))
    {
      throw new RuntimeException("invalid input data");
    }

    int lastIdx = length - 1; // last byte of the result to fill

    int strLength = str.length();
    byte[] result = null;

    result = new byte[length];
    int mod = padValue % 16;
    
    byte b = (byte) (mod | (mod << 4));
    
    // Example: ("12345", 6, 1, 0xF) pads to "F12345" and fills the right three bytes, giving FF FF
    // FF F1 23 45.
    Arrays.fill(result, b); // Store the padding value in each nibble in all the bytes of the array.

    if (strLength % 2 != 0)
    {
      str = (fillPattern == 0) ? str + HEX_STRINGS[mod] : HEX_STRINGS[mod] + str;
      strLength = str.length();
    }

    int endIdx = strLength - 2; // last string position to parse
    int startIdx = 0; // first byte of the result to fill
    int strIdx = 0; // string position to parse from

    if (length != strLength / 2)
    {
      if (length > strLength / 2)
      {
        if (fillPattern != 0)
          startIdx = length - (strLength / 2);
        else
          lastIdx = (strLength / 2) - 1;
      }
      else
      {
        if (fillPattern != 0)
          strIdx = strLength - (length << 1);
        else
          endIdx = (length << 1) - 2;
      }
    }

    Byte value;
    String substr;
    String lowerStr = str.toLowerCase();
    int idx;

    for (idx = startIdx; idx <= lastIdx; idx++, strIdx += 2)
    {
      substr = lowerStr.substring(strIdx, strIdx + 2);
      value = (Byte) hexToByte.get(substr);
      // A pair that is not valid hex becomes 0.
      result[idx] = (value != null) ? value.byteValue() : (byte) 0;
      // Stops after the last pair that is in range, even if the loop has more result bytes to
      // fill.
      if (strIdx + 2 > endIdx)
        break;
    }
    return result;
  }

  /**
   * Same position convention as nibbleAt. The other nibble of the byte is kept.
   */
  public static final void setNibble(byte[] data, int pos, int nibble)
  {
    int chp = pos / 2; // nibble to byte pos

    byte mb = data[chp];
    int hn;
    if ((pos & 0x1) == 1)
    {
      hn = (mb & 0xF0) | (nibble & 0xF);
    }
    else
    {
      hn = (mb & 0x0F) | ((nibble & 0xF) << 4);
    }

    data[chp] = (byte) (hn & 0xFF);
  }
}
