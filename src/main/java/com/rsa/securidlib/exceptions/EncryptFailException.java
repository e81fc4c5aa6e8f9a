/*
 * A checked exception that KeyProtector.writeKey throws when encrypting the master key fails.
 */
package com.rsa.securidlib.exceptions;

public class EncryptFailException extends Exception
{
  public EncryptFailException()
  {
    super();
  }

  public EncryptFailException(String message)
  {
    super(message);
  }
}
