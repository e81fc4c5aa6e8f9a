/*
 * Part of the stand-in provisioning server (see ProvisioningServer): the host's service policy,
 * which the toolkit reads and its callbacks may change.
 */
package provisioning;

import java.util.Calendar;

import com.rsa.ctkip.toolkit.configuration.CTKIPServicePolicy;
import com.rsa.ctkip.toolkit.types.OTPFormatType;
import com.rsa.ctkip.toolkit.types.OTPModeType;

/**
 * Each policy value is a plain field that is set and returned without checks. Until set, objects
 * read as null, the OTP length as 0 and the key-configuration flag as false.
 */
public class ServicePolicy implements CTKIPServicePolicy {

    private static final long serialVersionUID = 1L;

    private OTPFormatType otpFormat;
    private OTPModeType otpMode;
    private int otpLength;
    private boolean supportOTPKeyConfigurationData;
    private Calendar keyExpiryDate;

    public OTPFormatType getOtpFormat() {
        return otpFormat;
    }

    public void setOtpFormat(OTPFormatType otpFormat) {
        this.otpFormat = otpFormat;
    }

    public OTPModeType getOtpMode() {
        return otpMode;
    }

    public void setOtpMode(OTPModeType otpMode) {
        this.otpMode = otpMode;
    }

    public int getOtpLength() {
        return otpLength;
    }

    public void setOtpLength(int otpLength) {
        this.otpLength = otpLength;
    }

    public boolean isSupportOTPKeyConfigurationData() {
        return supportOTPKeyConfigurationData;
    }

    public void setSupportOTPKeyConfigurationData(boolean supportOTPKeyConfigurationData) {
        this.supportOTPKeyConfigurationData = supportOTPKeyConfigurationData;
    }

    public Calendar getKeyExpiryDate() {
        return keyExpiryDate;
    }

    public void setKeyExpiryDate(Calendar keyExpiryDate) {
        this.keyExpiryDate = keyExpiryDate;
    }
}
