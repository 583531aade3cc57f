package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Alipay API request service
 */
public class AlipayApiService extends AdSourceBase {

    private static AlipayApiService instance;

    public AlipayApiService() {
        super(AppCommonUtils.getApplication());
    }

    public static synchronized AlipayApiService getInstance() {
        if (instance == null) {
            instance = new AlipayApiService();
        }
        return instance;
    }

    public AdResponse requestWithSign(ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildSignatureWithSource(DeviceParamsBuilder.getSourceName(DebugConfig.isDebug()), StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelName(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.wrapDeviceInfo(context);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        RequestQueue2.enqueue(request);
        return AdResponse.fromRequest(request);
    }

    public AdResponse requestWithUrl(ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.wrapDeviceInfo(context);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        RequestQueue2.enqueue(request);
        return AdResponse.fromRequest(request);
    }

    /**
     * Request with user authentication information
     */
    public AdResponse requestWithUserInfo(AuthResult authResult, ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.wrapDeviceInfo(context);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.authSign);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        RequestQueue2.enqueue(request);
        return AdResponse.fromRequest(request);
    }

    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sends the fields of the auth result
     */
    public AdResponse requestWithParams(AuthResult authResult, ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.wrapDeviceInfo(context);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.initiator);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.status);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.code);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.authSign);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.target);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.targetId);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.detail);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        RequestQueue2.enqueue(request);
        return AdResponse.fromRequest(request);
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdResponse requestPlain(ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.wrapDeviceInfo(context);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        RequestQueue2.enqueue(request);
        return AdResponse.fromRequest(request);
    }

    public AdResponse requestWithId(int id, ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildSignatureWithSource(DeviceParamsBuilder.getSourceName(DebugConfig.isDebug()), StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelName(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.wrapDeviceInfo(context);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        RequestQueue2.enqueue(request);
        return AdResponse.fromRequest(request);
    }

    /**
     * Send request with session; the source name is added to the response before it is delivered
     */
    public AdResponse requestWithSession(ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String sourceName = DeviceParamsBuilder.getSourceName(DebugConfig.isDebug());
        String url = DeviceParamsBuilder.buildSignatureWithSource(sourceName, StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelName(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.wrapDeviceInfo(context);
        int userId = SettingsStore.getInstance().getPrefInt();
        if (userId > 0) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        }
        String alipayId = ComponentManager.Companion.getInstance().getAccountProvider().getAlipayId();
        if (!TextUtils.isEmpty(alipayId)) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayId);
        }
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getInstance().isOptedIn());
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), object -> {
            try {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceName);
            } catch (JSONException e) {
                // Ignore
            }
            successListener.deliverResponse(object);
        }, errorListener);
        request.setUseSecureUrl(true);
        RequestQueue2.enqueue(request);
        return AdResponse.fromRequest(request);
    }

    /**
     * Sends the Alipay open id and user id
     */
    public AdResponse requestAlipayLogin(AlipayAuthBean authBean, ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceParamsBuilder.buildRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceParamsBuilder.wrapDeviceInfo(context);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authBean.aliOpenId);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authBean.aliUserId);

        GzipJsonRequest request = new GzipJsonRequest(url, DeviceParamsBuilder.wrapPayload(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseSecureUrl(true);
        RequestQueue2.enqueue(request);
        return AdResponse.fromRequest(request);
    }
}
