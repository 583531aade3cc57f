/*
 * Lazily created singleton that builds signed URLs and device-describing JSON payloads for several
 * server endpoints and sends them. Most methods follow the same path. They build the URL through
 * DeviceParamsBuilder from a decoded path, getBaseUrl() and the debug flag, and wrap the
 * parameters with wrapPayload. They then add a GzipJsonRequest with setUseSecureUrl(true) to the
 * app Volley queue and return an AdResponse built from that request. postFlags instead goes
 * through ApiClient4.postEncoded and returns nothing. Server results reach callers only through
 * the listener callbacks.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import okhttp3.Call;

import org.json.JSONObject;

public class ApiClient2 extends AdSourceBase {

    /**
     * Volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile ApiClient2 instance;



    /**
     * Passes the application context to AdSourceBase; the post methods read the inherited context
     * field when building device parameters.
     */
    private ApiClient2() {
        super(AppCommonUtils.getApplication());
    }

    /**
     * Only postFlags calls this, and it discards the returned OkHttp Call.
     */
    private Call sendRequest(String url, JSONObject body, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        return ApiClient4.postEncoded(url, body, successCallback, errorListener);
    }

    public static ApiClient2 getInstance() {
        // The outer check avoids locking once the instance exists, and the inner check inside the
        // lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    public AdResponse fetchConfig(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) throws Exception {
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        String deviceId = DeviceParamsBuilder.getDeviceIdentifier(AppCommonUtils.getApplication());
        // The device identifier is placed in the path between two decoded pieces, and the request
        // is created with a null body, unlike the post methods, which send a wrapped JSON body.
        String combinedPath = path + deviceId + StringDecoder.decode(new byte[]{}, new byte[]{});
        String baseUrl = getBaseUrl();
        String url = DeviceParamsBuilder.buildSignatureWithSource(combinedPath, baseUrl, DebugConfig.isDebug());
        GzipJsonRequest gzipJsonRequest = new GzipJsonRequest(url, null, successCallback, errorListener);
        gzipJsonRequest.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(gzipJsonRequest);
        return AdResponse.fromRequest(gzipJsonRequest);


    }


    public AdResponse postDeviceInfo(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) throws Exception {

        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject params = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);
        // Fields are added in order inside one try, so the first failure skips every later field,
        // including the secondary component initialize call, yet the request is still sent with
        // whatever was added.
        try {
            String imei = DeviceInfo.getImei(context);
            if (!TextUtils.isEmpty(imei)){
                // The IMEI is deflated and then Base64-encoded without line breaks so it fits in a
                // JSON string, and a null or empty IMEI adds no field.
                byte[] compressed = ZipUtils.deflate(imei, 3, false);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new String(Base64.encode(compressed, Base64.NO_WRAP), StringDecoder.decode(new byte[]{}, new byte[]{})));
            }


            String componentIdentifier = ComponentManager.Companion.getInstance().getPrimaryComponent().getIdentifier();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), componentIdentifier);


            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getInstance().isOptedIn());


            // Runs in the middle of the puts, so it is skipped whenever an earlier put or lookup
            // throws.
            ComponentManager.Companion.getInstance().getSecondaryComponent().initialize();



            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getInstance().getStoredValue());


            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getInstance().getStoredString());


            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getInstance().getStoredText());
        }catch (Exception e){
            e.printStackTrace();
        }


        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(params, DebugConfig.isDebug()), successCallback, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }

    /**
     * Supplies AdSourceBase's path hook with a decoded constant.
     */
    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdResponse postWithKey(String value, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject params = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);
        // Unlike postDeviceInfo, a failing put here propagates through throws Exception and no
        // request is queued.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(params, DebugConfig.isDebug()), successCallback, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }

    public void postFlags(boolean enabled, int value, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) throws Exception {

        // Builds the URL with buildSignatureString and an explicit source name instead of
        // buildSignatureWithSource.
        String url = DeviceParamsBuilder.buildSignatureString(DeviceParamsBuilder.getSourceName(DebugConfig.isDebug()), StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());


        JSONObject params = DeviceParamsBuilder.getDeviceInfoPlaceholder(context);
        // The boolean is sent as 1 or 0.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled ? 1 : 0);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        sendRequest(url, DeviceParamsBuilder.wrapPayload(params, DebugConfig.isDebug()), successCallback, errorListener);
    }

    public AdResponse postWithType(int type, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) throws Exception {
        String deviceId = AppCommonUtils.getDeviceId();
        String url = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        // Starts from buildOuterDeviceInfo(context, false) instead of the placeholder object used
        // by the other posts, then adds the device id and the type.
        JSONObject params = DeviceParamsBuilder.buildOuterDeviceInfo(context, false);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(params, DebugConfig.isDebug()), successCallback, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }

    /**
     * Same flow as postWithType, but sends the outer device info with no extra fields.
     */
    public AdResponse postDefault(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) throws Exception {
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceParamsBuilder.buildSignatureWithSource(path, getBaseUrl(), DebugConfig.isDebug());
        JSONObject params = DeviceParamsBuilder.buildOuterDeviceInfo(context, false);
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(params, DebugConfig.isDebug()), successCallback, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        return AdResponse.fromRequest(request);
    }

}
