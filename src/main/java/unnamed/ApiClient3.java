/*
 * Sends JSON requests through JsonRequestClient, each to a URL that hashBody builds from a decoded
 * string. getTag supplies the tag that hashBody passes to ReportJsonUtils.buildToken together with
 * the status description, so every URL built here depends on both overrides. fetchText posts an
 * empty object and returns the reply as text. postJson and postJsonWithList wrap the caller's
 * string, and optionally a list, in a new body object. Results reach callers only through the
 * Volley listeners they pass in.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient3 extends BaseRequestManager {

    public ApiClient3(Context context) {
        super(context);
    }

    /**
     * Returns a fixed decoded string; hashBody puts it into the token, so it shapes every URL this
     * class builds.
     */
    @Override
    public String getTag() {
        long start = System.currentTimeMillis();
        String res = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400116L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    /**
     * The result is ReportJsonUtils.buildToken applied to the status description, this class's tag
     * and the given data, and each request method uses it directly as its URL.
     */
    @Override
    public String hashBody(String data) {
        long start = System.currentTimeMillis();
        String res = ReportJsonUtils.buildToken(ReportJsonUtils.getStatusDesc(), getTag(), data);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400116L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    /**
     * Sends an empty JSON body, and on success passes the JSON reply to the listener as its
     * toString() text; errors reach errorListener unchanged.
     */
    public void fetchText(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String data = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = hashBody(data);
        JSONObject body = new JSONObject();
        // The cast assumes build() returns a JsonRequestClient, and method 1 matches Volley's
        // Request.Method.POST value.
        JsonRequestClient client = (JsonRequestClient) JsonRequestClient.createBuilder(context)
                .setUrl(url)
                .setParams(body)
                .setCallback((Response.Listener<JSONObject>) response -> {
                    long callbackStart = System.currentTimeMillis();
                    // This adapter lets a caller that wants a String listen to a client whose
                    // callback type is JSONObject.
                    listener.onResponse(response.toString());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140400116L)
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                })
                .setListener(errorListener)
                .setMethod(1)
                .build();
        client.send();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400116L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Posts the caller's string as the only field of a new JSON object, so a body "abc" becomes
     * one key mapped to the text "abc"; the string is not parsed as JSON.
     */
    public void postJson(String body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        url = hashBody(url);
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with whatever the object
            // already holds.
            e.printStackTrace();
        }
        JsonRequestClient client = (JsonRequestClient) JsonRequestClient.createBuilder(context)
                .setUrl(url)
                .setParams(bodyJson)
                .setMethod(1)
                .setCallback(listener)
                .setListener(errorListener)
                .build();
        client.send();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400116L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Works like postJson, but can also attach the list as a JSON array under a second key.
     */
    public void postJsonWithList(String body, List<String> list, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        url = hashBody(url);
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
            // A null or empty list leaves that key out instead of sending an empty array: a list
            // of two ids gives a body with two fields, and an empty list gives one field.
            if (list != null && list.size() > 0) {
                JSONArray ids = new JSONArray(list);
                bodyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ids);
            }
        } catch (JSONException e) {
            // Both puts share one try, so a failure on the first also skips the list, and the
            // request is still sent.
            e.printStackTrace();
        }
        JsonRequestClient client = (JsonRequestClient) JsonRequestClient.createBuilder(context)
                .setUrl(url)
                .setParams(bodyJson)
                .setMethod(1)
                .setCallback(listener)
                .setListener(errorListener)
                .build();
        client.send();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400116L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
