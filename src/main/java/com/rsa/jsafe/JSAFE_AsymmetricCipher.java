/*
 * Wraps a module-level asymmetric cipher behind a small state machine of encrypt and decrypt
 * phases, and uses it to wrap and unwrap secret keys. The factory methods resolve parameters from
 * an algorithm name or a DER algorithm ID, then bind to the first device in a list that can build
 * the cipher. For "PKCS11" with no session, binding waits until an init call supplies one. Each
 * init translates the key into the bound module, keeps that copy as sensitive data to clear later,
 * and sets the state. Update and final calls check that state and delegate to the cipher; final
 * moves to a done state that only a reInit or a fresh init leaves.
 */
package com.rsa.jsafe;

import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.AlgorithmID;
import com.rsa.crypto.BadPaddingException;
import com.rsa.crypto.Cipher;
import com.rsa.crypto.CryptoException;
import com.rsa.crypto.CryptoModule;
import com.rsa.crypto.IllegalBlockSizeException;
import com.rsa.crypto.InvalidAlgorithmParameterException;
import com.rsa.crypto.InvalidKeyException;
import com.rsa.crypto.Key;
import com.rsa.crypto.PrivateKey;
import com.rsa.crypto.PublicKey;
import com.rsa.crypto.SensitiveData;
import com.rsa.cryptoj.support.AsymmetricParameters;
import com.rsa.cryptoj.support.DeviceType;
import com.rsa.cryptoj.support.DeviceUnavailableException;
import com.rsa.cryptoj.support.EntropyUtil;
import com.rsa.cryptoj.support.KeySpecs;
import com.rsa.cryptoj.support.KeyTranslator;
import com.rsa.cryptoj.support.KeyValidator;
import com.rsa.cryptoj.support.KeyWrapping;
import com.rsa.cryptoj.support.ModuleConfig;
import com.rsa.cryptoj.support.ModuleDefaults;
import com.rsa.cryptoj.support.ModuleFactory;
import com.rsa.cryptoj.support.SecretKeyCreator;
import com.rsa.cryptoj.support.SecretKeyDecoder;
import com.rsa.cryptoj.support.SeedFallback;
import com.rsa.cryptoj.support.SensitiveDataCleaner;
import com.rsa.cryptoj.support.ArrayUtil;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Holds either a bound cipher (module, cipher, parameters) or, for deferred PKCS11 use, only the
 * name, ID, device and config needed to bind later.
 */
public final class JSAFE_AsymmetricCipher extends JSAFE_Object
{
  public static final int NO_BLINDING = 0;
  public static final int BLINDING = 1;
  public static final int PERSISTENT_BLINDING = 2;

  private static final String DECRYPT_NOT_INITIALIZED_MESSAGE =
      "Object not initialized for decryption.";
  private static final String ENCRYPT_NOT_INITIALIZED_MESSAGE =
      "Object not initialized for encryption.";

  /**
   * Phase codes kept in state; 0 (the default, and the value clearSensitiveData sets) means no
   * phase, so every state-checked call then throws.
   */
  private static final int ENCRYPT_STATE = 1;

  private static final int DECRYPT_STATE = 2;

  private static final int ENCRYPT_DONE_STATE = 3;

  private static final int DECRYPT_DONE_STATE = 4;

  /**
   * Changed by init, update-final pairs, reInit and clearSensitiveData; each public operation
   * checks it before touching the cipher.
   */
  private int state;

  /**
   * The key copy that KeyTranslator made for the current init; it is cleared before each new init
   * and by clearSensitiveData.
   */
  private SensitiveData sensitiveData;
  private CryptoModule module;
  private Cipher cipher;
  private AsymmetricParameters parameters;

  /**
   * These four fields are set only by the unbound constructor and feed createCipherForDevices when
   * an init call finishes the binding.
   */
  private String algorithmName;
  private byte[] algorithmId;
  private String deviceName;
  private ModuleConfig context;

  /**
   * Fully bound object, built by the device list walk.
   */
  private JSAFE_AsymmetricCipher(CryptoModule module, Cipher cipher,
      AsymmetricParameters parameters) {
    this.module = module;
    this.cipher = cipher;
    this.parameters = parameters;
  }

  /**
   * Unbound object: module, cipher and parameters stay null until an init binds them.
   */
  private JSAFE_AsymmetricCipher(String algorithmName, byte[] algorithmId,
      String deviceName, ModuleConfig context) {
    this.algorithmName = algorithmName;
    this.algorithmId = algorithmId;
    this.deviceName = deviceName;
    this.context = context;
  }

  /**
   * Name-based creation: the DER ID is passed as null, so the name is checked against the device
   * list.
   */
  private static JSAFE_AsymmetricCipher createCipher(String algorithmName,
      String deviceName, ModuleConfig context, JSAFE_Session[] sessions,
      JSAFE_AsymmetricCipher template) throws JSAFE_UnimplementedException,
      JSAFE_InvalidParameterException {
    return createCipherForDevices(algorithmName, null, deviceName, context,
        sessions, template);
  }

  /**
   * Looks for the first device that can build the cipher. The name is checked only when no DER
   * algorithm ID is given. For "PKCS11", a missing session list returns an unbound object (an init
   * that gives none throws), and exactly one session binds it to that session's module. Device or
   * crypto errors on that path fall through to the device list walk.
   */
  private static JSAFE_AsymmetricCipher createCipherForDevices(String algName,
      byte[] algId, String deviceName, ModuleConfig context,
      JSAFE_Session[] sessions, JSAFE_AsymmetricCipher template)
      throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
    if (algId == null) {
      checkAlgorithm(algName, deviceName);
    }
    try {
      if (deviceName.equalsIgnoreCase("PKCS11")) {
        // When an init call passes itself as template, the binding is written into that same
        // object, so the caller's instance gets its module, cipher and parameters.
        JSAFE_AsymmetricCipher cloner = template;
        if (cloner == null) {
          cloner = new JSAFE_AsymmetricCipher(algName, algId, deviceName,
              context);
        }
        // Binding is deferred until an init call supplies sessions; an init without them throws.
        if (sessions == null && template == null) {
          return cloner;
        }
        // getInstance with one session builds a one-element array and passes this check. An init
        // with a template but null sessions, or with two sessions, throws here; that exception is
        // not caught below, so the device list is not tried.
        if ((sessions == null) || (sessions.length != 1)) {
          throw new JSAFE_UnimplementedException(
              "Algorithm not supported on any devices: " + algName);
        }
        CryptoModule cm = sessions[0].getCryptoModule();
        AsymmetricParameters acp;
        if (algId != null) {
          acp = AsymmetricParameters.fromAlgorithmId(cm, algId, 0);
        } else {
          acp = AsymmetricParameters.fromAlgorithmName(cm, algName);
        }
        Cipher cipher = cm.newAsymmetricCipher(acp.getCipherAlgorithm());
        // algName may be null when the object was built from a DER ID; parameters then come from
        // that ID.
        cloner.module = cm;
        cloner.algorithmName = algName;
        cloner.parameters = acp;
        cloner.cipher = cipher;
        return cloner;
      }
    } catch (DeviceUnavailableException e) {
    } catch (CryptoException e) {
    }
    // Devices are tried in list order; the first that yields parameters and a cipher wins.
    DeviceType[] deviceTypes = parseDeviceList(deviceName);
    int numDeviceTypes = deviceTypes.length;
    for (int i = 0; i < numDeviceTypes; i++) {
      DeviceType deviceType = deviceTypes[i];
      // A NONE entry ends the walk at once, so devices listed after it are never tried.
      if (deviceType.equals(DeviceType.NONE)) {
        throw new JSAFE_UnimplementedException(
            "Algorithm not supported on any devices: " + algName);
      }
      try {
        // Each candidate gets a new module; device or crypto failures move on to the next entry
        // instead of failing the call.
        CryptoModule cm = ModuleFactory.newModule(context, deviceType);
        AsymmetricParameters acp;
        if (algId != null) {
          acp = AsymmetricParameters.fromAlgorithmId(cm, algId, 0);
        } else {
          acp = AsymmetricParameters.fromAlgorithmName(cm, algName);
        }
        Cipher cipher = cm.newAsymmetricCipher(acp.getCipherAlgorithm());
        return new JSAFE_AsymmetricCipher(cm, cipher, acp);
      } catch (DeviceUnavailableException e) {
        // try the next device
      } catch (CryptoException e) {
        // try the next device
      }
    }
    // Reached when every listed device failed.
    throw new JSAFE_UnimplementedException("Algorithm not supported on any devices: " +
      algName);
  }

  private static JSAFE_AsymmetricCipher createCipherFromAlgorithmId(
      byte[] algorithmId, int algorithmIdOffset, String deviceName,
      ModuleConfig context)
      throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
    // For offset 0 the caller's array is used as is. For offset 5 in a 40-byte array, the 35 bytes
    // from index 5 are copied so later parsing starts at 0.
    if (algorithmIdOffset > 0) {
      checkAlgorithmIdOffset(algorithmId, algorithmIdOffset);
      algorithmId = ArrayUtil.copy(algorithmId, algorithmIdOffset,
          algorithmId.length - algorithmIdOffset);
    }
    // No sessions or template, so a "PKCS11" device name yields an unbound object that keeps the
    // DER ID for the first init.
    return createCipherForDevices(null, algorithmId, deviceName, context,
        null, null);
  }

  /**
   * Checks run in order, and the first failure names the bad argument.
   */
  private void checkInput(byte[] buffer, int offset, int len)
      throws JSAFE_InputException {
    if (buffer == null) {
      throw new JSAFE_InputException("Input buffer is null.");
    }
    if (offset < 0) {
      throw new JSAFE_InputException(
          "Invalid value for input buffer offset, must be >= 0.");
    }
    if (len < 0) {
      throw new JSAFE_InputException(
          "Invalid value for input length, must be >= 0.");
    }
    // offset is already known to be non-negative, so the subtraction cannot overflow. Example:
    // length 10, offset 8, len 3 gives 3 > 2 and throws. With len 0, an offset of 10 passes but 12
    // throws.
    if (len > buffer.length - offset) {
      throw new JSAFE_InputException(
          "Invalid value for input length, must not be greater than the number of available bytes.");
    }
  }

  /**
   * Only the sign of outOffset is checked here; nothing compares it with outBuffer.length.
   */
  private void checkBuffers(byte[] inBuffer, int inOffset, int len,
      byte[] outBuffer, int outOffset) throws JSAFE_InputException {
    checkInput(inBuffer, inOffset, len);
    if (outBuffer == null) {
      throw new JSAFE_InputException("Output buffer is null.");
    }
    if (outOffset < 0) {
      throw new JSAFE_InputException(
          "Invalid value for output buffer offset, must be >= 0.");
    }
  }

  /**
   * Output needs only a valid start, because len 0 is checked. Padding errors become
   * JSAFE_PaddingException and block-size errors become JSAFE_InputException.
   */
  private int finishOperation(byte[] buffer, int offset)
      throws JSAFE_PaddingException, JSAFE_InputException {
    checkInputBuffer(buffer, offset);
    try {
      return this.cipher.doFinal(buffer, offset);
    } catch (BadPaddingException e) {
      throw new JSAFE_PaddingException(e.getMessage());
    } catch (IllegalBlockSizeException e) {
      throw new JSAFE_InputException(e.getMessage());
    }
  }

  private void checkInputBuffer(byte[] buffer, int offset)
      throws JSAFE_InputException {
    checkInput(buffer, offset, 0);
  }

  /**
   * Binds at once to the module of the given session, using the default module config.
   */
  public static JSAFE_AsymmetricCipher getInstance(String encryptionAlgorithm,
      JSAFE_Session session)
      throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
    return createCipher(encryptionAlgorithm, "PKCS11",
        ModuleDefaults.getDefaultConfig(), new JSAFE_Session[] { session }, null);
  }

  public static JSAFE_AsymmetricCipher getInstance(String encryptionAlgorithm,
      String deviceList)
      throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
    return createCipher(encryptionAlgorithm, deviceList,
        ModuleDefaults.getDefaultConfig(), null, null);
  }

  /**
   * context must be non-null, because its module config is read straight away.
   */
  public static JSAFE_AsymmetricCipher getInstance(String encryptionAlgorithm,
      String deviceList, FIPS140Context context)
      throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
    return createCipher(encryptionAlgorithm, deviceList,
        context.getModuleConfig(), null, null);
  }

  /**
   * The DER algorithm ID starts at algorithmIdOffset and is read to the end of the array.
   */
  public static JSAFE_AsymmetricCipher getInstance(byte[] algorithmId,
      int algorithmIdOffset, String deviceList)
      throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
    return createCipherFromAlgorithmId(algorithmId, algorithmIdOffset,
        deviceList, ModuleDefaults.getDefaultConfig());
  }

  public static JSAFE_AsymmetricCipher getInstance(byte[] algorithmId,
      int algorithmIdOffset, String deviceList, FIPS140Context context)
      throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
    return createCipherFromAlgorithmId(algorithmId, algorithmIdOffset,
        deviceList, context.getModuleConfig());
  }

  /**
   * ASN.1 parse failures are reported as JSAFE_UnimplementedException, with the parser's message
   * appended.
   */
  public static int getNextBEROffset(byte[] buffer, int offset)
      throws JSAFE_UnimplementedException {
    try {
      return AlgorithmID.findNextOffset(buffer, offset, 2);
    } catch (ASN_Exception e) {
      throw new JSAFE_UnimplementedException("Could not read BER data." + "(" +
          e.getMessage() + ")");
    }
  }

  @Override
  public void clearSensitiveData() {
    // Resetting the state first means any later update, final, reInit or wrap call throws until a
    // new init.
    this.state = 0;
    if (this.cipher != null) {
      this.cipher.clearSensitiveData();
    }
    if (this.parameters != null)
      this.parameters.clear();
    SensitiveDataCleaner.INSTANCE.clear(this.sensitiveData);
  }

  @Override
  public Object clone()
      throws CloneNotSupportedException {
    // The cipher and parameters are cloned separately so the copy can run its own operation
    // without disturbing this object's cipher state.
    JSAFE_AsymmetricCipher clonedOb =
        (JSAFE_AsymmetricCipher)super.clone();
    clonedOb.cipher = ((Cipher) SeedFallback.cloneObject(this.cipher));
    clonedOb.parameters = ((AsymmetricParameters)this.parameters.clone());
    return clonedOb;
  }

  public int decryptFinal(byte[] outBuffer, int offset)
      throws JSAFE_InvalidUseException, JSAFE_InputException,
      JSAFE_PaddingException {
    if (this.state != DECRYPT_STATE) {
      throw new JSAFE_InvalidUseException(
          DECRYPT_NOT_INITIALIZED_MESSAGE);
    }
    // The state moves to done before doFinal runs, so a padding or input failure still ends the
    // operation; decryptReInit or a new decryptInit is needed afterwards.
    this.state = DECRYPT_DONE_STATE;
    return finishOperation(outBuffer, offset);
  }

  public byte[] decryptFinal()
      throws JSAFE_InvalidUseException, JSAFE_InputException,
      JSAFE_PaddingException {
    // Sized for zero further input, then cut down to the byte count doFinal reports.
    byte[] finalBuffer = new byte[getOutputBufferSize(0)];
    int len = decryptFinal(finalBuffer, 0);
    return ArrayUtil.truncate(len, finalBuffer);
  }

  public void decryptInit(JSAFE_PrivateKey key)
      throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {
    decryptInit(key, null);
  }

  /**
   * Order matters: sessions are bound to the key first, then the cipher is bound if this object
   * was deferred, then the old key copy is cleared before a new one is made.
   */
  public void decryptInit(JSAFE_PrivateKey key, JSAFE_Session[] sessions)
      throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {
    if (sessions != null) {
      key.bindSessions(sessions);
    }
    if (this.cipher == null) {
      try {
        createCipherForDevices(this.algorithmName, this.algorithmId,
            this.deviceName, this.context, sessions, this);
      } catch (JSAFE_UnimplementedException e) {
        throw new JSAFE_InvalidUseException(e);
      } catch (JSAFE_InvalidParameterException e) {
        throw new JSAFE_InvalidUseException(e);
      }
    }
    SensitiveDataCleaner.INSTANCE.clear(this.sensitiveData);
    try {
      PrivateKey cryptoKey = key.getCryptoPrivateKey();
      // When translation returns null, the caller's key is used directly and nothing new is held
      // as sensitive data.
      Key keyCopy = KeyTranslator.translate(cryptoKey, this.module);
      this.sensitiveData = keyCopy;
      cryptoKey = keyCopy != null ? (PrivateKey)keyCopy : cryptoKey;
      // Decrypt inits pass mode 2 and no random source; the state changes only after init
      // succeeds.
      this.cipher.init(2, cryptoKey,
          this.parameters.getAlgorithmParams(), null);
      this.state = DECRYPT_STATE;
    } catch (InvalidAlgorithmParameterException iape) {
      throw new JSAFE_InvalidUseException(iape.getMessage());
    } catch (InvalidKeyException ike) {
      throw new JSAFE_InvalidKeyException(ike.getMessage());
    }
  }

  public void decryptInit(JSAFE_PublicKey key)
      throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {
    decryptInit(key, null);
  }

  /**
   * Same flow as the private-key decrypt init, but with a public key; neither decrypt init calls
   * KeyValidator, unlike the encrypt inits.
   */
  public void decryptInit(JSAFE_PublicKey key, JSAFE_Session[] sessions)
      throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {
    if (sessions != null) {
      key.bindSessions(sessions);
    }
    if (this.cipher == null) {
      try {
        createCipherForDevices(this.algorithmName, this.algorithmId,
            this.deviceName, this.context, sessions, this);
      } catch (JSAFE_UnimplementedException e) {
        throw new JSAFE_InvalidUseException(e);
      } catch (JSAFE_InvalidParameterException e) {
        throw new JSAFE_InvalidUseException(e);
      }
    }
    SensitiveDataCleaner.INSTANCE.clear(this.sensitiveData);
    try {
      PublicKey cryptoKey = key.getCryptoPublicKey();
      Key keyCopy = KeyTranslator.translate(cryptoKey, this.module);
      this.sensitiveData = keyCopy;
      cryptoKey = keyCopy != null ? (PublicKey)keyCopy : cryptoKey;
      this.cipher.init(2, cryptoKey,
          this.parameters.getAlgorithmParams(), null);
      this.state = DECRYPT_STATE;
    } catch (InvalidAlgorithmParameterException iape) {
      throw new JSAFE_InvalidUseException(iape.getMessage());
    } catch (InvalidKeyException ike) {
      throw new JSAFE_InvalidKeyException(ike.getMessage());
    }
  }

  public void decryptReInit()
      throws JSAFE_InvalidUseException {
    // Allowed during decryption or after decryptFinal. reInit keeps the key and passes the current
    // parameters again, so a second message needs no new key translation.
    if ((this.state != DECRYPT_STATE) && (this.state != DECRYPT_DONE_STATE)) {
      throw new JSAFE_InvalidUseException(
          DECRYPT_NOT_INITIALIZED_MESSAGE);
    }
    this.cipher.reInit(this.parameters.getAlgorithmParams());
    this.state = DECRYPT_STATE;
  }

  public int decryptUpdate(byte[] inBuffer, int inOffset, int len,
      byte[] outBuffer, int outOffset)
      throws JSAFE_InvalidUseException, JSAFE_InputException {
    // Buffer arguments are checked before the state, so bad arguments are reported even on an
    // object that has not been initialized.
    checkBuffers(inBuffer, inOffset, len, outBuffer, outOffset);
    if (this.state != DECRYPT_STATE) {
      throw new JSAFE_InvalidUseException(
          DECRYPT_NOT_INITIALIZED_MESSAGE);
    }
    try {
      return this.cipher.update(inBuffer, inOffset, len,
          outBuffer, outOffset);
    } catch (IllegalStateException e) {
      throw new JSAFE_InvalidUseException(e.getMessage());
    }
  }

  public byte[] decryptUpdate(byte[] inBuffer, int inOffset, int len)
      throws JSAFE_InvalidUseException, JSAFE_InputException {
    checkInput(inBuffer, inOffset, len);

    // Output is sized for len input bytes, then trimmed to the count update actually produced.
    byte[] buf = new byte[getOutputBufferSize(len)];
    return ArrayUtil.truncate(decryptUpdate(inBuffer, inOffset, len, buf, 0), buf);
  }

  public int encryptFinal(byte[] outBuffer, int offset)
      throws JSAFE_InvalidUseException, JSAFE_InputException,
      JSAFE_PaddingException {
    if (this.state != ENCRYPT_STATE) {
      throw new JSAFE_InvalidUseException(
          ENCRYPT_NOT_INITIALIZED_MESSAGE);
    }
    // As with decryptFinal, the done state is set before doFinal so that a failed finish still
    // needs encryptReInit.
    this.state = ENCRYPT_DONE_STATE;
    return finishOperation(outBuffer, offset);
  }

  public byte[] encryptFinal()
      throws JSAFE_InvalidUseException, JSAFE_InputException,
      JSAFE_PaddingException {
    // Uses the cipher's output size directly, which is the same value getOutputBufferSize(0)
    // returns.
    byte[] finalBuffer = new byte[this.cipher.getOutputSize(0)];
    int len = encryptFinal(finalBuffer, 0);
    return ArrayUtil.truncate(len, finalBuffer);
  }

  public void encryptInit(JSAFE_PrivateKey key)
      throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {
    encryptInit(key, null);
  }

  public void encryptInit(JSAFE_PrivateKey key, SecureRandom random)
      throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {
    encryptInit(key, random, null);
  }

  /**
   * Same order as decryptInit, and the translated key also passes KeyValidator before init; the
   * caller's SecureRandom is adapted for the module.
   */
  public void encryptInit(JSAFE_PrivateKey key, SecureRandom random,
      JSAFE_Session[] sessions)
      throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {
    if (sessions != null) {
      key.bindSessions(sessions);
    }
    if (this.cipher == null) {
      try {
        createCipherForDevices(this.algorithmName, this.algorithmId,
            this.deviceName, this.context, sessions, this);
      } catch (JSAFE_UnimplementedException e) {
        throw new JSAFE_InvalidUseException(e);
      } catch (JSAFE_InvalidParameterException e) {
        throw new JSAFE_InvalidUseException(e);
      }
    }
    SensitiveDataCleaner.INSTANCE.clear(this.sensitiveData);
    try {
      PrivateKey cryptoKey = key.getCryptoPrivateKey();
      Key keyCopy = KeyTranslator.translate(cryptoKey, this.module);
      this.sensitiveData = keyCopy;
      cryptoKey = keyCopy != null ? (PrivateKey)keyCopy : cryptoKey;
      KeyValidator.validate(3, this.module, cryptoKey);
      // Encrypt inits pass mode 1 and set ENCRYPT_STATE only once the cipher accepted key and
      // parameters.
      this.cipher.init(1, cryptoKey,
          this.parameters.getAlgorithmParams(), RandomAdapter.wrap(random));
      this.state = ENCRYPT_STATE;
    } catch (InvalidAlgorithmParameterException iape) {
      throw new JSAFE_InvalidUseException(iape.getMessage());
    } catch (InvalidKeyException ike) {
      throw new JSAFE_InvalidKeyException(ike.getMessage());
    }
  }

  public void encryptInit(JSAFE_PublicKey key)
      throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {
    encryptInit(key, null);
  }

  public void encryptInit(JSAFE_PublicKey key, SecureRandom random)
      throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {
    encryptInit(key, random, null);
  }

  /**
   * Public-key encryption adds one step before init: for ECIES algorithms the wrapped random
   * source is also seeded with system information.
   */
  public void encryptInit(JSAFE_PublicKey key, SecureRandom random,
      JSAFE_Session[] sessions)
      throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {
    if (sessions != null) {
      key.bindSessions(sessions);
    }
    if (this.cipher == null) {
      try {
        createCipherForDevices(this.algorithmName, this.algorithmId,
            this.deviceName, this.context, sessions, this);
      } catch (JSAFE_UnimplementedException e) {
        throw new JSAFE_InvalidUseException(e);
      } catch (JSAFE_InvalidParameterException e) {
        throw new JSAFE_InvalidUseException(e);
      }
    }
    SensitiveDataCleaner.INSTANCE.clear(this.sensitiveData);
    try {
      PublicKey cryptoKey = key.getCryptoPublicKey();
      Key keyCopy = KeyTranslator.translate(cryptoKey, this.module);
      this.sensitiveData = keyCopy;
      cryptoKey = keyCopy != null ? (PublicKey)keyCopy : cryptoKey;
      KeyValidator.validate(3, this.module, cryptoKey);
      com.rsa.crypto.SecureRandom cryptoRandom =
          RandomAdapter.wrap(random);
      // Only algorithm names starting with "ECIES" get the extra seeding; other schemes use the
      // adapted random source unchanged.
      if (this.parameters.getEncryptionAlgorithm().startsWith("ECIES")) {
        EntropyUtil.seedJavaRandomWithSystemInfo(cryptoRandom);
      }
      this.cipher.init(1, cryptoKey,
          this.parameters.getAlgorithmParams(), cryptoRandom);
      this.state = ENCRYPT_STATE;
    } catch (InvalidAlgorithmParameterException iape) {
      throw new JSAFE_InvalidUseException(iape.getMessage());
    } catch (InvalidKeyException ike) {
      throw new JSAFE_InvalidKeyException(ike.getMessage());
    }
  }

  public void encryptReInit()
      throws JSAFE_InvalidUseException {
    // Valid during encryption or after encryptFinal; any other state, including a decrypt phase,
    // throws.
    if ((this.state != ENCRYPT_STATE) && (this.state != ENCRYPT_DONE_STATE)) {
      throw new JSAFE_InvalidUseException(
          ENCRYPT_NOT_INITIALIZED_MESSAGE);
    }
    this.cipher.reInit(this.parameters.getAlgorithmParams());
    this.state = ENCRYPT_STATE;
  }

  public int encryptUpdate(byte[] inBuffer, int inOffset, int len,
      byte[] outBuffer, int outOffset)
      throws JSAFE_InvalidUseException, JSAFE_InputException {
    // Both block-size and padding failures from update are reported as JSAFE_InputException.
    checkBuffers(inBuffer, inOffset, len, outBuffer, outOffset);
    if (this.state != ENCRYPT_STATE) {
      throw new JSAFE_InvalidUseException(
          ENCRYPT_NOT_INITIALIZED_MESSAGE);
    }
    try {
      return this.cipher.update(inBuffer, inOffset, len,
          outBuffer, outOffset);
    } catch (IllegalBlockSizeException e) {
      throw new JSAFE_InputException(e.getMessage());
    } catch (BadPaddingException e) {
      throw new JSAFE_InputException(e.getMessage());
    }
  }

  public byte[] encryptUpdate(byte[] inBuffer, int inOffset, int len)
      throws JSAFE_InvalidUseException, JSAFE_InputException {
    checkInput(inBuffer, inOffset, len);

    // Same sizing and trimming as decryptUpdate, using the cipher's output size for len bytes.
    byte[] buf = new byte[this.cipher.getOutputSize(len)];
    return ArrayUtil.truncate(encryptUpdate(inBuffer, inOffset, len, buf, 0), buf);
  }

  public int[] getAlgorithmParameters() {
    return this.parameters.getAlgorithmParameters();
  }

  public JSAFE_KeyPair getBlankKeyPair() {
    return JSAFE_KeyPair.newBlankKeyPair(this.module,
        KeySpecs.forKeyType(this.parameters.getKeyType()));
  }

  public int getBlinding() {
    return this.parameters.getBlinding();
  }

  public byte[] getDERAlgorithmID()
      throws JSAFE_UnimplementedException {
    return this.parameters.getDERAlgorithmID();
  }

  public String getDevice() {
    return this.module.getDeviceType();
  }

  /**
   * Unbound objects report the configured device name twice. Bound ones repeat the bound device
   * getDeviceCount times, so a count of 3 gives three equal entries.
   */
  public String[] getDeviceList() {
    String[] deviceNames = null;
    if (this.parameters == null) {
      deviceNames = new String[2];

      deviceNames[0] = (deviceNames[1] = this.deviceName);
    } else {
      int numDevices = this.parameters.getDeviceCount();
      deviceNames = new String[numDevices];
      Arrays.fill(deviceNames, getDevice());
    }
    return deviceNames;
  }

  public String getEncryptionAlgorithm() {
    return this.parameters.getEncryptionAlgorithm();
  }

  /**
   * Input and output block sizes both come from the cipher's single block size.
   */
  public int getInputBlockSize() {
    return this.cipher.getBlockSize();
  }

  public int getMaxInputLen() {
    return this.cipher.getMaxInputLen();
  }

  public String getOAEPDigestAlgorithm() {
    return this.parameters.getOAEPDigestAlgorithm();
  }

  public String getOAEPMaskGeneratingFunction() {
    return this.parameters.getOAEPMaskGeneratingFunction();
  }

  public String getOAEPMaskUnderlyingAlgorithm() {
    return this.parameters.getOAEPMaskUnderlyingAlgorithm();
  }

  public String getOAEPParameterSource() {
    return this.parameters.getOAEPParameterSource();
  }

  public byte[] getOAEPParameters() {
    return this.parameters.getOAEPParameters();
  }

  public int getOutputBlockSize() {
    return this.cipher.getBlockSize();
  }

  public int getOutputBufferSize(int len) {
    return this.cipher.getOutputSize(len);
  }

  public int[] getPaddingParameters() {
    return this.parameters.getPaddingParameters();
  }

  public String getPaddingScheme() {
    return this.parameters.getPaddingScheme();
  }

  /**
   * The cipher receives parameters only at init and reInit, so a change here reaches it, if at
   * all, at the next such call.
   */
  public void setAlgorithmParameters(int[] parametersSpec)
      throws JSAFE_InvalidParameterException {
    this.parameters.setAlgorithmParameters(parametersSpec);
  }

  public void setBlinding(int blindingSpec) {
    this.parameters.setBlinding(blindingSpec);
  }

  public void setOAEPParameters(byte[] data, int offset, int len) {
    this.parameters.setOAEPParameters(data, offset, len);
  }

  public JSAFE_SecretKey unwrapSecretKey(byte[] buffer, int offset,
      int unwrappedKeyLen, boolean containsAlgId, String algorithmName)
      throws JSAFE_InvalidUseException {
    return unwrapSecretKey(buffer, offset, unwrappedKeyLen,
        containsAlgId, algorithmName, null);
  }

  /**
   * Needs DECRYPT_STATE and ends it, because decryptFinal runs; unwrapping another key needs
   * decryptReInit or a new init first.
   */
  public JSAFE_SecretKey unwrapSecretKey(byte[] buffer, int offset,
      int unwrappedKeyLen, boolean containsAlgId, String algorithmName,
      String deviceName)
      throws JSAFE_InvalidUseException {
    JSAFE_SecretKey key = null;
    if (this.state != DECRYPT_STATE) {
      throw new JSAFE_InvalidUseException(
          "Cannot unwrap key, object needs new initialization.");
    }

    // With no device named, the unwrapped key goes to the device this cipher is bound to.
    if (deviceName == null) {
      deviceName = getDevice();
    }

    // Strip off the DER-encoded algorithm ID prefix if there is one.
    //
    if (containsAlgId) {
      // findWrappedKey returns the start and length of the encrypted key inside the buffer, so the
      // offset and length the caller passed are replaced.
      int[] tmp = KeyWrapping.findWrappedKey(buffer, offset);

      offset = tmp[0];
      unwrappedKeyLen = tmp[1];
    }

    byte[] unwrappedKey = null;
    try {
      // The output is sized for the encrypted length; decryptUpdate and then decryptFinal fill it,
      // and startingIndex ends as the plaintext length.
      unwrappedKey = new byte[getOutputBufferSize(unwrappedKeyLen)];

      int startingIndex = decryptUpdate(buffer, offset,
          unwrappedKeyLen, unwrappedKey, 0);
      startingIndex += decryptFinal(unwrappedKey, startingIndex);

      // Only the first device in deviceName is used, through a module made like the bound one.
      CryptoModule unwrapModule =
          ModuleFactory.newModuleLike(this.module, parseDeviceList(deviceName)[0]);
      // With an algorithm ID the plaintext itself carries the key type and is decoded from index
      // 0. Without one, algorithmName picks the key type and only the first startingIndex bytes
      // become key data.
      if (containsAlgId) {
        key = SecretKeyDecoder.decode(unwrapModule, unwrappedKey, 0);
      } else {
        key = SecretKeyCreator.create(algorithmName, unwrapModule);
        key.setSecretKeyData(unwrappedKey, 0, startingIndex);
      }
    } catch (JSAFE_Exception e) {
      throw new JSAFE_InvalidUseException(e.getMessage());
    } catch (DeviceUnavailableException e) {
      throw new JSAFE_InvalidUseException("Device not available: " +
        deviceName);
    } finally {
      // The plaintext key bytes are wiped whether decoding succeeded or threw.
      SensitiveDataCleaner.INSTANCE.wipe(unwrappedKey);
    }

    return key;
  }

  public byte[] wrapSecretKey(JSAFE_SecretKey key, boolean addAlgId)
      throws JSAFE_InvalidUseException {
    byte[] unwrappedKey = null;
    // Needs ENCRYPT_STATE and ends it, because encryptFinal runs; each wrap needs encryptReInit or
    // a new init first.
    if (this.state != ENCRYPT_STATE) {
      throw new JSAFE_InvalidUseException(
          "Cannot wrap key, object needs new initialization.");
    }
    try {
      byte[] algId;
      int algIdLen;
      if (addAlgId) {
        // Fetched before any encryption, so a failure here leaves the state at ENCRYPT_STATE.
        algId = getDERAlgorithmID();
        algIdLen = algId.length;
      } else {
        algId = null;
        algIdLen = 0;
      }

      // The key is exported in the format that matches whether an algorithm ID will be prepended.
      unwrappedKey = key.getSecretKeyData(key.getKeyWrappingFormat(addAlgId));
      // Ciphertext is built with encryptUpdate and then encryptFinal into one buffer sized for the
      // plaintext length.
      byte[] buffer = new byte[getOutputBufferSize(unwrappedKey.length)];
      int startingIndex =
          encryptUpdate(unwrappedKey, 0, unwrappedKey.length, buffer, 0);
      startingIndex += encryptFinal(buffer, startingIndex);

      // Without an ID, the result is the ciphertext trimmed to its real length; with one, the DER
      // ID is placed before those startingIndex bytes.
      if (!addAlgId) {
        return ArrayUtil.truncate(startingIndex, buffer);
      }
      return KeyWrapping.prependAlgorithmId(algId, 0, algIdLen,
          buffer, 0, startingIndex);
    } catch (JSAFE_Exception e) {
      throw new JSAFE_InvalidUseException(e);
    } finally {
      // The exported plaintext key is wiped after the attempt, whether it succeeded or failed.
      SensitiveDataCleaner.INSTANCE.wipe(unwrappedKey);
    }
  }
}
