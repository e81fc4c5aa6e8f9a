package com.rsa.securidlib.crypto;

import java.util.Arrays;

import com.rsa.securidlib.crypto.random.SecureRandomSource;
import com.rsa.securidlib.exceptions.DecryptFailException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

/**
 * A key held in memory, in a copy of its own. Null is allowed.
 */
public final class KeyMaterial
{
  private byte[] bytes;

  public KeyMaterial(byte[] key) throws InvalidParameterException, EncryptFailException
  {
    bytes = key == null ? null : key.clone();
  }

  /**
   * A copy of the key, null when it holds none or was destroyed.
   */
  public byte[] getBytes() throws DecryptFailException, InvalidParameterException
  {
    return bytes == null ? null : bytes.clone();
  }

  public void destroy() throws InvalidParameterException, EncryptFailException
  {
    release(bytes);
    bytes = null;
  }

  /**
   * Overwrites data with zeros.
   */
  public static void wipe(byte[] data)
  {
    if (data != null)
      Arrays.fill(data, (byte) 0);
  }

  /**
   * Overwrites data with random bytes, then with zeros.
   */
  public static void release(byte[] data) throws InvalidParameterException, EncryptFailException
  {
    if (data != null)
    {
      SecureRandomSource.getInstance().nextBytes(data);
      wipe(data);
    }
  }
}
