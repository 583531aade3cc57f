/*
 * Builds small JSON payloads and sends each through EventReporter2.sendJson under a decoded event
 * name. Every report method times itself the same way as the ad loader and prints the elapsed time
 * only above a fixed threshold. The nested interfaces group integer codes and decoded key strings.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUtil {
    /**
     * Sends a two-field payload; the second argument is written first, under the first decoded
     * key.
     */
    public static void reportTimedPair(int one, int two) {
        long startTime = System.currentTimeMillis();

        JSONObject param = new JSONObject();
        // A JSONException from put is printed, and the object, possibly only partly filled, is
        // still sent.
        try {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), two);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), one);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter2.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), param);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400177L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has the same shape as reportTimedPair, but its keys and event name come from separate decode
     * calls.
     */
    public static void reportTimedPairSecond(int one, int two) {
        long startTime = System.currentTimeMillis();

        JSONObject param = new JSONObject();
        try {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), two);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), one);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter2.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), param);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400177L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportWithId(int id) {
        long startTime = System.currentTimeMillis();

        JSONObject param = new JSONObject();
        try {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            // TextUtils.isEmpty is true for null and for "", so in either case the channel key is
            // left out rather than sent empty.
            if (!TextUtils.isEmpty(AppCore.getConfig().getChannel())) {
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getConfig().getChannel());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent whether or not the channel field was added.
        EventReporter2.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), param);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400177L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each group's codes count up from 1 in steps of one.
     */
    public interface EventTypes {
        int EVENT_ONE = 1;
        int EVENT_TWO = 2;
        int EVENT_THREE = 3;
        int EVENT_FOUR = 4;
    }

    public interface StatusCodes {
        int VALUE_ONE = 1;
        int VALUE_TWO = 2;
    }

    public interface LogLevels {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
        int LEVEL_FOUR = 4;
        int LEVEL_FIVE = 5;
        int LEVEL_SIX = 6;
    }

    /**
     * These keys are decoded when the interface is first initialized.
     */
    public interface ExtraKeys {
        String KEY_ONE = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        String KEY_TWO = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    public interface ReportKeys {
        String KEY_ONE = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        String KEY_TWO = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        String KEY_THREE = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        String KEY_FOUR = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }
}
