/*
 * Encrypts and decrypts text with a key, IV, transformation and key algorithm that the caller
 * supplies, producing Base64 text on encrypt and UTF-8 plaintext on decrypt. getInstance hands out
 * one lazily created object, and neither method keeps any state between calls. Each method
 * measures its own run time and prints it only when that time exceeds a fixed threshold. A failed
 * decryption is caught, reported to a registered AppComponent if there is one, and turned into
 * null, while a failed encryption propagates to the caller.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesCipher {
    private static AesCipher sInstance;

    private AesCipher() {
    }

    public static AesCipher getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // Created on the first call; every later call returns the same object.
        if (sInstance == null) {
            sInstance = new AesCipher();
        }
        AesCipher aesCipher = sInstance;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400604L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aesCipher;
    }

    /**
     * str is Base64 ciphertext, str2 the key text, str3 the IV text, str4 the transformation for
     * Cipher.getInstance and str5 the key algorithm name; null or empty str returns "" without
     * touching a cipher.
     */
    public String decrypt(String str, String str2, String str3, String str4, String str5) throws Exception {
        String str6;
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(str)) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400604L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // Key text is encoded with the charset name StringDecoder returns, while the IV below
            // uses the platform default charset.
            SecretKeySpec secretKeySpec = new SecretKeySpec(str2.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})), str5);
            Cipher instance = Cipher.getInstance(str4);
            // Mode 2 is Cipher.DECRYPT_MODE; the IV byte length must suit the transformation, e.g.
            // 16 bytes for a 16-byte block cipher, or init throws and the catch below runs.
            instance.init(2, secretKeySpec, new IvParameterSpec(str3.getBytes()));
            str6 = new String(instance.doFinal(Base64.decode(str, 0)), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            AppComponent appComponent = ModuleRegistry.get(AppComponent.class);
            if (appComponent != null) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                    // The report holds the exception message and the original ciphertext, under
                    // keys that StringDecoder produces.
                    appComponent.reportError(jSONObject);
                } catch (JSONException unused2) {
                }
            }
            // Null marks a failure, which callers can tell apart from the "" returned for empty
            // input.
            str6 = null;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400604L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str6;
    }

    /**
     * Same parameter order as decrypt, but with no catch, so cipher errors reach the caller.
     */
    public String encrypt(String str, String str2, String str3, String str4, String str5) throws Exception {
        String str6;
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(str)) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400604L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        Cipher instance = Cipher.getInstance(str4);
        // Mode 1 is Cipher.ENCRYPT_MODE; here the key text uses the platform default charset.
        instance.init(1, new SecretKeySpec(str2.getBytes(), str5), new IvParameterSpec(str3.getBytes()));
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8.name());
        String name = StandardCharsets.UTF_8.name();
        // Flag 2 is Base64.NO_WRAP, so there are no line breaks; e.g. 5 plaintext bytes under a
        // 16-byte block with PKCS5 padding become 16 bytes, which become 24 Base64 characters.
        byte[] encode = Base64.encode(instance.doFinal(bytes), 2);
        str6 = new String(encode, name).trim();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400604L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str6;
    }
}
