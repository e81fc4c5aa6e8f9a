/*
 * A checked exception that can be raised either with a message or without one.
 */
package com.rsa.securidlib.exceptions;

public class TokenImportFailureException extends Exception
{
  public TokenImportFailureException()
  {
    super();
  }

  public TokenImportFailureException(String message)
  {
    super(message);
  }
}
