/*
 * Keeps one process-wide interval in milliseconds chosen from a JSON list of group configs, plus a
 * separate cached integer, both backed by one MMKV instance. updateFromJson parses and applies a
 * list, then stores the raw JSON in the background. getIntervalMillis, while no item has matched,
 * parses the stored JSON again and otherwise falls back to 12000. The -1 in intervalMillis and the
 * null in savedValue mark state that is not loaded yet.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class AdConfigStore {

    private static final int defaultTimeout = 12000;

    private static final String intervalKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static AdConfigStore getInstance() {
        return AdConfigStore.SingletonHolder.getInstance();
    }

    /**
     * -1 means no item has matched yet; once set, a later list with no match leaves the old value
     * in place.
     */
    private int intervalMillis = -1;
    private final MMKV storage;
    private Integer savedValue;

    private AdConfigStore() {
        this.storage = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Every item is checked; a later matching item overrides an earlier one.
    private void applyItems(List<DualAdController.AdGroupConfig> items) {
        for (DualAdController.AdGroupConfig item : items) {
            String[] userGroups = item.getUserGroups();
            for (String userGroup : userGroups) {
                if (CodeUtil.containsDeviceCode(userGroup)) {
                    // The timeout is in seconds, so a timeout of 5 gives 5000. The break leaves
                    // only the group loop, so later items are still checked.
                    intervalMillis = item.timeout * 1000;
                    break;
                }
            }
        }
    }

    private static final String legacyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String jsonKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private void saveJson(String json) {
        try {
            storage.encode(jsonKey, json);
        } catch (Exception ignore) {
        }
    }

    public void updateFromJson(String json) {
        // Null or empty input changes nothing and leaves the stored JSON as it was.
        if (TextUtils.isEmpty(json)) return;
        try {
            List<DualAdController.AdGroupConfig> items = JSON.parseArray(json, DualAdController.AdGroupConfig.class);
            if (items != null) {
                applyItems(items);
            }
        } catch (Exception ignore) {
        }
        // The raw JSON is stored off the calling thread, even when parsing failed or no item
        // matched.
        TaskExecutor.execute(() -> saveJson(json));
    }

    public void setSavedValue(int used) {
        this.savedValue = used;
        storage.encode(intervalKey, used);
    }

    public int getIntervalMillis() {
        // While nothing has matched, each call reads and parses the stored JSON again.
        if (intervalMillis == -1) {
            String storedJson = storage.decodeString(jsonKey,"");
            if (!TextUtils.isEmpty(storedJson)) {
                try {
                    List<DualAdController.AdGroupConfig> items = JSON.parseArray(storedJson, DualAdController.AdGroupConfig.class);
                    if (items != null) {
                        applyItems(items);
                    }
                } catch (Exception ignore) {
                }
            }
        }
        if (intervalMillis == -1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // The 12000 default is returned but not cached, so intervalMillis stays -1.
            return defaultTimeout;
        }
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + intervalMillis
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        return intervalMillis;
    }

    public int getSavedValue() {
        if (savedValue == null) {
            // Storage is read only on the first call; the result is -1 when the key was never
            // written, for example before any setSavedValue call.
            savedValue = storage.decodeInt(intervalKey, -1);
        }
        return savedValue;
    }

    /**
     * The holder class is initialised on the first getInstance call, so under JVM class
     * initialisation rules the store and its MMKV instance are created lazily and only once.
     */
    public static final class SingletonHolder {
        private static final AdConfigStore INSTANCE = new AdConfigStore();

        private SingletonHolder() {
        }

        public static AdConfigStore getInstance() {
            return INSTANCE;
        }
    }
}
