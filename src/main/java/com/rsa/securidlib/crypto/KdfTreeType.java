/*
 * Two fixed instances that SeedKeyGenerator compares by reference to choose its derivation path.
 */
package com.rsa.securidlib.crypto;

final class KdfTreeType
{
  public static final KdfTreeType TYPE_1 = new KdfTreeType(1);

  public static final KdfTreeType TYPE_2 = new KdfTreeType(2);

  private int code;

  private KdfTreeType(int code)
  {
    this.code = code;
  }
}
