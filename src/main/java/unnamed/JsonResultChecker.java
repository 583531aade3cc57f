/*
 * Decides whether a JSON string is one this handler accepts by reading a single string field and
 * requiring it to equal a fixed expected value. It returns true only for a non-empty, exactly
 * equal match. Missing fields, other values and unparsable input all give false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonResultChecker extends BaseJsonHandler {
    @Override
    public boolean canHandle(Context context, String jsonString) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try {
            // optString yields an empty string for an absent key, and the next check treats that
            // as a rejection.
            String value = new JSONObject(jsonString).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(value) || !value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = currentTimeMillis2 - startTime;
                if (elapsed > 1712140400084L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long currentTimeMillis3 = System.currentTimeMillis();
            long elapsed = currentTimeMillis3 - startTime;
            if (elapsed > 1712140400084L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } catch (Exception e) {
            // Malformed JSON throws JSONException here. The trace is printed, and the method falls
            // through to return false.
            e.printStackTrace();
            long currentTimeMillis4 = System.currentTimeMillis();
            long elapsed = currentTimeMillis4 - startTime;
            if (elapsed > 1712140400084L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }
}
