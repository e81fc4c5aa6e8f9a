/*
 * Serializable policy for issued one-time passwords: typed format and mode, length, key expiry as
 * a Calendar, and a flag for supporting OTP key configuration data.
 */
package com.rsa.ctkip.toolkit.configuration;

import com.rsa.ctkip.toolkit.types.OTPFormatType;
import com.rsa.ctkip.toolkit.types.OTPModeType;

import java.io.Serializable;
import java.util.Calendar;

public interface CTKIPServicePolicy extends Serializable {
	/**
	 * Format and mode are typed here, whereas the phase 2 preprocessing callback carries them as
	 * Strings.
	 */
	public OTPFormatType getOtpFormat();

	public void setOtpFormat(OTPFormatType otpFormat);

	public OTPModeType getOtpMode();

	public void setOtpMode(OTPModeType otpMode);

	public int getOtpLength();

	public void setOtpLength(int otpLength);

	public boolean isSupportOTPKeyConfigurationData();

	public void setSupportOTPKeyConfigurationData(boolean supportOTPKeyConfigurationData);

	public Calendar getKeyExpiryDate();

	public void setKeyExpiryDate(java.util.Calendar keyExpiryDate);
}
