package com.rsa.ctkip.toolkit.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPublicKey;

import com.altova.types.SchemaBase64Binary;
import com.rsa.ctkip.toolkit.crypto.AESCipher;
import com.rsa.ctkip.toolkit.crypto.BlockCipher;
import com.rsa.ctkip.toolkit.crypto.OMAC;
import com.rsa.ctkip.toolkit.types.ct_kip_v1_0Doc;
import com.rsa.ctkip.toolkit.types.ds.CryptoBinary;
import com.rsa.ctkip.toolkit.types.ds.RSAKeyValueType;

/**
 * Nonces, random numbers, the server key in ds:RSAKeyValue form, and the CT-KIP PRF: AES-CMAC of
 * the input followed by the 4-byte big-endian block counter, 1 for the first 16 bytes.
 */
public class CTKIPUtils {

	private static final SecureRandom random = new SecureRandom();

	/** 16 random bytes. */
	public static byte[] generateNonce() {
		byte[] nonce = new byte[16];
		random.nextBytes(nonce);
		return nonce;
	}

	/** length random digits of the radix, for example 12 decimal digits. */
	public static String getRandomNumbers(int length, int radix) {
		StringBuffer digits = new StringBuffer(length);
		for (int i = 0; i < length; i++) {
			digits.append(Character.forDigit(random.nextInt(radix), radix));
		}
		return digits.toString();
	}

	/** The RSAKeyValue of the X.509 certificate's key, modulus and exponent unsigned. */
	public static RSAKeyValueType certToRSAKeyValue(byte[] x509Certificate) {
		try {
			RSAPublicKey key = (RSAPublicKey) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(x509Certificate)).getPublicKey();
			RSAKeyValueType keyValue = new RSAKeyValueType(new ct_kip_v1_0Doc(),
					"http://www.w3.org/2000/09/xmldsig#", "ds", "RSAKeyValue");
			keyValue.addModulus(new CryptoBinary(new SchemaBase64Binary(unsigned(key.getModulus()))));
			keyValue.addExponent(new CryptoBinary(new SchemaBase64Binary(unsigned(key.getPublicExponent()))));
			return keyValue;
		} catch (Exception e) {
			throw new IllegalArgumentException("Not an RSA certificate: " + e);
		}
	}

	private static byte[] unsigned(BigInteger value) {
		byte[] bytes = value.toByteArray();
		if (bytes.length > 1 && bytes[0] == 0) {
			return java.util.Arrays.copyOfRange(bytes, 1, bytes.length);
		}
		return bytes;
	}

	/** MAC of a regeneration ServerHello: PRF(old key, "MAC 1 computation" || R || R_S). */
	public static byte[] generateServerHelloPDU_MAC(byte[] clientNonce, byte[] serverNonce,
			byte[] oldTokenKey, int length, String macAlgorithm) {
		return prf(oldTokenKey, length, "MAC 1 computation".getBytes(), clientNonce, serverNonce);
	}

	/** Token key: PRF(R_C, "Key generation" || modulus || R_S). */
	public static byte[] generateTokenKey(byte[] clientNonce, byte[] serverNonce, byte[] modulus,
			int length, String keyType) {
		return prf(clientNonce, length, "Key generation".getBytes(), modulus, serverNonce);
	}

	/** MAC of ServerFinished: PRF(token key, "MAC 2 computation" || R_C). */
	public static byte[] generateServerFinishedPDU_MAC(byte[] clientNonce, byte[] tokenKey,
			int length, String macAlgorithm) {
		return prf(tokenKey, length, "MAC 2 computation".getBytes(), clientNonce);
	}

	/** The first length bytes of AES-CMAC(key, s || INT(1)) || AES-CMAC(key, s || INT(2)) ... */
	private static byte[] prf(byte[] key, int length, byte[]... parts) {
		BlockCipher aes = new AESCipher();
		aes.makeKey(key, key.length, BlockCipher.DIR_ENCRYPT);
		OMAC omac = new OMAC(aes);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int counter = 1; out.size() < length; counter++) {
			omac.init();
			for (byte[] part : parts) {
				omac.update(part, part.length);
			}
			byte[] block = { (byte) (counter >>> 24), (byte) (counter >>> 16), (byte) (counter >>> 8), (byte) counter };
			omac.update(block, block.length);
			out.write(omac.getTag(), 0, 16);
		}
		return java.util.Arrays.copyOf(out.toByteArray(), length);
	}
}
