/*
 * A checked exception thrown when the device ID cannot be read or hashed.
 */
package com.rsa.securidlib.exceptions;

public class DeviceIDInaccessibleException extends Exception
{
  public DeviceIDInaccessibleException()
  {
    super();
  }

  public DeviceIDInaccessibleException(String message)
  {
    super(message);
  }
}
