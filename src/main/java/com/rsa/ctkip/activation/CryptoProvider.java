package com.rsa.ctkip.activation;

import com.rsa.common.codec.Coding;
import com.rsa.securidlib.exceptions.CryptoInitializationException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

/**
 * The host's cipher, which protects a new token key before it reaches the sink.
 */
public interface CryptoProvider {
    void setKey(byte[] key) throws EncryptFailException, CryptoInitializationException;

    byte[] crypt(byte[] input, Coding inputCoding, Coding outputCoding) throws InvalidParameterException, CryptoInitializationException;

    boolean isReady();
}
