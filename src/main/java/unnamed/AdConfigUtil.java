/*
 * Turns a JSON object whose values are encrypted strings into a map from each key to a list of
 * four strings read from that value's decrypted JSON. parseStringLists walks the keys, passes each
 * non-empty value through decrypt, which uses the static private key, and then through
 * parseEntries, which reads four fields in a fixed order. reportConfig runs only in debug mode: it
 * replaces each encrypted value with its decrypted JSON object and logs the whole result. Each
 * method times itself and prints only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link AdConfigUtil} 是广告配置工具类，提供广告配置解密与解析的能力。
 * <p>
 * 配置为 JSON 对象，每个键对应一段用私钥加密的字符串；解密后为包含四个字段的 JSON。
 * </p>
 */
public class AdConfigUtil {

    // 解密所用的私钥
    private static final String secretKey = StringDecoder.decode(
            new byte[]{}, new byte[]{}
    );

    /**
     * 将加密的配置解析为 key 到字段列表的映射。
     *
     * @param config 加密后的配置字符串
     *
     * @return 每个键解密解析后的字段列表
     */
    public static Map<String, List<String>> parseStringLists(String config) {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> map = new HashMap<>();

        // A null or empty config skips parsing and returns an empty, mutable map.
        if (TextUtils.isEmpty(config)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399969L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 返回空结果
            return map;
        }

        try {
            JSONObject json;
            // A malformed config makes this constructor throw, and the catch below then leaves the
            // map empty.
            json = new JSONObject(config);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String encrypted = json.optString(key);
                // 解密后，转换为字段列表
                List<String> list = new ArrayList<>();
                // Every key gets an entry. An empty value or an empty decryption result maps to an
                // empty list, and otherwise the list holds what parseEntries returns. For example,
                // {"a":"","b":cipher} yields a→[] and b→[four strings].
                if (!TextUtils.isEmpty(encrypted)) {
                    String decrypted = decrypt(encrypted);
                    if (!TextUtils.isEmpty(decrypted)) {
                        List<String> adList = parseEntries(decrypted);
                        list.addAll(adList);
                    }
                }
                map.put(key, list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140399969L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 调试模式下解密配置中的每一项，并把结果输出到日志。
     *
     * @param config 加密后的配置字符串
     */
    public static void reportConfig(String config) {
        long startTime = System.currentTimeMillis();
        // 非调试模式直接返回
        if (!AppCore.isDebugMode()) {
            // Outside debug mode nothing is parsed or logged.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399969L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 非空校验
        if (TextUtils.isEmpty(config)) {
            // An empty config only logs a warning and returns without logging any config.
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399969L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject json;
        try {
            json = new JSONObject(config);
            // 遍历所有键，解密每个键对应的字符串
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String encrypted = json.optString(key);
                // 解密后，替换为对应的 JSON 对象
                if (!TextUtils.isEmpty(encrypted)) {
                    String decrypted = decrypt(encrypted);
                    // If any decrypted value is not valid JSON, the catch below replaces the whole
                    // object with an empty one, so the log shows {} rather than a partial result.
                    json.put(key, new JSONObject(decrypted));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            json = new JSONObject();
        }
        // The object is logged as compact JSON text, with the decrypted objects nested in place of
        // their ciphertexts.
        String configStr = json.toString();
        // 打印解密&格式化后的配置信息
        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + configStr);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140399969L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加密字符串解码并返回结果
     *
     * @param encrypted 加密后的配置字符串
     *
     * @return 解密后的配置字符串
     */
    public static String decrypt(String encrypted) {
        long startTime = System.currentTimeMillis();
        // The result is returned unchanged, and callers check it for emptiness before parsing it.
        String configStr = ConvertR.decryptByPrivate(encrypted, secretKey);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140399969L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configStr;
    }

    // 从解密后的 JSON 中按顺序取出四个字段
    private static List<String> parseEntries(String decryptedJson) {
        long startTime = System.currentTimeMillis();
        List<String> ids = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(decryptedJson);
            String firstId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String secondId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String thirdId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String fourthId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            ids.add(firstId);
            ids.add(secondId);
            ids.add(thirdId);
            ids.add(fourthId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140399969L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ids;
    }
}
