/*
 * Keeps one shared instance that caches loaded AdLoader objects by string key, together with their
 * load times, so callers can take a loader that is still fresh instead of requesting a new one.
 * loadAdInternal is the entry point. It skips keys that are cached and fresh or already in flight,
 * queues the key when five loads are pending, and otherwise starts an AdLoadManager2 request and
 * marks the key as pending. The success and failure callbacks both free the key's pending slot,
 * pull queued keys until the limit is reached, and then try a refresh of expired entries. The
 * pending set is guarded by a read-write lock, the maps and queue are concurrent collections, and
 * the expiry time is a static value shared by every check.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 全局管理 AdLoader 缓存的控制类。
 * <p>
 * - 支持并发加载多个广告 Key；
 * - 控制最大并发加载数量（最多 5 个）；
 * - 多余加载请求进入队列等待；
 * - 加载成功后缓存 Loader，供页面直接使用；
 * - 加载失败后自动从队列中补位加载；
 * - 加载结束后刷新已过期的 Loader。
 *
 * 本类为全局单例。
 */
public class AdLoaderCache {

    /** 日志 TAG。 */
    private static final String LOG_TAG =StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 最大并发加载数量限制。 */
    private static final int MAX_PENDING = 5;

    /** Key -> AdLoader 的缓存 Map。 */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();

    /** Key -> 加载成功时间（用于过期刷新控制）。 */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();

    /** 当前正在加载中的广告池（最多 MAX_PENDING 个）。 */
    private volatile Set<TextHolder> pending = new HashSet<>();
    /**
     * Guards the non-thread-safe HashSet in pending: addPending and removePending take the write
     * lock, and isPending takes the read lock so no removal changes the set while it is being
     * iterated.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();

    /** 等待加载的 Key 队列（阻塞队列，线程安全）。 */
    private Queue<TextHolder> queue = new LinkedBlockingQueue<>();

    /** 上一次刷新缓存的时间戳。 */
    private volatile long lastRefreshTime;

    /** 缓存过期时间，默认 45 分钟。 */
    private static long expiryMillis = TimeUnit.MINUTES.toMillis(45);

    /** 单例对象（延迟创建）。 */
    private static volatile AdLoaderCache instance;

    /** 唯一构造方法，防止外部实例化。 */
    private AdLoaderCache() {}

    /**
     * Called only from loadAdInternal, after the callback is attached and before startRequest, so
     * the key holds its slot for the whole request.
     */
    private void addPending(TextHolder info) {
        long now = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pending.add(info);
        }finally {
            lock.writeLock().unlock();
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399831L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Static bridge that lets the anonymous callback in loadAdInternal reach the timestamp map
     * through the outer instance; the raw map type leaves puts unchecked.
     */
    public static ConcurrentMap getLoadTimes(AdLoaderCache cache) {
        long now = System.currentTimeMillis();
        ConcurrentMap res= cache.loadTimes;
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Static bridge used by the load callbacks to reach the private showNextQueuedAd.
     */
    public static void showNextQueued(AdLoaderCache cache) {
        long now = System.currentTimeMillis();
        cache.showNextQueuedAd();
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Matches on getRawValue string equality rather than on TextHolder identity, so a new
     * TextHolder built for the same key, as loadAllKeys does, still counts as pending.
     */
    private boolean isPending(TextHolder info) {
        long now = System.currentTimeMillis();

        lock.readLock().lock();
        try {
            Iterator<TextHolder> iterator = pending.iterator();

            while (iterator.hasNext()) {
                TextHolder apAdInfo = iterator.next();
                if (apAdInfo.getRawValue().equals(info.getRawValue())) {

                    return true;
                }
            }
            return false;
        }finally {
            lock.readLock().unlock();
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399830L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void removePending(String key) {
        long now = System.currentTimeMillis();
        lock.writeLock().lock();
        // 移除掉所有相同key的pending

        try {
            // Matches are collected first and removed afterward because removing from a HashSet
            // inside its for-each loop would throw ConcurrentModificationException.
            List<TextHolder> keysToRemove = new ArrayList<>();
            for (TextHolder existingKey : pending) {
                if (existingKey.getRawValue().equals(key)) {
                    keysToRemove.add(existingKey);
                }
            }
            pending.removeAll(keysToRemove);
        }finally {
            lock.writeLock().unlock();
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399831L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * 获取全局唯一的 AdLoaderCache 实例（双重检查延迟创建）。
     *
     * @return 缓存实例
     */
    public static AdLoaderCache getInstance() {
        long now = System.currentTimeMillis();
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance, and the volatile field makes
        // the finished object visible to other threads.
        if (instance == null) {
            synchronized (AdLoaderCache.class) {
                if (instance == null) {
                    instance = new AdLoaderCache();
                }
            }
        }
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399830L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 获取缓存 Map。
     */
    public static ConcurrentMap getLoaders(AdLoaderCache cache) {
        long now = System.currentTimeMillis();
        ConcurrentMap res= cache.loaders;
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 将 Key 添加到等待队列。
     */
    private void enqueue(TextHolder info) {
        long now = System.currentTimeMillis();
        // LinkedBlockingQueue built without a capacity does not reject add for lack of room, and
        // the queue does not remove duplicates; a key queued twice is checked again by
        // loadAdInternal when it is dequeued.
        queue.add(info);
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that frees every pending entry for the key, for use from the callbacks.
     */
    public static void removePendingFor(AdLoaderCache cache, String key) {
        long now = System.currentTimeMillis();
        cache.removePending(key);
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to refreshAll; the refresh itself decides whether anything runs.
     */
    public static void triggerRefresh(AdLoaderCache cache) {
        long now = System.currentTimeMillis();
        cache.refreshAll();
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 该 Key 的缓存是否不存在加载时间或已过期。
     */
    private boolean isExpired(String key) {
        long now = System.currentTimeMillis();
        Long lastLoadTime = loadTimes.get(key);
        // A key with no recorded time counts as expired, and the comparison is inclusive: with the
        // default 2,700,000 ms, an entry loaded at time t is expired from t + 2,700,000 onward.
        boolean res=lastLoadTime == null || System.currentTimeMillis() - lastLoadTime >= expiryMillis;
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399830L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 从等待队列中取出下一个 Key 并加载。
     */
    private void showNextQueuedAd() {
        long now = System.currentTimeMillis();
        Activity topActivity = AppCore.getTopActivity();
        // With no top activity nothing is dequeued, so queued keys wait for a later callback to
        // drain them.
        if (topActivity != null) {
            TextHolder nextKey;
            // Drains until five loads are pending or the queue is empty; a dequeued key that turns
            // out to be cached or in flight returns early without taking a slot, so the loop moves
            // on to the next one. Keys with an empty raw value are dropped without loading.
            while (pending.size() < MAX_PENDING && (nextKey = queue.poll()) != null) {
                if (!TextUtils.isEmpty(nextKey.getRawValue())) {
                    loadAd(topActivity, nextKey);
                }
            }
        }
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 距上次刷新已超过过期时间且没有加载任务时，重新加载已过期的 Loader。
     */
    private void refreshAll() {
        long now = System.currentTimeMillis();
        long currentTimestamp = System.currentTimeMillis();
        // Runs at most once per expiry window and only when nothing is pending or queued; because
        // lastRefreshTime starts at 0, the first eligible call passes the time check. With the
        // 45-minute default, a refresh at minute 0 blocks the next one until minute 45.
        if (currentTimestamp - lastRefreshTime < expiryMillis || pending.size() != 0 || queue.size() != 0) {
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399831L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger2.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Set before the loop, so a refresh triggered again by a callback while this loop is
        // starting loads is stopped by the time check.
        lastRefreshTime = currentTimestamp;

        // 遍历现有的 loaders，若已过期则发起刷新
        for (String key : loaders.keySet()) {
            // Only keys already in the loader map are visited; the second lookup guards against an
            // entry removed by takeLoader or releaseLoader after the key was read, in which case
            // nothing is loaded.
            if (loaders.get(key) == null || isExpired(key)) {
                  Activity activity = AppCore.getTopActivity();
                if (activity != null) {
                    AdLoader acttiveLoader =loaders.get(key);
                    if(acttiveLoader!=null){
                        // Reloads using the cached loader's position info; loadAdInternal sees the
                        // key as expired and proceeds, queueing it if five loads are already
                        // pending.
                        loadAd(activity, acttiveLoader.getPositionInfo());
                    }
                }
            }
        }
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前缓存的 Loader，如果已过期或不存在则返回 null。
     */
    public AdLoader getLoader(String key) {
        long now = System.currentTimeMillis();
        AdLoader res;
        // Expired entries are not removed here; they stay in the map until they are refreshed,
        // released or overwritten.
        AdLoader loader = loaders.get(key);
        if (loader != null && !isExpired(key)) {
             res= loader;
             long now1 = System.currentTimeMillis();
             if(now1 - now>1712140399831L){
                 System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
             }
             return res;
        }else {
            res=null;
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399831L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
    }

    /**
     * 加载指定 Key 广告。若正在加载或已缓存未过期，则不重复加载。
     *
     * @param activity 当前页面
     * @param info        广告加载 Key
     */
    public void loadAdInternal(Activity activity, TextHolder info, boolean addToQueueIfShow) {
        long now = System.currentTimeMillis();

        // Without an activity and its application context no request can be built, so the call
        // only logs a warning.
        if (activity == null || activity.getApplicationContext() == null) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399831L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The raw value is the single key used for the loader map, the timestamp map and pending
        // matching.
        String  key = info.getRawValue();
        // ☑️ 检查是否已有未过期的 loader 缓存
        if (loaders.get(key)==null || isExpired(key)) {
        }else {
            Logger2.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399831L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Prevents a second concurrent request for a key that is already loading; the completed
        // request will fill the cache for both callers.
        if (isPending(info)) {
            Logger2.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399831L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // ☑️ 若已达到最大并发数量，进入等待队列
        if (pending.size() >= MAX_PENDING) {
            // 直接加入队列
            enqueue(info);
            Logger2.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399831L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // ✅ 可以开始执行加载逻辑
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);

        // The ad data is always marked visible, and its shown flag follows addToQueueIfShow;
        // loadAd always passes false.
        AdData2 adData = new AdData2();
        adData.setVisible(true);
        if(addToQueueIfShow){
            adData.setShown(true);
        }else {
            adData.setShown(false);
        }


         // A new manager is created for each request, and its callback is registered before
         // startRequest is called.
         AdLoadManager2 loadManager = new AdLoadManager2(activity, info, adData);
         loadManager.addCallback(new NoOpAdListener2() {
            @Override
            public void onAdLoaded() {
                long now =System.currentTimeMillis();
                AdLoader loader = loadManager.getActiveLoader();
                if (loader != null) {
                    // ✅ 加载成功，缓存 loader 和加载时间
                    getLoaders(AdLoaderCache.this).put(key, loader.createLoaded());
                    getLoadTimes(AdLoaderCache.this).put(key, System.currentTimeMillis());
                    // ✅ 顺便加载队列中的下一个
                    Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
                    // The slot is freed before draining the queue so the loop's pending-size check
                    // sees it. The refresh comes last because it only runs when nothing is pending
                    // or queued.
                    removePendingFor(AdLoaderCache.this, key);

                    showNextQueued(AdLoaderCache.this);
                    // 触发过期刷新
                    triggerRefresh(AdLoaderCache.this);

                }
                long now1 = System.currentTimeMillis();
                if(now1 - now>1712140399830L){
                    System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String error) {
                long now = System.currentTimeMillis();
                // ❌ 加载失败，释放该位置并尝试加载下一个
                removePendingFor(AdLoaderCache.this, key);
                showNextQueued(AdLoaderCache.this);
                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);


                // 触发过期刷新
                triggerRefresh(AdLoaderCache.this);


                long now1 = System.currentTimeMillis();
                if(now1 - now>1712140399830L){
                    System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        });
        // 加入 pending 中
        addPending(info);
        // ✅ 真正开始加载流程
        loadManager.startRequest();
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载指定 Key 广告（不标记为展示）。
     */
    public void loadAd(Activity activity, TextHolder info) {
        long now =System.currentTimeMillis();
        // Passes false, so loads started this way, including queue drains and refreshes, are never
        // marked as shown.
        loadAdInternal(activity,info,false);

        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取出缓存中未过期的 AdLoader，并将其从缓存中移除。
     */
    public AdLoader takeLoader(String key) {
        long now = System.currentTimeMillis();
        // A null key returns null at once, before any map lookup.
        if (key == null) {
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399831L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader loader =null;
        // Freshness is checked through getLoader first, so an expired entry is not taken and stays
        // cached. remove returns whatever is mapped at that moment, and the key's timestamp is
        // left in place.
        if(getLoader(key)!=null){
            loader= loaders.remove(key);
        }
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 遍历批量加载多个广告 Key。
     *
     * @param activity 页面上下文
     * @param keys        要加载的 key 列表
     */
    public void loadAllKeys(Activity activity, List<String> keys) {
        long now = System.currentTimeMillis();
        // A null or empty list is a no-op.
        if (keys == null || keys.isEmpty()) {
            long now1 = System.currentTimeMillis();
            if(now1 - now>1712140399831L){
                System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (String key : keys) {
            // Each key is wrapped in a new TextHolder. Repeats of a key already loading are
            // skipped by the raw-value pending check, and keys beyond the fifth concurrent load
            // are queued.
            loadAd(activity, new TextHolder(key));
        }
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 若缓存中该 Key 对应的正是给定 Loader，则将其移除。
     */
    public void releaseLoader(String key, AdLoader loader) {
        long now = System.currentTimeMillis();
        // Uses identity comparison, so the entry is removed only if it is the exact instance
        // given; a loader that a newer load has replaced stays cached.
        if (loaders.get(key) == loader) {
            loaders.remove(key);
        }
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399831L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置缓存失效时间（分钟单位）
     */
    public void setExpiryMinutes(int minutes) {
        long now = System.currentTimeMillis();
        // The value is static and read on every expiry check, so changing it affects all keys
        // immediately. For example, 30 gives 1,800,000 ms, and 0 makes every entry expired because
        // elapsed time is always at least 0.
        expiryMillis = TimeUnit.MINUTES.toMillis(minutes);
        long now1 = System.currentTimeMillis();
        if(now1 - now>1712140399830L){
            System.out.println((now1-now)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
