/*
 * Lazily created singleton that posts a test result to the server. sendRequest builds the URL from
 * a decoded source string and getBaseUrl. It copies the result's match, owner and testName into a
 * device-info JSON, wraps that for the debug setting, and queues a GzipJsonRequest on the app
 * Volley queue. The outcome comes back through the given listeners.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 提供对外接口
 */
public class AdRequestManager extends AdSourceBase {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile AdRequestManager instance;

    public AdRequestManager() {
        super(AppCommonUtils.getApplication());
    }

    public static AdRequestManager getInstance() {
        if (instance == null) {
            synchronized (AdRequestManager.class) {
                // This second check runs under the lock, so two threads that both saw null do not
                // each create an instance.
                if (instance == null) {
                    instance = new AdRequestManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdResponse sendRequest(TestResult testResult,
                                  Response.Listener<JSONObject> callback,
                                  Response.ErrorListener listener) throws Exception {


        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(),
                DebugConfig.isDebugEnabled());

        JSONObject data = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);
        // A null testResult throws NullPointerException here, and a JSONException from put leaves
        // through the throws clause.
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testResult.match);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testResult.owner);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testResult.testName);
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(data, DebugConfig.isDebugEnabled()), callback, listener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        // Volley delivers the response later, so the returned AdResponse only wraps the queued
        // request.
        return AdResponse.fromRequest(request);

    }
}
