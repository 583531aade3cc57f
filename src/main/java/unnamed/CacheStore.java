/*
 * Reads, writes and removes string values in the MMKV instance that storeId names, taking the key
 * and value from fields of a JSON request. Each stored key is a prefix from StringDecoder followed
 * by the request's key, so all three methods must build keys the same way to reach the same entry.
 * Reads fall back to the settings preferences when MMKV yields only the default.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class CacheStore {

    /**
     * Names the MMKV instance that every method here opens through MmkvHelper.
     */
    private static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void removeValue(JSONObject jsonObject) {
        String key = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV kv = MmkvHelper.getMmkv(storeId);
        // When MmkvHelper returns null, nothing is removed and no error is reported.
        if (kv != null) {
            kv.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
    }

    public static String getValue(JSONObject request) {
        String key = request.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String defaultValue = request.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String value = "";
        MMKV kv = MmkvHelper.getMmkv(storeId);
        if (kv != null) {
            value = kv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        // Nothing stored in MMKV: fall back to the settings preferences
        if (defaultValue.equals(value)) {
            // The equality check also matches a stored value that equals the default, so that case
            // reads the preferences too. If MMKV was null and the default is non-empty, value
            // stays "" and "" is returned without trying the preferences.
            return PrefsStore3.getSettingsPrefs(AppCommonUtils.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        return value;
    }

    public static boolean putValue(JSONObject request) {
        String key = request.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = request.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean result = false;
        MMKV kv = MmkvHelper.getMmkv(storeId);
        if (kv != null) {

            // The result stays false when no MMKV instance is available. A missing value field is
            // stored as "", since optString returns that.
            result = kv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        }
        return result;
    }
}
