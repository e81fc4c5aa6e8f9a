/*
 * Hands out random bytes from one process-wide SecureRandom. initialize only checks that its
 * CryptoConfig is not null and then sets the ready flag, which nextBytes never consults.
 */
package com.rsa.securidlib.crypto.random;

import java.security.SecureRandom;

import com.rsa.securidlib.exceptions.CryptoInitializationException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

/**
 * The library's one source of random bytes. It serves before initialize too.
 */
public final class SecureRandomSource
{
  /**
   * The instance is created when the class loads, so getInstance needs no locking.
   */
  private static final SecureRandomSource instance = new SecureRandomSource();

  private final SecureRandom random = new SecureRandom();

  private boolean ready;

  private SecureRandomSource()
  {
  }

  public static SecureRandomSource getInstance()
  {
    return instance;
  }

  public void nextBytes(byte[] bytes) throws InvalidParameterException, EncryptFailException
  {
    // A null buffer is refused with InvalidParameterException rather than left to fail inside
    // SecureRandom.
    if (bytes == null)
      throw new InvalidParameterException("null buffer");
    random.nextBytes(bytes);
  }

  public boolean isReady()
  {
    return ready;
  }

  public void initialize(CryptoConfig config) throws CryptoInitializationException
  {
    if (config == null)
      throw new CryptoInitializationException("no configuration");
    ready = true;
  }
}
