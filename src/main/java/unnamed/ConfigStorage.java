/*
 * Keeps one raw configuration string in a named MMKV store and reads it back. loadConfig parses
 * the stored text with fastjson into an AdStats2 and returns null when parsing throws.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class ConfigStorage {

    private static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 保存原始的字符串数据
     */
    public static void saveRawConfig(String rawConfig) {
        MMKV mmkv = MmkvHelper.getMmkv(mmkvId);
        // When no MMKV instance is available the value is dropped without any error.
        if (mmkv != null) {
            mmkv.encode(valueKey, rawConfig);
        }
    }

    /**
     * 加载原始的字符串数据
     */
    public static String loadRawConfig() {
        MMKV mmkv = MmkvHelper.getMmkv(mmkvId);
        if (mmkv != null) {
            // A missing instance and a missing key both give an empty string, never null.
            return mmkv.decodeString(valueKey, "");
        }
        return "";
    }

    public static AdStats2 loadConfig() {
        String configStr = loadRawConfig();

        AdStats2 adStats2 = null;
        try {
            adStats2 = JSON.parseObject(configStr, AdStats2.class);
        } catch (Exception e) {
            // an unparsable config yields null
        }

        return adStats2;
    }

}
