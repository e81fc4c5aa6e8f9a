/*
 * Starts a local ProvisioningServer and provisions a token from it through CTKIPAndroidSoapClient
 * using an activation code. It then prints what the client received and a token code generated now
 * from the delivered key. The server is stopped in the finally block, even when provisioning
 * fails.
 */
package example;

import java.util.Map;

import com.rsa.ctkip.android.client.CTKIPAndroidSoapClient;
import com.rsa.securidlib.crypto.ISOTime;
import com.rsa.securidlib.crypto.InitCheckedCipher;

import provisioning.ProvisioningServer;

/** README's example: provisions a token from the stand-in server and prints its first code. */
public class ProvisionToken {
    public static void main(String[] args) throws Exception {
        // The "codes" entry holds the same value that is passed as the activation code to
        // startNewTokenRequest below.
        ProvisioningServer server = new ProvisioningServer(Map.of("codes", "123456"));
        // The value returned by start becomes the port in the URL the client connects to.
        String url = "http://127.0.0.1:" + server.start(0) + "/";
        try {
            CTKIPAndroidSoapClient client = new CTKIPAndroidSoapClient();
            client.startNewTokenRequest(url, "123456", "<Device>example</Device>");
            System.out.println("key ID:      " + client.getKeyID());
            System.out.println("expiry:      " + client.getKeyExpiryDate());
            System.out.println("OTP:         " + client.getOtpLength() + " " + client.getOtpFormat() + " digits, " + client.getOtpMode() + " mode");
            System.out.println("service:     " + client.getServiceID() + ", user " + client.getUserID());
            System.out.println("returned:    " + client.getReturnedProvisioningData());

            InitCheckedCipher cipher = new InitCheckedCipher();
            // The digit count and seed come from the provisioned token, and the time is set to now
            // before the code is generated.
            cipher.tokenDigits = client.getOtpLength();
            cipher.setSeed(client.getTokenKey());
            cipher.setIsoTime(new ISOTime(System.currentTimeMillis()));
            System.out.println("code now:    " + cipher.generateTokenCode(0));
        } finally {
            server.stop();
        }
    }
}
