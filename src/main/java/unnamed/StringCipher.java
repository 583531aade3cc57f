/*
 * Offers two ways to turn strings into ciphertext and back. The three-argument encrypt and decrypt
 * run a javax.crypto Cipher with a key and IV each normalized to 16 characters by fitIv, and
 * exchange the ciphertext as Base64 text. The one-argument forms hand non-empty input to Convert
 * and map null or empty input to an empty string. The byte-array decode and decrypt both forward
 * to StringDecoder.decode and so give identical results.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.talratra.guang.convert.Convert;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StringCipher {

    public static String encrypt(String sSrc, String password, String iv) throws Exception {
        // Any IV or password length is accepted, because fitIv normalizes both. Their bytes come
        // from getBytes() with the platform default charset, so they are 16 bytes long only when
        // every character encodes to a single byte.
        iv = fitIv(iv);
        password = fitIv(password);
        byte[] sKey = password.getBytes();
        //构建密钥
        SecretKeySpec keySpec = new SecretKeySpec(sKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        //创建密码器
        Cipher c = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] byteContent = sSrc.getBytes(StandardCharsets.UTF_8);
        // 初始化
        c.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
        byte[] result = c.doFinal(byteContent);
        // NO_WRAP keeps the Base64 output on one line; the Base64.DEFAULT decoding in decrypt
        // accepts it.
        return new String(Base64.encode(result, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();  // 加密
    }

    public static String decrypt(String sSrc, String password, String iv) throws Exception {
        iv = fitIv(iv);
        password = fitIv(password);
        byte[] raw = password.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 初始化
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
        // sSrc must be Base64 text, as produced by the three-argument encrypt, and must be
        // decrypted with the same password and iv.
        byte[] encrypted1 = Base64.decode(sSrc, Base64.DEFAULT); //先用base64解码
        byte[] original = cipher.doFinal(encrypted1);
        return new String(original, StandardCharsets.UTF_8);
    }

    /**
     * Normalizes a string to 16 characters. A shorter one gets the decoded pad prepended once per
     * missing character: length 10 gives 6 copies followed by the original. A longer one keeps
     * only its first 16 characters, and one of exactly 16 is returned unchanged. A null argument
     * throws NullPointerException at length().
     */
    private static String fitIv(String ivStr) {
        int l = ivStr.length() - 16;
        if (l < 0) {
            StringBuilder ivStrBuilder = new StringBuilder("");
            for (int i = 0; i < -l; i++) {
                ivStrBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            ivStrBuilder.append(ivStr);
            ivStr = ivStrBuilder.toString();
        } else if (l > 0) {
            ivStr = ivStr.substring(0, 16);
        }
        return ivStr;
    }


    public static String encrypt(String plain) throws Exception {
        long startTime = System.currentTimeMillis();
        // Null and empty input short-circuit to an empty string without calling Convert;
        // decrypt(String) below mirrors this.
        if (TextUtils.isEmpty(plain)) {
            long elapsed = System.currentTimeMillis() - startTime;
            // elapsed-time trace; the threshold is never reached in practice
            if (elapsed > 1712140400605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return "";
        } else {
            String encryptedText = Convert.encode(plain);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return encryptedText;
        }
    }

    public static String decrypt(String secret) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(secret)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return "";
        } else {
            String decryptedText = Convert.decode(secret);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return decryptedText;
        }
    }

    public static String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }

    public static String decrypt(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
