/*
 * A Volley JSON request that sends a token header, decompresses the response body and unwraps a
 * status envelope before the listener sees any data. The constructor cleans the token once, and
 * getHeaders then sends it as a single header. parseNetworkResponse only turns bytes into a
 * JSONObject. deliverResponse then compares the status with successCode and passes on either the
 * inner data object or a YGServerError.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class  YGJsonRequest extends JsonObjectRequest {

    /**
     * Named status codes; this class itself uses only CODE_SUCCESS, as the default successCode.
     */
    public static final int CODE_ERROR = -1;
    public static final int CODE_TOKEN_INVALID = -2;
    public static final int CODE_ARGS_INVALID = -3;
    public static final int CODE_TIMEOUT = -4;
    public static final int CODE_SUCCESS = 0;

    /**
     * The status value handleResponse treats as success; the longer constructor lets a caller pick
     * another.
     */
    private int successCode = CODE_SUCCESS;
    /**
     * The header value; it can differ from the token passed in once the constructor removes a
     * field.
     */
    private String token;

    public YGJsonRequest(int method, String url, JSONObject jsonRequest, String token,
                         Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener) {
        this(method, url, jsonRequest, token, listener, errorListener, CODE_SUCCESS);
    }

    public YGJsonRequest(int method, String url, JSONObject jsonRequest, String token,
                         Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener, int successCode) {
        super(method, url, jsonRequest, listener, errorListener);

        this.token = token;
        try {
            // Strip one field from the token JSON before it is sent as a header
            JSONObject json = new JSONObject(token);
            // The token is re-serialized only when the field exists, so a token without it is sent
            // exactly as given. Text that isn't a JSON object ends in the catch below, and the raw
            // token is kept.
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.token = json.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.successCode = successCode;
    }

    @Override
    public String getBodyContentType() {
        final long jie = System.currentTimeMillis();
        String res = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long zou = System.currentTimeMillis() - jie;
        if (zou > 1712140400582L) { System.out.println(zou + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return res;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        final long jie = System.currentTimeMillis();
        // With a non-empty token, the returned map holds only the token header in place of
        // Volley's default headers; with no token, the defaults are used.
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            final long zou = System.currentTimeMillis() - jie;
            if (zou > 1712140400582L) { System.out.println(zou + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return headers;
        } else {
            Map<String, String> superHeaders = super.getHeaders();
            final long zou = System.currentTimeMillis() - jie;
            if (zou > 1712140400582L) { System.out.println(zou + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return superHeaders;
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        final long jie = System.currentTimeMillis();
        try {
            // The body goes through FileUtils4.decompressString before JSON parsing. Any failure
            // there or in parsing becomes a ParseError for the error listener.
            String gzipData = FileUtils4.decompressString(response.data);
            JSONObject jsonObject = new JSONObject(gzipData);
            // Cache headers from the raw response still drive Volley's caching, even though the
            // body was transformed.
            Response succValue =  Response.success(jsonObject,
                    HttpHeaderParser.parseCacheHeaders(response));
            final long zou = System.currentTimeMillis() - jie;
            if (zou > 1712140400582L) { System.out.println(zou + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return succValue;
        } catch (Exception e) {
            Response errValue =  Response.error(new ParseError(e));
            final long zou = System.currentTimeMillis() - jie;
            if (zou > 1712140400582L) { System.out.println(zou + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return errValue;
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        final long jie = System.currentTimeMillis();
        // Every parsed body passes through the envelope check instead of going straight to the
        // listener.
        handleResponse((JSONObject) response);
        final long zou = System.currentTimeMillis() - jie;
        if (zou > 1712140400582L) { System.out.println(zou + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public void handleResponse(JSONObject response) {
        final long jie = System.currentTimeMillis();
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);

        try {
            // A missing status field reads as 0, which equals CODE_SUCCESS. So with the default
            // successCode, a body that lacks it counts as success.
            int status = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (status == successCode) {
                String datakey = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty string, which is also what optString returns for a missing field, or
                // the marker string gives the listener an empty JSONObject instead of null.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(datakey) || "".equals(datakey)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    // optJSONObject returns null when the field is absent or isn't an object, and
                    // that null reaches the listener.
                    JSONObject returnData = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    super.deliverResponse(returnData);
                }
            } else {
                // Any other status becomes a YGServerError carrying that status and the server's
                // message, and it goes to the error listener instead of the success listener.
                String msg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                YGServerError error = new YGServerError();
                error.setErrorCode(status);
                error.setMessage(msg);

                deliverError(error);
            }
        } catch (Exception e) {
            if (Logger2.isEnabled()) {
                e.printStackTrace();
            }

            ParseError error = new ParseError(e);
            // Copies the cause's stack trace onto the ParseError, so logs point at the step that
            // failed.
            error.setStackTrace(e.getStackTrace());

            deliverError(error);
        }
        final long zou = System.currentTimeMillis() - jie;
        if (zou > 1712140400582L) { System.out.println(zou + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public byte[] getBody() {
        final long jie = System.currentTimeMillis();
        // The body is the jsonRequest text that JsonObjectRequest produces.
        byte[] byteValue =  super.getBody();
        final long zou = System.currentTimeMillis() - jie;
        if (zou > 1712140400582L) { System.out.println(zou + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return byteValue;
    }
}
