/*
 * A checked exception holding only its message, and no cause or fields.
 */
package com.rsa.securidlib.crypto.exceptions;

public class DataException extends Exception
{
  public DataException(String message)
  {
    super(message);
  }
}
