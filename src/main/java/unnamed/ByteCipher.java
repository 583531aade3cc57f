/*
 * Encrypts a byte array with AES in ECB mode with PKCS5 padding under the shared static key, then
 * puts a one-byte version in front of the ciphertext. decode drops that first byte and decrypts
 * the rest.
 */
package unnamed;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** 字节加解密：首字节为格式版本，其后为 AES 密文 */
public class ByteCipher {
    /**
     * Both directions read this 16-byte array, which selects AES-128, so decode only returns the
     * input if the key is the same as it was at encode.
     */
    static byte[] key = new byte[16];

    public static byte[] encode(byte[] src, int version) {
        byte[] body = crypt(Cipher.ENCRYPT_MODE, src);
        byte[] out = new byte[body.length + 1];
        // The cast keeps only the low 8 bits, so versions 0 to 255 fit, while 256 would be stored
        // as 0.
        out[0] = (byte) version;
        System.arraycopy(body, 0, out, 1, body.length);
        return out;
    }

    public static byte[] decode(byte[] src) {
        // Skips the version byte. An empty src throws here, because from 1 exceeds length 0.
        return crypt(Cipher.DECRYPT_MODE, Arrays.copyOfRange(src, 1, src.length));
    }

    private static byte[] crypt(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Any cipher failure, such as bad padding on decode, comes out as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
