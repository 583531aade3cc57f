/*
 * Posts a caller's JSON object through the inherited request builder and forwards analytics
 * events. postJson wraps the object under one key of a new JSON envelope and takes its URL from
 * encryptPrimary. It then hands the envelope, URL and both listeners to the builder from
 * getStorage and sends the request unsigned. Each method times itself and prints only if the
 * elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPoster extends BaseRequestManager {

    private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonPoster(Context context) {
        super(context);
    }

    public void postJson(JSONObject jsonObject, Response.Listener<JSONObject> successCallback,
                         Response.ErrorListener errorListener) {
        long t0 = System.currentTimeMillis();

        String key = encryptPrimary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject reportJson = new JSONObject();
            // Nesting the caller's object keeps it intact as a single field. A JSONException here
            // skips the send entirely, so neither listener is called.
            reportJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            getStorage().setUrl(key)
                    .setParams(reportJson)
                    .setSuccessListener(successCallback)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .build()
                    .sendUnsignedRequest();
        } catch (JSONException e) {
            // The failure is logged and swallowed, so callers get no error callback.
            Logger2.logException(logTag, e);
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399859L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    @Override
    public String getTag() {
        long t0 = System.currentTimeMillis();

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399859L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return tag;
    }

    public void sendEvent(String name, JSONObject value) {
        long t0 = System.currentTimeMillis();
        // Forwards unchanged to the tracker singleton obtained for the inherited context.
        AnalyticsTracker.getInstance(context).log(name, value);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399859L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }
}
