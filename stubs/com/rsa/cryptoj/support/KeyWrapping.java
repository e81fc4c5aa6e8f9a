/*
 * Stand-in for the third-party crypto engine (com.rsa.cryptoj.support), doing its work through
 * javax.crypto on one software ("Java") device.
 * Key wrapping is not supported: it refuses.
 */
package com.rsa.cryptoj.support;

import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_UnimplementedException;

public final class KeyWrapping {
    private KeyWrapping() {
    }

    public static int[] findWrappedKey(byte[] buffer, int offset) throws JSAFE_InvalidUseException {
        throw new JSAFE_InvalidUseException("Key wrapping is not supported.");
    }

    public static byte[] prependAlgorithmId(byte[] algorithmId, int algorithmIdOffset, int algorithmIdLength,
            byte[] buffer, int offset, int length) throws JSAFE_UnimplementedException {
        throw new JSAFE_UnimplementedException("Key wrapping is not supported.");
    }
}
