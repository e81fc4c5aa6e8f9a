/*
 * A checked exception that SecureRandomSource.initialize throws when it is given no configuration.
 */
package com.rsa.securidlib.exceptions;

public class CryptoInitializationException extends Exception
{
  public CryptoInitializationException()
  {
    super();
  }

  public CryptoInitializationException(String message)
  {
    super(message);
  }
}
