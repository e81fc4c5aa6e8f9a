/*
 * A checked exception that KeyProtector throws when a key-table query or write fails.
 */
package com.rsa.securidlib.exceptions;

public class DatabaseException extends Exception
{
  public DatabaseException()
  {
    super();
  }

  public DatabaseException(String message)
  {
    super(message);
  }
}
