/*
 * Builds JSON analytics payloads from app events and routes most of them through dispatchEvent,
 * which either queues them in memory while the app component asks for deferral or hands them
 * straight to the JsonUploader. flushPending later replays that queue in insertion order and then
 * flushes the AnalyticsTracker. The ad-related calls skip this path and forward to
 * AnalyticsReporter2, and reportLaunch goes straight to the app component. A single lazily created
 * instance is reached through getInstance. A static source string set with setPendingSource is
 * attached to, and consumed by, the next reportWithExtra call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报封装
 */
public class EventReporter7 {

    private static EventReporter7 instance;
    /**
     * Receives every event that dispatchEvent does not defer, and also the URLs built by
     * appendTimestampedUrl.
     */
    private JsonUploader offlineStore;
    private Context appContext;
    /**
     * Stays null until the first deferred event arrives, so flushPending has to handle a null
     * list.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Static and volatile, so it is shared by every caller regardless of instance; reportWithExtra
     * clears it after one use.
     */
    private static volatile String pendingSource;

    private EventReporter7(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an Activity.
        appContext = context.getApplicationContext();
        offlineStore = new JsonUploader(appContext);
    }

    /**
     * The first caller's context builds the instance; the context passed on any later call is
     * ignored.
     */
    public static EventReporter7 getInstance(Context context) {
        if (instance == null) {
            synchronized (EventReporter7.class) {
                if (instance == null) {
                    instance = new EventReporter7(context);
                }
            }
        }
        return instance;
    }

    public static void setPendingSource(String source) {
        pendingSource = source;
    }

    /**
     * Parses json, finds the nested object under one key or creates and attaches it, and adds two
     * fields to it. Any failure, for example input "abc" that is not JSON, is logged and the
     * original string is returned unchanged. If field1 or field2 is null, org.json removes that
     * key instead of storing null.
     */
    public static String appendFields(String json, String field1, String field2) {
        try {
            JSONObject obj = new JSONObject(json);
            JSONObject extra = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extra == null) {
                extra = new JSONObject();
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            }
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), field1);
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), field2);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Matches adn against three decoded names in order and returns the matching ad-network
     * constant; any other value, including null, yields other.
     */
    private UROIAdEnum.ADN parseAdn(String adn) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adn)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adn)) {
            return UROIAdEnum.ADN.gdt;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adn)) {
            return UROIAdEnum.ADN.baidu;
        }
        return UROIAdEnum.ADN.other;
    }

    public void reportAd(String enumValue, String adSource, String request, int retry, @Nullable Map<String, Object> extra) {
        AnalyticsReporter2.getInstance(appContext).reportCustomEvent(enumValue, adSource, request, retry, extra);
    }

    /**
     * The screen argument must be non-null: getRawValue would throw a NullPointerException, which
     * the JSONException handler does not catch.
     */
    public void reportEvent(int code, TextHolder screen, String action, String label, long duration, Map<String, Object> values) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screen.getRawValue());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
            UserInfo user = ModuleRegistry.get(UserManager.class).getUserInfo();
            // When no user is logged in the value is null, and JSONObject.put with null drops the
            // key rather than storing a null.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user != null
                    ? user.getCurrentCity() : null);
            // A duration of 0 or less is left out entirely, so 0 never appears as a duration.
            if (duration > 0) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            }
            // Caller values are written after the fixed fields, so a key that repeats a fixed
            // field name overwrites the fixed value.
            if (values != null) {
                for (Map.Entry<String, Object> entry : values.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAction(int code, String domain, String action, String param) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), domain);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            // An empty or null param is skipped, so the key is absent rather than holding an empty
            // string.
            if (!TextUtils.isEmpty(param)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
            }
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportTimed(String domain, long timestampMs) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), domain);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestampMs);
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendWithName(String payloadType, JSONObject payload) {
        try {
            // A non-null payload is the caller's own object and gets the type key added in place;
            // it is not copied.
            if (payload == null) payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payloadType);
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The deferral flag is checked again on each call. A deferred payload is kept by reference, so
     * changes the caller makes before flushPending runs are what get sent.
     */
    public void dispatchEvent(String eventName, JSONObject payload) {
        // 需要延迟上报时先缓存，等 flushPending 再统一发送
        if (ModuleRegistry.get(AppComponent.class).shouldDeferEvents()) {
            addPending(eventName, payload);
        } else {
            offlineStore.postTimed(eventName, payload);
        }
    }

    /**
     * Creates the list on first use; events are appended in arrival order, which is the order
     * flushPending replays them.
     */
    private void addPending(String eventName, JSONObject payload) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<PendingEvent>();
        }
        pendingEvents.add(new PendingEvent(eventName, payload));
    }

    /**
     * Non-static inner class pairing a queued event name with its payload until flushPending sends
     * it.
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject payload;

        public PendingEvent(String eventName, JSONObject payload) {
            this.eventName = eventName;
            this.payload = payload;
        }
    }

    public void reportAdSlot(TextHolder screen, String adn, String request, int retry, @Nullable Map<String, Object> extra) {
        AnalyticsReporter2.getInstance(appContext).reportRequestSimple(screen, adn, request, retry, extra);
    }

    public void reportAdExposure(TextHolder screen, String adn, String request, int retry, @Nullable Map<String, Object> extra) {
        AnalyticsReporter2.getInstance(appContext).reportRequestAlt(screen, adn, request, retry, extra);
    }

    /**
     * Sent through the app component's trackEvent, so this event is not subject to the deferral in
     * dispatchEvent.
     */
    public void reportLaunch() {
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs outside the try block, so the event is still tracked even if adding a field failed.
        ModuleRegistry.get(AppComponent.class)
                .trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
    }

    public void reportSession(String screen, String extraJson) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screen);
            if (!TextUtils.isEmpty(extraJson)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraJson);
            }
            // The same data object goes to two sinks: dispatchEvent, which may queue it, and
            // SingletonHolder, which receives it straight away.
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            SingletonHolder.getInstance().reportEvent(appContext,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportPing() {
        // Passes a null payload, which is queued or posted as is.
        dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public void reportWithKey(String key) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void syncDeviceInfo() {
        AnalyticsTracker.getInstance(appContext)
                .setFilter(new AdViewFactory().create());
    }

    /**
     * Catches Exception rather than JSONException, so any failure while building the object from
     * the map is logged, not thrown. A null map sends a null payload.
     */
    public void reportMap(String eventName, Map<?, ?> map) {
        try {
            dispatchEvent(eventName, map == null ? null : new JSONObject(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatch happens outside the try block, so a partly filled object is still sent if a put
     * fails.
     */
    public void reportPair(String key, String value) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    public void reportAdDetail(int requestId, String adn, String request, String info, String extra) {
        AnalyticsReporter2.getInstance(appContext).reportWithCallbacks(requestId, adn, request, info, extra);
    }

    public void reportWithExtra(String extra) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            // Attaches the one-shot source and then clears it, so only the first reportWithExtra
            // call after setPendingSource carries it.
            if (!TextUtils.isEmpty(pendingSource)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingSource);
                pendingSource = null;
            }
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            SingletonHolder.getInstance().reportEvent(appContext,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When hasShown is true nothing is sent and the queue is kept. Otherwise each stored event
     * goes back through dispatchEvent in insertion order, the list is emptied, and the tracker is
     * flushed.
     */
    public void flushPending(boolean hasShown) {
        if (hasShown) return;
        if (pendingEvents != null) {
            for (PendingEvent event : pendingEvents) {
                dispatchEvent(event.eventName, event.payload);
            }
            pendingEvents.clear();
        }
        AnalyticsTracker.getInstance(appContext).flush();
    }

    public void touch() {
    }

    /**
     * Rejects an empty url or a timestamp of 0 or less, then a timestamp that fails isSameDay. For
     * example, timestampMs = 0 logs a warning and returns. The appended time parameter is the
     * current time, not timestampMs.
     */
    public void appendTimestampedUrl(String url, long timestampMs) {
        if (TextUtils.isEmpty(url) || timestampMs <= 0) {
            Logger2.logWarning(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!isSameDay(timestampMs)) {
            Logger2.logWarning(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(System.currentTimeMillis()));
        String finalUrl = builder.build().toString();
        Logger2.logInfo(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + finalUrl);
        offlineStore.upload(finalUrl);
    }

    /**
     * Uses the default time zone and compares only the DAY_OF_YEAR fields of the two calendars.
     */
    private boolean isSameDay(long timestampMs) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestampMs);
        Calendar now = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public void reportAdWithExtras(TextHolder screen, String adn, String request, int retry,
                                   @Nullable Map<String, Object> extra, Map<String, Object> overrides) {
        AnalyticsReporter2.getInstance(appContext).reportRequestExtended(screen, adn, request, retry, extra, overrides);
    }

    public void reportEventAll(TextHolder screen, String adn, String request, int retry,
                               @Nullable Map<String, Object> extra, Map<String, Object> overrides) {
        AnalyticsReporter2.getInstance(appContext).reportRequest(screen, adn, request, retry, extra, overrides);
    }

    /**
     * Like sendWithName, this adds the type to the caller's payload object in place before
     * dispatching it.
     */
    public void reportWithPayload(String payloadType, JSONObject payload) {
        try {
            if (payload == null) payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payloadType);
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty value drops the whole event. Empty extra or label values are simply omitted from
     * the payload.
     */
    public void reportIfValid(String label, String value, String extra) {
        if (TextUtils.isEmpty(value)) return;
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            if (!TextUtils.isEmpty(extra)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            }
            if (!TextUtils.isEmpty(label)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
            }
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value makes org.json remove the key, so the event is dispatched with an empty object.
     */
    public void reportSingle(String value) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
