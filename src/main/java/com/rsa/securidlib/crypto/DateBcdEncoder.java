/*
 * Turns a Date into packed BCD. The date is formatted as yyyyMMddHHmmss in the given time zone,
 * and each pair of decimal digits becomes one byte with the first digit in the high nibble, so the
 * 14 digits give 7 bytes.
 */
package com.rsa.securidlib.crypto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.Vector;

final class DateBcdEncoder
{
  private static HashMap digitValues = new HashMap();

  private static String[] digitStrings =
  { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };

  private static synchronized byte[] packBcd(String date)
  {
    // The parsed value is discarded; the call just makes non-numeric or null input fail with
    // NumberFormatException before any packing.
    Long.parseLong(date);

    int idx;
    // The digit map is filled once, on first use; because the method is synchronized, threads do
    // not race on this fill.
    if (digitValues.size() == 0)
    {
      for (idx = 0; idx < digitStrings.length; idx++)
        digitValues.put(digitStrings[idx], new Byte((byte) idx));
    }

    Vector packed = new Vector();

    if (date != null && date.length() > 0)
    {
      int len = date.length();

      String s;

      for (idx = 0; idx < len; idx++)
      {
        if (idx < len - 1)
          s = date.substring(idx, idx + 1);
        else
          s = date.substring(idx);

        packed.add(digitValues.get(s));
      }
    }

    int vsize = packed.size();

    // An odd digit count gets a leading zero so the digits pair up; for example "123" packs as
    // 0x01, 0x23.
    if ((vsize % 2) > 0)
    {
      packed.insertElementAt(digitValues.get("0"), 0);
      vsize = packed.size();
    }

    int bsize = vsize / 2;

    byte[] result = new byte[bsize];

    byte b1, b2;

    for (idx = 0; idx < bsize; idx++)
    {
      b1 = ((Byte) packed.elementAt(2 * idx)).byteValue();
      b2 = ((Byte) packed.elementAt(2 * idx + 1)).byteValue();

      // Multiplying by 16 puts the first digit in the high nibble: digits 4 and 7 give 0x47.
      result[idx] = (byte) (b1 * 16 + b2);
    }

    return result;
  }

  public static byte[] dateToBcd(Date d, TimeZone zone)
  {
    //notes the format pattern is case sensitive!
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

    formatter.setTimeZone(zone);

    return packBcd(formatter.format(d));
  }

}
