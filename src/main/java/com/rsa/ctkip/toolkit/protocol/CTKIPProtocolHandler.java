/*
 * Declares the server-side steps a handler must supply: one method per incoming client PDU, each
 * given the exchange's ServerContext, and a setter binding the handler to its server.
 */
package com.rsa.ctkip.toolkit.protocol;

import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.types.AbstractResponseType;
import com.rsa.ctkip.toolkit.types.ClientHelloPDU;
import com.rsa.ctkip.toolkit.types.ClientNoncePDU;
import com.rsa.ctkip.toolkit.types.ServerFinishedPDU;

/**
 * A protocol handler that CTKIPServerImpl loads by class name and routes requests to.
 */
public interface CTKIPProtocolHandler {

	AbstractResponseType processClientHelloPDU(ClientHelloPDU clientHello, ServerContext serverContext) throws CTKIPException;

	AbstractResponseType processClientNoncePDU(ClientNoncePDU clientNoncePDU, ServerContext serverContext) throws CTKIPException;

	/**
	 * Takes no client PDU and produces the ServerFinished from the context alone.
	 */
	ServerFinishedPDU processOnePassProtocol(ServerContext serverContext) throws CTKIPException;

	void setService(CTKIPServer ctkipServer);
}
