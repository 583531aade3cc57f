/*
 * Holds a capacity-limited set of ad loaders for one channel and guards it with a read-write lock.
 * addLoader compares the count with maxSize, queues the loader's load on the main thread, inserts
 * it under the write lock and logs. release removes it under the write lock and falls back to
 * removeDuplicate when that exact object is absent. logEntry builds its log tag lazily from the
 * first loader it sees. Each method also times itself and prints the elapsed milliseconds only
 * when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AdLoaderPool implements AdChannel {
    /**
     * Log tag, built by logEntry only while empty, so the first loader's source name sticks even
     * when later loaders come from other sources.
     */
    public String cacheKey;
    /**
     * Capacity checked by addLoader; it starts at 0, so every add is rejected (count 0 >= 0) until
     * setMaxSize sets a positive value.
     */
    public int maxSize;
    /**
     * A HashSet, so membership and removal follow AdLoader's equals and hashCode; addLoader and
     * release change it only under the write lock.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public int size() {
        final long __start_time = System.currentTimeMillis();
        // Several size calls can share the read lock, but they wait while addLoader or release
        // holds the write lock.
        this.lock.readLock().lock();
        try {
            return this.loaders.size();
        } finally {
            this.lock.readLock().unlock();
            long __cost_time = System.currentTimeMillis() - __start_time;
            if (__cost_time > 1712140400042L) {
                System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void logEntry(AdLoader adLoader, String str) {
        final long __start_time = System.currentTimeMillis();
        if (TextUtils.isEmpty(this.cacheKey)) {
            this.cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName();
        }
        Logger2.logDebug(this.cacheKey, str);
        long __cost_time = System.currentTimeMillis() - __start_time;
        if (__cost_time > 1712140400042L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 按来源与位置匹配移除第一个相同的加载器
    private void removeDuplicate(AdLoader adLoader) {
        final long __start_time = System.currentTimeMillis();
        // Runs with the write lock already held by release; removal goes through the iterator so
        // the set changes without breaking the iteration.
        Iterator<AdLoader> it = this.loaders.iterator();
        while (it.hasNext()) {
            AdLoader next = it.next();
            if (next.getSourceId().equals(adLoader.getSourceId()) && next.getPositionId().equals(adLoader.getPositionId())) {
                it.remove();
                long __cost_time = System.currentTimeMillis() - __start_time;
                if (__cost_time > 1712140400042L) {
                    System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Stops at the first match, so at most one loader is removed even when several
                // share the same source and position ids.
                return;
            }
        }
        long __cost_time2 = System.currentTimeMillis() - __start_time;
        if (__cost_time2 > 1712140400042L) {
            System.out.println(__cost_time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setMaxSize(int i) {
        final long __start_time = System.currentTimeMillis();
        this.maxSize = i;
        long __cost_time = System.currentTimeMillis() - __start_time;
        if (__cost_time > 1712140400042L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int currentSize() {
        final long __start_time = System.currentTimeMillis();
        int size = this.loaders.size();
        long __cost_time = System.currentTimeMillis() - __start_time;
        if (__cost_time > 1712140400042L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    @Override
    public boolean addLoader(AdLoader adLoader) {
        final long __start_time = System.currentTimeMillis();
        // Uses the count before insertion: with maxSize 3, a count of 3 rejects the loader and
        // returns false, while a count of 2 lets it in.
        int currentSize = currentSize();
        if (currentSize >= this.maxSize) {
            logEntry(adLoader, StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __cost_time = System.currentTimeMillis() - __start_time;
            if (__cost_time > 1712140400042L) {
                System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Loading is queued to the main thread before the loader enters the set, so it may start
        // either before or after the insert below.
        ThreadDispatcher.postToMainThread(adLoader::load);
        this.lock.writeLock().lock();
        try {
            this.loaders.add(adLoader);
        } catch (Throwable th) {
            this.lock.writeLock().unlock();
            long __cost_time3 = System.currentTimeMillis() - __start_time;
            if (__cost_time3 > 1712140400042L) {
                System.out.println(__cost_time3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        this.lock.writeLock().unlock();
        // The logged count is the value read before insertion, and a loader already in the set
        // still reaches here and returns true.
        logEntry(adLoader, StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long __cost_time2 = System.currentTimeMillis() - __start_time;
        if (__cost_time2 > 1712140400042L) {
            System.out.println(__cost_time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void release(AdLoader adLoader, boolean z) {
        final long __start_time = System.currentTimeMillis();
        this.lock.writeLock().lock();
        try {
            // When the exact loader is not found, the first loader with equal source and position
            // ids is dropped instead, so another instance for the same slot still frees capacity.
            if (!this.loaders.remove(adLoader)) {
                removeDuplicate(adLoader);
            }
        } finally {
            this.lock.writeLock().unlock();
            long __cost_time = System.currentTimeMillis() - __start_time;
            if (__cost_time > 1712140400042L) {
                System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
