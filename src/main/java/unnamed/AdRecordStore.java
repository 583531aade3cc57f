/*
 * Keeps a newest-first list of AdItem2 records in one MMKV store, saved as a single JSON array
 * under one key. addRecordAsync hands the work to TaskExecutor, and the task reads the whole list,
 * puts the new record at the front and writes the whole list back. Reading gives null when the
 * store is unavailable, the saved string is empty or parsing throws, so the next add then starts a
 * new one-item list.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告本地缓存仓库：负责将广告条目追加到本地并在需要时读取
 */
public class AdRecordStore {

    private static final String STORE_KEY = StringDecoder.decode(
        new byte[]{},
        new byte[]{});
    private static final String RECORDS_KEY = StringDecoder.decode(
        new byte[]{},
        new byte[]{});

    /**
     * Every call returns the same instance, which is created when SingletonHolder is first loaded.
     */
    public static AdRecordStore getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static final AdRecordStore INSTANCE = new AdRecordStore();

        private SingletonHolder() {
        }

        public static AdRecordStore getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The returned MMKV instance is not kept; persistRecords and loadRecords look the store up
     * again by STORE_KEY on each call.
     */
    private AdRecordStore() {
        MmkvHelper.getMmkv(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
    }

    public void addRecordAsync(AdItem2 record) {
        TaskExecutor.execute(() -> prependRecord(record));
    }

    private static void prependRecord(AdItem2 record) {
        List<AdItem2> records = loadRecords();
        if (records == null) {
            records = new ArrayList<>();
        }
        // Index 0 keeps the most recent record first, so readers see newest to oldest.
        records.add(0, record);
        persistRecords(records);
    }

    private static void persistRecords(List<AdItem2> records) {
        MMKV mmkv = MmkvHelper.getMmkv(STORE_KEY);
        // With no store available the record is dropped and nothing is written.
        if (mmkv == null) {
            return;
        }
        mmkv.encode(RECORDS_KEY, JSON.toJSONString(records));
    }

    private static List<AdItem2> loadRecords() {
        MMKV mmkv = MmkvHelper.getMmkv(STORE_KEY);
        if (mmkv == null) {
            return null;
        }
        try {
            String json = mmkv.decodeString(RECORDS_KEY, "");
            // An empty or missing value falls through to null rather than an empty list, and
            // prependRecord handles both the same way.
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseArray(json, AdItem2.class);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
