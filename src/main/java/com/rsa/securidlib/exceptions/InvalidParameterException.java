/*
 * A checked exception for rejected input, such as wrong key lengths or null buffers.
 */
package com.rsa.securidlib.exceptions;

public class InvalidParameterException extends Exception
{
  public InvalidParameterException()
  {
    super();
  }

  public InvalidParameterException(String message)
  {
    super(message);
  }
}
