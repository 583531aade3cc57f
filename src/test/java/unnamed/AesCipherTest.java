/*
 * Tests AesCipher's encrypt and decrypt with a 16-byte key and IV in AES/CBC/PKCS5Padding.
 * Encryption is checked by decrypting its output with javax.crypto directly, so that output must
 * be plain Base64 of the cipher bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AES + Base64; empty input; a failed decryption answers null. */
@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {
    /**
     * Sixteen characters each, giving a 128-bit AES key and the 16-byte IV that CBC needs.
     */
    private static final String KEY = "0123456789abcdef";
    private static final String IV = "fedcba9876543210";
    private static final String MODE = "AES/CBC/PKCS5Padding";

    @Test
    public void encryptsWithAesAndBase64() throws Exception {
        String encrypted = AesCipher.getInstance().encrypt("hello", KEY, IV, MODE, "AES");
        Cipher cipher = Cipher.getInstance(MODE);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(), "AES"), new IvParameterSpec(IV.getBytes()));
        // Base64 flag 0 is Android's default alphabet, and the decoded bytes are read as UTF-8.
        assertEquals("hello", new String(cipher.doFinal(Base64.decode(encrypted, 0)), StandardCharsets.UTF_8));
    }

    @Test
    public void emptyInputAndFailedDecryption() throws Exception {
        // Empty plaintext encrypts to "" and a null ciphertext decrypts to "". Text that cannot be
        // decrypted gives null.
        assertEquals("", AesCipher.getInstance().encrypt("", KEY, IV, MODE, "AES"));
        assertEquals("", AesCipher.getInstance().decrypt(null, KEY, IV, MODE, "AES"));
        assertNull(AesCipher.getInstance().decrypt("not-base64-cipher", KEY, IV, MODE, "AES"));
    }
}
