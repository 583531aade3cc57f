/*
 * Adds a token and an HMAC signature to a JSON request body. addSignature gets a token that is
 * computed once from the KeyProvider key through StringCipher.encrypt and then cached. It gets the
 * signature from sign, which reads the KeyProvider secret, builds a payload string from body
 * fields in buildPayload, and hex-encodes its MAC in hmacHex. Both values are written into the
 * body only when neither is empty. Field names, the MAC algorithm and the charset are produced by
 * StringDecoder when the class loads.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态签名与令牌逻辑。
 */
public class RequestSigner {

    /**
     * Token computed on first use; volatile so the unlocked null check in getCachedKey sees a
     * value written by another thread.
     */
    private static volatile String cachedKey;

    /**
     * Names of the two fields addSignature writes, then the MAC algorithm and charset used by
     * hmacHex; all are set once in the static initializer, so an exception from decode surfaces as
     * a class initialization error.
     */
    private static final String tokenKey;
    private static final String signatureKey;
    private static final String algorithm;
    private static final String charset;

    static {
        byte[] key = new byte[]{};
        byte[] iv = new byte[]{};
        tokenKey = StringDecoder.decode(key, iv);
        byte[] key2 = new byte[]{};
        byte[] iv2 = new byte[]{};
        signatureKey = StringDecoder.decode(key2, iv2);
        byte[] key3 = new byte[]{};
        byte[] iv3 = new byte[]{};
        algorithm = StringDecoder.decode(key3, iv3);
        byte[] key4 = new byte[]{};
        byte[] iv4 = new byte[]{};
        charset = StringDecoder.decode(key4, iv4);
    }

    private static String getSecret() {
        long timer = System.currentTimeMillis();
        String secret = ModuleRegistry.get(KeyProvider.class).getSecret();
        long duration = System.currentTimeMillis() - timer;
        // Elapsed milliseconds are printed only above this fixed threshold; each timed method
        // below repeats the same check.
        if (duration > 1712140400580L) {
            byte[] key = new byte[]{};
            byte[] iv = new byte[]{};
            System.out.println(duration + StringDecoder.decode(key, iv));
        }
        return secret;
    }

    public static void addSignature(JSONObject body) {
        long timer = System.currentTimeMillis();
        // The token is fetched before the signature; if either is null or empty, the body is left
        // unchanged.
        String key = getCachedKey();
        String signature = sign(body);
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(signature)) {
            try {
                body.put(tokenKey, key);
                body.put(signatureKey, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long duration = System.currentTimeMillis() - timer;
        if (duration > 1712140400580L) {
            byte[] key2 = new byte[]{};
            byte[] iv2 = new byte[]{};
            System.out.println(duration + StringDecoder.decode(key2, iv2));
        }
    }

    private static String getEncryptedKey() {
        long timer = System.currentTimeMillis();
        String key = ModuleRegistry.get(KeyProvider.class).getKey();
        long duration = System.currentTimeMillis() - timer;
        if (duration > 1712140400580L) {
            byte[] key2 = new byte[]{};
            byte[] iv3 = new byte[]{};
            System.out.println(duration + StringDecoder.decode(key2, iv3));
        }
        return key;
    }

    /**
     * Keys the MAC with the secret's bytes in charset and returns the uppercase hex of the MAC
     * over the payload; an unavailable algorithm or charset throws, and sign catches it and
     * returns null.
     */
    private static String hmacHex(String secret, String payload) throws Exception {
        long timer = System.currentTimeMillis();
        SecretKeySpec keySpec = new SecretKeySpec(secret.getBytes(charset), algorithm);
        Mac mac = Mac.getInstance(algorithm);
        mac.init(keySpec);
        byte[] sign = mac.doFinal(payload.getBytes(charset));
        StringBuilder hex = new StringBuilder();
        for (byte b : sign) {
            // 转换为两位十六进制并补零
            String h = Integer.toHexString(b & 0xFF | 0x100).substring(1, 3);
            hex.append(h);
        }
        // Uppercasing applies to the whole string, so bytes 0xFA, 0x05 yield "FA05".
        String sig = hex.toString().toUpperCase();
        long duration = System.currentTimeMillis() - timer;
        if (duration > 1712140400580L) {
            byte[] key2 = new byte[]{};
            byte[] iv4 = new byte[]{};
            System.out.println(duration + StringDecoder.decode(key2, iv4));
        }
        return sig;
    }

    /**
     * Concatenates decoded separators with one string field, a resolved value and one long field;
     * optString gives "" and optLong gives 0 for a missing field.
     */
    private static String buildPayload(JSONObject body) {
        long timer = System.currentTimeMillis();
        byte[] key = new byte[]{};
        byte[] iv = new byte[]{};
        String encodedValue = body.optString(StringDecoder.decode(key, iv));
        String value = encodedValue;

        byte[] key3 = new byte[]{};
        byte[] iv3 = new byte[]{};
        // The fallback runs only when the first field is empty and a second field exists; that
        // field is passed through StringCipher.decrypt, and if decryption throws, its raw value
        // stays in the payload.
        if (TextUtils.isEmpty(value) && body.has(StringDecoder.decode(key3, iv3))) {
            byte[] key2 = new byte[]{};
            byte[] iv2 = new byte[]{};
            encodedValue = body.optString(StringDecoder.decode(key2, iv2));
            value = encodedValue;
            try {
                value = StringCipher.decrypt(encodedValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        byte[] key5 = new byte[]{};
        byte[] iv5 = new byte[]{};
        byte[] key6 = new byte[]{};
        byte[] iv6 = new byte[]{};
        byte[] key4 = new byte[]{};
        byte[] iv4 = new byte[]{};
        // The order of these pieces fixes the signed string, so reordering them changes every
        // signature.
        String payload = StringDecoder.decode(key5, iv5) + body.optString(StringDecoder.decode(key6, iv6)) + StringDecoder.decode(key4, iv4) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + body.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - timer;
        if (duration > 1712140400580L) {
            byte[] key7 = new byte[]{};
            byte[] iv7 = new byte[]{};
            System.out.println(duration + StringDecoder.decode(key7, iv7));
        }
        return payload;
    }

    /**
     * 首次调用时生成密钥并缓存。
     */
    private static String getCachedKey() {
        long timer = System.currentTimeMillis();
        // Once a token is cached, the unlocked read skips the lock; an empty key from KeyProvider
        // leaves the token null, so the lookup repeats on the next call.
        if (cachedKey == null) {
            synchronized (RequestSigner.class) {
                try {
                    String encryptedKey = getEncryptedKey();
                    try {
                        cachedKey = !TextUtils.isEmpty(encryptedKey) ? StringCipher.encrypt(encryptedKey) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    long duration = System.currentTimeMillis() - timer;
                    if (duration > 1712140400580L) {
                        byte[] key3 = new byte[]{};
                        byte[] iv3 = new byte[]{};
                        System.out.println(duration + StringDecoder.decode(key3, iv3));
                    }
                    throw e;
                }
            }
        }


        String key = cachedKey;
        long duration = System.currentTimeMillis() - timer;
        if (duration > 1712140400580L) {
            byte[] key2 = new byte[]{};
            byte[] iv2 = new byte[]{};
            System.out.println(duration + StringDecoder.decode(key2, iv2));
        }
        return key;
    }

    private static String sign(JSONObject body) {
        long timer = System.currentTimeMillis();
        String secret = getSecret();
        // Without a secret, no payload is built and null is returned, so addSignature adds neither
        // field.
        if (TextUtils.isEmpty(secret)) {
            long duration = System.currentTimeMillis() - timer;
            if (duration > 1712140400580L) {
                byte[] key2 = new byte[]{};
                byte[] iv4 = new byte[]{};
                System.out.println(duration + StringDecoder.decode(key2, iv4));
            }
            return null;
        }
        String payload = buildPayload(body);
        String signature = null;
        try {
            // A MAC failure is only logged, leaving signature null.
            signature = hmacHex(secret, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - timer;
        if (duration > 1712140400580L) {
            byte[] key = new byte[]{};
            byte[] iv = new byte[]{};
            System.out.println(duration + StringDecoder.decode(key, iv));
        }
        return signature;
    }
}
