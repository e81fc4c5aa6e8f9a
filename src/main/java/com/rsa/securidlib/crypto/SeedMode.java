/*
 * Four fixed instances holding the values 0 to 3. The private constructor allows no others, and
 * SeedKeyGenerator passes one of them to CodeFlags.
 */
package com.rsa.securidlib.crypto;

final class SeedMode
{
  public static final SeedMode MODE_0 = new SeedMode(0);

  public static final SeedMode MODE_1 = new SeedMode(1);

  public static final SeedMode MODE_2 = new SeedMode(2);

  public static final SeedMode MODE_3 = new SeedMode(3);

  int value;

  private SeedMode(int value)
  {
    this.value = value;
  }
}
