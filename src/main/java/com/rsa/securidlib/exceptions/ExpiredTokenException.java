/*
 * A checked exception that may be built with a message or without one.
 */
package com.rsa.securidlib.exceptions;

public class ExpiredTokenException extends Exception
{
  public ExpiredTokenException()
  {
    super();
  }

  public ExpiredTokenException(String message)
  {
    super(message);
  }
}
