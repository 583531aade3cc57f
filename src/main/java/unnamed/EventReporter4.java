/*
 * Builds small JSON event payloads and hands them to AppCore.trackEvent under fixed event and
 * field names. reportLong and reportBoolean each put a key and a value into a new JSONObject and
 * send it. logState formats a message from its three arguments, logs it through Logger2, then
 * sends isFocused through reportBoolean, while reportTimed sends eventTime through reportLong.
 * stateName maps an int flag to one of two fixed strings, and no method keeps state between calls.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报工具类
 */
public class EventReporter4 {

    public static void reportLong(String key, long value) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // A JSONException from either put is printed and swallowed, so execution always falls
        // through to trackEvent.
        try {
            json.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), key);
            json.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The event is sent even when building the payload failed, so the receiver can get an
        // empty or partly filled object.
        AppCore.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400180L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportBoolean(String key, boolean value) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), key);
            json.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppCore.trackEvent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400180L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * hasWindowFocus and eventTime only go into the log message; of the three arguments, only
     * isFocused reaches the tracked event.
     */
    public static void logState(boolean isFocused, int hasWindowFocus, long eventTime) {
        long startTime = System.currentTimeMillis();
        String msg = StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + isFocused
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + hasWindowFocus
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + eventTime;

        Logger2.logInfo(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), msg);
        // The boolean goes out as its own event through reportBoolean, under a fixed key, after
        // the log line is written.
        reportBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), isFocused);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400180L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportTimed(boolean isFocused, long eventTime, int hasWindowFocus) {
        long startTime = System.currentTimeMillis();
        // Reports eventTime as a long value through reportLong under a fixed key.
        reportLong(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), eventTime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400180L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String stateName(int hasWindowFocus) {
        long startTime = System.currentTimeMillis();
        // Only the exact value 1 selects the first string; 0, 2, -1 and every other int select the
        // second.
        String name = hasWindowFocus == 1 ? StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) : StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400180L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }
}
