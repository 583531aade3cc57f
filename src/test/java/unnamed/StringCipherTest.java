/*
 * Checks StringCipher both ways. Encrypting must change the text and decrypting must give it back,
 * while a null plaintext and an empty ciphertext both come out as an empty string instead of
 * failing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ids and tokens encrypted for the server (AppCore, RequestSigner) and decrypted back (pay tokens). */
@RunWith(RobolectricTestRunner.class)
public class StringCipherTest {

    @Test
    public void encryptsAndDecryptsBack() throws Exception {
        String secret = StringCipher.encrypt("user-42");
        assertNotEquals("user-42", secret);
        assertEquals("user-42", StringCipher.decrypt(secret));
    }

    @Test
    public void emptyStaysEmpty() throws Exception {
        assertEquals("", StringCipher.encrypt(null));
        assertEquals("", StringCipher.decrypt(""));
    }
}
