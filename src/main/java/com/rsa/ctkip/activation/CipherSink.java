/*
 * DataSink type that SoapClient hands buffered exchange bytes to.
 */
package com.rsa.ctkip.activation;

import com.rsa.securidlib.sink.DataSink;

public interface CipherSink extends DataSink {}
