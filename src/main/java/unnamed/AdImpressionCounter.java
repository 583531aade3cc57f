/*
 * Counts ad loads for two ad type values and keeps the running total in an MMKV store, so the
 * total survives restarts. The constructor opens the store and seeds the in-memory count from it.
 * loadAd then works under a write lock: it increments the count, logs the source id and the new
 * total, reports the total to the callback, and writes it back to the store. setListener keeps no
 * listener, and getPriority returns a fixed 5.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 对特定类型的广告加载计数，并保存到 MMKV
 */
public class AdImpressionCounter implements AdLoadHandler {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String COUNT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The write lock runs increment, callback and persist as one step, so two concurrent loads
     * cannot both read the same count and write back the same value.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store;
    /**
     * In-memory mirror of the stored total. It is read once in the constructor and changed only in
     * loadAd.
     */
    private int count;

    public AdImpressionCounter() {
        this.store = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Starts from 0 when the key has never been written, for example on first launch.
        this.count = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void setListener(AdLoadHandler.Callback2 ill) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400082L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400082L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // Fixed priority value, the same for every call.
        return 5;
    }

    @Override
    public void loadAd(AdLoader adLoader, AdLoadHandler.Callback2 ill) {
        long startTime = System.currentTimeMillis();
        // A null loader is ignored: nothing is counted and the callback is not invoked.
        if (adLoader == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712140400082L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }

        int screenNumber = adLoader.getAdType();
        // Only ad types 6 and 4 are counted. Any other type skips the lock, the count and the
        // store.
        if (screenNumber == 6 || screenNumber == 4) {
            lock.writeLock().lock();
            try {
                ++count;
                String adName = adLoader.getSourceId();
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adName);
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
                // The new total reaches the callback as a decimal string, so count 2 becomes "2".
                // This runs before the store write, so if the callback throws, the increment stays
                // in memory but is not persisted.
                ill.onFailed(String.valueOf(count));
                store.encode(COUNT_KEY, count);

            } catch (Throwable e) {
                // The lock is released here and again after the try block, so each path unlocks
                // exactly once. The rethrow passes the failure on to the caller.
                lock.writeLock().unlock();
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712140400082L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
                throw e;
            }
            lock.writeLock().unlock();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400082L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }
}
