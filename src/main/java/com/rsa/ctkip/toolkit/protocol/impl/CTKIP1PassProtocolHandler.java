/*
 * Handler for the one-pass variant. Each of its three entry points throws CTKIPException, so
 * callers get an exception rather than a response from any of them.
 */
package com.rsa.ctkip.toolkit.protocol.impl;

import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.protocol.ServerContext;
import com.rsa.ctkip.toolkit.types.AbstractResponseType;
import com.rsa.ctkip.toolkit.types.ClientHelloPDU;
import com.rsa.ctkip.toolkit.types.ClientNoncePDU;
import com.rsa.ctkip.toolkit.types.ServerFinishedPDU;

public class CTKIP1PassProtocolHandler extends AbstractCTKIPProtocolHandler {

	/**
	 * The ClientHello and ClientNonce steps are refused, as is the one-pass entry point, each with
	 * a CTKIPException carrying a short message.
	 */
	public AbstractResponseType processClientHelloPDU(ClientHelloPDU clientHello, ServerContext serverContext) throws CTKIPException {
		throw new CTKIPException("This method is not supported.");
	}

	public AbstractResponseType processClientNoncePDU(ClientNoncePDU clientNoncePDU, ServerContext serverContext) throws CTKIPException {
		throw new CTKIPException("This method is not supported.");
	}

	public ServerFinishedPDU processOnePassProtocol(ServerContext serverContext) throws CTKIPException {
		throw new CTKIPException("Not implemented yet.");
	}
}
