/*
 * A checked exception that carries only a message and adds nothing else.
 */
package com.rsa.securidlib.crypto.exceptions;

public class AlgorithmException extends Exception
{
  public AlgorithmException(String message)
  {
    super(message);
  }
}
