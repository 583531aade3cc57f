/*
 * Sends account requests: a session login whose result goes to the caller's listeners, and
 * fire-and-forget reports of an error code, with or without a message. The endpoints, JSON keys
 * and tag all come from StringDecoder, and every request goes through post.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号接口：会话登录，SDK 错误码/状态上报
 */
public class AccountApi extends BaseRequestManager {

    public AccountApi(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void login(Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(), onSuccess, onError);
    }

    public void reportWithMessage(int errorCode, String message) {
        JSONObject body = new JSONObject();
        // A JSONException is swallowed, so the report is still sent with whichever keys were put
        // before it.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (JSONException ignored) {
        }
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), body, null, null);
    }

    public void reportCode(int errorCode) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
        } catch (JSONException ignored) {
        }
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), body, null, null);
    }

    /**
     * The endpoint goes through hashBody before it becomes the URL; the two reports pass null
     * listeners, so their callers never learn the outcome.
     */
    private void post(String endpoint, JSONObject body, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        ((JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(hashBody(endpoint)).setParams(body)
                .setCallback(onSuccess).setListener(onError).setMethod(1).build()).send();
    }
}
