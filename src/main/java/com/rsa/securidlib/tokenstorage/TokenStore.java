package com.rsa.securidlib.tokenstorage;

import com.rsa.securidlib.exceptions.EncryptFailException;

/**
 * Where imported tokens are kept; the host hands it in.
 */
public interface TokenStore {
    void save(TokenRecord record) throws EncryptFailException;
}
