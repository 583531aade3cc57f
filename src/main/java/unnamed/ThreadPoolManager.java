/*
 * Provides one process-wide pool for background Runnables. getInstance and getExecutor use
 * double-checked locking over volatile fields, so each object is built once even when first calls
 * run concurrently. The ThrottledExecutor it returns creates its ThreadPoolExecutor only on the
 * first execute, using the shared factory.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            // Thread names are a decoded prefix plus a counter starting at 1, shared by every pool
            // that uses this factory.
            return new Thread(runnable, StringDecoder.decode(new byte[]{44, -123, -103, 4, -72, 86, 27, -65}, new byte[]{80, -31, -1, 107, -34, 51, 106, -61}) + threadCounter.getAndIncrement());
        }
    };
    private volatile ThrottledExecutor executor;
    /**
     * Zero-length array used only as the monitor for creating executor.
     */
    private final Byte[] lock = new Byte[0];
    private static volatile ThreadPoolManager instance;

    public static class ThrottledExecutor {
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveMillis;
        private volatile ThreadPoolExecutor pool;

        public ThrottledExecutor(int cps, int mps, long kam) {
            corePoolSize = cps;
            maxPoolSize = mps;
            keepAliveMillis = kam;
        }

        public synchronized void execute(Runnable r) {
            if (pool == null) {
                // Threads beyond the core count start only once the 128-slot queue is full; when
                // threads are at the maximum and the queue is full, the oldest queued task is
                // dropped to admit the new one.
                pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveMillis, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(128), getThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            pool.execute(r);
        }

        public synchronized void remove(Runnable r) {
            // ThreadPoolExecutor.remove only takes tasks that are still queued, not ones already
            // running.
            if (r != null && (pool != null && !pool.isShutdown() && !pool.isTerminated())) {
               pool.remove(r);
            }
        }
    }

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public static ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    public ThrottledExecutor getExecutor() {
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    int coreCount = DeviceInfo2.getCpuCount();
                    // Sizes come from the CPU count: 4 cores give 5 core threads and at most 9,
                    // and idle threads above the core count end after 30 seconds.
                    executor = new ThrottledExecutor(coreCount + 1, coreCount * 2 + 1, 30_000L);
                }
            }
        }
        return executor;
    }
}
