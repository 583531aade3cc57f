/*
 * Builds analytics events as JSONObject payloads and sends each one through
 * SensorsAnalyticsHelper.trackEvent, keeping all progress in static fields shared by every caller.
 * Each report method starts from createEventJson, adds fields through the put helpers, tracks the
 * event, and most then overwrite currentState with the constant for that event. Atomic flags make
 * several events fire at most once while the class stays loaded, and currentState thresholds
 * decide whether events 9 and 10 may be sent. The session-start event depends on call order: it is
 * held back until reportResume has run, and reportResume sends it then if it was requested
 * earlier.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件追踪管理器
 * 统一管理事件上报流程
 */
public class EventTracker2 {

    /**
     * Decoded once during class initialization, from byte arrays, like every key and event name in
     * this class.
     */
    public static final String sessionKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String sessionValueKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Epoch milliseconds stamped by initSessionTime when reportResume first runs; 0 means unset,
     * and reportSessionStart adds the elapsed field only when this is positive.
     */
    public static long sessionStartTime;
    /**
     * Epoch milliseconds stamped by initLaunchTime at the end of reportFirstEvent; while it is 0,
     * putTimings leaves out the launch-elapsed field.
     */
    public static long launchTime;
    /**
     * Epoch milliseconds stamped by initFirstLaunchTime; putTimings subtracts it with no zero
     * check, so while it is still 0 the reported duration equals the current epoch time in
     * milliseconds.
     */
    public static long firstLaunchTime;
    /**
     * Stamped by reportSessionStart just before the session-start event is built;
     * putSessionDuration measures from it and adds nothing while it is 0.
     */
    public static long lastSessionStartTime;
    /**
     * Holds one of the STATE_ constants and starts at 0.0, so events 9 and 10 stay blocked until
     * some report has set at least STATE_1. It is overwritten, not raised: reportEvent50C after
     * reportSessionStart moves it from 7.0 back down to 2.1.
     */
    public static float currentState = 0.0f;
    /**
     * Empty until setReferrer stores the first non-empty source; putReferrer leaves the field out
     * while it is empty.
     */
    public static String referrer = "";

    // 追踪事件状态的原子标志
    public static final AtomicBoolean launchReported = new AtomicBoolean(false);
    /**
     * Claimed once by reportResume; until then reportSessionStart only records its request in
     * launchReported (declared above) and returns without sending.
     */
    public static final AtomicBoolean sessionStarted = new AtomicBoolean(false);
    /**
     * Lets reportSessionStart send the session-start event at most once, even when startSession,
     * resumeSession and the replay in reportResume all reach it.
     */
    public static final AtomicBoolean sessionDispatched = new AtomicBoolean(false);
    /**
     * Shared by reportEventNine and reportEventTen, so only the first of the two that passes its
     * state check ever sends.
     */
    public static final AtomicBoolean limitedEventSent = new AtomicBoolean(false);
    /**
     * Shared by reportEventFour, reportEventFourB and reportEventFourC: whichever runs first sends
     * type 4 and the other two return.
     */
    public static final AtomicBoolean extraReported = new AtomicBoolean(false);
    /**
     * Shared by reportAppState and reportAppStateB, so whichever is called first sends the single
     * type 5 event.
     */
    public static final AtomicBoolean onceEventSent = new AtomicBoolean(false);
    /**
     * Makes reportFirstEvent send type 3, and stamp launchTime, only on its first call.
     */
    public static final AtomicBoolean firstEventSent = new AtomicBoolean(false);
    public static final AtomicBoolean featureChecked = new AtomicBoolean(false);

    // 状态标识常量
    public static final float STATE_1 = 1.0f;
    /**
     * These values are compared as numbers in reportEventNine and reportEventTen, so every 2.x
     * sub-state (2.1 up to 2.52) sorts between STATE_2 and STATE_3 and counts as below STATE_7.
     */
    public static final float STATE_2 = 2.0f;
    public static final float STATE_3 = 3.0f;
    public static final float STATE_4_1 = 4.1f;
    public static final float STATE_4_2 = 4.2f;
    public static final float STATE_4_3 = 4.3f;
    public static final float STATE_5_1 = 5.1f;
    public static final float STATE_5_2 = 5.2f;
    public static final float STATE_6 = 6.0f;
    public static final float STATE_7 = 7.0f;
    public static final float STATE_8 = 8.0f;
    public static final float STATE_9 = 9.0f;
    public static final float STATE_10 = 10.0f;
    public static final float STATE_2_1 = 2.1f;
    public static final float STATE_2_2 = 2.2f;
    public static final float STATE_2_3 = 2.3f;
    public static final float STATE_2_4 = 2.4f;
    public static final float STATE_2_5 = 2.5f;
    public static final float STATE_2_11 = 2.11f;
    public static final float STATE_2_12 = 2.12f;
    public static final float STATE_2_21 = 2.21f;
    public static final float STATE_2_22 = 2.22f;
    public static final float STATE_2_31 = 2.31f;
    public static final float STATE_2_32 = 2.32f;
    public static final float STATE_2_41 = 2.41f;
    public static final float STATE_2_42 = 2.42f;
    public static final float STATE_2_51 = 2.51f;
    public static final float STATE_2_52 = 2.52f;

    /**
     * Null means the flag has not been read from ConfigHolder yet; once set, isFeatureEnabled
     * returns it without reading again, and resetFeatureFlag pins it to false.
     */
    public static Boolean cachedFeatureFlag = null;

    /**
     * 获取并缓存功能开关状态
     * @return 功能是否启用
     */
    public static boolean isFeatureEnabled() {
        // ConfigHolder is consulted only on the first call; a config change after that is not seen
        // by later payloads.
        if (cachedFeatureFlag == null) {
            cachedFeatureFlag = ConfigHolder.getInstance().getFeatureFlag();
        }
        return cachedFeatureFlag;
    }

    /**
     * 初始化首次启动时间
     */
    public static void initFirstLaunchTime() {
        // Zero doubles as the "not yet set" marker, so only the first call stamps the time and
        // repeat calls keep the original value.
        if (firstLaunchTime == 0) {
            firstLaunchTime = System.currentTimeMillis();
            String key = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            String value = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + firstLaunchTime;
        }
    }

    /**
     * 初始化应用启动时间
     */
    public static void initLaunchTime() {
        // Same once-only rule as initFirstLaunchTime; reportFirstEvent calls this after tracking
        // type 3, so the launch time is the moment of that event.
        if (launchTime == 0) {
            launchTime = System.currentTimeMillis();
            String key = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            String value = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + launchTime;
        }
    }

    /**
     * 初始化会话开始时间
     */
    public static void initSessionTime() {
        // Once-only like the other init methods; reportResume calls it after tracking type 6 and
        // before replaying a deferred session start, so that replay already sees a positive
        // sessionStartTime.
        if (sessionStartTime == 0) {
            sessionStartTime = System.currentTimeMillis();
            String key = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            String value = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + sessionStartTime;
        }
    }

    /**
     * 创建基础事件 JSON 对象
     * @param eventName 事件名称
     * @param eventType 事件类型
     * @return 包含基础字段的 JSONObject
     */
    @NonNull
    public static JSONObject createEventJson(@NonNull String eventName, int eventType) {
        // Every payload starts here with three base fields under decoded keys: the event name, the
        // numeric type and the current feature flag.
        JSONObject jsonObject = new JSONObject();
        try {
            // 添加事件名称
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), eventName);

            // 添加事件类型
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), eventType);

            // 添加功能状态标识
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), isFeatureEnabled());

        } catch (JSONException e) {
            // An exception here only skips the remaining puts; the partly filled object is still
            // returned and the caller tracks it.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 添加非空字符串字段到 JSON
     * @param jsonObject JSON 对象
     * @param key 第一个字段值
     * @param value 第二个字段值
     */
    public static void putNonEmptyStrings(@NonNull JSONObject jsonObject,
                                          @NonNull String key,
                                          String value) {
        // Returns quietly on a null object even though the parameter is annotated @NonNull, since
        // that annotation is not checked at runtime.
        if (jsonObject == null) {
            return;
        }
        try {
            // TextUtils.isEmpty is true for both null and "", so each argument is written only
            // when it has content; the event 50 reporters pass "" as the value, so only the first
            // field is written for them.
            if (!TextUtils.isEmpty(key)) {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), key);
            }

            if (!TextUtils.isEmpty(value)) {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), value);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 添加会话时长到 JSON
     * @param jsonObject JSON 对象
     */
    public static void putSessionDuration(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            // Elapsed milliseconds since the session-start event was sent; if it was sent 10,000
            // ms ago, 10000 is written. Before reportSessionStart has sent, the field is absent.
            if (lastSessionStartTime > 0) {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                        System.currentTimeMillis() - lastSessionStartTime);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 添加应用使用时长到 JSON
     * @param jsonObject JSON 对象
     */
    public static void putTimings(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            // The clock is read once so that both durations are measured from the same instant.
            long currentTime = System.currentTimeMillis();

            // 添加首次启动经过时长
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), currentTime - firstLaunchTime);

            // 添加启动经过时长
            if (launchTime > 0) {
                // launchTime stays 0 until reportFirstEvent has run, so payloads built before that
                // carry only the first-launch duration.
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), currentTime - launchTime);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 按设备检测结果添加类型字段到 JSON
     * @param jsonObject JSON 对象
     */
    public static void putNetworkType(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Exactly one of three decoded values is chosen: device compatibility is checked first,
        // then the alternate-check setting, and the last value is used when neither holds.
        String networkType;

        // 检查设备是否完全兼容
        if (DeviceFilter.isFullyCompatible(AppContext.getContext())) {
            networkType = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }
        // 检查替代检测是否启用
        else if (ConfigHolder.getInstance().isAlternateCheckEnabled()) {
            networkType = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        } else {
            networkType = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }

        try {
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), networkType);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 添加推荐来源到 JSON
     * @param jsonObject JSON 对象
     */
    public static void putReferrer(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Nothing is written until setReferrer has stored a non-empty source.
        if (!TextUtils.isEmpty(referrer)) {
            try {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), referrer);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 拷贝所有键值对从源 JSON 到目标 JSON
     * @param target 目标 JSON 对象
     * @param source 源 JSON 对象
     */
    public static void copyAllKeys(JSONObject target, JSONObject source) {
        if (target == null || source == null) {
            return;
        }
        // Keys are copied in the source's iteration order, and a key already in target, including
        // the base fields from createEventJson, is overwritten by the source value. An exception
        // ends the loop silently, leaving the keys copied before it in place and dropping the
        // rest.
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = source.get(key);
                target.put(key, value);
            }
        } catch (Exception ex) {
            // 忽略异常
        }
    }

    /**
     * 设置推荐来源（仅在尚未设置时生效）
     * @param source 来源字符串
     */
    public static void setReferrer(String source) {
        // The first non-empty value wins: once referrer has content later calls are ignored, and a
        // null or empty source never replaces it.
        if (TextUtils.isEmpty(referrer) && !TextUtils.isEmpty(source)) {
            referrer = source;
        }
    }

    /**
     * 启动会话
     */
    public static void startSession() {
        // startSession and resumeSession take the same path, so the session-start event is still
        // sent at most once whichever is called.
        dispatchSessionStart();
    }

    /**
     * 恢复会话
     */
    public static void resumeSession() {
        dispatchSessionStart();
    }

    /**
     * 分发会话开始事件
     */
    private static void dispatchSessionStart() {
        // Routes to reportSessionStart; reportResume also calls this to replay a start that
        // arrived before it.
        reportSessionStart();
    }

    /**
     * 上报类型 6 事件，并补发此前被推迟的会话开始事件
     */
    public static void reportResume() {
        // compareAndSet lets only the first caller through, so type 6 is tracked once, and setting
        // sessionStarted opens the gate in reportSessionStart.
        if (sessionStarted.compareAndSet(false, true)) {
            // Read first: true means reportSessionStart was called earlier and returned without
            // sending, so the start has to be replayed at the end of this block.
            boolean wasLaunched = launchReported.get();

            JSONObject jsonObject = createEventJson(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), 6);

            putNetworkType(jsonObject);

            try {
                // Records in the payload whether a session start was already waiting when this
                // event was sent.
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), wasLaunched);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), jsonObject);

            currentState = STATE_6;

            // Must run before the replay so its elapsed field is present; in that replay the
            // elapsed value is close to 0 ms, because both times are taken moments apart.
            initSessionTime();

            // Replays the deferred start: sessionStarted is now true, so reportSessionStart passes
            // its first check and sends type 7. Without an earlier request nothing is sent here,
            // and a later startSession or resumeSession sends it instead.
            if (wasLaunched) {
                dispatchSessionStart();
            }
        }
    }

    /**
     * 上报会话开始事件；会话尚未开始时只记录请求
     */
    public static void reportSessionStart() {
        // Before reportResume, the request is only remembered in launchReported; sessionDispatched
        // is left unclaimed so the replay can still send.
        if (!sessionStarted.get()) {
            launchReported.set(true);
            return;
        }

        // Claims the one-time send; every later call returns here.
        if (!sessionDispatched.compareAndSet(false, true)) {
            return;
        }

        // Stamped before the payload is built so that events 9 and 10 measure their session
        // duration from this moment.
        lastSessionStartTime = System.currentTimeMillis();

        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 7);

        putNetworkType(jsonObject);

        try {
            // Time since reportResume stamped sessionStartTime; with reportResume at t=1,000 ms
            // and this call at t=4,000 ms, 3000 is written.
            if (sessionStartTime > 0) {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                        System.currentTimeMillis() - sessionStartTime);
            }

            putReferrer(jsonObject);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        // STATE_7 stops reportEventNine, which needs a state below 7, but still lets
        // reportEventTen through, which needs a state below 8.
        currentState = STATE_7;
    }

    /**
     * 上报类型 1 事件
     */
    public static void reportEventOne() {
        // No once-only guard: each call tracks a new type 1 event and sets STATE_1, the lowest
        // state that lets events 9 and 10 through.
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 1);

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_1;
    }

    /**
     * 上报类型 2 事件
     */
    public static void reportEventTwo() {
        // Also unguarded; STATE_2 keeps events 9 and 10 eligible.
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 2);

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_2;
    }

    /**
     * 上报类型 3 事件（只上报一次）
     * @param isFirstLaunch 事件标志
     */
    public static void reportFirstEvent(boolean isFirstLaunch) {
        if (!firstEventSent.compareAndSet(false, true)) {
            return;
        }

        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 3);

        try {
            // The caller's flag is stored unchanged alongside the base fields.
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), isFirstLaunch);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_3;

        // The launch time is taken only after type 3 is tracked; events that call putTimings
        // afterwards (types 4, 5, 9 and 10) then include the launch-elapsed field.
        initLaunchTime();
    }

    /**
     * 上报事件四（A 版本）
     * @param extraData 额外数据
     */
    public static void reportEventFour(JSONObject extraData) {
        // The three type 4 variants build identical payloads and differ only in the state they
        // set: 4.2 here, 4.3 in B, 4.1 in C.
        if (!extraReported.compareAndSet(false, true)) {
            return;
        }

        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 4);

        // Extra data is copied before putTimings, so the timing fields win over extraData keys of
        // the same name, while extraData can overwrite the name, type and flag fields; a null
        // extraData adds nothing.
        copyAllKeys(jsonObject, extraData);
        putTimings(jsonObject);

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_4_2;
    }

    /**
     * 上报类型 5 事件（A 版本）
     * @param isActive 事件标志
     */
    public static void reportAppState(boolean isActive) {
        // Variants A and B share onceEventSent and differ only in the state they set: 5.2 here,
        // 5.1 in B.
        if (onceEventSent.compareAndSet(false, true)) {
            JSONObject jsonObject = createEventJson(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), 5);

            putTimings(jsonObject);

            try {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), isActive);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), jsonObject);

            currentState = STATE_5_2;
        }
    }

    /**
     * 上报类型 5 事件（B 版本）
     * @param isActive 事件标志
     */
    public static void reportAppStateB(boolean isActive) {
        // Same payload as reportAppState; only the final state differs.
        if (onceEventSent.compareAndSet(false, true)) {
            JSONObject jsonObject = createEventJson(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), 5);

            putTimings(jsonObject);

            try {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), isActive);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), jsonObject);

            currentState = STATE_5_1;
        }
    }

    /**
     * 上报事件四（B 版本）
     * @param extraData 额外数据
     */
    public static void reportEventFourB(JSONObject extraData) {
        // Second of the three type 4 variants, blocked if either other variant has already sent.
        if (!extraReported.compareAndSet(false, true)) {
            return;
        }

        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 4);

        copyAllKeys(jsonObject, extraData);
        putTimings(jsonObject);

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_4_3;
    }

    /**
     * 上报事件四（C 版本）
     * @param extraData 额外数据
     */
    public static void reportEventFourC(JSONObject extraData) {
        // Third type 4 variant, with the same guard and payload as the other two.
        if (!extraReported.compareAndSet(false, true)) {
            return;
        }

        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 4);

        copyAllKeys(jsonObject, extraData);
        putTimings(jsonObject);

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_4_1;
    }

    /**
     * 上报限制事件九
     * @param eventData 事件数据
     */
    public static void reportEventNine(@NonNull String eventData) {
        // A state below STATE_1, including the initial 0.0, means no milestone yet, so nothing is
        // sent and the one-time flag stays unclaimed.
        if (currentState < STATE_1) {
            return;
        }

        // The state test runs first and && short-circuits, so a call at state 7 or higher does not
        // use up limitedEventSent. At state 6 this sends and consumes the flag, and a later
        // reportEventTen then returns without sending.
        if (currentState < STATE_7 && limitedEventSent.compareAndSet(false, true)) {
            JSONObject jsonObject = createEventJson(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), 9);

            putTimings(jsonObject);

            try {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), eventData);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            putReferrer(jsonObject);
            // Because reportSessionStart sets state 7, the duration field appears here only if a
            // later report has moved currentState back below 7.
            putSessionDuration(jsonObject);

            SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), jsonObject);
        }
    }

    /**
     * 上报事件十
     * @param eventData 事件数据
     */
    public static void reportEventTen(@NonNull String eventData) {
        if (currentState < STATE_1) {
            return;
        }

        // Same gate as event 9 with a wider limit: any state below 8 passes, including the STATE_7
        // set by the session-start event, so this is the one of the two that can still send after
        // a session has begun.
        if (currentState < STATE_8 && limitedEventSent.compareAndSet(false, true)) {
            JSONObject jsonObject = createEventJson(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), 10);

            putTimings(jsonObject);

            try {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), eventData);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            putReferrer(jsonObject);
            putSessionDuration(jsonObject);

            SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), jsonObject);
        }
    }

    /**
     * 上报事件 50（A 版本）
     */
    public static void reportEvent50A() {
        // The event 50 variants have no once-only guard; each call sends and sets its own
        // sub-state (A 2.5, B 2.3, C 2.1, D 2.2, E 2.4).
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 50);

        // Passing "" as the value means putNonEmptyStrings writes only the first field.
        putNonEmptyStrings(jsonObject, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), "");

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_2_5;
    }

    /**
     * 上报事件 50（B 版本）
     */
    public static void reportEvent50B() {
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 50);

        putNonEmptyStrings(jsonObject, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), "");

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_2_3;
    }

    /**
     * 上报事件 50（C 版本）
     */
    public static void reportEvent50C() {
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 50);

        putNonEmptyStrings(jsonObject, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), "");

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_2_1;
    }

    /**
     * 上报事件 50（D 版本）
     */
    public static void reportEvent50D() {
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 50);

        putNonEmptyStrings(jsonObject, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), "");

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_2_2;
    }

    /**
     * 上报事件 50（E 版本）
     */
    public static void reportEvent50E() {
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 50);

        putNonEmptyStrings(jsonObject, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), "");

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = STATE_2_4;
    }

    /**
     * 将功能开关缓存置为关闭
     */
    public static void resetFeatureFlag() {
        // Pins the cache to false rather than null, so isFeatureEnabled stops reading ConfigHolder
        // and every later payload carries false.
        cachedFeatureFlag = false;
    }

    /**
     * 上报类型 51 事件（状态 2.21 / 2.22）
     * @param isConnected 事件标志
     */
    public static void reportNetState(boolean isConnected) {
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 51);

        // The flag picks one of two decoded strings; the same pair is used by all five type 51
        // reporters.
        String value = isConnected ? StringDecoder.decode(
                new byte[]{-56, -94, -68, -33, -68, -70},
                new byte[]{}) : StringDecoder.decode(
                new byte[]{-53, -71, -94, -34, -125, -88},
                new byte[]{});

        // The chosen string goes through putNonEmptyStrings, so a value that decodes to empty is
        // left out of the payload.
        putNonEmptyStrings(jsonObject, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), value);

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        // Each type 51 reporter sets its own pair of 2.x states, all between 2 and 3, so events 9
        // and 10 stay eligible afterwards.
        currentState = isConnected ? STATE_2_21 : STATE_2_22;
    }

    /**
     * 上报类型 51 事件（状态 2.31 / 2.32）
     * @param isOn 事件标志
     */
    public static void reportScreenState(boolean isOn) {
        // Same steps as reportNetState, with states 2.31 and 2.32.
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 51);

        String value = isOn ? StringDecoder.decode(
                new byte[]{-56, -94, -68, -33, -68, -70},
                new byte[]{}) : StringDecoder.decode(
                new byte[]{-53, -71, -94, -34, -125, -88},
                new byte[]{});

        putNonEmptyStrings(jsonObject, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), value);

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = isOn ? STATE_2_31 : STATE_2_32;
    }

    /**
     * 上报类型 51 事件（状态 2.41 / 2.42）
     * @param isLow 事件标志
     */
    public static void reportPowerStateA(boolean isLow) {
        // Same steps as reportNetState, with states 2.41 and 2.42.
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 51);

        String value = isLow ? StringDecoder.decode(
                new byte[]{-56, -94, -68, -33, -68, -70},
                new byte[]{}) : StringDecoder.decode(
                new byte[]{-53, -71, -94, -34, -125, -88},
                new byte[]{});

        putNonEmptyStrings(jsonObject, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), value);

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = isLow ? STATE_2_41 : STATE_2_42;
    }

    /**
     * 上报类型 51 事件（状态 2.51 / 2.52）
     * @param isLow 事件标志
     */
    public static void reportPowerStateB(boolean isLow) {
        // Same steps as reportPowerStateA, but with states 2.51 and 2.52.
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 51);

        String value = isLow ? StringDecoder.decode(
                new byte[]{-56, -94, -68, -33, -68, -70},
                new byte[]{}) : StringDecoder.decode(
                new byte[]{-53, -71, -94, -34, -125, -88},
                new byte[]{});

        putNonEmptyStrings(jsonObject, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), value);

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = isLow ? STATE_2_51 : STATE_2_52;
    }

    /**
     * 上报类型 51 事件（状态 2.11 / 2.12）
     * @param isFull 事件标志
     */
    public static void reportStorageState(boolean isFull) {
        // Same steps as reportNetState, with states 2.11 and 2.12.
        JSONObject jsonObject = createEventJson(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 51);

        String value = isFull ? StringDecoder.decode(
                new byte[]{-56, -94, -68, -33, -68, -70},
                new byte[]{}) : StringDecoder.decode(
                new byte[]{-53, -71, -94, -34, -125, -88},
                new byte[]{});

        putNonEmptyStrings(jsonObject, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), value);

        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), jsonObject);

        currentState = isFull ? STATE_2_11 : STATE_2_12;
    }
}
