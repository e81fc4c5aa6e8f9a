/*
 * Part of the stand-in provisioning server (see ProvisioningServer): the host's server
 * configuration. Keys are kept by type (RSA_KEY, AES_KEY); the BER-encoded RSA certificate and
 * private key are the RSA_KEY entries.
 */
package provisioning;

import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;

import com.rsa.ctkip.toolkit.common.CTKIPException;
import com.rsa.ctkip.toolkit.configuration.CTKIPServerConfiguration;
import com.rsa.ctkip.toolkit.configuration.CTKIPServicePolicy;
import com.rsa.ctkip.toolkit.types.ds.X509DataType;

/**
 * Holds the configuration in plain fields and three maps from key type to raw bytes, for private,
 * public and secret keys. The RSA certificate and private-key accessors use the RSA_KEY slot of
 * the public and private maps, so the generic setters change what they return. Nothing is checked
 * or copied: values are stored and returned as passed, and an unset field or key type reads as
 * null or zero.
 */
public class ServerConfiguration implements CTKIPServerConfiguration {

    private static final long serialVersionUID = 1L;

    private final Map<Integer, byte[]> privateKeys = new HashMap<>();
    private final Map<Integer, byte[]> publicKeys = new HashMap<>();
    private final Map<Integer, byte[]> secretKeys = new HashMap<>();
    private byte[] tokenID;
    private CTKIPServicePolicy policy;
    private int seedLengthInBytes;
    private String keyType;
    private String userID;
    private String serviceID;
    private String mimeType;
    private byte[] serviceLogo;
    private X509DataType x509Cert;
    private String[] macAlgorithms;
    private String[] encryptedAlgorithms;

    /** Registers the named security provider; this configuration keeps no storage of its own. */
    public void init(String securityProviderClassName, String storage) throws CTKIPException {
        if (securityProviderClassName != null) {
            try {
                Security.addProvider((Provider) Class.forName(securityProviderClassName).getDeclaredConstructor().newInstance());
            } catch (Exception e) {
                throw new CTKIPException("Cannot load the security provider " + securityProviderClassName, e);
            }
        }
    }

    public byte[] getBEREncodedRSAPubCert() {
        return getPublicKey(RSA_KEY);
    }

    public void setBEREncodedRSAPubCert(byte[] berEncodedRSAPubCert) {
        setPublicKey(RSA_KEY, berEncodedRSAPubCert);
    }

    public byte[] getBEREncodedRSAPrivateKey() {
        return getPrivateKey(RSA_KEY);
    }

    public void setBEREncodedRSAPrivateKey(byte[] berEncodedRSAPrivateKey) {
        setPrivateKey(RSA_KEY, berEncodedRSAPrivateKey);
    }

    public byte[] getTokenID() {
        return tokenID;
    }

    public void setTokenID(byte[] tokenID) {
        this.tokenID = tokenID;
    }

    public CTKIPServicePolicy getPolicy() {
        return policy;
    }

    public void setPolicy(CTKIPServicePolicy policy) {
        this.policy = policy;
    }

    public byte[] getPrivateKey(int keyType) {
        return privateKeys.get(keyType);
    }

    public void setPrivateKey(int keyType, byte[] privateKey) {
        privateKeys.put(keyType, privateKey);
    }

    public byte[] getPublicKey(int keyType) {
        return publicKeys.get(keyType);
    }

    public void setPublicKey(int keyType, byte[] publicKey) {
        publicKeys.put(keyType, publicKey);
    }

    public int getSeedLengthInBytes() {
        return seedLengthInBytes;
    }

    public void setSeedLengthInBytes(int seedLength) {
        this.seedLengthInBytes = seedLength;
    }

    public byte[] getSecretKey(int keyType) {
        return secretKeys.get(keyType);
    }

    public void setSecretKey(int keyType, byte[] secretKey) {
        secretKeys.put(keyType, secretKey);
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public byte[] getServiceLogo() {
        return serviceLogo;
    }

    public void setServiceLogo(byte[] serviceLogo) {
        this.serviceLogo = serviceLogo;
    }

    public X509DataType getX509Cert() {
        return x509Cert;
    }

    public void setX509Cert(X509DataType certs) {
        this.x509Cert = certs;
    }

    public String[] getMacAlgorithms() {
        return macAlgorithms;
    }

    public void setMacAlgorithms(String[] macAlg) {
        this.macAlgorithms = macAlg;
    }

    public String[] getEncryptedAlgorithms() {
        return encryptedAlgorithms;
    }

    public void setEncryptedAlgorithms(String[] encAlg) {
        this.encryptedAlgorithms = encAlg;
    }
}
