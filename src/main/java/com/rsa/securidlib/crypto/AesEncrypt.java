/*
 * Encrypts one 16-byte block under a 16-byte AES key using a javax.crypto Cipher kept per thread,
 * and turns each checked JCE exception into one of the library's own exception types. CmacUtil and
 * SeedKeyGenerator call it for every block encryption they do.
 */
package com.rsa.securidlib.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import com.rsa.securidlib.crypto.exceptions.AlgorithmException;
import com.rsa.securidlib.crypto.exceptions.CryptoException;
import com.rsa.securidlib.crypto.exceptions.DataException;
import com.rsa.securidlib.crypto.exceptions.InvalidInputException;

final class AesEncrypt
{
  /**
   * When the calling thread's cipher is null, this exception is thrown in place of a generic
   * DataException.
   */
  static Exception lastInitError;

  /**
   * A ThreadLocal gives each thread its own Cipher, so concurrent calls never share init and
   * doFinal state.
   */
  private static ThreadLocal cipherHolder = new CipherThreadLocal();

  public static byte[] encrypt(byte[] message, byte[] key) throws DataException, CryptoException, InvalidInputException, AlgorithmException
  {
    if (message == null || key == null)
      throw new InvalidInputException("Invalid buffer (null)");

    // A null buffer is an InvalidInputException; a wrong length is a CryptoException.
    if (16 != message.length || 16 != key.length)
    {
      throw new CryptoException("Invalid buffer length");
    }

    try
    {
      Cipher cipher = (Cipher) cipherHolder.get();

      // The chosen exception is thrown inside the try, so the catch clauses below translate it
      // like any other failure.
      if (cipher == null)
        throw (lastInitError == null) ? new DataException("Unknown Cipher exception") : lastInitError;

      // The cipher is re-initialised on every call because the same per-thread instance is reused
      // with whatever key the caller passes.
      cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));

      return cipher.doFinal(message);
    }
    catch (IllegalStateException e)
    {
      throw new DataException("IllegalStateException");
    }
    catch (IllegalBlockSizeException e)
    {
      throw new DataException("IllegalBlockSizeException");
    }
    catch (BadPaddingException e)
    {
      throw new DataException("TcgenCryptoException");
    }
    catch (NoSuchPaddingException e)
    {
      throw new DataException("NoSuchPaddingException");
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new DataException("NoSuchAlgorithmException");
    }
    catch (InvalidKeyException e)
    {
      throw new DataException("InvalidKeyException");
    }
    catch (Exception e)
    {
      throw new AlgorithmException("Unknown exception: class: " + e.getClass().getName() + " message: " + e.getMessage());
    }
  }
}
