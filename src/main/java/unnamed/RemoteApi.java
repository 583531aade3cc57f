/*
 * Sends the server calls for Alipay authorization on BaseRequestManager. fetchData posts an empty
 * object, postWithListeners posts the auth code and user id, and postWithDefaultListeners posts a
 * pay response and transcript id. Every call goes through post, which maps the endpoint to a URL
 * through hashBody and sends a JsonRequestClient with method code 1.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝授权相关的服务端接口：取授权信息、绑定授权结果、上报支付结果
 */
public class RemoteApi extends BaseRequestManager {

    public RemoteApi(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void fetchData(Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(), onSuccess, onError);
    }

    public void postWithListeners(String authCode, String userId, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        JSONObject body = new JSONObject();
        // A JSONException while filling the body is swallowed, and the request is still sent.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        } catch (JSONException ignored) {
        }
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), body, onSuccess, onError);
    }

    public void postWithDefaultListeners(String payResponse, String transcriptId) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payResponse);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), transcriptId);
        } catch (JSONException ignored) {
        }
        // No listeners are given, so the result of this report reaches no caller.
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), body, null, null);
    }

    private void post(String endpoint, JSONObject body, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        ((JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(hashBody(endpoint)).setParams(body)
                .setCallback(onSuccess).setListener(onError).setMethod(1).build()).send();
    }
}
