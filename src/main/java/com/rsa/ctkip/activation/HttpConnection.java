/*
 * Abstracts the HTTP transport of a CT-KIP client. SoapClient calls connect and beginRequest, sets
 * headers, writes through getOutputStream and reads getResponseCode, then calls getInputStream and
 * awaitResponse before reading. It calls close at the end.
 */
package com.rsa.ctkip.activation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An interface that provides Http connection functionality of a CT-KIP token import client.
 */
public interface HttpConnection {
        
    public abstract void connect(String urlSpecification) throws IOException;

    public abstract void setHeader(String headerName, String headerValue) throws IOException; 

    public abstract void beginRequest() throws IOException;

    /**
     * SoapClient ignores this int result.
     */
    public abstract int awaitResponse() throws IOException;

    public abstract OutputStream getOutputStream() throws IOException;
    public abstract InputStream getInputStream()  throws IOException;

    public abstract int getResponseCode() throws IOException;

    public abstract void close() throws IOException;
    
}
