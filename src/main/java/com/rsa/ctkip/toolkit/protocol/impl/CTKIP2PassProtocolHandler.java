/*
 * Handler for the two-pass variant. processClientHelloPDU returns null without looking at its
 * arguments. The client-nonce and one-pass entry points throw CTKIPException.
 */
package com.rsa.ctkip.toolkit.protocol.impl;

import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.protocol.ServerContext;
import com.rsa.ctkip.toolkit.types.AbstractResponseType;
import com.rsa.ctkip.toolkit.types.ClientHelloPDU;
import com.rsa.ctkip.toolkit.types.ClientNoncePDU;
import com.rsa.ctkip.toolkit.types.ServerFinishedPDU;

public class CTKIP2PassProtocolHandler extends AbstractCTKIPProtocolHandler {

	public AbstractResponseType processClientHelloPDU(ClientHelloPDU clientHello, ServerContext serverContext) {
		return null;
	}

	/**
	 * Callers receive a CTKIPException here, never a ServerFinished reply.
	 */
	public AbstractResponseType processClientNoncePDU(ClientNoncePDU clientNoncePDU, ServerContext serverContext) throws CTKIPException {
		throw new CTKIPException("This method is not supported.");
	}

	public ServerFinishedPDU processOnePassProtocol(ServerContext serverContext) throws CTKIPException {
		throw new CTKIPException("This method is not supported.");
	}
}
