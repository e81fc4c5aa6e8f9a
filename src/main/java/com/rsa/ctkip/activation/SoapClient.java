package com.rsa.ctkip.activation;

import com.rsa.ctkip.exceptions.CTKIPException;
import com.rsa.ctkip.exceptions.CtkipCommunicationException;
import com.rsa.ctkip.exceptions.CtkipOpenConnectionException;
import com.rsa.ctkip.exceptions.CtkipServerErrorException;
import com.rsa.ctkip.exceptions.CtkipUntrustedCertException;
import com.rsa.ctkip.exceptions.InvalidCryptoException;
import com.rsa.securidlib.exceptions.InvalidParameterException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLException;

/**
 * SOAP client for establishing connection and sending requests to the token provisioning web service.
 */
public final class SoapClient
{

	/**
	 * Its contents go to the sink only when it is non-null and non-empty.
	 */
	private ByteArrayOutputStream buffer;
	CipherSink sink;
    private HttpConnection connection;
	SecurityContext securityContext;

		/**
		 * Constructs a SoapClient object.
		 * @param connection the HTTP connection
		 * @param cryptoProvider the crypto provider
		 * @param cipherSink the sink attached to the security context
		 * @throws InvalidCryptoException 
	 	 * @throws InvalidParameterException if any argument is null
		 */
    
    public SoapClient(HttpConnection connection, CryptoProvider cryptoProvider, CipherSink cipherSink) throws InvalidCryptoException, InvalidParameterException {
        
    	// All three are required.
    	if (null == connection || null == cryptoProvider || null == cipherSink)
    		throw new InvalidParameterException();
        this.securityContext = new SecurityContext(cryptoProvider);
        this.sink = cipherSink;
        this.connection = connection;
    }

	/**
	 * Waits for the response, then reads byte by byte until end of stream. Each byte becomes one
	 * char, so multi-byte characters are not decoded.
	 */
	private String readStream(InputStream is) throws IOException 
	{
    	connection.awaitResponse();
        String response = "";
        
        while (true) {
            int c = is.read();
            if (c == -1) break;
            response += (char) c;
        }

        return response;
    }

    /**                                                                                                                             
     * Sends a SOAP request to the token import provisioning server.
     * @param serviceUrl an URI for the token import web service
     * @param escapedCode the escaped authorization code sent in the Authorization header
     * @param webMethod the SOAP action
     * @param body A crafted SOAP request
     * @return response string that contains the SOAP response from the server
     * @exception CTKIPException  
     */
	final String sendRequest(String serviceUrl, String escapedCode, String webMethod, String body) throws CTKIPException
	{
        OutputStream os = null;
        InputStream is = null;

        String responseStr = "";
        boolean ioException = false;
        
        // The body is placed between this opening envelope and the closing tags.
        String openSOAPEnvelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
                " Version=\"1.0\"> <soapenv:Body> ";        
        
        String closeSOAPEnvelope = "</soapenv:Body></soapenv:Envelope>";

        // Create a mutable character stream
        StringBuilder sb = new StringBuilder();

        // Append the message
        sb.append(openSOAPEnvelope);
        sb.append(body);
        sb.append(closeSOAPEnvelope);

        String httpPost = sb.toString();     

        try {
            // A failure to connect is an IOException, which the outer handler reports as
            // CtkipOpenConnectionException.
            connection.connect(serviceUrl);

            try {

                // Start the request and set the headers, including the SOAP action
                connection.beginRequest();
                // Headers are set after beginRequest.
                connection.setHeader("SOAPAction", webMethod);
                connection.setHeader("Content-Type", "application/vnd.otps.ct-kip"); 
                connection.setHeader("Accept", "application/soap+xml, application/dime, multipart/related, text/xml");
                // Carries the XML-escaped activation code.
                connection.setHeader("Authorization", escapedCode);                          
                connection.setHeader("Connection", "close");
                
                os = connection.getOutputStream();

                // Write the HTTP Post to the output stream
                os.write(httpPost.getBytes()); 
                
            	int responseCode = connection.getResponseCode();
                
            	//  Set and check response code for valid connection
            	if(responseCode == HttpURLConnection.HTTP_OK)
            	{
            		//  Connection established, wait for and get the response stream
            		is = connection.getInputStream();
            		

		            // Get server response
					responseStr = readStream(is);
            	}
            	else
            	{
					// HTTP 500 maps to a server error; any other non-200 code maps to a
					// communication error.
					if(responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR)
                        throw new CtkipServerErrorException();
					else
						throw new CtkipCommunicationException();
            	}
            	
            } 
            // SSL and host errors are handled by the outer handlers
            catch (SSLException e) {
                // SSL and unknown-host errors are rethrown so the outer handlers report connection
                // or certificate failures rather than a communication error.
                throw e;
            }
            catch (UnknownHostException e) {
                throw e;
            }
            catch (IOException e) {
                // Any other I/O failure during the exchange becomes CtkipCommunicationException.
                ioException = true;
            }
            
            if (ioException){
            	throw new CtkipCommunicationException();
            }
         
            
        } catch (SSLException ex) {

                // If a server certificate is not trusted, throw a CTKIPException with the cause.
                if(ex.getCause() != null && ex.getCause() instanceof CertificateException)
                        throw new CtkipUntrustedCertException();
                // An SSL failure caused by a CertificateException is reported as untrusted; all
                // other SSL failures are reported as open-connection errors.
                throw new CtkipOpenConnectionException();
        }
        catch(UnknownHostException ex) {
            throw new CtkipOpenConnectionException();
        } catch(IOException ex) {
            throw new CtkipOpenConnectionException();
        }
        finally
        {
                // Streams and connection are closed on every path. A close failure throws
                // CTKIPException, replacing any exception already in flight.
                try 
                {
                	if (null != is)
                        is.close();
                    
                    if (null != os)
                    	os.close();
                    
                    if(connection != null)
                    	connection.close();
                } 
                catch (IOException ex) {
                	throw new CTKIPException();
                }
        }
        
        // Exceptions from the sink are swallowed and do not affect the returned response.
        if (null != sink && null != buffer && buffer.size() > 0)  {
        	try {
        		sink.accept(buffer.toByteArray());
        	} catch (Exception e) {}
        }

        return responseStr;
	}
	
	//  Closes and discards the buffer
    final void resetBuffer()
    {
    	// Safe to call repeatedly; a close failure is ignored and the buffer is dropped either
    	// way.
    	if (null != buffer) {
    		try {
    			buffer.close();
    		} catch (IOException e) {}
    		buffer = null;
    	}
    }
}
