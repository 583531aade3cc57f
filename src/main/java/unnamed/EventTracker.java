/*
 * Sends analytics events and reports from one lazily built singleton, and holds a JSON store that
 * callers can merge into, prune, clear or read. Each public entry point passes an event name, an
 * optional page name and a JSON body to dispatch. While PrivacyManager's isPrivacyAgreed() returns
 * false, dispatch sends at once, and device details from collectDeviceInfo are added to one kind
 * of event. While that flag is true, events wait in a list until init(false) collects the device
 * details and replays the list through dispatch. Every read or write of the stored JSON locks the
 * storage object, so load-modify-save steps don't interleave.
 */
package unnamed;

import com.android.volley.Response;

import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper for event logging.
 * Collects device information and dispatches events; while the PrivacyManager flag is set,
 * events are queued and sent later by {@link #init(boolean)}.
 */
public class EventTracker {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Hands back the single instance held by InstanceHolder, so every caller shares the same
     * pending list, device details and storage.
     */
    public static EventTracker getInstance() {
        long startTime = System.currentTimeMillis();
        EventTracker returnedInstance = InstanceHolder.getInstance();
        long time_ = System.currentTimeMillis() - startTime;
        if (time_ > 1712140400184L) {
            System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnedInstance;
    }

    /**
     * The JVM initialises this holder class once, on its first use, so the tracker is built lazily
     * on the first getInstance call and not when EventTracker itself is loaded.
     */
    public static class InstanceHolder {
        private static final EventTracker instance = new EventTracker();

        private InstanceHolder() {
        }

        public static EventTracker getInstance() {
            long startTime = System.currentTimeMillis();
            EventTracker eventTracker = instance;
            long time_ = System.currentTimeMillis() - startTime;
            if (time_ > 1712140400183L) {
                System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return eventTracker;
        }
    }

    /**
     * Device details are collected here only when the privacy flag is false; otherwise uuid and
     * extraInfo stay null until init(false) fills them. Storage and clock are always created, so
     * the storage methods work before init.
     */
    private EventTracker() {
        if (!PrivacyManager.getInstance().isPrivacyAgreed()) {
            this.uuid = DeviceInfo2.getAndroidId(AppCore.getApp());
            this.extraInfo = collectDeviceInfo();
        }
        this.storage = new JsonCache();
        this.clock = new PreferenceStore2();
    }

    /**
     * Holds the arguments of one dispatch call so that init can replay it later with the same
     * name, page, body and callbacks.
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject eventData;
        public String pageName;
        public Response.Listener<JSONObject> listener;
        public Response.ErrorListener errorCallback;

        public PendingEvent(String str, String str2, JSONObject jSONObject,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorCallback) {
            this.eventName = str;
            this.pageName = str2;
            this.eventData = jSONObject;
            this.listener = listener;
            this.errorCallback = errorCallback;
        }
    }

    /**
     * Queues a call while the privacy flag is true; called only from dispatch. The list is created
     * on first use, so it stays null if nothing was ever queued, which init checks.
     */
    private void enqueue(String eventName, String pageName, JSONObject eventData,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList();
        }
        synchronized (this.pendingEvents) {
            try {
                this.pendingEvents.add(new PendingEvent(eventName, pageName, eventData, listener, errorCallback));
            } catch (Throwable t) {
                long time_ = System.currentTimeMillis() - startTime;
                if (time_ > 1712140400184L) {
                    System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw t;
            }
        }
        long time_ = System.currentTimeMillis() - startTime;
        if (time_ > 1712140400184L) {
            System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Routes one event: with the flag false it builds a payload and sends it, and with the flag
     * true it queues the arguments instead. One event name gets the full payload of device
     * details, stored data and event data sent with the page name; two other names send only the
     * event data through put or post with the callbacks; any other name is dropped.
     */
    private void dispatch(String eventName, String pageName, JSONObject eventData,
                          Response.Listener<JSONObject> listener, Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        // The same check runs when init replays the queue, so the flag decides again for each
        // replayed event.
        if (!PrivacyManager.getInstance().isPrivacyAgreed()) {
                try {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                        // The payload starts as a copy of the device details, so changes to it
                        // never reach the unmodifiable extraInfo map.
                        JSONObject payload = new JSONObject(this.extraInfo);
                        synchronized (this.storage) {
                            try {
                                // The stored data is read under the storage lock, the same lock
                                // that saveData, removeKey and clearStorage hold, so a
                                // half-finished write is never read.
                                AnalyticsUtil.copyJson(this.storage.loadJson(), payload);
                            } catch (Throwable t) {
                                long time_ = System.currentTimeMillis() - startTime;
                                if (time_ > 1712140400184L) {
                                    System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                throw t;
                            }
                        }
                        // Copy order matters: device details first, then stored data, then the
                        // caller's data, and the put calls below come last, so JSONObject.put
                        // replaces any earlier value under the same key.
                        AnalyticsUtil.copyJson(eventData, payload);
                        // The network name is written twice: once as is, and once as a boolean
                        // that is true only when it equals a fixed string.
                        String str = NetworkNameHelper.getNetworkName(AppCore.getApp());
                            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                            // Adds whether the current time, once formatted, matches the value
                            // saved in the clock store; see isDateValid.
                            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isDateValid(System.currentTimeMillis()));
                        // One device detail is copied again only when the payload already has a
                        // given key and extraInfo has another, so it replaces whatever the earlier
                        // copies put there.
                        if (payload.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                && this.extraInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    this.extraInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        ApiClient5.getInstance().sendRequest(pageName, payload);
                    } else {
                        // The other event kinds carry only the caller's data, with no device
                        // details or stored data.
                        JSONObject payload = new JSONObject();
                            AnalyticsUtil.copyJson(eventData, payload);
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                                ApiClient5.getInstance().putJson(payload, listener, errorCallback);
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                                ApiClient5.getInstance().postJson(payload, listener, errorCallback);
                            }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        } else {
            // While the flag is true nothing is sent, and the listener and error callback are kept
            // so the replay can still report back to them.
            enqueue(eventName, pageName, eventData, listener, errorCallback);
        }
        long time_2 = System.currentTimeMillis() - startTime;
        if (time_2 > 1712140400184L) {
            System.out.println(time_2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when the clock store holds no value. Otherwise it formats the timestamp with a
     * fixed pattern in the default locale and requires an exact string match; a stored value that
     * differs in any character returns false.
     */
    private boolean isDateValid(long timestamp) {
        long startTime = System.currentTimeMillis();
        String value = this.clock.getValue();
        if (TextUtils.isEmpty(value)) {
            long time_ = System.currentTimeMillis() - startTime;
            if (time_ > 1712140400184L) {
                System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // The formatter is built on the first call that needs it and reused after that.
        if (this.dateFormat == null) {
            this.dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        boolean matches = value.equals(this.dateFormat.format(Long.valueOf(timestamp)));
        long time_2 = System.currentTimeMillis() - startTime;
        if (time_2 > 1712140400184L) {
            System.out.println(time_2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    /**
     * Common function to handle & dispatch events
     *
     * @param eventName:                       Name of the event
     * @param pageName:                        Associated page (if available)
     * @param eventdData:         Additional data about the event
     */
    private void sendEvent(String eventName, String pageName, JSONObject eventdData) {
        long startTime = System.currentTimeMillis();
        // No callbacks are passed, so events sent through here give no result back to the caller.
        dispatch(eventName, pageName, eventdData, null, null);
        long time_ = System.currentTimeMillis() - startTime;
        if (time_ > 1712140400184L) {
            System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the device details that are merged into the full payload. Each lookup that can fail
     * is wrapped on its own, so one failure only leaves its own keys out and never aborts the
     * rest. The map is returned unmodifiable, so the details can't be changed after collection.
     */
    private Map<String, Object> collectDeviceInfo() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // If the component lookup or either getter throws, the app id and SDK version keys are
            // skipped in silence.
            AppComponent appComponent = ModuleRegistry.get(AppComponent.class);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appComponent.getAppId());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appComponent.getSDKVersionCode());
        } catch (Exception ignored) {
        }
        String versionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String releaseString = Build.VERSION.RELEASE;
        // A null release string is replaced by a fixed fallback, so the version key is always
        // present.
        if (releaseString == null) {
            releaseString = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        map.put(versionKey, releaseString);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AnalyticsUtil.getNormalizedBrand());
        String model = Build.MODEL;
        // An empty or null model is replaced by a fallback; otherwise surrounding spaces are
        // trimmed.
        if (TextUtils.isEmpty(model)) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        try {
            // If the package lookup fails, the failure is logged and the app version key is left
            // out.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getApp().getPackageManager().getPackageInfo(AppCore.getApp().getPackageName(), 0).versionName);
        } catch (Exception e) {
            Logger2.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logException(TAG, e);
        }
        // The display metrics size is the starting value and the one used when the steps below
        // throw.
        DisplayMetrics dm = AppCore.getApp().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int heght = dm.heightPixels;
        try {
            WindowManager windowManager = (WindowManager) AppCore.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            int orientation = display.getRotation();
            // On API 17 and above, getRealSize gives the full physical size and replaces the
            // metrics values.
            if (Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                display.getRealSize(size);
                width = size.x;
                heght = size.y;
            }
            // The two values are picked by AnalyticsUtil from the rotation and both sizes, so
            // their result depends on the screen's orientation.
            map.put(StringDecoder.decode(new byte[]{9, 65, 83, 75, 93, 80, 91, 102, 64, 92, 93, 89, 90}, new byte[]{}), AnalyticsUtil.chooseValueIfNotZeroOrTwo(orientation, width, heght));
            map.put(StringDecoder.decode(new byte[]{9, 65, 83, 75, 93, 80, 91, 102, 95, 80, 80, 74, 90, 68}, new byte[]{}), AnalyticsUtil.chooseValue(orientation, width, heght));
        } catch (Exception ignored2) {
            // If the window manager steps throw, raw width and height are stored under different
            // keys instead.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(width));
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(heght));
        }
        // The id is added only when it is non-empty, so the constructor and init set uuid before
        // calling this method.
        if (!TextUtils.isEmpty(this.uuid)) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.uuid);
        }
        Map<String, Object> map2 = Collections.unmodifiableMap(map);
        long time_ = System.currentTimeMillis() - startTime;
        if (time_ > 1712140400184L) {
            System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map2;
    }

    /**
     * Tracks the event with "pageName" property
     * @param eventName:                       Name of the event
     */
    public void trackEvent(final String eventName) {
        long startTime = System.currentTimeMillis();
        // The argument becomes the page name under a fixed event name, with an empty JSON body.
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName, new JSONObject());
        long time_ = System.currentTimeMillis() - startTime;
        if (time_ > 1712140400184L) {
            System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Dispatches a report and passes the result to the given callbacks.
     *
     * @param jsonObject JSON request object containing basic report details
     * @param listener   Success listener
     * @param eListener  Error Listener for listening for errors
     */
    public void reportWithCallback(final JSONObject jsonObject,
                                   final Response.Listener<JSONObject> listener, final Response.ErrorListener eListener) {
        long startTime = System.currentTimeMillis();
        // Calls dispatch directly with a null page name so the caller's callbacks go with the
        // event.
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}),
                null, jsonObject, listener, eListener);
        long time_ = System.currentTimeMillis() - startTime;
        if (time_ > 1712140400184L) {
            System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dispatches a report without callbacks.
     *
     * @param jsonObject Key/value pairs containing basic report details
     */
    public void report(final JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // Same event name as reportWithCallback but with no callbacks, through sendEvent.
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, jsonObject);
        long time_ = System.currentTimeMillis() - startTime;
        if (time_ > 1712140400184L) {
            System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes the given key from the stored data.
     */
    public void removeKey(String key) {
        long startTime = System.currentTimeMillis();
        // Load, remove and save run under one lock so that a saveData running at the same time
        // can't undo the removal.
        synchronized (this.storage) {
            try {
                JSONObject jsonObject = this.storage.loadJson();
                jsonObject.remove(key);
                this.storage.saveJson(jsonObject);
            } finally {
                long time_ = System.currentTimeMillis() - startTime;
                if (time_ > 1712140400184L) {
                    System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Merges the given data into the stored data.
     *
     * @param data the data to save
     */
    public void saveData(JSONObject data) {
        long startTime = System.currentTimeMillis();
        // A null argument returns at once and leaves the stored data as it is.
        if (data == null) {
            long time_ = System.currentTimeMillis() - startTime;
            if (time_ > 1712140400184L) {
                System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        synchronized (this.storage) {
            try {
                JSONObject jsonObject = this.storage.loadJson();
                // Merges the new data into the loaded object, and that merged object is then saved
                // back.
                AnalyticsUtil.mergeJson(data, jsonObject);
                this.storage.saveJson(jsonObject);
            } finally {
                long time_2 = System.currentTimeMillis() - startTime;
                if (time_2 > 1712140400184L) {
                    System.out.println(time_2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Replaces the stored data with an empty JSON object under the storage lock; later full
     * payloads then carry no stored values.
     */
    public void clearStorage() {
        long startTime = System.currentTimeMillis();
        synchronized (this.storage) {
            try {
                this.storage.saveJson(new JSONObject());
            } finally {
                long time_ = System.currentTimeMillis() - startTime;
                if (time_ > 1712140400184L) {
                    System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    public void onEvent(final String tag, final JSONObject eventData) {
        long startTime = System.currentTimeMillis();
        // The tag becomes the page name and the data becomes the body under a fixed event name.
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, eventData);
        long time_ = System.currentTimeMillis() - startTime;
        if (time_ > 1712140400184L) {
            System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Created by enqueue on first use and cleared by init after replay; its own monitor guards
     * adds and replays.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * Three key names shared as constants.
     */
    public interface Keys {

        String KeyFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KeySecond = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KeyThird = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * With false it collects the device id and details, then replays queued events; with true it
     * does nothing. Calls that arrive before init(false) while the flag is true are queued, not
     * lost.
     */
    public void init(boolean allowed) {
        long startTime = System.currentTimeMillis();
        // The details are collected again here because the constructor skips collecting them while
        // the flag is true.
        if (!allowed) {
            this.uuid = DeviceInfo2.getAndroidId(AppCore.getApp());
            this.extraInfo = collectDeviceInfo();
            if (this.pendingEvents != null) {
                // flush the events queued before initialization
                synchronized (this.pendingEvents) {
                    try {
                        for (PendingEvent event : this.pendingEvents) {
                            // Each queued call goes back through dispatch in the order it was
                            // queued, so the flag and the event name are checked again for each
                            // one.
                            dispatch(event.eventName, event.pageName, event.eventData, event.listener, event.errorCallback);
                        }
                        // The list is cleared only after the whole loop ends; if a dispatch
                        // throws, the queue stays unchanged.
                        this.pendingEvents.clear();
                    } catch (Throwable t) {
                        long time_ = System.currentTimeMillis() - startTime;
                        if (time_ > 1712140400184L) {
                            System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw t;
                    }
                }
            }
        }
        long time_3 = System.currentTimeMillis() - startTime;
        if (time_3 > 1712140400184L) {
            System.out.println(time_3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored JSON as loadJson gives it, read under the storage lock.
     */
    public JSONObject getStoredData() {
        long startTime = System.currentTimeMillis();
        synchronized (this.storage) {
            try {
                // The finally block still runs after the return value has been computed, so the
                // timing check happens on this path too.
                return this.storage.loadJson();
            } finally {
                long time_ = System.currentTimeMillis() - startTime;
                if (time_ > 1712140400184L) {
                    System.out.println(time_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Unmodifiable device details, null until collected in the constructor or in init(false).
     */
    private Map<String, Object> extraInfo;

    /**
     * Device id read in the constructor or init before collectDeviceInfo, which adds it when
     * non-empty.
     */
    private String uuid = null;

    /**
     * Persistent JSON store; also the lock for every read and write of it.
     */
    private final JsonCache storage;

    /**
     * Holds the value that isDateValid compares against the formatted current time.
     */
    private final PreferenceStore2 clock;

    /**
     * Built lazily by isDateValid.
     */
    private SimpleDateFormat dateFormat;
}
