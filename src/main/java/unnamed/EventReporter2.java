/*
 * Each public report goes through send. send serializes the bean with fastjson into an org.json
 * object, adds the given name-value pairs, and dispatches the result under the ad, request or
 * error event name through EventReporter7 with the app context. When serialization fails, the
 * failure is logged and an empty object is used instead, so the report still goes out with just
 * its pairs. The class has only static members, and its only shared state is the constant
 * serializer config.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad statistics reports: turns the per-ad records (AdPositionConfig, RequestState, error beans)
 * into events and hands them to the central event API (EventReporter7).
 */
public final class EventReporter2 {

    /**
     * Tag for this class's log lines, both for failures and for timing.
     */
    public static final String label = "AdStat";
    /**
     * Event name for per-ad results, status, index, timing and price records.
     */
    public static final String EVENT_AD = "ad_stat";
    /**
     * Event name for per-request steps (init, request, show, summary) and request results.
     */
    public static final String EVENT_REQUEST = "ad_request";
    /**
     * Event name for error beans and code-message errors.
     */
    public static final String EVENT_ERROR = "ad_error";

    /** Records are sent with all their fields (most have no getter). */
    private static final SerializeConfig FIELDS = new SerializeConfig(true);

    /**
     * Not instantiable; every member is static.
     */
    private EventReporter2() {
    }

    /** A new id for one request (used as request id and as the record's session id). */
    public static String getSessionId() {
        // Each call asks IdGenerator for a new id, so callers must keep the result to reuse it
        // within one request.
        return IdGenerator.generateUniqueId();
    }

    public static void sendJson(String eventName, JSONObject json) {
        // The event goes to the EventReporter7 instance built for the application that AppCore
        // returns.
        EventReporter7.getInstance(AppCore.getApp()).dispatchEvent(eventName, json);
    }

    private static JSONObject toJson(Object bean) {
        try {
            // A null bean gives an empty object, so the pairs alone make up the event. For
            // example, report("a", 1) sends adId "a" and status 1.
            return bean == null ? new JSONObject() : new JSONObject(JSON.toJSONString(bean, FIELDS));
        } catch (JSONException | RuntimeException e) {
            // Both JSON parse errors and fastjson runtime errors fall back to an empty object, so
            // a bad bean does not stop the report.
            Logger2.logException(label, e);
            return new JSONObject();
        }
    }

    /**
     * pairs alternate name and value. Each name must be a String, or the cast throws
     * ClassCastException.
     */
    private static void send(String eventName, Object bean, Object... pairs) {
        JSONObject json = toJson(bean);
        try {
            // The test i + 1 < length drops a trailing name that has no value; for example, 5
            // items yield two pairs.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                // Pairs are put after serialization, so a pair whose name matches a bean field
                // overwrites that field. A null value, such as a null message, removes the name
                // instead of adding it.
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // After a JSONException, the event is still sent with the pairs put before the
            // failure.
            Logger2.logException(label, e);
        }
        sendJson(eventName, json);
    }

    public static void reportBean(Object bean) {
        // The bean's fields make up the whole error event, with no extra pairs.
        send(EVENT_ERROR, bean);
    }

    public static void reportError(int code, String message) {
        // Sent with no bean, so the event holds only code and message.
        send(EVENT_ERROR, null, "code", code, "message", message);
    }

    public static void reportInit(Object info) {
        // Shares EVENT_REQUEST with the request, show and summary steps; only the step value tells
        // them apart.
        send(EVENT_REQUEST, info, "step", "init");
    }

    public static void reportEvent(AdPositionConfig config, String adId, int status, String sourceId) {
        send(EVENT_AD, config, "adId", adId, "status", status, "sourceId", sourceId);
    }

    public static void reportEvent(AdPositionConfig config, int code, String message) {
        send(EVENT_AD, config, "code", code, "message", message);
    }

    public static void reportStatus(AdPositionConfig config, int status) {
        send(EVENT_AD, config, "status", status);
    }

    public static void reportWithIndex(AdPositionConfig config, int index) {
        send(EVENT_AD, config, "index", index);
    }

    public static void reportWithIndex(String key, int index) {
        send(EVENT_AD, null, "key", key, "index", index);
    }

    public static void report(String adId, int status) {
        send(EVENT_AD, null, "adId", adId, "status", status);
    }

    public static void reportDetails(AdPositionConfig config) {
        send(EVENT_REQUEST, config);
    }

    public static void reportFull(AdPositionConfig config) {
        send(EVENT_REQUEST, config, "full", true);
    }

    public static void sendDetailedReport(AdPositionConfig config) {
        // config must not be null here, because getEnabled is called on it before sending.
        send(EVENT_AD, config, "installed", config.getEnabled());
    }

    public static void reportDetailedEvent(AdPositionConfig config, long start, long cacheHit, long elapsed) {
        send(EVENT_AD, config, "start", start, "cacheHit", cacheHit, "elapsed", elapsed);
    }

    public static void reportTrackingEvent(AdPositionConfig config, boolean lost, int price) {
        send(EVENT_AD, config, "lost", lost, "price", price);
    }

    /** Copies the position's request limit settings onto the record. */
    public static void applyLimitConfig(AdPositionConfig config, PositionConfigBean bean) {
        // Only these two limits are copied. config is changed in place and nothing is reported.
        config.setShowLimit(bean.getShowLimit());
        config.setEcpmLimit(bean.getEcpmLimit());
    }

    /** Logs how long the record took, without reporting it. */
    public static void logTimingOnly(AdPositionConfig config) {
        // Written at debug level under the AdStat tag.
        Logger2.logDebug(label, config.getRemainingTime3() + " ms");
    }

    public static void sendResultReport(AdPositionConfig config, RequestState state, int code, String message) {
        // state is serialized separately and nested under the state key, instead of being merged
        // at top level like the bean.
        send(EVENT_REQUEST, config, "state", toJson(state), "code", code, "message", message);
    }

    public static void sendReport(RequestState state) {
        // RequestState is the bean here, so its fields sit at top level, with step show added.
        send(EVENT_REQUEST, state, "step", "show");
    }

    public static void reportRequest(RequestState state) {
        send(EVENT_REQUEST, state, "step", "request");
    }

    public static void reportSummary(RequestState state) {
        send(EVENT_REQUEST, state, "step", "summary");
    }

    public static void reportPair(String key, String value) {
        send(EVENT_REQUEST, null, "key", key, "value", value);
    }

    public static void pair(String key, String value) {
        // Same as reportPair.
        reportPair(key, value);
    }

    public static void reportFourStrings(String first, String second, String third, String fourth) {
        // The values go under the fixed names first to fourth, in the order given.
        send(EVENT_AD, null, "first", first, "second", second, "third", third, "fourth", fourth);
    }
}
