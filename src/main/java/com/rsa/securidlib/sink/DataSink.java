package com.rsa.securidlib.sink;

/**
 * Receives bytes the library produces.
 */
public interface DataSink {
    void accept(byte[] data);
}
