/*
 * Base for a step object that receives a server and a session's data in its constructor and does
 * its work in invoke(). Subclasses reach both through the protected fields. makeOTPModeType is a
 * helper that builds an OTPMode element holding one time element with the given interval.
 */
package com.rsa.ctkip.toolkit.protocol.impl;

import com.altova.types.SchemaInteger;
import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.common.CtKipConstants;
import com.rsa.ctkip.toolkit.protocol.CTKIPServer;
import com.rsa.ctkip.toolkit.protocol.SessionData;
import com.rsa.ctkip.toolkit.types.OTPModeType;
import com.rsa.ctkip.toolkit.types.TimeType;
import com.rsa.ctkip.toolkit.types.ct_kip_v1_0Doc;

public abstract class CTKIP4PassProcess {

	protected CTKIPServer ctkipServer;
	
	protected SessionData sessionData;
	
	public CTKIP4PassProcess(CTKIPServer server, SessionData sessionData) {
		this.ctkipServer = server;
		this.sessionData = sessionData;
	}
	
	/**
	 * Subclasses report failure by throwing CTKIPException.
	 */
	public abstract void invoke() throws CTKIPException;
	
	public OTPModeType makeOTPModeType(
			SchemaInteger timeInterval, 
			String timeName) throws Exception {
		
		// OTPModeType
		ct_kip_v1_0Doc otpModeDoc = new ct_kip_v1_0Doc();
		OTPModeType otpModeType = new OTPModeType(otpModeDoc, CtKipConstants.CT_KIP_SCHEMA_URL, "",
				"OTPMode");
		
		// TimeType
		ct_kip_v1_0Doc timeTypeDoc = new ct_kip_v1_0Doc();
		// timeName becomes the element's local name, so the caller picks which time element is
		// written under OTPMode.
		TimeType timeType = new TimeType(timeTypeDoc, CtKipConstants.CT_KIP_SCHEMA_URL, "", timeName);
		timeType.addTimeInterval(timeInterval);
		otpModeType.addTime(timeType);
		
		return otpModeType;
	}
}
