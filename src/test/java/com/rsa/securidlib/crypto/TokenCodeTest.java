/*
 * Tests InitCheckedCipher's token codes at fixed instants after START: their length, stability
 * within a time step, the effect of an offset, and the role of seeds, derived seeds and a PIN.
 * Algorithm 1 is also compared with expectedAlgorithm1, which recomputes the code with JCE AES.
 * The file also checks AesCipher and AesEncrypt against a known AES-128 answer, and
 * TransactionSigner's SIDC result against AES-CMAC known answers along with its iteration-count
 * checks. It then checks how SeedKeyGenerator's key depends on date, mode and tree type. JsafeJCE
 * is registered once for the class.
 */
package com.rsa.securidlib.crypto;

import static org.junit.Assert.*;

import java.security.Security;
import java.util.Arrays;
import java.util.Date;
import java.util.HexFormat;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.rsa.jsafe.provider.JsafeJCE;
import com.rsa.securidlib.common.PinValue;
import com.rsa.securidlib.crypto.exceptions.InvalidInputException;

import org.junit.BeforeClass;
import org.junit.Test;

public class TokenCodeTest {

    static final long START = 1767225600000L; // 2026-01-01T00:00:00Z
    static final byte[] SEED = HexFormat.of().parseHex("00112233445566778899aabbccddeeff");

    @BeforeClass
    public static void registerProvider() {
        if (Security.getProvider("JsafeJCE") == null) {
            Security.addProvider(new JsafeJCE());
        }
    }

    static byte[] hex(String s) {
        return HexFormat.of().parseHex(s);
    }

    /**
     * The time is set before each call, so the code depends only on millis and offset, not on
     * whatever time the cipher held before.
     */
    static String code(InitCheckedCipher cipher, long millis, int offset) {
        cipher.setIsoTime(new ISOTime(millis));
        return cipher.generateTokenCode(offset);
    }

    /**
     * setSeed supplies the 16-byte AES key. The seed field is then set to four bytes, which
     * expectedAlgorithm1 places at bytes 8 to 11 of the input block.
     */
    static InitCheckedCipher cipher(int algorithm) {
        InitCheckedCipher cipher = new InitCheckedCipher();
        cipher.setAlgorithm(algorithm);
        cipher.setSeed(SEED);
        cipher.seed = hex("12345678");
        return cipher;
    }

    @Test
    public void algorithm0CodesHoldWithinAnIntervalAndChangeWithIt() {
        InitCheckedCipher cipher = cipher(0);
        String code = code(cipher, START + 10000, 0);

        assertTrue(code, code.matches("[0-9]{8}"));
        // +10 s and +50 s give the same code but +70 s does not, so a step boundary lies between
        // 50 and 70 s. Offset 1 at +10 s matches +70 s, one step later.
        assertEquals(code, code(cipher, START + 50000, 0));
        assertNotEquals(code, code(cipher, START + 70000, 0));
        assertEquals(code(cipher, START + 70000, 0), code(cipher, START + 10000, 1));
        cipher.tokenDigits = 6;
        assertTrue(code(cipher, START, 0).matches("[0-9]{6}"));
    }

    @Test
    public void codesNeedASeedAndATime() {
        // A missing seed or a missing time makes generateTokenCode throw IllegalArgumentException.
        InitCheckedCipher noSeed = new InitCheckedCipher();
        noSeed.setIsoTime(new ISOTime(START));
        try {
            noSeed.generateTokenCode(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        InitCheckedCipher noTime = new InitCheckedCipher();
        noTime.setSeed(SEED);
        try {
            noTime.generateTokenCode(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** Algorithm 1 without derived seeds, computed from its definition with JCE AES. */
    static String expectedAlgorithm1(long millis) throws Exception {
        // The time is taken one second ahead and rounded down to a 240-second block. The 16-byte
        // input is the block time as 7 BCD bytes, a zero byte, the four seed bytes and four 0xBB
        // bytes.
        ISOTime time = new ISOTime(millis + 1000);
        ISOTime block = time.copy();
        block.roundDown(240);
        byte[] input = new byte[16];
        System.arraycopy(block.toBcd(7), 0, input, 0, 7);
        System.arraycopy(hex("12345678"), 0, input, 8, 4);
        Arrays.fill(input, 12, 16, (byte) 0xBB);
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SEED, "AES"));
        byte[] out = aes.doFinal(input);
        // index is the minute within the block, 0 to 3, and picks one 4-byte slice of the AES
        // output. START is a multiple of 240 s, so START + 130000 is 131 s into a block, giving
        // index 2 and bytes 8 to 11.
        int index = (time.toSeconds() - block.toSeconds()) / 60;
        long value = 0;
        for (int i = 0; i < 4; i++) {
            // Reducing after every byte keeps value below 10^8 before the next shift. The result
            // equals reducing the whole 32-bit big-endian number once.
            value = ((value << 8) + (out[index * 4 + i] & 0xff)) % 100000000L;
        }
        return String.format("%08d", value);
    }

    @Test
    public void algorithm1WithAndWithoutTimeDerivedSeedsAndAPin() throws Exception {
        InitCheckedCipher cipher = cipher(1);
        String plain = code(cipher, START + 130000, 0);
        assertEquals(expectedAlgorithm1(START + 130000), plain);

        // Derived seeds change the code, yet it stays the same for the same time.
        cipher.timeDerivedSeeds = true;
        String derived = code(cipher, START + 130000, 0);
        assertTrue(derived.matches("[0-9]{8}"));
        assertNotEquals(plain, derived);
        assertEquals(derived, code(cipher, START + 130000, 0));

        // With pinMode 2 the PIN enters the code: setting one changes it, and another PIN changes
        // it again.
        cipher.pinMode = 2;
        cipher.pin = new PinValue("1234");
        String withPin = code(cipher, START + 130000, 0);
        assertNotEquals(derived, withPin);
        cipher.pin = new PinValue("4321");
        assertNotEquals(withPin, code(cipher, START + 130000, 0));
    }

    @Test
    public void aesMeetsFips197ThroughTheCipherAndTheProvider() throws Exception {
        byte[] key = hex("000102030405060708090a0b0c0d0e0f");
        byte[] plain = hex("00112233445566778899aabbccddeeff");
        byte[] expected = hex("69c4e0d86a7b0430d8cdb78070b4c55a");

        AesCipher cipher = new AesCipher();
        cipher.setKey(key, 0, true);
        byte[] out = plain.clone();
        // The same array is passed as input and output, so in-place encryption is checked too.
        cipher.encryptBlock(out, out);
        assertArrayEquals(expected, out);
        assertArrayEquals(expected, AesEncrypt.encrypt(plain, key));
    }

    @Test
    public void sidcResultMeetsRfc4493AndSigningChecksItsIterationCount() throws Exception {
        byte[] key = hex("2b7e151628aed2a6abf7158809cf4f3c");
        byte[] message = hex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51"
            + "30c81c46a35ce411e5fbc1191a0a52eff69f2445df4f9b17ad2b417be66c3710");
        TransactionSigner signer = new TransactionSigner("123456", (String) null);
        Vector<byte[]> one = new Vector<>();
        one.add(Arrays.copyOf(message, 16));
        // One 16-byte block and four such blocks must give the AES-CMAC known answers for the 16-
        // and 64-byte messages.
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), signer.generateSidcResult(one, key));
        Vector<byte[]> four = new Vector<>();
        for (int i = 0; i < 4; i++) {
            four.add(Arrays.copyOfRange(message, i * 16, i * 16 + 16));
        }
        assertArrayEquals(hex("51f0bebf7e3b9d92fc49741779363cfe"), signer.generateSidcResult(four, key));

        // The fourth argument is checked as an iteration count. 40000 is accepted and gives 16
        // bytes, while 100 and 70000 are refused with InvalidInputException.
        byte[] signature = signer.signTransaction(key, new Date(START), 40000, 1, 0, "transfer 100".getBytes());
        assertEquals(16, signature.length);
        try {
            signer.signTransaction(key, new Date(START), 100, 1, 0, "transfer 100".getBytes());
            fail();
        } catch (InvalidInputException expected) {
        }
        try {
            signer.signTransaction(key, new Date(START), 70000, 1, 0, "transfer 100".getBytes());
            fail();
        } catch (InvalidInputException expected) {
        }
    }

    @Test
    public void seedKeyChangesWithTheDateAndTheMode() throws Exception {
        SeedKeyGenerator generator = new SeedKeyGenerator(SEED, "123456789012", KdfTreeType.TYPE_2);
        byte[] key = generator.generate(new Date(START), SeedMode.MODE_1);

        assertEquals(16, key.length);
        // A key made a minute later in the same mode is equal, but one made an hour later differs.
        // Changing the mode or the tree type also changes it.
        assertArrayEquals(key, generator.generate(new Date(START + 60000), SeedMode.MODE_1));
        assertFalse(Arrays.equals(key, generator.generate(new Date(START + 3600000), SeedMode.MODE_1)));
        assertFalse(Arrays.equals(key, generator.generate(new Date(START), SeedMode.MODE_2)));
        assertFalse(Arrays.equals(key, new SeedKeyGenerator(SEED, "123456789012", KdfTreeType.TYPE_1).generate(new Date(START), SeedMode.MODE_1)));
    }
}
