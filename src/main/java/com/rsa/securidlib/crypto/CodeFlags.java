package com.rsa.securidlib.crypto;

/**
 * The two code-flag bytes of a seed derivation: the mode's value, then the tree type in the high
 * nibble.
 */
final class CodeFlags
{
  byte[] flags;

  CodeFlags(SeedMode mode, KdfTreeType treeType)
  {
    flags = new byte[] { (byte) mode.value, (byte) ((treeType == KdfTreeType.TYPE_2 ? 2 : 1) << 4) };
  }
}
