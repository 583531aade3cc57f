/*
 * Accumulates each ad's eCPM into a show count and a running total, and derives a three-decimal
 * value that is reported to the caller whenever it changes. Each loadAd call passes the ad's cache
 * key and eCPM to recordRevenue. recordRevenue drops the sample once more than a day has passed
 * since the AnalyticsService start time, and otherwise routes it through
 * AdRevenueTracker.applyEcpm to accumulateRevenue. That state is updated under a write lock, saved
 * as a JSON RevenueSnapshot in MMKV after each sample, and restored by the constructor.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益采样器，在到达广告时，进行广告收益的采样
 */
public class EcpmTracker implements AdLoadHandler {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    private static final String STORAGE_KEY = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    /**
     * Held for writing in accumulateRevenue, so that the count, total and derived-value updates
     * and the save that follows them happen as one step per sample.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private BigDecimal totalRevenue;
    private int adShowCount = 0;
    /**
     * Holds the last derived value (total × 100 / 1000), not a single ad's eCPM; each new value is
     * compared with it to decide on a callback, and it is persisted as accumulativeArpu.
     */
    private BigDecimal lastEcpm;
    /**
     * MMKV instance that the constructor reads the snapshot from and accumulateRevenue writes it
     * to, so the totals survive process restarts.
     */
    private final MMKV store = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public EcpmTracker() {
        // 读取上一次的缓存
        String json = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // An absent or empty cache leaves the fields null, so the zero defaults below apply. Both
        // string fields of a parsed snapshot must be decimal text, since new BigDecimal(String)
        // throws on null or malformed input.
        if (!TextUtils.isEmpty(json)) {
            RevenueSnapshot parseObject = JSON.parseObject(json, RevenueSnapshot.class);
            if (parseObject != null) {
                adShowCount = parseObject.showCount;
                totalRevenue = new BigDecimal(parseObject.accumulativeEcpm);
                lastEcpm = new BigDecimal(parseObject.accumulativeArpu);
            }
        }
        // Defaults to zero on first run or when the cached JSON parses to null, so later add and
        // compareTo calls never see null.
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    /*
     * 累计广告收益，累计值变化时通过回调通知
     */
    private void recordRevenue(String uniqueId, double ecpm, Callback2 callback2) {
        long current = System.currentTimeMillis();
        AnalyticsService analyticsService = ModuleRegistry.get(AnalyticsService.class);
        if (analyticsService != null) {
            // If the start time is more than 86,400,000 ms (one day) in the past, the sample is
            // logged and dropped; without an AnalyticsService there is no cutoff.
            long startTime = analyticsService.getStartTime();
            // 超过一天后不再累计
            if (System.currentTimeMillis() - startTime > 24 * 60 * 60 * 1000) {
                Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long current2 = System.currentTimeMillis();
                long interval = current2 - current;
                if (interval > 1712140400079L) {
                    System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // The value accumulated is the BigDecimal that applyEcpm hands to its callback, not the
        // raw double; the cache key and callback are carried along in the lambda.
        AdRevenueTracker.getInstance().applyEcpm(ecpm, bigDecimal -> accumulateRevenue(uniqueId, analyticsService, callback2, bigDecimal));
        long current3 = System.currentTimeMillis();
        long interval3 = current3 - current;
        if (interval3 > 1712140400079L) {
            System.out.println(interval3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void accumulateRevenue(String uniqueId, AnalyticsService analyticsService, Callback2 callback2, BigDecimal adEcpm) {
        long current = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + uniqueId);
            Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpm);
            Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            adShowCount++;
            totalRevenue = totalRevenue.add(adEcpm);
            Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            // Derived value is total × 100 / 1000, kept to three decimals and rounded away from
            // zero: a total of 12.3456 gives 1234.56, then 1.23456, then 1.235.
            BigDecimal multiply = totalRevenue.multiply(BigDecimal.valueOf(100));
            // 保留3位小数，向上取整
            BigDecimal divide = multiply.divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + divide.toString());
            if (analyticsService != null) {
                long startTime = analyticsService.getStartTime();
                long current2 = System.currentTimeMillis();
                // The day window is checked again when the sample arrives here, so the callback is
                // skipped if the window has closed. The total is still updated and saved either
                // way, and with no AnalyticsService no callback is made at all.
                if (current2 - startTime <= 24 * 60 * 60 * 1000) {
                    // 与上一次的值不同时回调
                    if (divide.compareTo(lastEcpm) != 0) {
                        Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback2 != null) {
                            callback2.onFailed(divide.toString());
                        }
                    }
                } else {
                    Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            Logger2.logDebug(EcpmTracker.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Updated whether or not the callback ran, so the next sample compares against this
            // one.
            lastEcpm = divide;
            String tojson = RevenueSnapshot.toJson(adShowCount, totalRevenue.toString(), lastEcpm.toString());
            // 保存当前的统计结果
            store.encode(STORAGE_KEY, tojson);
        } finally {
            lock.writeLock().unlock();
            long current3 = System.currentTimeMillis();
            long interval3 = current3 - current;
            if (interval3 > 1712140400079L) {
                System.out.println(interval3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The listener given here is not kept; callbacks reach this class only as the argument of each
     * loadAd call.
     */
    @Override
    public void setListener(Callback2 callback2) {
        long current = System.currentTimeMillis();
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400079L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long current = System.currentTimeMillis();
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400079L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    /**
     * The cache key is used only in log output; the eCPM drives the accumulation.
     */
    @Override
    public void loadAd(AdLoader adLoad, Callback2 callback2) {
        long current = System.currentTimeMillis();
        recordRevenue(adLoad.getCacheKey(), adLoad.getEcpm(), callback2);
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400079L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static class RevenueSnapshot {
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        private RevenueSnapshot() {
        }

        /**
         * Builds a snapshot through the private constructor and serializes it with fastjson; the
         * constructor of EcpmTracker reads the same keys back.
         */
        public static String toJson(int adShowCount, String accumulativeEcpm, String accumulativeArpu) {
            long current = System.currentTimeMillis();
            RevenueSnapshot revenueSnapshot = new RevenueSnapshot();
            // 广告显示数量
            revenueSnapshot.showCount = adShowCount;
            // 广告显示总收益
            revenueSnapshot.accumulativeEcpm = accumulativeEcpm;
            // 广告显示total arpu
            revenueSnapshot.accumulativeArpu = accumulativeArpu;
            String jsonString = JSON.toJSONString(revenueSnapshot);
            long interval = System.currentTimeMillis() - current;
            if (interval > 1712140400079L) {
                System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonString;
        }
    }

}
