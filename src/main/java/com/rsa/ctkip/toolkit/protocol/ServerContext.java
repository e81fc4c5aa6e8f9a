package com.rsa.ctkip.toolkit.protocol;

import java.io.Serializable;

import com.rsa.ctkip.toolkit.configuration.CTKIPServerConfiguration;
import com.rsa.ctkip.toolkit.configuration.CTKIPServicePolicy;

/**
 * The state of one exchange, which the host keeps between its two passes: the server
 * configuration, whose policy is the exchange's policy, the session data, and the service and
 * user IDs that the handler sets.
 */
public class ServerContext implements Serializable {

	private static final long serialVersionUID = 1L;

	private CTKIPServerConfiguration configuration;
	private SessionData sessionData;
	private String serviceID;
	private String userID;

	public ServerContext(CTKIPServerConfiguration configuration, SessionData sessionData) {
		this.configuration = configuration;
		this.sessionData = sessionData;
	}

	public CTKIPServerConfiguration getConfiguration() {
		return configuration;
	}

	public SessionData getSessionData() {
		return sessionData;
	}

	public CTKIPServicePolicy getPolicy() {
		return configuration.getPolicy();
	}

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}
