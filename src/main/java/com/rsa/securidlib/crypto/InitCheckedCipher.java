/*
 * Wraps TokenGenerator so that generateTokenCode throws IllegalArgumentException until both
 * setSeed and setIsoTime have been called; the constructor fixes algorithm 0, no time-derived
 * seeds and pin mode 0.
 */
package com.rsa.securidlib.crypto;

public final class InitCheckedCipher extends TokenGenerator
{
  private boolean keyLoaded;

  private boolean timeSet;

  public InitCheckedCipher()
  {
    super.setAlgorithm(0);
    super.timeDerivedSeeds = false;
    super.pinMode = 0;

    keyLoaded = false;
    timeSet = false;
  }

  @Override
  public final void setIsoTime(ISOTime time)
  {
    timeSet = true;
    super.setIsoTime(time);
  }

  @Override
  public final void setSeed(byte[] seed)
  {
    keyLoaded = true;
    super.setSeed(seed);
  }

  @Override
  public final String generateTokenCode(int tcInput)
  {
    if (!keyLoaded)
      throw new IllegalArgumentException();

    if (!timeSet)
      throw new IllegalArgumentException();

    return super.generateTokenCode(tcInput);
  }
}
