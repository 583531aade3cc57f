/*
 * Posts ad requests through a lazily created singleton onto the shared Volley app queue as gzip
 * JSON requests. Each request body is built the same way: the device-info object gets one field
 * holding the caller's JSON, enriched with app key, device identifier and timestamp, then deflated
 * and Base64-encoded; DeviceParamsBuilder wraps that envelope and signs the URL. The two send
 * methods differ only in that sendRequest also stores a preference int in the payload, while
 * sendRequestWithTimeout limits the request to one 5-second attempt. Both return at once and
 * deliver results through the Volley listeners.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 广告请求发送器
 */
public class AdRequestSender extends AdSourceBase {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile AdRequestSender instance;

    /**
     * Uses the application object from AppCommonUtils as context, so the singleton holds no
     * screen-scoped context.
     */
    private AdRequestSender() {
        super(AppCommonUtils.getApplication());
    }

    public static AdRequestSender getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (AdRequestSender.class) {
                if (instance == null) {
                    instance = new AdRequestSender();
                }
            }
        }
        return instance;
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Mutates the caller's reqParam in place by adding three fields before compression, so a
     * reused JSON object keeps them. Flag 2 is Base64.NO_WRAP, giving a single line with no
     * newlines. If anything throws, the plain JSON text is returned uncompressed, possibly already
     * carrying some of the added fields.
     */
    private String buildSignedPayload(JSONObject reqParam) {
        try {
            reqParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants2.sdkAppKey);
            reqParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceParamsBuilder.getDeviceIdentifier(context));
            reqParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            byte[] compress = ZipUtils.deflate(reqParam.toString(), 3, false);
            return new String(Base64.encode(compress, 2), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reqParam.toString();
    }


    public AdResponse sendRequest(JSONObject reqParam,
                                  Response.Listener<JSONObject> successListener,
                                  Response.ErrorListener errorListener) throws Exception {

        // The signed URL is built from the base URL and the debug flag, so debug and release
        // builds may target different endpoints.
        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject params = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);
        int value = SettingsStore.getInstance().getPrefInt();
        // Added before buildSignedPayload so the preference value travels inside the compressed
        // payload rather than beside it.
        reqParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);


        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildSignedPayload(reqParam));

        GzipJsonRequest jsonRequest = new GzipJsonRequest(
                url,
                DeviceParamsBuilder.wrapPayload(params, DebugConfig.isDebug()),
                successListener,
                errorListener);
        jsonRequest.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(jsonRequest);
        // The request is only queued here; the returned AdResponse wraps it, and the JSON reply or
        // error arrives later through the listeners.
        return AdResponse.fromRequest(jsonRequest);
    }

    public AdResponse sendRequestWithTimeout(JSONObject reqParam,
                                             Response.Listener<JSONObject> successListener,
                                             Response.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject params = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);

        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildSignedPayload(reqParam));
        GzipJsonRequest jsonRequest = new GzipJsonRequest(
                url,
                DeviceParamsBuilder.wrapPayload(params, DebugConfig.isDebug()),
                successListener,
                errorListener);
        jsonRequest.setUseSecureUrl(true);
        // A 5000 ms initial timeout, zero retries and no backoff multiplier mean exactly one
        // attempt capped at five seconds.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(
                5000,
                0,
                0.0F
        );
        jsonRequest.setRetryPolicy(retryPolicy);
        VolleyQueues.getAppQueue().add(jsonRequest);
        return AdResponse.fromRequest(jsonRequest);
    }

}
