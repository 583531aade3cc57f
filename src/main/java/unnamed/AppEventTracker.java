/*
 * Sends two one-time analytics events through the Sensors Data SDK: an app start event and a home
 * page event that must come after it. A call to trackHomePage before the start event only sets a
 * pending flag, and trackAppStart replays the home page event right after sending its own. Both
 * events share the base JSON from myAppStartCache and carry values that setStartTime,
 * computeElapsed, setSplashAdPassState and setHomePage store in static fields beforehand.
 * resetTracking clears the sent flags so both events can be sent again.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * App 启动与首页事件追踪器
 *
 * App start/home page event tracker
 */
public class AppEventTracker {

    public static String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static AtomicBoolean homePageIsSent = new AtomicBoolean(false);
    /** 启动事件发送前已请求首页事件 */
    public static final AtomicBoolean hasAppStarted = new AtomicBoolean(false);
    private static AtomicBoolean hasStartEventSent = new AtomicBoolean(false);
    private static long endTime = 0;
    private static String splashData = "";

    private static String homeName = "";
    private static String url = "";
    private static long startTime = 0;

    /**
     * 构建事件基础属性 JSON
     */
    public static JSONObject myAppStartCache(int logType, String eventName) {
        JSONObject init = new JSONObject();
        try {
            init.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            init.put(StringDecoder.decode(new byte[]{}, new byte[]{}), logType);
            ForegroundInfo record = CounterStore.INSTANCE.loadRecord();
            // Defaults to 1 and keeps the stored count only when a record exists and its count is
            // positive. For example, count 0 gives 1 and count 3 gives 3.
            int importance = 1;
            if (record != null) {
                ForegroundInfo info = record;
                int importanceLevel = info.count;
                importance = importanceLevel > 0 ? importanceLevel : 1;
            }
            init.put(StringDecoder.decode(new byte[]{}, new byte[]{}), importance);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return init;
    }

    /**
     * 统一的事件采集入口
     */
    private static void trackEvent(final JSONObject initJson) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{},new byte[]{}), initJson);

        if (DebugConfig.isDebug()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{},new byte[]{}) + JsonUtils.formatJson(initJson.toString());

        }
    }

    /**
     * 触发首页事件；启动事件尚未发送时仅记录请求
     */
    public static void trackHomePage() {
        // Until the start event has gone out, the request is only remembered in hasAppStarted.
        // trackAppStart checks that flag after sending, so the home page event still follows the
        // start event.
        if (!hasStartEventSent.get()) {
            hasAppStarted.set(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // The compare-and-set lets only the first call after a start or a reset send the event.
        if (homePageIsSent.compareAndSet(false, true)) {
            JSONObject init = myAppStartCache(2, StringDecoder.decode(new byte[]{},new byte[]{}));
            try {
                init.put(StringDecoder.decode(new byte[]{},new byte[]{}), homeName);
                if (!TextUtils.isEmpty(url)) {
                    init.put(StringDecoder.decode(new byte[]{},new byte[]{}), url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            trackEvent(init);
        }
    }

    /**
     * 触发启动事件（仅一次）
     */
    public static void trackAppStart() {
        if (hasStartEventSent.compareAndSet(false, true)) {
            JSONObject obj = myAppStartCache(1, StringDecoder.decode(new byte[]{},new byte[]{}));
            try {
                obj.put(StringDecoder.decode(new byte[]{},new byte[]{}), splashData);
                long j = endTime;
                // Elapsed time is added only after computeElapsed has stored a positive value.
                if (j > 0) {
                    obj.put(StringDecoder.decode(new byte[]{},new byte[]{}), j);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            trackEvent(obj);

            // hasStartEventSent is already true at this point, so the nested trackHomePage call
            // passes its guard and sends.
            if (hasAppStarted.get()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                trackHomePage();
            }
        }
    }

    /**
     * Clears only the two sent flags and endTime; hasAppStarted, startTime, splashData, homeName
     * and url keep their values.
     */
    public static void resetTracking() {
        hasStartEventSent.set(false);
        homePageIsSent.set(false);
        endTime = 0;
    }

    public static void setHomePage(String page, String pageUrl) {
        homeName = page;
        // An empty pageUrl keeps the previous url, while homeName is always replaced.
        if (!TextUtils.isEmpty(pageUrl)) {
            url = pageUrl;
        }
    }

    public static void computeElapsed() {
        // Only the first call made while endTime is 0 measures anything. For example, startTime
        // 1000 and a current time of 4500 give 3500; if setStartTime was never called, startTime
        // is 0 and the result is the current epoch time.
        if (endTime == 0) {
            endTime = System.currentTimeMillis() - startTime;
            String str1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + endTime;

        }
    }

    public static void setStartTime(long agreePrivacyTimeMillis) {
        startTime = agreePrivacyTimeMillis;
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + agreePrivacyTimeMillis;

    }

    public static void setSplashAdPassState(String loadCacheAndChangeGlobalVar) {
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCacheAndChangeGlobalVar;

        splashData = loadCacheAndChangeGlobalVar;
    }
}
