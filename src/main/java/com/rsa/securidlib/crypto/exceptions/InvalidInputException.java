/*
 * A checked exception that carries a message and nothing more.
 */
package com.rsa.securidlib.crypto.exceptions;

public class InvalidInputException extends Exception
{
  public InvalidInputException(String message)
  {
    super(message);
  }
}
