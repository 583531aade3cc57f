/*
 * Obtains a device black-box string from the TDRisk SDK and hands it to listeners. init gives
 * ThreadDispatcher.cancelPending a task that starts the SDK, registers an async callback and calls
 * the synchronous getter. Each path stores its result in callbackResult or sdkResult and then goes
 * through dispatchResult. requestBlackBox answers a listener right away from a stored SDK result,
 * from locally saved text under seven days old, or with no wait configured; otherwise it queues
 * the listener and schedules a fallback. The static finished flag and pendingListeners list are
 * shared by the immediate path, the delayed fallback and dispatchResult, so whichever runs first
 * delivers and the others skip.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 管理同盾黑盒的初始化、缓存与分发。
 *
 * <p>主要职责：
 * <ul>
 *   <li>初始化 SDK，通过回调与同步获取两种方式取得黑盒</li>
 *   <li>没有黑盒时使用 7 天内的本地缓存，否则延时等待 SDK 返回</li>
 *   <li>统一管理多个订阅方，通过 finished 标记保证只回调一次</li>
 * </ul>
 */
public class BlackBoxManager {

    /**
     * Error code passed to EventReporter4.logState on the delivery paths, which carry no SDK
     * source code.
     */
    public static final int ERROR_CODE_NONE = -1;

    // 本地缓存黑盒的有效期：7 天
    private static final long CACHE_DURATION_MS = 7 * 24 * 60 * 60 * 1000L;

    // 机器指纹来源
    public static final int SOURCE_CALLBACK = 0;
    /**
     * Tags stored in the second slot of callbackResult and sdkResult; resolveBox forwards that
     * slot to logState, and dispatchResult forwards the source to reportTimed.
     */
    public static final int SOURCE_SDK = 1;

    // 存储已订阅的 BlackBoxListener
    private static final List<BlackBoxListener> pendingListeners = new CopyOnWriteArrayList<>();

    // 控制是否已回调
    private static final AtomicBoolean finished = new AtomicBoolean(false);

    // 控制事件统计只上报一次
    private static final AtomicBoolean sdkReported = new AtomicBoolean(false);

    // SDK 返回缓存
    public static Pair<String, Integer> callbackResult; // SDK 回调返回的数据
    /**
     * Both stay null until the SDK answers and are only ever assigned here, never cleared, so once
     * set every later requestBlackBox resolves immediately.
     */
    public static Pair<String, Integer> sdkResult;      // SDK 同步获取的数据

    // 黑盒对外回调接口
    public interface BlackBoxListener {
        /**
         * May receive an empty string when nothing was found, either with a zero wait or when the
         * delayed fallback fires with no SDK result.
         */
        void onBlackBox(String blackBox);
    }

    /**
     * Last string delivered to listeners; null until the first delivery.
     */
    private static String cachedBlackBox;

    /**
     * Set at class load and reset by init; all elapsed-time figures in the state reports subtract
     * it.
     */
    public static long startTime = SystemClock.elapsedRealtime();

    public static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Only reads the last delivered value and never starts a request.
     */
    public static String getBlackBox() {
        long startDebugTs = System.currentTimeMillis();
        // The finally block measures the call's wall-clock cost and prints it only when it exceeds
        // the fixed threshold; the same pattern wraps every method in this class.
        try { return cachedBlackBox; } finally {
            long endDebugTs = System.currentTimeMillis();
            long costDebugTs = endDebugTs - startDebugTs;
            if (costDebugTs > 1712140400181L) {
                System.out.println(costDebugTs + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                ));
            }
        }
    }

    public static void requestBlackBox(BlackBoxListener listener) {
        long startDebugTs = System.currentTimeMillis();
        try {
            Logger2.logInfo(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + listener);
            // Each request clears finished, so a later SDK result or the delayed task may deliver
            // again. A null listener sets it back to true, which also makes dispatchResult and the
            // delayed task skip any listeners queued by earlier calls.
            finished.set(false);
            if (listener == null) {
                finished.set(true);
                return;
            }

            // 优先使用 SDK 已返回的黑盒
            String result = resolveBox();
            // 本地缓存黑盒
            if (TextUtils.isEmpty(result)) {
                // 缓存未超过 7 天时使用
                long timestamp = KeyValueStore.getSavedTime();
                // The saved text is used only while its age is under 604,800,000 ms. Example:
                // saved 3 days ago gives 259,200,000, which passes; saved 8 days ago gives
                // 691,200,000, which falls through to the empty result.
                if ((System.currentTimeMillis() - timestamp) < CACHE_DURATION_MS) {
                    // 取缓存文本
                    result = KeyValueStore.getText();
                    Logger2.logInfo(TAG, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + result);
                } else {
                    Logger2.logInfo(TAG, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
            // 等待 SDK 返回的延迟时间
            long retainTime = KeyValueStore.getLongValue();
            Logger2.logInfo(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + retainTime);

            // Deliver immediately when a box is known or the stored wait is 0. With an empty
            // result and a zero wait, the listener gets "" and logState reports false.
            if (!TextUtils.isEmpty(result) || retainTime == 0) {
                // 已有黑盒或无需等待，直接回调
                finished.set(true);
                // Stored before the callback so getBlackBox already returns it inside onBlackBox.
                cachedBlackBox = result;
                listener.onBlackBox(result);
                EventReporter4.logState(!TextUtils.isEmpty(result), ERROR_CODE_NONE, SystemClock.elapsedRealtime() - startTime);
                Logger2.logInfo(TAG, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + result);
            } else {
                // 暂无黑盒，等待 SDK 返回或延时后回调
                pendingListeners.add(listener);
                // 延时后仍未回调，则用当前结果回调
                ThreadDispatcher.postBackgroundDelayed(() -> {
                    long startDebugTs2 = System.currentTimeMillis();
                    try {
                        // Runs retainTime ms later. If dispatchResult delivered an SDK result
                        // during the wait, finished is true and nothing happens here.
                        if (!finished.get() && pendingListeners.size() >= 1) {
                            // Delivery is posted through postToMainThread, the same route
                            // dispatchResult uses for its delivery.
                            ThreadDispatcher.postToMainThread(() -> {
                                long startDebugTs3 = System.currentTimeMillis();
                                try {
                                    finished.set(true);
                                    // resolveBox is re-read when the timer fires, so a result
                                    // stored during the wait is used; otherwise every queued
                                    // listener gets "".
                                    String finalResult = resolveBox();
                                    cachedBlackBox = finalResult;
                                    for (BlackBoxListener pending : pendingListeners) {
                                        pending.onBlackBox(finalResult);
                                    }
                                    Logger2.logInfo(TAG, StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ) + finalResult + StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ) + pendingListeners.size());
                                    // Cleared only after the count is logged, so the log shows how
                                    // many listeners were notified.
                                    pendingListeners.clear();
                                    EventReporter4.logState(!TextUtils.isEmpty(finalResult), ERROR_CODE_NONE, SystemClock.elapsedRealtime() - startTime);
                                } finally {
                                    long endDebugTs4 = System.currentTimeMillis();
                                    long costDebugTs5 = endDebugTs4 - startDebugTs3;
                                    if (costDebugTs5 > 1712140400181L) {
                                        System.out.println(costDebugTs5 + StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}
                                        ));
                                    }
                                }
                            });
                        }
                    } finally {
                        long endDebugTs6 = System.currentTimeMillis();
                        long costDebugTs7 = endDebugTs6 - startDebugTs2;
                        if (costDebugTs7 > 1712140400181L) {
                            System.out.println(costDebugTs7 + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        }
                    }
                }, retainTime);
            }
        } finally {
            long endDebugTs8 = System.currentTimeMillis();
            long costDebugTs9 = endDebugTs8 - startDebugTs;
            if (costDebugTs9 > 1712140400181L) {
                System.out.println(costDebugTs9 + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * 记录并保存传入的时间值
     * @param timestamp 要保存的时间值
     */
    public static void setCacheTimestamp(long timestamp) {
        // Logs the value, then persists it with KeyValueStore.putLong.
        long startDebugTs = System.currentTimeMillis();
        try {
            Logger2.logInfo(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + timestamp);
            KeyValueStore.putLong(timestamp);
        } finally {
            long endDebugTs = System.currentTimeMillis();
            long costDebugTs = endDebugTs - startDebugTs;
            if (costDebugTs > 1712140400181L) {
                System.out.println(costDebugTs + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * Public entry point used by the SDK callback; it only forwards to dispatchResult, which the
     * synchronous path calls directly.
     */
    public static void reportResult(String blackBox, int source, long startTime) {
        long startDebugTs = System.currentTimeMillis();
        try {
            dispatchResult(blackBox, source, startTime);
        } finally {
            long endDebugTs = System.currentTimeMillis();
            long costDebugTs = endDebugTs - startDebugTs;
            if (costDebugTs > 1712140400181L) {
                System.out.println(costDebugTs + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * True after any delivery or after a request with a null listener; each requestBlackBox resets
     * it.
     */
    public static boolean isFinished() {
        long startDebugTs = System.currentTimeMillis();
        try { return finished.get(); } finally {
            long endDebugTs = System.currentTimeMillis();
            long costDebugTs = endDebugTs - startDebugTs;
            if (costDebugTs > 1712140400181L) {
                System.out.println(costDebugTs + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                ));
            }
        }
    }

    /**
     * Prefers the async callback result over the synchronous one. Example: if both are set,
     * callbackResult.first is returned and its SOURCE_CALLBACK tag is logged.
     */
    private static String resolveBox() {
        long startDebugTs = System.currentTimeMillis();
        try {
            if (callbackResult != null) {
                EventReporter4.logState(true, callbackResult.second, SystemClock.elapsedRealtime() - startTime);
                return callbackResult.first;
            } else if (sdkResult != null) {
                EventReporter4.logState(true, sdkResult.second, SystemClock.elapsedRealtime() - startTime);
                return sdkResult.first;
            }
            // Returns an empty string rather than null, so callers' isEmpty checks and listeners
            // see "".
            return "";
        } finally {
            long endDebugTs = System.currentTimeMillis();
            long costDebugTs = endDebugTs - startDebugTs;
            if (costDebugTs > 1712140400181L) {
                System.out.println(costDebugTs + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * Resets startTime so all elapsed figures count from this call, then builds the SDK options
     * with the package list and sensor collection turned off.
     */
    public static void init(Context context) {
        long startDebugTs = System.currentTimeMillis();
        try {
            Logger2.logInfo(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            // 记录初始化开始时间
            startTime = SystemClock.elapsedRealtime();
            // 生成配置对象
            TDRisk.Builder builder = new TDRisk.Builder()
                    .partnerCode(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )) // 商户号
                    .appKey(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )) // 应用标识
                    .country(TDRisk.COUNTRY_CN)
                    .disableInstallPackageList() // 禁用应用安装列表
                    .disableSensor(); // 禁用传感器采集
            // The whole SDK start-up, including both fetch paths, runs inside the task handed to
            // ThreadDispatcher.cancelPending.
            ThreadDispatcher.cancelPending(() -> {
                long startDebugTs10 = System.currentTimeMillis();
                try {
                    try {
                        // An init failure is caught and logged, with a toast in debug mode, so
                        // both getBlackBox calls below still run.
                        TDRisk.initWithOptions(context, builder);
                    } catch (Exception e) {
                        if (AppCore.isDebugMode()) ToastUtils.showLong(
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                )
                        );
                        Logger2.logInfo(TAG, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                        e.printStackTrace();
                    }
                    // Async path; its result may arrive before or after the synchronous getter
                    // below.
                    TDRisk.getBlackBox(new TDRiskCallback() {
                        @Override
                        public void onEvent(String s) {
                            long startDebugTs11 = System.currentTimeMillis();
                            try {
                                Logger2.logInfo(StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ), StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + s);
                                // Stored before reporting so resolveBox, in a later request or in
                                // the delayed fallback, sees it even if no listener is queued now.
                                callbackResult = new Pair<>(s, SOURCE_CALLBACK);
                                reportResult(s, SOURCE_CALLBACK, startTime);
                                // Only non-empty values are persisted, so an empty callback leaves
                                // any stored text untouched.
                                if (!TextUtils.isEmpty(s)) {
                                    KeyValueStore.putStringAndTime(s);
                                }
                                // The raw value is posted to the server on every callback, even
                                // when it is empty.
                                ApiClient3 apiClient3 = new ApiClient3(context);
                                apiClient3.postJson(s, null, null);
                            } finally {
                                long endDebugTs12 = System.currentTimeMillis();
                                long costDebugTs13 = endDebugTs12 - startDebugTs11;
                                if (costDebugTs13 > 1712140400181L) {
                                    System.out.println(costDebugTs13 + StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ));
                                }
                            }
                        }
                    });
                    // The synchronous getter is wrapped separately, so an exception here does not
                    // undo the callback registered above.
                    try {
                        // 调用获取blackbox信息
                        String blackBox = TDRisk.getBlackBox();
                        Logger2.logInfo(TAG, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + blackBox);
                        // Stored as the fallback source that resolveBox uses only when no callback
                        // result exists.
                        sdkResult = new Pair<>(blackBox, SOURCE_SDK);
                        dispatchResult(blackBox, SOURCE_SDK, startTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    long endDebugTs14 = System.currentTimeMillis();
                    long costDebugTs15 = endDebugTs14 - startDebugTs10;
                    if (costDebugTs15 > 1712140400181L) {
                        System.out.println(costDebugTs15 + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }
            });
            Logger2.logInfo(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } finally {
            long endDebugTs16 = System.currentTimeMillis();
            long costDebugTs17 = endDebugTs16 - startDebugTs;
            if (costDebugTs17 > 1712140400181L) {
                System.out.println(costDebugTs17 + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * The startTime parameter shadows the field, and all elapsed values in this method use the
     * parameter. All work is posted to the main thread.
     */
    private static void dispatchResult(String blackBox, int source, long startTime) {
        long startDebugTs = System.currentTimeMillis();
        ThreadDispatcher.postToMainThread(() -> {
            long startDebugTs18 = System.currentTimeMillis();
            try {
                // 请求有效数据且未执行回调
                if (!TextUtils.isEmpty(blackBox)) {
                    // With no queued listeners, nothing is delivered now; the stored result still
                    // serves the next requestBlackBox.
                    if (!pendingListeners.isEmpty() && !finished.get()) {
                        // 执行一次回调
                        finished.set(true);
                        cachedBlackBox = blackBox;
                        for (BlackBoxListener listener : pendingListeners) {
                            listener.onBlackBox(blackBox);
                        }
                        // 移除监听器，避免重复回调
                        pendingListeners.clear();
                        // 统计上报
                        EventReporter4.logState(!TextUtils.isEmpty(blackBox), ERROR_CODE_NONE, SystemClock.elapsedRealtime() - startTime);
                        Logger2.logInfo(TAG, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + blackBox + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + source);
                    }
                }
                // sdkReported is never reset, so reportTimed fires once per process, for whichever
                // dispatch runs first, even when blackBox is empty or nothing was delivered.
                if (sdkReported.get()) return;
                sdkReported.set(true);
                // 机器指纹事件统计上报
                EventReporter4.reportTimed(false, SystemClock.elapsedRealtime() - startTime, source);
            } finally {
                long endDebugTs19 = System.currentTimeMillis();
                long costDebugTs20 = endDebugTs19 - startDebugTs18;
                if (costDebugTs20 > 1712140400181L) {
                    System.out.println(costDebugTs20 + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
        });
        // This timing covers only the posting of the task, not the main-thread work.
        long endDebugTs21 = System.currentTimeMillis();
        long costDebugTs22 = endDebugTs21 - startDebugTs;
        if (costDebugTs22 > 1712140400181L) {
            System.out.println(costDebugTs22 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
