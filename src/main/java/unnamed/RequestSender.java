/*
 * Request manager that supplies its tag and app key and sends small JSON bodies through
 * JsonRequestClient. Both post methods take their URL from hashBody applied to a fixed string from
 * StringDecoder and put their arguments into a JSONObject. They send it with method code 1 and the
 * same retry policy, and results arrive through the given Volley listeners.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSender extends BaseRequestManager {
    @Override
    public String getTag() {
        final long __start_time = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        long __cost_time = System.currentTimeMillis() - __start_time;
        if (__cost_time > 1712140400186L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public String getAppKey() {
        final long __start_time = System.currentTimeMillis();
        // The app key is whatever ReportJsonUtils.getStatusSummary returns at call time; nothing
        // here caches it.
        String appKey = ReportJsonUtils.getStatusSummary();
        long __cost_time = System.currentTimeMillis() - __start_time;
        if (__cost_time > 1712140400186L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    public RequestSender(Context context) {
        super(context);
    }

    public void postWithTwoFields(String apiPath, String value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        final long __start_time = System.currentTimeMillis();
        String requestUrl = hashBody(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = new JSONObject();
        // Building and sending sit inside the try, so a JSONException from put skips the request.
        // DefaultRetryPolicy(15000, 1, 1.0f) allows one retry: the first attempt times out at
        // 15000 ms, and with backoff 1.0 the retry times out at 15000 + 15000 = 30000 ms.
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), apiPath);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            ((JsonRequestClient) JsonRequestClient.createBuilder(AppCore.getApp()).setUrl(requestUrl).setParams(jSONObject).setCallback(successListener).setListener(errorListener).setMethod(1)
                    .setPolicy(new DefaultRetryPolicy(15000, 1, 1.0f)).build()).send();
        } catch (JSONException e) {
            // Local JSON failures reach the same error listener as network failures, wrapped in a
            // VolleyError; with a null listener they are dropped.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long __cost_time = System.currentTimeMillis() - __start_time;
        if (__cost_time > 1712140400186L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as postWithTwoFields, but with a single field and its own fixed URL string.
     */
    public void postWithOneField(String value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        final long __start_time = System.currentTimeMillis();
        String requestUrl = hashBody(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            ((JsonRequestClient) JsonRequestClient.createBuilder(AppCore.getApp()).setUrl(requestUrl).setParams(jSONObject).setCallback(successListener).setListener(errorListener).setMethod(1)
                    .setPolicy(new DefaultRetryPolicy(15000, 1, 1.0f)).build()).send();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long __cost_time = System.currentTimeMillis() - __start_time;
        if (__cost_time > 1712140400186L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
