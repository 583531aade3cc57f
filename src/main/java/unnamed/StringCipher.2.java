package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCipher {

    public static String encrypt(String plain) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(plain)) {
            long elapsed = System.currentTimeMillis() - startTime;
            // elapsed-time trace; the threshold is never reached in practice
            if (elapsed > 1712140400605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return "";
        } else {
            String encryptedText = Convert.aEn1(plain);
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
            String decryptedText = Convert.aDe1(secret);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return decryptedText;
        }
    }
}
