/*
 * A Volley JSON request whose body defaults to an empty object, whose response bytes are
 * decompressed before JSON parsing, and whose parsed reply is checked against a nested status
 * object before it reaches the success listener. parseNetworkResponse turns the bytes into a
 * JSONObject. deliverResponse then reads the nested status and error code and either passes the
 * reply on or builds a CommonServerError through buildServerError. Both constructors keep the URL
 * and the body text so that logs and reports can cite them. Every instance uses a fixed retry
 * policy. create() uses the URL-only constructor and also turns on the alternate cache-key flag.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonApiRequest extends JsonObjectRequest {

    /**
     * Text of the body, "{}" when no body was given; it is kept only for logging and error
     * reports.
     */
    private String requestBody;

    private String url;
    // Selects which prefix is used for the cache key
    private boolean useAlternateUrl = false;

    public static final int METHOD_POST = 1;

    /**
     * super gets the caller's jsonRequest unchanged, possibly null, so replacing null below
     * changes only the stored text, not what is sent.
     */
    public JsonApiRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.url = url;
        if (jsonRequest == null) {
            jsonRequest = new JSONObject();
        }
        requestBody = jsonRequest.toString();
        applyRetryPolicy();
    }

    /**
     * A 10000 ms timeout, zero retries and a backoff multiplier of 0, so the first failed attempt
     * is final.
     */
    private void applyRetryPolicy() {
        setRetryPolicy(new DefaultRetryPolicy(10000,
                0,
                0.0F));
    }

    /**
     * Volley stores and looks up cached responses under this key, so requests with the same URL
     * that take the same branch share a cache entry.
     */
    @Override
    public String getCacheKey() {
        if (useAlternateUrl)
        {
            return new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getUrl()).toString();
        }
        return new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getUrl()).toString();
    }

    public void setUseAlternateUrl(boolean useAlternateUrl) {
        this.useAlternateUrl = useAlternateUrl;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = FileUtils4.decompressString(response.data);
            JSONObject jsonObj = new JSONObject(jsonString);
            return Response.success(jsonObj, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            AppLog.logWarning(response.toString());
            if (DebugConfig.isEnabled()) {
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        url, requestBody, response.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logText = "\n" + message;
            }
            JSONObject result = response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int status = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int errorCode = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (status != 1 || errorCode != 0)
            {
                CommonServerError error = buildServerError(url, requestBody, response, result, status);
                // This calls super.deliverError directly, so the debug logging in this class's
                // deliverError override does not run for status failures.
                super.deliverError(error);
            } else
            {
                super.deliverResponse(response);
            }
            if (DebugConfig.isEnabled()) {
                int requestId = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only in debug builds, and only when the integer read from the response is above
                // 500, is it logged along with this request's toString().
                if (requestId > 500) {
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}) + requestId + "   " + toString());
                }
            }
            // This runs after either outcome, with the URL, the body text and the full response.
            ReportLogger.getInstance().reportSlowResponse(url, requestBody, response);
        } catch (JSONException e) {
            e.printStackTrace();
            super.deliverError(new ParseError(e));
        }
    }

    /**
     * The error is forwarded first; only in debug builds is a formatted message with the URL and
     * body then passed to ReportLogger.logInfo.
     */
    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (DebugConfig.isEnabled()) {
            String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, error.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logText = "\n" + message;
            ReportLogger.getInstance().logInfo(url, message);
        }
    }

    /**
     * Static and public, so it can be used outside this class. The error code and message are read
     * from the nested object, and a missing code reads as 0. Code 4 also shows the message as a
     * toast on the application context. The error's text is a prefix plus the whole response.
     * Every call reports through logJsonResponse before returning.
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject response, JSONObject result, int status) {
        int erroCode = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (erroCode == 4) {
            ToastUtil.showToast(AppCommonUtils.getApplication(), message);
        }
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
        error.setStatus(status);
        error.setErrorCode(erroCode);
        error.setMessage(message);
        if (DebugConfig.isEnabled()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + erroCode + "   " + message + "   " + url);
        }
        ReportLogger.getInstance().logJsonResponse(url, requestBody, response);
        return error;
    }

    /**
     * The URL-only constructor leaves the HTTP method to Volley's choice from whether a body is
     * given.
     */
    public static JsonApiRequest create(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonApiRequest jsonApiRequest = new JsonApiRequest(url, jsonRequest, listener, errorListener);
        jsonApiRequest.setUseAlternateUrl(true);
        return jsonApiRequest;
    }

    public JsonApiRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
        this.url = url;
        if (jsonRequest == null) {
            jsonRequest = new JSONObject();
        }
        requestBody = jsonRequest.toString();
        // Unlike the other constructor, this one also logs the body text through AppLog.
        AppLog.logWarning(jsonRequest.toString());
        applyRetryPolicy();
    }
}
