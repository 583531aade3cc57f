/*
 * Keeps a per-day ad show count, a running sum of per-show eCPM values and a derived value (the
 * sum times 100 divided by 1000), and stores all three with their date as one JSON string in MMKV.
 * The single instance is reached through getInstance(), and its constructor restores the stored
 * state. The path is loadAd(), then reportEcpm(), then applyEcpm(), then recordRevenue().
 * recordRevenue() holds the write lock while it resets stale counters, adds the new value, may
 * call the listener and writes the new state. TrackerState is the JSON form of that stored state.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * <p>Tracks the daily ad show count and the accumulated eCPM, persisted in MMKV</p><br>
 */
public class AdRevenueTracker implements AdLoadHandler {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String ecpmKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Key of the stored date used by isTodayRecorded()
    private static final String dayKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Key of the persisted tracker state
    private static final String stateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only the write lock is ever taken, in recordRevenue(), so updates to the four state fields
     * are serialised and every use of dateFormat happens while the lock is held.
     */
    private final ReadWriteLock lock;

    /**
     * Two moments count as the same day when their formatted strings are equal, so this pattern
     * sets how often the counters reset.
     */
    private final SimpleDateFormat dateFormat;

    private final MMKV kv;

    private int showCount = 0;  // Current advertisement displays the number of times

    /**
     * Accumulated value of the current day
     */
    private BigDecimal totalRevenue;

    /**
     * Most recently calculated value
     */
    private BigDecimal lastEcpm;

    private String lastDate;  // Date of the cached values

    /**
     * Restores state from the stored JSON when there is any, then falls back to zero for both
     * BigDecimals, so totalRevenue and lastEcpm are never null after construction; lastDate stays
     * null when nothing was stored.
     */
    private AdRevenueTracker() {
        lock = new ReentrantReadWriteLock();

        dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

        kv = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String json = kv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        if (!TextUtils.isEmpty(json)) {
            TrackerState state = JSON.parseObject(json, TrackerState.class);

            if (state != null) {
                showCount = state.currentAdShowCount;

                totalRevenue = new BigDecimal(state.accumulativeEcpm);

                lastEcpm = new BigDecimal(state.accumulativeArpu);

                lastDate = state.cacheDayArpu;
            }
        }

        // Covers a missing or empty stored string and a null parse result.
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }

        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * If no day is stored yet, it saves today's date and returns true; otherwise it returns
     * whether the stored day string equals today's. Only this method writes dayKey.
     */
    private boolean isTodayRecorded() {
        long ctxWrapper = System.currentTimeMillis();

        String arpuDate = kv.getString(dayKey, null);

        // Set the current date if it is empty
        if (TextUtils.isEmpty(arpuDate)) {
            // Save date
            kv.putString(dayKey, dateFormat.format(System.currentTimeMillis()));

            long boolValue =  System.currentTimeMillis() - ctxWrapper;
            if (boolValue > 1712140400077L) {
                System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }

        boolean isEqual =  arpuDate.equals(dateFormat.format(System.currentTimeMillis()));

        long boolValue =  System.currentTimeMillis() - ctxWrapper;
        if (boolValue > 1712140400077L) {
            System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isEqual;
    }

    /**
     * Returns false for a null or empty date, so a tracker with no restored lastDate resets its
     * counters on the first recordRevenue() call.
     */
    private boolean isDateToday(String inputDate) {
        long ctxWrapper = System.currentTimeMillis();

        if (TextUtils.isEmpty(inputDate)) {
            long boolValue =  System.currentTimeMillis() - ctxWrapper;
            if (boolValue > 1712140400077L) {
                System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean isEqual =  inputDate.equals(dateFormat.format(System.currentTimeMillis()));

        long boolValue =  System.currentTimeMillis() - ctxWrapper;
        if (boolValue > 1712140400077L) {
            System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isEqual;
    }

    /**
     * adEcpm carries whatever loadAd() passes (the loader's source id) and is only logged; the
     * numeric value comes from rpmMultiple, which applyEcpm() converts and passes on
     * synchronously.
     */
    private void reportEcpm(String adEcpm, double rpmMultiple, Callback2 listenerI) {
        long ctxWrapper = System.currentTimeMillis();

        applyEcpm(rpmMultiple, ecpmValue -> recordRevenue(adEcpm, listenerI, ecpmValue));

        long boolValue =  System.currentTimeMillis() - ctxWrapper;
        if (boolValue > 1712140400077L) {
            System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the holder, whose class is initialised on first use, so the constructor and its
     * MMKV read run exactly once and the JVM makes that initialisation thread-safe.
     */
    public static AdRevenueTracker getInstance() {
        long ctxWrapper = System.currentTimeMillis();

        AdRevenueTracker tracker = InstanceHolder.getInstance();

        long boolValue =  System.currentTimeMillis() - ctxWrapper;
        if (boolValue > 1712140400077L) {
            System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tracker;
    }

    public static class InstanceHolder {
        private static final AdRevenueTracker instance = new AdRevenueTracker();

        private InstanceHolder() {
        }

        public static AdRevenueTracker getInstance() {
            long ctxWrapper = System.currentTimeMillis();

            AdRevenueTracker tracker = InstanceHolder.instance;

            long boolValue =  System.currentTimeMillis() - ctxWrapper;
            if (boolValue > 1712140400077L) {
                System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return tracker;
        }
    }

    /**
     * Resets the counters when lastDate is not today, then counts one show and adds ecpmValue to
     * the total. It derives newEcpm, tells the listener when today is recorded and the value
     * changed, and persists the state. Everything runs under the write lock, which the finally
     * block releases even when a step throws.
     */
    private void recordRevenue(String adEcpm, Callback2 listenerI, BigDecimal ecpmValue) {
        long ctxWrapper = System.currentTimeMillis();

        lock.writeLock().lock();

        try {
            Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpm);
            Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmValue);

            // The cached values are not from today, so they are reset
            if (!isDateToday(lastDate)) {
                showCount = 0;

                totalRevenue = new BigDecimal(0);

                lastEcpm = new BigDecimal(0);
            }

            Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());

            // Example: a total of 12.3456 becomes 1234.56 after the multiplication, 1.23456 after
            // the division, and 1.235 once it is rounded up to three decimals.
            ++showCount;
            totalRevenue = totalRevenue.add(ecpmValue);

            Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());

            // total * 100 / 1000, rounded up to 3 decimal places
            BigDecimal newEcpm = totalRevenue
                    .multiply(BigDecimal.valueOf(100L))
                    .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);

            Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}) + newEcpm.toString());

            // On the first ever call isTodayRecorded() stores the date and returns true, so the
            // comparison below also runs then.
            if (isTodayRecorded()) {
                Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                // compareTo ignores scale, so 1.2 and 1.200 count as equal and do not trigger the
                // callback.
                if (newEcpm.compareTo(lastEcpm) != 0) {
                    Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (listenerI != null) {
                        // The new value is reported through onFailed as a string, and only when it
                        // differs from the previous lastEcpm.
                        listenerI.onFailed(newEcpm.toString());
                    }
                }
            } else {
                Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Logger2.logDebug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The new value and today's date are stored whether or not the listener was called.
            lastEcpm = newEcpm;
            lastDate = dateFormat.format(System.currentTimeMillis());

            // Field mapping in the JSON: showCount goes to currentAdShowCount, totalRevenue to
            // accumulativeEcpm, lastEcpm to accumulativeARPU and lastDate to cacheDayARPU.
            String json = TrackerState.toJson(showCount, totalRevenue.toString(), lastEcpm.toString(), lastDate);

            kv.putString(stateKey, json);
        } finally {
            lock.writeLock().unlock();

            long boolValue =  System.currentTimeMillis() - ctxWrapper;
            if (boolValue > 1712140400077L) {
                System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Wraps the value in a BigDecimal and passes it to the callback
     *
     * @param proportion    value to convert
     * @param ratioCallback receives the converted value
     */
    public void applyEcpm(double proportion, EcpmCallback ratioCallback) {
        long ctxWrapper = System.currentTimeMillis();

        // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes exactly 0.1
        // rather than its binary expansion.
        ratioCallback.onEcpm(BigDecimal.valueOf(proportion));

        long boolValue =  System.currentTimeMillis() - ctxWrapper;
        if (boolValue > 1712140400077L) {
            System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores the listener; the callback used is the one passed to loadAd().
     */
    @Override
    public void setListener(Callback2 listenerI) {
        long ctxWrapper = System.currentTimeMillis();

        long boolValue =  System.currentTimeMillis() - ctxWrapper;
        if (boolValue > 1712140400077L) {
            System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fixed priority of 10.
     */
    @Override
    public int getPriority() {
        long ctxWrapper = System.currentTimeMillis();

        long boolValue =  System.currentTimeMillis() - ctxWrapper;
        if (boolValue > 1712140400077L) {
            System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return 10;
    }

    @Override
    public void loadAd(AdLoader adLoader, Callback2 listenerI) {
        long ctxWrapper = System.currentTimeMillis();

        // A null loader is ignored without recording anything.
        if (adLoader == null) {
            long boolValue =  System.currentTimeMillis() - ctxWrapper;
            if (boolValue > 1712140400077L) {
                System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        this.reportEcpm(adLoader.getSourceId(), adLoader.getEcpm(), listenerI);

        long boolValue =  System.currentTimeMillis() - ctxWrapper;
        if (boolValue > 1712140400077L) {
            System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value last stored by recordRevenue(), or the restored value, or zero.
     */
    public BigDecimal getLastEcpm() {
        long ctxWrapper = System.currentTimeMillis();

        BigDecimal decimal = this.lastEcpm;

        long boolValue =  System.currentTimeMillis() - ctxWrapper;
        if (boolValue > 1712140400077L) {
            System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return decimal;
    }

    public interface EcpmCallback {
        void onEcpm(BigDecimal ecpmValue);
    }

    public static class TrackerState {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;   // Date of the cached values

        private TrackerState() {
        }

        /**
         * Fills a fresh instance from the given values and serialises it; the arguments go in the
         * order count, total, last value, date.
         */
        public static String toJson(int adResponseLocks, String adTargetEcpm, String lastEcpm, String cacheDate) {
            long ctxWrapper = System.currentTimeMillis();

            TrackerState state = new TrackerState();
            state.currentAdShowCount = adResponseLocks;
            state.accumulativeEcpm = adTargetEcpm;
            state.accumulativeArpu = lastEcpm;
            state.cacheDayArpu = cacheDate;

            String json = JSON.toJSONString(state);

            long boolValue =  System.currentTimeMillis() - ctxWrapper;
            if (boolValue > 1712140400077L) {
                System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return json;
        }
    }
}
