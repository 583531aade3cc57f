/*
 * Tracks packages from ad clicks that are not yet installed, polls them until each is installed or
 * expires, and reports installs. add checks the config switch, then enqueue skips packages already
 * installed and stores an AdClickRecord keyed by package name with the click's position config
 * serialized as JSON. scheduleWorker lazily starts a single HandlerThread and posts processPending
 * at once. processPending runs on that thread: it drops expired records, reports installed ones
 * through EventReporter2, removes both, saves the map through TaskExecutor and reposts itself a
 * minute later while records remain. The constructor seeds the map from a JSON string read from
 * MMKV, and persist writes the map back the same way.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 待跟踪应用仓库
 * 负责管理待跟踪的广告应用列表，包括持久化、去重及定时轮询逻辑
 */
public class PendingAppStore {

    /**
     * Tag passed to every Logger2 call in this class.
     */
    private static final String LOG_TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    private static final String RESERVED_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    // 存储 Key
    private static final String STORE_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    // 待处理应用映射表：包名 -> 点击记录
    private final Map<String, AdClickRecord> pendingApps = new ConcurrentHashMap<>();
    // 持久化存储实例
    private final MMKV store;
    // 异步工作线程处理器
    private WorkerThread worker;

    /**
     * Private, so instances come only from InstanceHolder, which builds exactly one, on its first
     * use.
     */
    private PendingAppStore() {
        // 初始化 MMKV
        this.store = MmkvHelper.getMmkv(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        // 加载上次保存的待处理记录
        String json = store.decodeString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // A missing or empty stored string leaves the map empty; a null Gson result is also
        // ignored instead of failing construction.
        if (!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken subclass keeps the generic map type, so Gson builds
            // AdClickRecord values rather than plain maps.
            Type type = new TypeToken<Map<String, AdClickRecord>>() {
            }.getType();
            Map<String, AdClickRecord> saved = GsonUtils.fromJson(json, type);
            if (saved != null) {
                pendingApps.putAll(saved);
            }
        }
    }

    /**
     * 单例持有者
     */
    public static PendingAppStore getInstance() {
        long startTime = System.currentTimeMillis();
        // Holder idiom: the JVM initialises InstanceHolder, and with it INSTANCE, once on first
        // access, under its class-initialisation lock and without extra synchronisation here.
        PendingAppStore instance = InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399971L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static class InstanceHolder {
        private static final PendingAppStore INSTANCE = new PendingAppStore();

        private InstanceHolder() {}

        public static PendingAppStore get() {
            long startTime = System.currentTimeMillis();
            PendingAppStore instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399970L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    // 线程句柄类，用于处理后台任务
    public static class WorkerThread extends HandlerThread {
        /**
         * The one Runnable this thread posts; each scheduling replaces the previous post rather
         * than adding another.
         */
        private final Runnable task;
        /**
         * Null until startHandler runs; afterwards bound to this thread's looper.
         */
        private Handler handler;

        public WorkerThread(Runnable task) {
            super(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            this.task = task;
        }

        /**
         * Needs startHandler first, or handler is null. removeCallbacksAndMessages(null) clears
         * every queued post, so at most one run waits: posting at 0 ms while a 60000 ms retry is
         * pending replaces the retry with an immediate run.
         */
        private void schedule(long delay) {
            long startTime = System.currentTimeMillis();
            // 移除旧任务，重新调度
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delay);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399970L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void startHandler() {
            long startTime = System.currentTimeMillis();
            // Thread.start may run only once per thread, so this method must be called once per
            // WorkerThread; getLooper blocks until the new thread's looper exists.
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399970L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 静态辅助方法：安排任务延迟执行
         */
        public static void postDelayed(WorkerThread thread, long delay) {
            long startTime = System.currentTimeMillis();
            thread.schedule(delay);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399970L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Called from scheduleWorker right after the worker is created, before any postDelayed.
         */
        public static void ensureStarted(WorkerThread thread) {
            long startTime = System.currentTimeMillis();
            thread.startHandler();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399970L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 将待添加项加入内存映射，并确保线程已启动
     *
     * @param event 广告点击配置数据
     */
    private void enqueue(AdClickEvent event) {
        long startTime = System.currentTimeMillis();
        // Installed packages return before the record is used, so they never enter the map.
        AdClickRecord record = new AdClickRecord();
        String pkg = event.getPackageName();

        // 若应用已安装，直接返回，无需后续检测
        if (AppUtils.isAppInstalled(pkg)) {
            Logger2.logInfo(LOG_TAG, pkg + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399971L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        record.setAdAppPackageName(pkg);
        record.setClickTime(event.getClickTime());
        // 缓存广告坐标信息，用于后续数据上报
        record.setExtraInfo(JSON.toJSONString(event.positionConfig, new SerializeConfig(true)));

        // Keyed by package name: a second click on the same package replaces the earlier record
        // and its click time.
        pendingApps.put(pkg, record);
        scheduleWorker();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399971L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 确保工作线程运行，并立即检查一次列表
     */
    private void scheduleWorker() {
        long startTime = System.currentTimeMillis();
        // The worker is created on the first call and reused afterwards; its task is
        // processPending on this store.
        if (worker == null) {
            Runnable task = this::processPending;
            worker = new WorkerThread(task);
            WorkerThread.ensureStarted(worker);
        }

        // Delay 0 goes through schedule, which cancels any waiting one-minute retry and runs a
        // check right away.
        if (!pendingApps.isEmpty()) {
            Logger2.logInfo(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            // 立即触发一次循环检测（延迟 0）
            WorkerThread.postDelayed(worker, 0L);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399971L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 核心轮询逻辑：检测安装状态，上报结果或清理过期数据
     */
    private void processPending() {
        // Runs on the worker thread, posted by scheduleWorker or by its own retry.
        long startTime = System.currentTimeMillis();
        if (pendingApps.isEmpty()) {
            Logger2.logInfo(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399971L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger2.logInfo(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        if (AppCore.isDebugMode()) {
            Logger2.logInfo(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + pendingApps);
        }

        // ConcurrentHashMap iterators don't throw on concurrent changes; entries added during the
        // loop may or may not be seen, and removals wait for processedKeys after the loop.
        Iterator<String> iterator = pendingApps.keySet().iterator();
        List<String> processedKeys = new ArrayList<>();

        while (iterator.hasNext()) {
            String pkg = iterator.next();
            AdClickRecord record = pendingApps.get(pkg);

            // 检查是否过期
            if (record.isExpired()) {
                Logger2.logInfo(LOG_TAG, pkg + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                // Expired entries are removed without an install check, so an install after expiry
                // is not reported.
                processedKeys.add(pkg);
                continue;
            }

            // 检查应用是否已安装
            if (AppUtils.isAppInstalled(pkg)) {
                Logger2.logInfo(LOG_TAG, pkg + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                // 解析之前保存的坐标信息，标记后上报结果
                String extra = pendingApps.get(pkg).getExtraInfo();
                if (extra != null) {
                    // The stored position config is rebuilt with fastjson and marked enabled
                    // before being sent.
                    AdPositionConfig config = JSON.parseObject(extra, AdPositionConfig.class, new ParserConfig(true));
                    config.setEnabled(true);
                    EventReporter2.sendDetailedReport(config);
                }
                // Installed packages are removed whether or not extra info existed; with null
                // extra, nothing is reported.
                processedKeys.add(pkg);
            } else {
                // Neither expired nor installed: the entry stays for the next round.
                Logger2.logInfo(LOG_TAG, pkg + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }

        // 移除已处理的条目
        for (String key : processedKeys) {
            pendingApps.remove(key);
        }

        // Saves after every round, even when nothing was removed; persist runs later on
        // TaskExecutor and serializes the map as it is then.
        persistAsync();

        // 若还有待处理项，每分钟重试一次
        if (!pendingApps.isEmpty()) {
            Logger2.logInfo(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            // Retries every 60000 ms, one minute, so polling repeats until every record has been
            // installed or expired.
            WorkerThread.postDelayed(worker, 60000L);
        } else {
            Logger2.logInfo(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399971L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将全部待处理记录同步持久化到 MMKV
     */
    private void persist() {
        long startTime = System.currentTimeMillis();
        // The whole map is rewritten each time as one JSON string under STORE_KEY.
        store.encode(STORE_KEY, GsonUtils.toJson(pendingApps));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399971L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步保存数据
     */
    private void persistAsync() {
        long startTime = System.currentTimeMillis();
        TaskExecutor.getInstance().submit(this::persist);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399971L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 公开接口：添加新的待监测应用
     *
     * @param event 广告点击配置数据，包含包名信息等
     */
    public void add(AdClickEvent event) {
        long startTime = System.currentTimeMillis();
        // With the config switch off, nothing is queued, and this check comes before the null
        // check on event.
        if (!AppCore.getConfig().isEnabled()) {
            Logger2.logInfo(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399971L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (event == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399971L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        enqueue(event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399971L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 主动触发一次轮询，确认安装状态
     */
    public void triggerProcessing() {
        long startTime = System.currentTimeMillis();
        // Same switch as add: with it off, no polling is started.
        if (!AppCore.getConfig().isEnabled()) {
            Logger2.logInfo(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399971L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With an empty map, returns without creating the worker thread.
        if (pendingApps.isEmpty()) {
            Logger2.logInfo(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399971L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Starts the worker if needed and forces an immediate check, dropping any pending
        // one-minute retry.
        scheduleWorker();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399971L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
