package com.rsa.securidlib.common;

import com.rsa.securidlib.crypto.HexUtil;

/**
 * A token's PIN, up to eight digits.
 */
public final class PinValue
{
  private final String digits;

  public PinValue(String digits)
  {
    this.digits = digits;
  }

  /**
   * The PIN in four BCD bytes, padded on the right with F nibbles: "1234" gives 12 34 FF FF.
   */
  public byte[] getBytes()
  {
    return HexUtil.parseHexPadded(digits, 4, 0, 0xf);
  }
}
