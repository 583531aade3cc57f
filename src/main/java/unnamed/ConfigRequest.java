/*
 * Sends one JSON request with an empty body to a URL that the inherited hashBody derives from a
 * decoded string, and reports the outcome only through the caller's listeners. It supplies its own
 * tag, and its getAppKey returns the status summary from ReportJsonUtils.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ConfigRequest extends BaseRequestManager {

    /**
     * Used only when logging a failure to build or send the request.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        long start = System.currentTimeMillis();
        String res = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400443L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    @Override
    public String getAppKey() {
        long start = System.currentTimeMillis();
        String res = ReportJsonUtils.getStatusSummary();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400443L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    public void fetchJson(Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String data = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = hashBody(data);
        try {
            JSONObject body = new JSONObject();
            // This uses the application context from AppCore, not the constructor's context. The
            // retry policy sets a 30000 ms timeout and one retry; with backoff multiplier 1, the
            // retry's timeout grows to 30000 + 30000 × 1 = 60000 ms.
            JsonRequestClient client = (JsonRequestClient) JsonRequestClient.createBuilder(AppCore.getApp())
                    .setUrl(url)
                    .setParams(body)
                    .setCallback(listener)
                    .setListener(errorListener)
                    .setMethod(1)
                    .setPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1f))
                    .build();
            client.send();
        } catch (Exception e) {
            // Failures while building or sending are wrapped in a VolleyError, so callers see them
            // on the same error path as network failures; a null errorListener simply drops them.
            Logger2.logException(TAG, e);
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400443L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
