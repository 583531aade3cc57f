/*
 * Keeps a running count that grows by one on each setListener call, unless cached user data is
 * more than a day old. The count is loaded from an MMKV store at construction, passed to the
 * listener as a string, and saved back under a write lock; loadAd does nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 上报计数器
 * <p>
 * 计数持久化在 MMKV 中
 */
public class ReportCounter implements AdLoadHandler {

    /**
     * 持久化计数使用的 key
     */
    private static final String KEY_DAILY_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 日志统一 TAG
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SPARE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 用于持久化存储计数
     */
    private final MMKV store;

    /**
     * 累计计数
     */
    private int count;

    public ReportCounter() {
        store = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Starts from the stored count, or 0 when nothing was saved yet.
        count = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void setListener(Callback2 listener) {
        // 用户数据超过一天未同步则不计数
        UserManager userManager = ModuleRegistry.get(UserManager.class);
        if (userManager != null) {
            long lastSyncTime = userManager.getCachedTime();
            // Threshold is 86,400,000 ms (24 × 3600 × 1000); a future cached time gives a negative
            // gap and still counts.
            if (System.currentTimeMillis() - lastSyncTime > 24 * 3600 * 1000L) {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        // Holding the write lock keeps increment, listener call and save together, so concurrent
        // callers cannot save the same count.
        lock.writeLock().lock();
        try {
            count++;
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
            listener.onFailed(String.valueOf(count));
            // 持久化
            store.encode(KEY_DAILY_COUNT, count);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public int getPriority() {
        return 10030;
    }

    @Override
    public void loadAd(AdLoader loader, Callback2 listener) {
    }

}
