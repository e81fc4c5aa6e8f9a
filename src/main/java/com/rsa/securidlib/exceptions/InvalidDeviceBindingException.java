/*
 * A checked exception that can be created with or without a message.
 */
package com.rsa.securidlib.exceptions;

public class InvalidDeviceBindingException extends Exception
{
  public InvalidDeviceBindingException()
  {
    super();
  }

  public InvalidDeviceBindingException(String message)
  {
    super(message);
  }
}
