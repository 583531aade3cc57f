/*
 * Builds analytics events as JSON and hands them to a reporting singleton, and also offers one
 * path that reports through a feed requester with success and error callbacks. Every public report
 * method except reportWithCallbacks fixes an event type from 0 to 5 and goes through reportEvent
 * or straight to buildEvent. buildEvent assembles the JSON from its arguments, the optional
 * parameter maps, the current user's city and two device metrics. dispatchEvent then maps the type
 * to an event name, lifts one nested object to the top level and sends the result. Most methods
 * time themselves and print the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter2 {
    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance lets
     * other threads see a fully built object.
     */
    private static volatile AnalyticsReporter2 instance;
    private Context appContext;
    private AdFeedRequester feedRequester;

    private AnalyticsReporter2(Context context) {
        // The application context is kept instead of the passed one, so the long-lived singleton
        // does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
        this.feedRequester = new AdFeedRequester(context.getApplicationContext());
    }

    /**
     * Turns the numeric type into an event name and sends the event; when the name comes out
     * empty, including any type outside 0 to 5, nothing is sent.
     */
    private void dispatchEvent(@NonNull JSONObject event, int type) {
        long t = System.currentTimeMillis();
        String event_name = "";
        switch (type) {
            case 0:
                event_name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                event_name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                event_name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                event_name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                event_name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                event_name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        if (!TextUtils.isEmpty(event_name)) {
            // If the event holds a nested object under this key, its entries are moved to the top
            // level, e.g. {a:1, K:{b:2}} becomes {a:1, b:2}; a nested key that matches a top-level
            // key overwrites it.
            JSONObject event_tag = event.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (event_tag != null) {
                // The nested object is removed first so it is not sent alongside its own copied
                // entries.
                event.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    Iterator<String> keys = event_tag.keys();
                    while (keys.hasNext()) {
                        String event_key = keys.next();
                        event.put(event_key, event_tag.opt(event_key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            SingletonHolder.getInstance().reportEvent(appContext, event_name, event);
        } else {
            // The empty-name path returns early, so it repeats the timing check here.
            long e = System.currentTimeMillis() - t;
            if (e > 1712140400267L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        long e = System.currentTimeMillis() - t;
        if (e > 1712140400267L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the event object and passes it to dispatchEvent with the same type; textHolder is not
     * read here.
     */
    private void buildEvent(String event_name, String event_action, String event_category, int event_value, int event_type, TextHolder textHolder, Map<String, Object> params, Map<String, Object> params2) {
        long t = System.currentTimeMillis();
        JSONObject log = new JSONObject();
        int area_id = 0;
        try {
            // The name becomes a numeric area id: "42" gives 42, while a non-numeric or null name
            // throws and falls back to -1.
            area_id = Integer.parseInt(event_name);
        } catch (Exception e) {
            area_id = -1;
        }

        try {
            log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), area_id);
            log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event_action);
            log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event_type);
            log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event_category);
            // Only a positive value is written as text; zero or a negative value is stored as an
            // empty string.
            log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event_value > 0 ? String.valueOf(event_value) : "");
            // The value stored depends on whether the action equals a fixed decoded string;
            // TextUtils.equals also accepts a null action.
            log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.equals(event_action, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Caller parameters are copied after the fixed fields, so a parameter with the same
            // key replaces that field.
            if (params != null) {
                Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> next = it.next();
                    log.put(next.getKey(), next.getValue());
                }
            }

            // A caller-supplied second map is written to directly, so it gains the city entry;
            // without one a fresh map holds only the city.
            Map<String, Object> map = params2;
            if (map == null) {
                map = new HashMap<String, Object>();
            }
            UserInfo userInfo = ModuleRegistry.get(UserManager.class).getUserInfo();
            // City is null when no user info is available.
            String currentCity = userInfo != null ? userInfo.getCurrentCity() : null;
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);

            JSONObject jSONObject = new JSONObject(map);
            log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);

            DeviceInfo4 deviceInfo = ModuleRegistry.get(DeviceInfo4.class);
            int primaryMetric = deviceInfo.getPriority(this.appContext);
            // Each device metric is added only when positive, so zero or negative readings leave
            // its key out.
            if (primaryMetric > 0) {
                log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryMetric);
            }

            int secondaryMetric = deviceInfo.getWeight(this.appContext);
            if (secondaryMetric > 0) {
                log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryMetric);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }

        dispatchEvent(log, event_type);
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared path for the single-map reporters; it passes null as the second map so buildEvent
     * builds one holding only the city.
     */
    private void reportEvent(String event_name, String event_action, String event_category, int event_value, int event_type, TextHolder textHolder, Map<String, Object> map) {
        long t = System.currentTimeMillis();
        buildEvent(event_name, event_action, event_category, event_value, event_type, textHolder, map, null);
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the context from the first call is used to build the instance; contexts passed later
     * are ignored.
     */
    public static AnalyticsReporter2 getInstance(Context context) {
        long t = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AnalyticsReporter2.class) {
                if (instance == null) {
                    instance = new AnalyticsReporter2(context);
                }
            }
        }
        AnalyticsReporter2 analyticsReporter2 = instance;
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return analyticsReporter2;
    }

    public void reportRequest(TextHolder textHolder, String eventKey, String eventValue, int extra, Map<String, Object> params, Map<String, Object> userParams) {
        long t = System.currentTimeMillis();
        // Type 0 event whose name comes from the text holder, keeping both caller maps.
        buildEvent(textHolder.getValue(), eventKey, eventValue, extra, 0, textHolder, params, userParams);
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportRequestSimple(TextHolder source, String eventKey, String eventValue, int extra, Map<String, Object> params) {
        long t = System.currentTimeMillis();
        // Type 0 like reportRequest, but without a second map.
        reportEvent(source.getValue(), eventKey, eventValue, extra, 0, source, params);
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportCustomEvent(String str, String action, String category, int extra, Map<String, Object> map) {
        long t = System.currentTimeMillis();
        // Type 3 event with a caller-given name and no text holder.
        reportEvent(str, action, category, extra, 3, null, map);
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportRequestExtended(TextHolder textHolder, String eventKey, String eventValue, int extra, Map<String, Object> map1, Map<String, Object> map2) {
        long t = System.currentTimeMillis();
        // Type 1 event using both maps, named from the text holder.
        buildEvent(textHolder.getValue(), eventKey, eventValue, extra, 1, textHolder, map1, map2);
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skips JSON building and hands the five values to the feed requester; the outer timing covers
     * only that call, and each callback times its own logging.
     */
    public void reportWithCallbacks(int eventType, String category, String action, String label, String value) {
        long t = System.currentTimeMillis();
        feedRequester.reportEvent(eventType, category, action, label, value, response -> {
            long innerT = System.currentTimeMillis();
            Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - innerT;
            if (cost > 1712140400267L)
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }, error -> {
            long innerT = System.currentTimeMillis();
            // The error message is appended to a decoded prefix before logging.
            Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            long cost = System.currentTimeMillis() - innerT;
            if (cost > 1712140400267L)
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportRequestAlt(TextHolder textHolder, String eventKey, String eventValue, int extra, Map<String, Object> eventValueParams) {
        long t = System.currentTimeMillis();
        // Type 1 event without a second map.
        reportEvent(textHolder.getValue(), eventKey, eventValue, extra, 1, textHolder, eventValueParams);
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportSecondaryEvent(String category, String action, int extra, Map<String, Object> customParams) {
        long t = System.currentTimeMillis();
        // The caller's category goes in as the event name and is parsed as the area id, the action
        // slot gets a fixed decoded string, and the caller's action fills the category slot; type
        // 5.
        reportEvent(category, StringDecoder.decode(new byte[]{}, new byte[]{}), action, extra, 5, null, customParams);
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportTertiaryEvent(String event_name, String event_action, String event_category, int event_value, Map<String, Object> params) {
        long t = System.currentTimeMillis();
        // Type 4 event with the arguments passed through unchanged.
        reportEvent(event_name, event_action, event_category, event_value, 4, null, params);
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportQuaternaryEvent(String event_name, String event_action, String event_category, int event_value, Map<String, Object> params) {
        long t = System.currentTimeMillis();
        // Type 2 event with the arguments passed through unchanged.
        reportEvent(event_name, event_action, event_category, event_value, 2, null, params);
        long currentTimeMillis = System.currentTimeMillis() - t;
        if (currentTimeMillis > 1712140400267L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
