/*
 * Schedules the loading of a priority-ordered list of AdItem loaders in bands and stops once a
 * loaded ad wins its band. onAdsLoaded supplies the list. onAdClicked or a MSG_FAIL message calls
 * startLoading, which hands runLoad to ThreadDispatcher while the loading flag blocks a second
 * run. runLoad asks computeRange for a priority window, and loadRange then starts each unrequested
 * item in it and arms a per-loader MSG_TIMEOUT. Cache callbacks and timeouts go through
 * enqueueLoader, whose MSG_LOAD either finishes the host chain once cancelled or restarts loading.
 * isValid sets the shared cancelled flag when a succeeded loader leads the pending band.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载调度器，负责协调多个广告位的加载，包括加载顺序控制和超时处理。
 * 通过优先级和加载模式（普通/独占）管理广告加载流程。
 */
public class AdLoadScheduler implements AdLoaderListener {
    /**
     * arg1 of a MSG_LOAD message carries one of these two mode values; any other arg1 is handled
     * like normal mode, since only MODE_EXCLUSIVE is tested.
     */
    private static final int MODE_NORMAL = 1;
    private static final int MODE_EXCLUSIVE = 2;
    /**
     * Sentinel with two uses: findReadyPriority returns it when no loaded ad is available, and it
     * is the priority passed for normal-mode loads, which computeRange and the logs treat as "no
     * limit".
     */
    private static final int NO_PRIORITY = -1;
    /**
     * MSG_LOAD is posted by enqueueLoader, MSG_FAIL re-enters startLoading, and MSG_TIMEOUT
     * carries the loader itself as obj so removeMessages(MSG_TIMEOUT, loader) can drop just that
     * loader's timer.
     */
    private static final int MSG_LOAD = 2;
    private static final int MSG_FAIL = 3;
    private static final int MSG_TIMEOUT = 4;

    /**
     * Written only by onError and read only as a log prefix when isValid stops loading.
     */
    private String slotId;
    /**
     * Set by startLoading when a run is already in flight; runLoad consumes it after finishing and
     * posts one MSG_FAIL, so any number of calls during one run collapse into a single rerun.
     */
    public final AtomicBoolean pendingRetry = new AtomicBoolean(false);
    private final AbstractAdLoaderManager host;
    /**
     * Built once in the constructor; getChannel asks it for the AdChannel that gates and releases
     * each loader.
     */
    private final AdConfigProvider2 channelSelector;
    /**
     * Set by isValid when a ready ad is found and by onTimeout; nothing in this class resets it,
     * so once true no further range is loaded.
     */
    private final AtomicBoolean cancelled; // 标识调度器是否已取消
    /**
     * Held true from a successful compareAndSet in startLoading until runLoad leaves by any path,
     * including a thrown exception.
     */
    private final AtomicBoolean loading;   // 标识当前是否正在加载
    /**
     * The code treats list order as ascending priority: computeRange takes the last element as the
     * upper bound and findNextLoader stops at the first priority above the limit. loadRange,
     * findReadyPriority, findNextLoader and computeRange iterate it without a null check, so
     * onAdsLoaded must run first and destroy must not come before them.
     */
    public List<AdItem> loaders;           // 广告位加载器列表，按优先级排序
    public final Handler handler;          // 用于处理消息和延迟任务的Handler
    private String requestId;              // 请求ID，用于日志跟踪
    private String logTag;                 // 日志标签
    private String debugTag;               // 调试标签
    /**
     * Keyed by AdLoader.getCacheKey, so a loader reported by both onAdCached and handleTimeout
     * posts only one MSG_LOAD; emptied by onAdClosed and destroy.
     */
    public final Set<String> loadedIds;    // 已入队的广告加载器ID集合，避免重复入队

    /**
     * 构造方法，初始化调度器的核心组件。
     *
     * @param host 广告加载器管理器实例，用于处理广告回调和队列管理
     */
    public AdLoadScheduler(AbstractAdLoaderManager host) {
        this.host = host;
        this.loading = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
        this.loadedIds = new HashSet<>();
        // Bound to the main looper, so every message type runs one at a time on the main thread,
        // whichever thread posted it.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Each method measures its own elapsed milliseconds and prints only when the cost
                // exceeds the fixed constant; the result of the method never depends on this
                // check.
                long startTime = System.currentTimeMillis();
                // Fields as built in enqueueLoader: arg1 is the mode, arg2 the loader rank, obj
                // the position id.
                if (msg.what == MSG_LOAD) {
                    // 检查消息类型是否为独占模式
                    boolean isExclusive = msg.arg1 == MODE_EXCLUSIVE;
                    // 如果是独占模式，获取arg2作为优先级；否则优先级为-1
                    int priority = isExclusive ? msg.arg2 : NO_PRIORITY;

                    // This local shadows the slotId field and holds the position id of the loader
                    // that was enqueued.
                    String slotId = (String) msg.obj;
                    // 如果调度器已取消，记录日志并结束加载
                    if (getCancelled(AdLoadScheduler.this).get()) {
                        // The two mode labels only feed the log line; the control flow after them
                        // is the same for both modes.
                        String modeText = isExclusive
                                ? StringDecoder.decode(new byte[]{-56, -109, -101, -36, -67, -80, -45, -79, -89, -48, -77, -78}, new byte[]{})
                                : StringDecoder.decode(new byte[]{-56, -109, -101, -36, -67, -80, -48, -99, -122, -35, -115, -120}, new byte[]{});
                        String cancelReason = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + modeText;
                        Logger2.logInfo(getLogTag(AdLoadScheduler.this),
                                getRequestId(AdLoadScheduler.this) + cancelReason + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // 尝试完成加载过程
                        AdLoadScheduler.this.tryFinishLoad();
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1712140400014L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // 转交 MSG_FAIL 处理，启动加载流程
                    obtainMessage(MSG_FAIL, priority, 0, slotId).sendToTarget();
                } else if (msg.what == MSG_FAIL) {
                    // obj is null when the message comes from the rerun in runLoad; arg1 is the
                    // priority set by MSG_LOAD or NO_PRIORITY.
                    String cs = msg.obj == null ? null : (String) msg.obj;
                    int priority = msg.arg1;
                    // 仅在未暂停时启动加载
                    if (!RequestQueue2.paused) {
                        startLoading(cs, priority);
                    }
                } else if (msg.what == MSG_TIMEOUT) {
                    // 处理超时消息
                    AdLoader al = (AdLoader) msg.obj;
                    // 调用超时处理方法
                    dispatchTimeout(AdLoadScheduler.this, al);
                }
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712140400014L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        this.channelSelector = new AdConfigProvider2();
    }

    /**
     * 获取请求ID。
     *
     * @return 请求ID
     */
    public static String getRequestId(AdLoadScheduler adLoadScheduler) {long startTime = System.currentTimeMillis();
        // Static accessor so the anonymous Handler can read the private field through the outer
        // instance.
        String requestId1 = adLoadScheduler.requestId;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId1;
    }

    /**
     * 获取日志标签。
     *
     * @return 日志标签
     */
    public static String getLogTag(AdLoadScheduler adLoadScheduler) {long startTime = System.currentTimeMillis();
        String logTag1 = adLoadScheduler.logTag;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag1;
    }

    /**
     * 检查是否启用了调试模式。
     *
     * @return 是否启用调试模式
     */
    private boolean isDebugEnabled() {long startTime = System.currentTimeMillis();
        // Used to skip building the debug strings in isValid when logging is off; the scan itself
        // runs either way.
        boolean enabled = Logger2.isEnabled();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * 为广告加载任务设置超时计时。
     *
     * @param loader 广告加载器
     */
    private void scheduleTimeout(AdLoader loader) {long startTime = System.currentTimeMillis();
        Handler handler1 = getHandler();
        // The delay is host.timestamp milliseconds, read each time a loader starts, and the loader
        // is the message object so cancelTimeout can match it by identity.
        handler1.sendMessageDelayed(handler1.obtainMessage(MSG_TIMEOUT, loader), host.timestamp);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取取消标志原子布尔值，用于检查调度器是否已取消。
     *
     * @return 取消标志原子布尔值
     */
    public static AtomicBoolean getCancelled(AdLoadScheduler adLoadScheduler) {long startTime = System.currentTimeMillis();
        // Returns the shared flag object itself, so a caller can both read and change the
        // scheduler's stop state.
        AtomicBoolean cancelled1 = adLoadScheduler.cancelled;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cancelled1;
    }

    /**
     * 处理广告加载超时事件。
     *
     * @param loader 超时的广告加载器
     */
    private void handleTimeout(AdLoader loader) {long startTime = System.currentTimeMillis();
        // Order matters here: the loader is marked timed out, enqueued in normal mode, then
        // isValid may stop loading, and only after that is the loader passed to host.handleLoader.
        Logger2.logWarning(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loader.markTimeout();
        // If the cache key is already in loadedIds, for example because onAdCached came first,
        // this returns without posting another MSG_LOAD.
        enqueueLoader(loader, false);
        // The boolean result is ignored; what counts is the side effect of setting cancelled and
        // handing unstarted loaders to the host.
        isValid(loader);

        Logger2.logDebug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        host.handleLoader(loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查找当前已准备好的最高优先级广告加载器。
     * 遍历按优先级排序的广告位列表，找到第一个已加载成功且未使用的广告的优先级。
     *
     * @return 最高的可用优先级，若无则返回 -1
     */
    private int findReadyPriority() {long startTime = System.currentTimeMillis();
        // 按优先级从高到低检查广告位
        for (AdItem item : loaders) {
            // Returns the priority of the first item in list order that finished, succeeded and is
            // unused. With priorities [1, 1, 2] and only the second item ready, the result is 1.
            AdLoader loader = item.loader;
            // 找到第一个已加载成功但未使用的广告
            if (loader.loadFinished && loader.loadSucceeded && !loader.isUsed()) {
                Logger2.logDebug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + item.loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.priority
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int p = item.priority;
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712140400014L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return p;
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached when no item qualifies or the list is empty; computeRange then picks the window
        // size from configuration.
        return NO_PRIORITY;
    }

    /**
     * 执行广告加载任务的核心方法。
     * 检查是否取消，调用computeRange确定加载范围并加载；加载完成后若有待重试任务则再次发起加载。
     *
     * @param cs       广告位名称
     * @param priority 独占模式下的优先级，普通模式为 -1
     */
    private void runLoad(String cs, int priority) {long startTime = System.currentTimeMillis();
        // Runs off the main thread; every exit path clears loading so the next startLoading can
        // take the flag again.
        try {
            // A stopped scheduler clears loading here but leaves pendingRetry untouched.
            if (cancelled.get()) {
                if (Logger2.isEnabled()) {
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + cs
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (priority > 0
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger2.logInfo(logTag, requestId + logMessage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                loading.compareAndSet(true, false);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712140400014L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // A null range means no item is left to start or wait for, so the run ends without
            // loading.
            int[] range = computeRange();
            if (range == null) {
                loading.compareAndSet(true, false);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712140400014L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Both bounds are inclusive priorities, as tested in loadRange.
            loadRange(range[0], range[1]);
            Logger2.logInfo(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + cs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            // loading is released before rethrowing so one failed run cannot block every later
            // startLoading; pendingRetry is not consumed on this path.
            loading.compareAndSet(true, false);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712140400014L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        // loading is released before pendingRetry is checked. A startLoading that arrived earlier
        // set pendingRetry and is served just below; one that arrives later takes the flag and
        // starts its own run.
        loading.compareAndSet(true, false);
        // compareAndSet consumes the flag, so one rerun is posted however many calls set it.
        if (pendingRetry.compareAndSet(true, false)) {
            if (cancelled.get()) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712140400014L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Logger2.logInfo(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The rerun goes through the main-thread Handler with a null name and NO_PRIORITY, so
            // it is subject to RequestQueue2.paused like any other MSG_FAIL.
            handler.obtainMessage(MSG_FAIL, NO_PRIORITY, 0, null).sendToTarget();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 静态方法：处理超时事件，委托给handleTimeout方法。
     *
     * @param scheduler 调度器实例
     * @param loader    超时的广告加载器
     */
    public static void dispatchTimeout(AdLoadScheduler scheduler, AdLoader loader) {long startTime = System.currentTimeMillis();
        // 调用调度器的处理超时方法
        scheduler.handleTimeout(loader);
        // Static bridge that lets the anonymous Handler reach the private handleTimeout.
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取消指定广告加载器的超时任务。
     *
     * @param loader 广告加载器
     */
    private void cancelTimeout(AdLoader loader) {long startTime = System.currentTimeMillis();
        // Removes only the MSG_TIMEOUT messages whose obj is this same loader; timers of other
        // loaders stay queued.
        getHandler().removeMessages(MSG_TIMEOUT, loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取调度器的Handler，用于消息处理和延迟任务。
     *
     * @return Handler实例
     */
    private Handler getHandler() {long startTime = System.currentTimeMillis();
        Handler handler1 = handler;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler1;
    }

    /**
     * 广告加载失败时的回调处理，记录日志。
     *
     * @param loader    加载失败的广告加载器
     * @param errorCode 错误码
     */
    @Override
    public void onAdFailed(AdLoader loader, int errorCode) {long startTime = System.currentTimeMillis();
        // Only logs a warning: the loader is not enqueued and its pending MSG_TIMEOUT is not
        // removed, so it still reaches handleTimeout when the delay expires.
        boolean isPreload = loader.loadFinished;

        Logger2.logWarningBanner(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告缓存完成时的回调处理。
     * 将加载完成的广告加载器处理入队。
     *
     * @param loader    完成缓存的广告加载器
     * @param exclusive 是否为独占模式
     */
    @Override
    public void onAdCached(AdLoader loader, boolean exclusive) {long startTime = System.currentTimeMillis();
        // exclusive decides the MSG_LOAD mode and so whether the loader rank is carried on as the
        // priority.
        enqueueLoader(loader, exclusive);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告展示回调，处理广告展示后的相关操作。
     * 取消超时任务，并检查是否已有更高优先级的广告准备好。
     *
     * @param loader   展示的广告加载器
     * @param invalided 是否使无效
     */
    @Override
    public void onAdShown(AdLoader loader, boolean invalided) {long startTime = System.currentTimeMillis();
        // The timer is dropped first so a shown loader is never later marked timed out; isValid
        // then checks whether loading can stop.
        cancelTimeout(loader);
        isValid(loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告点击回调，以普通模式启动加载流程。
     */
    @Override
    public void onAdClicked() {long startTime = System.currentTimeMillis();
        // A null name suppresses the start log, and NO_PRIORITY selects normal mode.
        startLoading(null, NO_PRIORITY);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置请求ID和日志标签，用于日志跟踪。
     *
     * @param logTag1       日志标签
     * @param requestId1  请求ID
     * @param debugTag1   调试标签
     */
    @Override
    public void onReport(String logTag1, String requestId1, String debugTag1) {long startTime = System.currentTimeMillis();
        // Until this runs the log fields are null, so earlier log lines carry null prefixes.
        this.requestId = requestId1;
        this.debugTag = debugTag1;
        this.logTag = logTag1;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告关闭回调，清理资源。
     * 清除已入队ID集合并移除所有Handler消息。
     */
    @Override
    public void onAdClosed() {long startTime = System.currentTimeMillis();
        // Drops every queued message, including armed timeouts and pending MSG_LOAD or MSG_FAIL,
        // while loaders and the flags keep their values.
        loadedIds.clear();
        handler.removeCallbacksAndMessages(null);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 销毁调度器，释放资源。
     * 移除所有消息、清除集合并清空加载器列表。
     */
    @Override
    public void destroy() {long startTime = System.currentTimeMillis();
        // After this, loaders is null: isValid handles that, but loadRange, computeRange and the
        // finders would throw if a run were still started.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        loadedIds.clear();
        loaders = null;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 尝试完成加载过程。
     * 如果管理器允许结束，则记录日志并通知管理器结束。
     */
    public void tryFinishLoad() {long startTime = System.currentTimeMillis();
        // Only when the host reports a valid chain is the loader at its head passed to
        // notifyReady; otherwise the call does nothing.
        if (host.isChainValid()) {
            Logger2.logDebug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            host.notifyReady(host.peekLoader());
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告加载完成回调，初始化广告位列表。
     *
     * @param loaders1 加载器列表
     */
    @Override
    public void onAdsLoaded(List<AdItem> loaders1) {long startTime = System.currentTimeMillis();
        // Keeps the caller's list reference, so later changes the caller makes to that list are
        // seen by every scan here.
        this.loaders = loaders1;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载指定优先级范围内的广告。
     * 遍历广告位列表，为符合条件的广告位启动加载。
     *
     * @param min 最小优先级
     * @param max 最大优先级
     */
    public void loadRange(int min, int max) {long startTime = System.currentTimeMillis();
        // Both bounds are inclusive: the range [2, 4] covers items with priority 2, 3 and 4 and
        // skips all others.
        for (AdItem item : loaders) {
            int p = item.priority;
            if (p >= min && p <= max) {
                // 检查广告位是否已请求
                if (item.requested.get()) {
                    if (Logger2.isEnabled()) {
                        String type = getAdType(item.loader);
                        Logger2.logDebug(debugTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.priority
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    continue;
                }

                // 获取广告频道配置
                AdChannel channel = getChannel(item.loader);
                // 尝试开始广告位请求
                if (channel.addLoader(item.loader)) {
                    // On acceptance the host counter is incremented, the item is marked requested
                    // and its timeout is armed, so every started loader has exactly one pending
                    // timer.
                    host.builder.increment();
                    item.requested.set(true);
                    scheduleTimeout(item.loader);
                    Logger2.logInfo(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.priority
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.getChannelName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger2.logDebug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.priority
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.getChannelName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动广告加载流程。
     * 若无加载任务在执行，则在后台启动新任务；否则标记待重试。
     *
     * @param cs       广告位名称
     * @param priority 独占模式下的优先级，普通模式为 -1
     */
    public void startLoading(String cs, int priority) {long startTime = System.currentTimeMillis();
        // 尝试从false原子性地设置为true，成功则表示可以开始加载
        if (loading.compareAndSet(false, true)) {
            // The log line is built only when logging is on and a name was given; the priority
            // appears in it only when positive.
            boolean shouldLog = Logger2.isEnabled() && !TextUtils.isEmpty(cs);
            if (shouldLog) {
                String prefix = priority > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + cs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix;
                Logger2.logInfo(logTag, requestId + message);
            }
            // The lambda captures cs and priority; loading stays true until runLoad clears it at
            // the end of the run.
            ThreadDispatcher.cancelPending(()->{runLoad(cs, priority);});
        } else {
            // 记录日志并标记待重试
            boolean shouldLog = Logger2.isEnabled() && !TextUtils.isEmpty(cs);
            if (shouldLog) {
                String prefix = priority > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + cs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix;
                Logger2.logInfo(logTag, requestId + message);
            }
            // Only the flag is kept, not cs or priority: the rerun posted by runLoad always uses a
            // null name and NO_PRIORITY.
            pendingRetry.set(true);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 比较两个广告加载器的优先级，判断哪个更优。
     *
     * @param loader 第一个广告加载器
     * @param other  第二个广告加载器
     * @return 如果第一个优于第二个，返回true；否则返回false
     */
    @Override
    public boolean isBetterThan(AdLoader loader, AdLoader other) {long startTime = System.currentTimeMillis();
        // A different rank decides directly, with the higher rank winning. For equal ranks the
        // later 1-based position in loaders wins: loader at position 3 and other at position 1
        // gives 3 > 1, so true.
        if (loader.rank == other.rank) {
            int index1 = 0, index2 = 0;
            int tempIndex = 0;
            for (AdItem item : loaders) {
                tempIndex++;
                if (item.loader == loader) {
                    index1 = tempIndex;
                } else if (item.loader == other) {
                    index2 = tempIndex;
                }
                // Stops scanning once both positions are known; a loader not found in the list
                // keeps position 0.
                if (index1 > 0 && index2 > 0) {
                    break;
                }
            }
            boolean ret = index1 > index2;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712140400014L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else {
            boolean ret = loader.rank > other.rank;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712140400014L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }

    /**
     * 将广告加载器标记为已入队，并通知对应频道。
     * 根据模式（普通/独占）发送消息启动加载。
     *
     * @param loader    广告加载器
     * @param exclusive 是否为独占模式
     */
    public void enqueueLoader(AdLoader loader, boolean exclusive) {long startTime = System.currentTimeMillis();
        // 检查加载器是否已加入
        if (isLoaderQueued(loader)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712140400014L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The key is recorded before the channel and the Handler are told, so a repeat call made
        // in between already sees it as queued.
        loadedIds.add(loader.getCacheKey());
        // 通知频道广告已缓存
        getChannel(loader).release(loader, exclusive);

        // 发送消息处理广告位，模式根据是否为独占模式决定
        handler.obtainMessage(MSG_LOAD, exclusive ? MODE_EXCLUSIVE : MODE_NORMAL, loader.rank, loader.getPositionId()).sendToTarget();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告加载器是否已入队。
     *
     * @param loader 广告加载器
     * @return 如果广告加载器已入队，返回true；否则返回false
     */
    public boolean isLoaderQueued(AdLoader loader) {long startTime = System.currentTimeMillis();
        // Same cache-key lookup that enqueueLoader uses for deduplication.
        boolean ret = loadedIds.contains(loader.getCacheKey());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 返回调度器是否已停止后续加载。
     *
     * @return 已停止返回true；否则返回false
     */
    @Override
    public boolean isReady() {long startTime = System.currentTimeMillis();
        // Reports the cancelled flag, which becomes true once isValid found a ready ad or
        // onTimeout ran.
        boolean ret = cancelled.get();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 检查是否已有高优先级广告准备好，若有则停止加载并销毁其余未启动的加载器。
     *
     * @param al       展示的广告加载器
     */
    @Override
    public boolean isValid(AdLoader al) {long startTime = System.currentTimeMillis();
        // An empty name is only used for logging when no loader is passed; the scan itself does
        // not depend on al.
        String adName = al != null ? al.getPositionId() : "";
        if (isDebugEnabled())
            Logger2.logDebug(debugTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no list, an empty list or loading already stopped, the method reports true without
        // scanning, so calls after a stop repeat nothing.
        if (loaders == null || loaders.size() == 0 || cancelled.get()) {
            if (isDebugEnabled())
                Logger2.logDebug(debugTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712140400014L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // hasReadyOnce turns true at the first item still pending, meaning not requested or not
        // finished; lastPriority holds the priority of the previous item.
        boolean hasReadyOnce = false;
        int lastPriority = 0;
        AdItem itemHigh = null;
        for (AdItem regInfoTem : loaders) {
            int currentPriority = regInfoTem.priority;
            // After a pending item, scanning continues only within the same priority. With [1
            // pending, 1 succeeded] the second item wins; with [1 pending, 2 succeeded] the scan
            // stops at 2 and nothing wins.
            if (hasReadyOnce) {
                if (isDebugEnabled())
                    Logger2.logDebug(debugTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (lastPriority)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (lastPriority != currentPriority) {
                    if (isDebugEnabled())
                        Logger2.logDebug(debugTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (lastPriority)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
            }
            if (regInfoTem.requested.get()) {
                AdLoader loader = regInfoTem.loader;
                // A finished but failed item does not set hasReadyOnce, so the scan passes it.
                // With [1 failed, 2 succeeded] the item at 2 wins.
                if (loader.loadFinished) {
                    if (loader.loadSucceeded) {
                        if (isDebugEnabled()) {
                            String type = getAdType(regInfoTem.loader);
                            Logger2.logDebug(debugTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + regInfoTem.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + currentPriority + StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // The first succeeded item reached wins; unlike findReadyPriority, isUsed
                        // is not checked here.
                        itemHigh = regInfoTem;
                        break;
                    } else {
                        if (isDebugEnabled()) {
                            String type = getAdType(regInfoTem.loader);
                            Logger2.logDebug(debugTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + regInfoTem.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + currentPriority + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                        }
                    }
                } else {
                    if (isDebugEnabled())
                        Logger2.logDebug(debugTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + regInfoTem.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + currentPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasReadyOnce = true;
                }
            } else {
                if (isDebugEnabled())
                    Logger2.logDebug(debugTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + regInfoTem.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + currentPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                hasReadyOnce = true;
            }
            lastPriority = currentPriority;
        }

        // 已有广告准备好：停止加载并销毁未启动的加载器
        if (itemHigh != null) {
            AdLoader loaderHigh = itemHigh.loader;
            // The flag is set before the sweep, so any runLoad or MSG_LOAD that follows stops
            // instead of loading more.
            cancelled.set(true);
            Logger2.logDebug(logTag, requestId + slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loaderHigh.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderHigh.rank
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderHigh.getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Walks the host's linked chain from host.head. The next link is read before
            // appendLoader runs, so the walk goes on from the saved link whatever appendLoader
            // does to the current loader.
            for (AdLoader loader = host.head; loader != null; ) {
                AdLoader nextLoader = loader.getNext();
                // Only loaders that never started are handed to host.appendLoader with true;
                // started ones are left to finish.
                if (!loader.isStarted()) {
                    host.appendLoader(loader, true);
                    if (isDebugEnabled())
                        Logger2.logDebug(debugTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.rank
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                loader = nextLoader;
            }
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // True only when a winner was found here; the early exit above also returns true.
        return itemHigh != null;
    }

    /**
     * 查找下一个可加载的广告位，直到达到limitpriority以下
     *
     * @return 下一个广告加载器，若无则返回null
     */
    public AdItem findNextLoader(int limitPriority) {long startTime = System.currentTimeMillis();
        // Returns the first item not yet requested, or requested but still loading; finished items
        // are passed over. An in-flight item can therefore become the range start, and loadRange
        // later skips it as requested.
        for (AdItem item : loaders) {
            if (!item.requested.get()) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712140400014L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }
            if (!item.loader.loadFinished) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712140400014L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }
            // The limit is ignored when it is not positive, which includes NO_PRIORITY.
            if (limitPriority > 0) {
                // The limit is tested only after the two early returns, so it ends the scan at the
                // first finished item whose priority exceeds it. With limit 1 and finished items
                // at [1, 1, 3], the scan stops at 3 and returns null.
                if (item.priority > limitPriority) {
                    Logger2.logInfo(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 计算当前应加载的广告优先级范围。
     * 根据已准备好的最高优先级广告和下一个待加载广告，确定加载的优先级区间。
     *
     * @return 优先级范围数组{min, max}，若无符合条件的广告位则返回null
     */
    @WorkerThread
    public int[] computeRange() {long startTime = System.currentTimeMillis();
        // Reused for both branches; the first slot holds the lower bound and the second the upper
        // bound.
        int[] range = new int[2];
        int highestPriority = findReadyPriority();

        // Passing the ready priority as the limit lets a loaded ad cut the search short.
        AdItem nextReqInfo = findNextLoader(highestPriority);
        if (nextReqInfo == null) {
            if (Logger2.isEnabled()) {
                int pri = highestPriority;
                if (highestPriority == NO_PRIORITY) {
                    // Used only for the log line; reading the last element requires a non-empty
                    // list.
                    pri = loaders.get(loaders.size() - 1).priority;
                }
                String logMessage = highestPriority > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + pri + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger2.logWarning(logTag, requestId + logMessage + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712140400014L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // A loaded ad caps the window: with the next item at 1 and a ready priority of 3 the range
        // is [1, 3]. A ready priority of 0 is not positive and goes to the configured-window
        // branch instead.
        if (highestPriority > 0) {
            // 从下一个待加载广告的优先级加载到已准备好的最高优先级
            range[0] = nextReqInfo.priority;
            range[1] = highestPriority;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712140400014L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return range;
        } else {
            // The window starts at the priority of the next item to load.
            int min = nextReqInfo.priority;
            int reserve = 3; // 无配置时的默认范围

            // 获取高价值广告配置，若不存在则使用默认值
            AdConfig3 config = AdConfigCache.loadHighEcpmStore();
            if (config != null) {
                // When the config exists, its reserveFlag replaces the default; a value of 0
                // limits the window to the single priority min.
                reserve = config.reserveFlag; // 获取广告加载范围配置值
            }

            int max = min + reserve; // 计算最大优先级

            int lastPri = loaders.get(loaders.size() - 1).priority; // 获取最后一个广告的优先级

            // Caps the window at the last item's priority. With min 2, reserve 3 and a last
            // priority of 4, the window becomes [2, 4] instead of [2, 5].
            max = Math.min(lastPri, max); // 取最小值以避免超出范围

            if (Logger2.isEnabled()) {
                // 记录日志，描述加载范围
                String logMessage = requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + nextReqInfo.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + nextReqInfo.loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + min + StringDecoder.decode(new byte[]{}, new byte[]{}) + reserve
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + min
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + max
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger2.logDebug(logTag, logMessage);
            }
            range[0] = min;
            range[1] = max;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712140400014L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return range;
        }
    }

    /**
     * 获取广告状态描述字符串。
     *
     * @param loader 广告加载器
     * @return 广告状态描述字符串
     */
    @Override
    public String getAdType(AdLoader loader) {long startTime = System.currentTimeMillis();
        // Builds a status label from an optional used marker followed by one of five state
        // markers: finished and succeeded, finished and failed, finished otherwise, started, or
        // not started.
        String type = "";
        if (loader.isUsed()) {
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (loader.loadFinished) {
            if (loader.loadSucceeded) {
                type += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (loader.isFailed()) {
                type += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                type += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (loader.isStarted()) {
                type += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                type += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * 根据广告加载器获取对应的广告频道配置。
     *
     * @param loader 广告加载器
     * @return 广告频道配置
     */
    public AdChannel getChannel(AdLoader loader) {long startTime = System.currentTimeMillis();
        // Delegates to channelSelector; the same loader is mapped again on every call.
        AdChannel channel = channelSelector.getSlotConfig(loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * 标记调度器为已取消状态，中止后续加载流程。
     */
    @Override
    public void onTimeout() {long startTime = System.currentTimeMillis();
        // 标记调度器为已取消，防止后续加载继续执行
        cancelled.set(true);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录广告位标识，用于日志输出。
     *
     * @param msg 广告位标识
     */
    @Override
    public void onError(String msg) {long startTime = System.currentTimeMillis();
        // Stores the text only; it is later used as the log prefix when isValid stops loading, and
        // no error handling happens here.
        this.slotId = msg;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712140400014L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
