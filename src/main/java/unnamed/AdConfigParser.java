/*
 * Turns org.json objects and a JSON string into ad configuration objects, filling fields by key
 * with per-field defaults. parseFullConfig first runs fillBaseConfig on its result, which requires
 * AdConfig2 to be usable as an AdConfig5, and then reads its own fields; parseBaseConfig runs only
 * the shared fill step. fillBaseConfig uses parseTimeoutConfig for a nested object and
 * parseStringList for arrays. Each public parser dumps its result through fastjson when
 * AppCore.isDebugMode() is on. Every method also times itself and prints the elapsed milliseconds
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigParser {

    /**
     * A null config still returns a non-null AdConfig2 holding only its field defaults, because
     * both the base fill and the local reads are skipped.
     */
    public static AdConfig2 parseFullConfig(JSONObject config) {
        long startTime = System.currentTimeMillis();
        AdConfig2 result = new AdConfig2();
        if (config != null) {
            // The shared fields go first, so the reads below are applied after them.
            fillBaseConfig(result, config);
            result.enabled = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            result.appId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.appName = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.posId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.privacyUrl = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.autoPlay = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            result.showSplash = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // Guarded by has(), so a missing key leaves expireTime at whatever AdConfig2 starts
            // with instead of forcing it to 0.
            if (config.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result.expireTime = config.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }
            result.hideStatus = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            result.channel = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.userAgent = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // parseStringList never yields null, so blockList is at worst an empty list.
            result.blockList = parseStringList(config.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            result.blockKeywords = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.remark = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (AppCore.isDebugMode()) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(result));
        }
        long totalTime = System.currentTimeMillis() - startTime;
        // Timing output only fires past this threshold, so it prints nothing during normal runs.
        if (totalTime > 1712140400104L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Fills only the shared fields. A null config returns a fresh AdConfig5, since fillBaseConfig
     * returns early on null.
     */
    public static AdConfig5 parseBaseConfig(JSONObject config) {
        long startTime = System.currentTimeMillis();
        AdConfig5 result = new AdConfig5();
        fillBaseConfig(result, config);

        if (AppCore.isDebugMode()) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(result));
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1712140400104L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null or "" returns null. Any other text returns a non-null AdListConfig, even if the text
     * does not parse.
     */
    public static AdListConfig parseConfigString(String config) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(config)) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1712140400104L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdListConfig result = new AdListConfig();

        try {
            // If this constructor throws, the catch below swallows the error and none of the three
            // lists is assigned, so the caller gets an AdListConfig with unset lists rather than
            // null.
            JSONObject jsonObject = new JSONObject(config);
            // optJSONArray yields null for a missing or non-array key, and parseStringList turns
            // that into an empty list.
            result.splashList = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            result.feedList = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            result.rewardList = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (AppCore.isDebugMode()) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(result));
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1712140400104L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns null for a null config, so extraSettings on the base config can be null and readers
     * must check it.
     */
    private static AdExtraSettings parseTimeoutConfig(JSONObject config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1712140400104L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdExtraSettings result = new AdExtraSettings();
        // An absent key gives enabled false and a timeout of 0.
        result.enabled = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        result.timeoutMillis = config.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1712140400104L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Always returns a new, non-null list. Null or empty arrays yield an empty list, and empty
     * string entries are dropped, so ["a", "", "b"] becomes ["a", "b"].
     */
    private static List<String> parseStringList(JSONArray array) {
        long startTime = System.currentTimeMillis();
        List<String> result = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); ++i) {
                String str = array.optString(i);
                if (!TextUtils.isEmpty(str)) {
                    result.add(str);
                }
            }
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1712140400104L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Writes the shared fields into the given object. A null config leaves it completely
     * untouched, so earlier values or class defaults stay.
     */
    private static void fillBaseConfig(AdConfig5 baseConfig, JSONObject config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1712140400104L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        baseConfig.appKey = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike the other flags, this one defaults to true when the key is absent.
        baseConfig.defaultEnabled = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        baseConfig.errorCode = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // The default is 1, not 0, when the key is missing.
        baseConfig.concurrency = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // optJSONObject gives null for a missing key, which parseTimeoutConfig passes on as a null
        // extraSettings.
        baseConfig.extraSettings = parseTimeoutConfig(config.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        baseConfig.debugMode = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        baseConfig.slotId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        baseConfig.preloadEnabled = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        baseConfig.keywords = parseStringList(config.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        baseConfig.timestamp = config.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1712140400104L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
