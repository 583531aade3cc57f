/*
 * Builds signed JSON requests against one base URL and enqueues them on the shared app Volley
 * queue, returning an AdResponse built from each queued request. Every request method takes the
 * same steps: get a URL from one of DeviceParamsBuilder's signature builders, using a decoded
 * path, getBaseUrl() and the debug flag; start from the device-info JSON for the inherited
 * context; add its own fields; wrap the payload; mark the request for the secure URL; then enqueue
 * it. Results reach the caller only through the Volley listeners passed in. One lazily created
 * instance is kept in a static field.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Alipay API request service
 */
public class AlipayApiService extends AdSourceBase {

    /**
     * Lazily created shared instance; only getInstance() assigns it.
     */
    private static AlipayApiService instance;

    /**
     * Public, so callers can still create instances apart from the shared one; each passes the
     * application object to the base class.
     */
    public AlipayApiService() {
        super(AppCommonUtils.getApplication());
    }

    /**
     * Synchronized so two threads that call this first at the same time cannot both see null and
     * create two instances.
     */
    public static synchronized AlipayApiService getInstance() {
        if (instance == null) {
            instance = new AlipayApiService();
        }
        return instance;
    }

    /**
     * Unlike most methods here, the URL comes from buildSignatureString with an explicit source
     * name from getSourceName, and the body carries only the device info. If a builder or JSON
     * call throws, nothing is enqueued.
     */
    public AdResponse requestWithSign(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildSignatureString(DeviceParamsBuilder.getSourceName(DebugConfig.isDebug()), StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        // Set before add(), because a queued request can be dispatched on a worker thread at any
        // time after it is added.
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        // The JSON result itself goes only to successListener or errorListener; the return value
        // is built from the request already on the queue.
        return AdResponse.fromRequest(request);
    }

    public AdResponse requestWithUrl(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // Uses buildSignatureWithSource, which takes no separate source name, unlike
        // requestWithSign.
        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }

    /**
     * Request with user authentication information
     */
    public AdResponse requestWithUserInfo(AuthResult authResult, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);
        // Only authSign is sent from authResult. A null authResult throws NullPointerException
        // here, before any request is queued.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.authSign);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }

    /**
     * Decoded again on every call; each request method passes the result to the URL builder.
     */
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sends the fields of the auth result
     */
    public AdResponse requestWithParams(AuthResult authResult, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);
        // Seven authResult fields are copied under separately decoded keys. org.json's put with a
        // null value removes the key, so any field that is null is simply missing from the body.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.initiator);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.status);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.code);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.authSign);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.target);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.targetId);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.detail);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }

    /**
     * Overrides the base class hook for the API path; nothing in this class calls it.
     */
    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same URL builder and body as requestWithUrl, but with its own decoded path.
     */
    public AdResponse requestPlain(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }

    public AdResponse requestWithId(int id, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildSignatureString(DeviceParamsBuilder.getSourceName(DebugConfig.isDebug()), StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);
        // id is sent as a JSON number with no range check, so 0 or a negative value is passed
        // through unchanged.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }

    /**
     * Send request with session; the source name is added to the response before it is delivered
     */
    public AdResponse requestWithSession(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // Read once so that the same source name both signs the URL and is added to the response
        // in the callback below.
        String sourceName = DeviceParamsBuilder.getSourceName(DebugConfig.isDebug());
        String url = DeviceParamsBuilder.buildSignatureString(sourceName, StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);
        // Only a positive stored value is sent; 0 or a negative value leaves the field out.
        int userId = SettingsStore.getInstance().getPrefInt();
        if (userId > 0) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        }
        // Sent only when non-empty; TextUtils.isEmpty treats null and "" the same.
        String alipayId = ComponentManager.Companion.getInstance().getAccountProvider().getAlipayId();
        if (!TextUtils.isEmpty(alipayId)) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayId);
        }
        // Always sent, unlike the two optional fields above.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getInstance().isOptedIn());
        // Wraps successListener so that the response is changed before the caller sees it.
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), object -> {
            try {
                // If this put throws JSONException, the caller still gets the response, just
                // without the source name.
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceName);
            } catch (JSONException e) {
                // Ignore
            }
            // Runs whether or not the put succeeded; successListener must be non-null.
            successListener.onResponse(object);
        }, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }

    /**
     * Sends the Alipay open id and user id
     */
    public AdResponse requestAlipayLogin(AlipayAuthBean authBean, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);
        // aliOpenId and aliUserId are sent as they are; a null value leaves its key out of the
        // body.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authBean.aliOpenId);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authBean.aliUserId);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }
}
