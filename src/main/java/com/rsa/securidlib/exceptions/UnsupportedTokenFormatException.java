/*
 * A checked exception that can be constructed either bare or with a message string.
 */
package com.rsa.securidlib.exceptions;

public class UnsupportedTokenFormatException extends Exception
{
  public UnsupportedTokenFormatException()
  {
    super();
  }

  public UnsupportedTokenFormatException(String message)
  {
    super(message);
  }
}
