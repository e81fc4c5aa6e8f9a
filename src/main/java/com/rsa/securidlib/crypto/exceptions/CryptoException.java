/*
 * Checked exception that carries only a message string, without a cause.
 */
package com.rsa.securidlib.crypto.exceptions;

public class CryptoException extends Exception
{
  public CryptoException(String message)
  {
    super(message);
  }
}
