/*
 * A checked exception that KeyProtector.crypt throws for any failure of the cipher.
 */
package com.rsa.securidlib.exceptions;

public class DecryptFailException extends Exception
{
  public DecryptFailException()
  {
    super();
  }

  public DecryptFailException(String message)
  {
    super(message);
  }
}
