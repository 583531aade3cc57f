/*
 * Sends user API calls as POST requests with JSON bodies. Each public method builds its body from
 * four values, from a string map, or as an empty object, then passes it to post with the caller's
 * listeners. post turns the endpoint into the URL through hashBody, then builds and sends a single
 * JsonRequestClient request.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 用户接口：登录/绑定、用户信息、配置与按参数查询
 */
public class ApiRequest extends BaseRequestManager {

    public ApiRequest(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void requestWithParams(String first, String second, String third, String fourth,
                                  Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        JSONObject body = new JSONObject();
        // A failed put is swallowed, so the request still goes out carrying whatever fields were
        // already set.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), first);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), second);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), third);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fourth);
        } catch (JSONException ignored) {
        }
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), body, onSuccess, onError);
    }

    public void requestConfig(Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(), onSuccess, onError);
    }

    public void requestBase(Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(), onSuccess, onError);
    }

    public void requestWithMap(Map<String, String> params, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        // new JSONObject(params) copies the map's entries as fields, so an empty map sends an
        // empty object.
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(params), onSuccess, onError);
    }

    /**
     * setMethod(1) is Volley's POST. The listeners are passed straight through, so callers receive
     * the JSONObject response or the Volley error directly.
     */
    private void post(String endpoint, JSONObject body, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        ((JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(hashBody(endpoint)).setParams(body)
                .setCallback(onSuccess).setListener(onError).setMethod(1).build()).send();
    }
}
