/*
 * A checked exception that may be constructed with or without a message.
 */
package com.rsa.securidlib.exceptions;

public class InvalidPasswordException extends Exception
{
  public InvalidPasswordException()
  {
    super();
  }

  public InvalidPasswordException(String message)
  {
    super(message);
  }
}
