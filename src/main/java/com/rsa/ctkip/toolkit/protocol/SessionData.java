/*
 * Serializable holder for values a server carries between processor passes: identifiers, nonces,
 * authorization and provisioning strings, an old token secret key and an attached object.
 * Byte-array fields are cloned through makeCopy on every set and get, so neither a caller's array
 * nor a returned array can change the stored bytes. Strings and the data object are stored by
 * reference.
 */
package com.rsa.ctkip.toolkit.protocol;

import java.io.Serializable;

/**
 * SessionData is a simple container object to hold values between multiple server
 * side processor passes.
 */
public class SessionData implements Serializable {

	/**
	 * A fixed serialVersionUID keeps stored instances readable across rebuilds; changing it makes
	 * earlier serialized sessions fail to deserialize.
	 */
	private static final long serialVersionUID = 4813337220900515084L;

	/**
	 * A null byte-array field means not yet set, and its getter then returns null rather than an
	 * empty array.
	 */
	private byte[] tokenID = null;
	private byte[] keyID = null;
	private byte[] clientMACNonce = null;
	private byte[] serverNonce = null;
	private byte[] clientNonce;
	private byte[] triggerNonce = null;
	private String sessionID = null;
	private String authData;
	private String provisioningData;
	private String returnProvisioningData;

	/**
	 * Arbitrary data object attached to the session.
	 */
	private Object dataObject;

	private byte[] oldTokenSecretKey = null;

	/* Following are getter and setter methods for the fields */

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public byte[] getClientNonce() {
		return makeCopy(clientNonce);
	}

	public void setClientNonce(byte[] clientNonce) {
		this.clientNonce = makeCopy(clientNonce);
	}

	public byte[] getServerNonce() {
		return makeCopy(serverNonce);
	}

	public void setServerNonce(byte[] serverNonce) {
		this.serverNonce = makeCopy(serverNonce);
	}

	public byte[] getTokenID() {
		return makeCopy(tokenID);
	}

	public void setTokenID(byte[] tokenID) {
		this.tokenID = makeCopy(tokenID);
	}

	public byte[] getKeyID() {
		return makeCopy(keyID);
	}

	public void setKeyID(byte[] keyID) {
		this.keyID = makeCopy(keyID);
	}

	public byte[] getClientMACNonce() {
		return makeCopy(clientMACNonce);
	}

	public void setClientMACNonce(byte[] clientMACNonce) {
		this.clientMACNonce = makeCopy(clientMACNonce);
	}

	public byte[] getTriggerNonce() {
		return makeCopy(triggerNonce);
	}

	public void setTriggerNonce(byte[] triggerNonce) {
		this.triggerNonce = makeCopy(triggerNonce);
	}

	public void setAuthData(String authData) {
		this.authData = authData;
	}

	public String getAuthData() {
		return authData;
	}

	public void setProvisioningData(String provisioningData) {
		this.provisioningData = provisioningData;
	}

	public String getProvisioningData() {
		return provisioningData;
	}

	public String getReturnProvisioningData() {
		return returnProvisioningData;
	}

	public void setReturnProvisioningData(String returnProvisioningData) {
		this.returnProvisioningData = returnProvisioningData;
	}

	/**
	 * A null input comes back as null, so clearing a field with a setter works and an unset field
	 * stays null.
	 */
	private byte[] makeCopy(byte[] arr) {
		return (arr != null) ? arr.clone() : null;
	}

	/**
	 * Serializing the session throws NotSerializableException unless the attached object is itself
	 * serializable.
	 */
	public void setDataObject(Object dataObject) {
		this.dataObject = dataObject;
	}

	public Object getDataObject() {
		return dataObject;
	}

	/**
	 * Because each call returns a fresh clone, a caller that wipes its own copy of the key leaves
	 * the stored key untouched.
	 */
	public byte[] getOldTokenSecretKey() {
		return makeCopy(oldTokenSecretKey);
	}

	public void setOldTokenSecretKey(byte[] oldTokenSecretKey) {
		this.oldTokenSecretKey = makeCopy(oldTokenSecretKey);
	}

}
