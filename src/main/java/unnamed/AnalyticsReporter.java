/*
 * Sends analytics events through the Sensors Data SDK. trackError and trackKeyValue each start
 * from buildEventJson, add their own fields, and pass the object to reportEvent, which calls
 * track. A tag set with setTag is held in one static field and added to every event built
 * afterwards, until setTag or resetTag replaces it.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class AnalyticsReporter {

    /**
     * Shared by all events; buildEventJson copies its current value into each new event.
     */
    private static String pendingTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void resetTag() {
        pendingTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Hands the finished properties to the shared SDK instance under a fixed event name.
     */
    private static void reportEvent(JSONObject eventProps) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), eventProps);
        if (DebugConfig.trackKeyValue()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + JsonUtils.formatJson(eventProps.toString());
        }
    }

    /**
     * Builds the common fields: event name, numeric type and current tag. If a put throws, the
     * trace is printed and the partly filled object is still returned and sent.
     */
    private static JSONObject buildEventJson(int eventType, String event) {
        JSONObject eventProps = new JSONObject();

        try {
            eventProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            eventProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            eventProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingTag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return eventProps;
    }

    public static void trackError(String error) {
        // Uses type 2 for errors; trackKeyValue uses type 1.
        JSONObject eventProps = buildEventJson(2, StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            eventProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        } catch (Exception e) {
            e.printStackTrace();
        }

        reportEvent(eventProps);
    }

    /**
     * Only the last tag set before an event is attached to that event.
     */
    public static void setTag(String tag) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
        pendingTag = tag;
    }

    public static void trackKeyValue(String key, String value) {
        JSONObject eventProps = buildEventJson(1, StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            eventProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            eventProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        reportEvent(eventProps);
    }
}
