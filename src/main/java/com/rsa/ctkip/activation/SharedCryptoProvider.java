/*
 * Keeps one process-wide CryptoProvider that forwards setKey, crypt and isReady to whatever
 * provider is stored in its public delegate field. Until a delegate is assigned, setKey and crypt
 * throw CryptoInitializationException and isReady returns false.
 */
package com.rsa.ctkip.activation;

import com.rsa.common.codec.Coding;
import com.rsa.securidlib.exceptions.CryptoInitializationException;
import com.rsa.securidlib.exceptions.EncryptFailException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

/**
 * Shared crypto provider that delegates to the configured provider.
 */
final public class SharedCryptoProvider implements CryptoProvider {
    public CryptoProvider delegate;
    
    private static SharedCryptoProvider instance;
    
    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SharedCryptoProvider getInstance() {
        if (null == instance)
            instance = new SharedCryptoProvider();
        return instance;
    }
    
    private SharedCryptoProvider() {
    }
    
    @Override
    public final void setKey(byte[] key) throws EncryptFailException, CryptoInitializationException {
        if (null == delegate)
            throw new CryptoInitializationException();
        delegate.setKey(key);
    }

    @Override
    public final byte[] crypt(byte[] input, Coding inputCoding, Coding outputCoding)
            throws InvalidParameterException, CryptoInitializationException {
        // Codings are checked before the delegate, so null codings give InvalidParameterException
        // even when no delegate is set.
        if (null == inputCoding || null == outputCoding)
            throw new InvalidParameterException();
        if (null == delegate)
            throw new CryptoInitializationException();
        return delegate.crypt(input, inputCoding, outputCoding);
    }

    @Override
    public final boolean isReady() {
        // The null check comes first, so an unset delegate is never called.
        return null != delegate && delegate.isReady();
    }

}
