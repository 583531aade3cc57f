// Stand-in for the Sensors Analytics SDK's SensorsDataAPI (not served): keeps the events, profile,
// super properties and identity it is given, so a test can read what the code reported.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {

    /** One tracked event: its name and its properties (super properties included). */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static SensorsDataAPI instance = new SensorsDataAPI(null);

    public final SAConfigOptions options;
    public final List<Event> events = new ArrayList<>();
    public final JSONObject profile = new JSONObject();
    public final JSONObject superProperties = new JSONObject();
    public String distinctId;
    public boolean dataCollectEnabled;
    public WebView webView;

    private SensorsDataAPI(SAConfigOptions options) {
        this.options = options;
        this.dataCollectEnabled = options != null && options.dataCollect;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        instance = new SensorsDataAPI(options);
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public void enableDataCollect() {
        dataCollectEnabled = true;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    public void track(String eventName, JSONObject properties) {
        if (!dataCollectEnabled) {
            return;
        }
        JSONObject all = new JSONObject();
        copy(superProperties, all, true);
        copy(properties, all, true);
        events.add(new Event(eventName, all));
    }

    public void trackInstallation(String eventName) {
        track(eventName, null);
    }

    public void profileSet(JSONObject properties) {
        copy(properties, profile, true);
    }

    public void profileSetOnce(JSONObject properties) {
        copy(properties, profile, false);
    }

    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
        this.webView = webView;
    }

    private static void copy(JSONObject from, JSONObject to, boolean overwrite) {
        if (from == null) {
            return;
        }
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                if (overwrite || !to.has(key)) {
                    to.put(key, from.get(key));
                }
            } catch (JSONException ignored) {
            }
        }
    }
}
