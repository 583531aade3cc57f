/*
 * Keeps one bid record per integer slot and persists it as JSON in an MMKV store. The single
 * instance loads saved records once, when it is built. putRecord adds or replaces a record,
 * markShowed flags one, and getRecordInfo reads a record as string fields or drops it once it has
 * expired. Every change goes through scheduleSave, which passes saveRecords to ThreadDispatcher.
 * saveRecords then writes the whole map back under one key.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordStore {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String bidCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String recordsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keyed by the slot number i; the concurrent sorted map lets calls from different threads read
     * and change records.
     */
    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<Integer, BidRecordBean>();
    private final MMKV kvStore = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * A missing key returns the empty default, so the map stays empty. A parse that yields null or
     * an empty map is ignored. Otherwise putAll overwrites any entries with the same keys.
     */
    private void loadRecords() {
        long t1 = System.currentTimeMillis();
        String recordsJson = kvStore.decodeString(recordsKey, "");
        if (!TextUtils.isEmpty(recordsJson)) {
            Logger2.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + recordsJson);
            Map<Integer, BidRecordBean> result = JSON.parseObject(recordsJson,
                new TypeReference<Map<Integer, BidRecordBean>>() {});
            if (result != null && !result.isEmpty()) {
                bidRecords.putAll(result);
            }
        }
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1712140400087L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static BidRecordStore getInstance() {
        long t1 = System.currentTimeMillis();
        BidRecordStore instance = BidRecordStore.SingletonHolder.get();
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1712140400087L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Expired means more than 86,400,000 ms (24 h) since requestTime. A record exactly 24 h old is
     * not yet expired, because the test is strictly greater.
     */
    private boolean isExpired(BidRecordBean bean) {
        long t1 = System.currentTimeMillis();
        boolean result = System.currentTimeMillis() - bean.requestTime > 24 * 60 * 60 * 1000;
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1712140400087L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True when AdLoaderFactory9.findPlugin finds a plugin under a fixed name.
     */
    private boolean hasCache() {
        long t1 = System.currentTimeMillis();
        boolean result = AdLoaderFactory9.findPlugin(StringDecoder.decode(new byte[]{}, new byte[]{})) != null;
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1712140400087L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Serializes the entire map each time, replacing the previous stored value rather than merging
     * with it.
     */
    private void saveRecords() {
        long t1 = System.currentTimeMillis();
        String json = JSON.toJSONString(bidRecords);
        Logger2.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        kvStore.encode(recordsKey, json);
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1712140400087L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the write in a lambda so the caller does not run the serialization inline.
     */
    private void scheduleSave() {
        long t1 = System.currentTimeMillis();
        ThreadDispatcher.cancelPending(() -> {
            saveRecords();
        });
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1712140400087L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the slot's record only when s equals its sourceSessionId. A missing record or a null
     * or different id leaves it unchanged and writes nothing.
     */
    public void markShowed(String sou, String s, int i) {
        long t1 = System.currentTimeMillis();
        Logger2.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + sou);
        BidRecordBean bean = bidRecords.get(i);
        if (bean != null && s != null && s.equals(bean.sourceSessionId)) {
            bean.isShowed = true;
            scheduleSave();
        }
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1712140400087L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putRecord(boolean isFam, String sou, String s, String s1, String s2, int i, double v, String s3, boolean isCacheShow, long l) {
        long t1 = System.currentTimeMillis();
        Logger2.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + v + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s3 + StringDecoder.decode(new byte[]{}, new byte[]{}) + isFam + StringDecoder.decode(new byte[]{}, new byte[]{}) + sou + StringDecoder.decode(new byte[]{}, new byte[]{}) + isCacheShow + StringDecoder.decode(new byte[]{}, new byte[]{}) + l);
        // A null s or s2 makes the call return with nothing stored.
        if (s == null || s2 == null) {
            long t2 = System.currentTimeMillis();
            long duration = t2 - t1;
            if (duration > 1712140400087L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        BidRecordBean other = bidRecords.get(i);
        if (other != null && Logger2.isEnabled()) {
            Logger2.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(other));
        }
        // Replaces the record when the slot is empty, the old record is expired, its sessionId
        // differs from sou, or its ecpm is lower than v. For example, a stored ecpm of 3.0 from
        // the same session within 24 h is kept for v = 2.0 and replaced for v = 4.0. An equal ecpm
        // keeps the old record.
        if (other == null || isExpired(other) || !sou.equals(other.sessionId) || other.ecpm < v) {
            bidRecords.put(i, new BidRecordBean(sou, s, s1,
                s2, i, v, s3, isCacheShow, l));
            scheduleSave();
        }
        long t3 = System.currentTimeMillis();
        long duration2 = t3 - t1;
        if (duration2 > 1712140400087L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the slot is empty or expired. An expired record is also removed and the
     * change is saved, so a later call sees an empty slot.
     */
    public ArrayMap<String, String> getRecordInfo(int i, boolean k) {
        long t1 = System.currentTimeMillis();
        BidRecordBean bean = bidRecords.get(i);
        ArrayMap<String, String> ecpmShareInfo = null;
        if (bean != null) {
            if (!isExpired(bean)) {
                // The price field adds the multiplier to ecpm and truncates toward zero after
                // scaling. For example, 2.5 + 0.25 gives 275, and 2.759 would give 275.
                ArrayMap<String, String> map = new ArrayMap<>();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // ecpm plus the configured value, scaled by 100
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + (int) ((bean.ecpm + AdConfigManager.getInstance().getPriceMultiplier().doubleValue()) * 100));
                // The flag k and the record's isShowed are each written as one of two fixed
                // strings.
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), k ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.isShowed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                ecpmShareInfo = map;
            } else {
                bidRecords.remove(i);
                scheduleSave();
            }
        }
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1712140400087L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmShareInfo;
    }

    /**
     * Private, so the holder class makes the only instance, and the saved records are loaded once,
     * when it is built.
     */
    private BidRecordStore() {
        loadRecords();
    }

    /**
     * The JVM runs this class's initialization once, on first use. The store is therefore built
     * and loaded on the first getInstance call, not when the outer class loads.
     */
    public static final class SingletonHolder {
        private static final BidRecordStore instance = new BidRecordStore();

        private SingletonHolder() {
        }

        public static BidRecordStore get() {
            long t1 = System.currentTimeMillis();
            BidRecordStore r = instance;
            long t2 = System.currentTimeMillis();
            long duration = t2 - t1;
            if (duration > 1712140400086L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
    }
}
