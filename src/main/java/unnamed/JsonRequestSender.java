/*
 * Builds event-report requests on BaseRequestManager. Each public method picks an endpoint, and
 * send turns it into a URL through hashBody and fires a JsonRequestClient with the body and
 * callbacks. postKeyedJson wraps the key and data in a new JSON object. postObject and postJson
 * pass the caller's object as it is and differ only in the method code, 1 or 2.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件数据上报接口：按键名上报、提交对象、修改对象
 */
public class JsonRequestSender extends BaseRequestManager {

    public JsonRequestSender(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void postKeyedJson(String key, JSONObject data, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        JSONObject body = new JSONObject();
        // A JSONException while filling the body is swallowed, and the request is sent anyway.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException ignored) {
        }
        send(StringDecoder.decode(new byte[]{}, new byte[]{}), body, 1, onSuccess, onError);
    }

    public void postObject(JSONObject data, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        send(StringDecoder.decode(new byte[]{}, new byte[]{}), data, 1, onSuccess, onError);
    }

    public void postJson(JSONObject data, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        send(StringDecoder.decode(new byte[]{}, new byte[]{}), data, 2, onSuccess, onError);
    }

    /**
     * Both listeners are passed straight through, so the caller hears success or error from the
     * request client; nothing is retried here.
     */
    private void send(String endpoint, JSONObject body, int method, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        ((JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(hashBody(endpoint)).setParams(body)
                .setCallback(onSuccess).setListener(onError).setMethod(method).build()).send();
    }
}
