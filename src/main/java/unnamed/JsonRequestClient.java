/*
 * Builds Volley requests that send a JSON body encoded by Convert and unwrap a JSON envelope from
 * the reply. A Builder collects the settings kept by BaseRequest, requires a URL and creates the
 * client. createRequest turns the client's fields into a JsonBodyRequest, adds a retry policy and
 * optionally logs the request. JsonBodyRequest converts the raw reply bytes to a string on a
 * Volley worker thread, decoding them when asked, then compares the envelope's code with the
 * expected code at delivery and passes on either the inner data or a YGServerError. Both outcomes
 * go through the client's logging methods before reaching the callback and listener held by
 * BaseRequest.
 */
package unnamed;

import com.android.volley.toolbox.JsonRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request client whose success type is JSONObject, built only through Builder.create, which
 * guarantees url is non-null.
 */
public final class JsonRequestClient extends BaseRequest<JsonRequestClient, JSONObject> {
  /**
   * json请求客户端。
   * @param builder 构造器。
   */
  public JsonRequestClient(BaseRequest.Builder<JsonRequestClient, JSONObject> builder) {
    super(builder);
    // Runs after super, so any timeout copied from the builder is replaced by 0; createRequest
    // passes this field as JsonBodyRequest's expected code, and 0 equals DEFAULT_CODE.
    this.timeout = 0;
  }

  /**
   * The builder carries the request queue that VolleyQueues returns for this context, so every
   * client built from it shares that queue.
   */
  public static BaseRequest.Builder<JsonRequestClient, JSONObject> createBuilder(Context context) {
    long startTime = System.currentTimeMillis();
    Builder builder = new Builder(context,
        VolleyQueues.getContextQueue(context));
    // elapsed-time check; the threshold is never reached in practice
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712140400581L) {
      System.out
          .println(
              elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return builder;
  }

  @Override
  public Request<?> createRequest(final String id, final JSONObject param) {
    long startTime = System.currentTimeMillis();

    // These locals have the same names as the callback and listener fields; logSuccess and
    // logError call the fields, so a reply reaches the caller's handler once and never loops back
    // into these lambdas.
    Response.Listener<JSONObject> callback = response -> logSuccess(id, response);
    Response.ErrorListener listener = error -> logError(id, error);

    // id becomes the token header, compressed decides whether the reply is decoded, and timeout
    // fills the expected-code slot, not a network timeout.
    Request<String> request = new JsonBodyRequest(method, url, param, id, compressed,
        callback, listener, timeout);
    // A policy set on the builder always wins over the default below.
    if (policy != null) {
      request.setRetryPolicy(policy);
    } else {
      // Default: a 10000 ms first timeout and one retry; with a backoff multiplier of 1 Volley
      // doubles the timeout, so the retry waits up to 20000 ms.
      request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1f));
    }
    if (Logger2.isEnabled()) {
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + url);

      // When paramArray is set it is logged in place of params, because only one of the two is
      // shown.
      if (paramArray != null) {
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + paramArray.toString());
      } else {
        Logger2.logVerbose(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params
                .toString() : ""));
      }
      Logger2.logVerbose(
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
      Logger2.logVerbose(
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712140400581L) {
      System.out
          .println(
              elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return request;
  }

  /**
   * Error path for a request: logs the request's settings and the error message when verbose
   * logging is on, then hands the same VolleyError to the listener field. A null error is logged
   * as an empty message.
   */
  private void logError(String id, VolleyError error) {
    long startTime = System.currentTimeMillis();
    if (Logger2.isEnabled()) {
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params
              .toString() : ""));
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{})
              + (error != null ? error.getMessage() : ""));
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // A client built without an error listener drops errors silently after logging.
    if (listener != null) {
      listener.onErrorResponse(error);
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712140400581L) {
      System.out
          .println(
              elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Success path: logs the request and the parsed reply when logging is on, then forwards the
   * JSONObject unchanged to the callback field.
   */
  private void logSuccess(String id, JSONObject response) {
    long startTime = System.currentTimeMillis();
    if (Logger2.isEnabled()) {
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params
              .toString() : ""));
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{})
              + (response != null ? response.toString() : ""));
      Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // With no callback set, the reply is only logged.
    if (callback != null) {
      callback.onResponse(response);
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712140400581L) {
      System.out
          .println(
              elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 请求构造器。
   */
  public static class Builder extends
      BaseRequest.Builder {

    /**
     * 构造函数。
     * @param context 应用上下文。
     */
    public Builder(Context context, RequestQueue queue) {
      super(context, queue);
    }

    /**
     * Returns the same object as create, typed as the raw BaseRequest for callers of the generic
     * builder API.
     */
    @Override
    public BaseRequest build() {
      long startTime = System.currentTimeMillis();
      JsonRequestClient request = create();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712140400581L) {
        System.out
            .println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return request;
    }

    /**
     * Checks the builder's state and builds the client; it must run after url is set, or it throws
     * before any request exists.
     */
    public JsonRequestClient create() {
      long startTime = System.currentTimeMillis();
      // Missing params become an empty object, so later toString calls never see null here.
      if (params == null) {
        params = new JSONObject();
      }
      // A null url fails fast with IllegalArgumentException instead of surfacing later as a Volley
      // error.
      if (url == null) {
        IllegalArgumentException exception = new IllegalArgumentException(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400581L) {
          System.out
              .println(
                  elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw exception;
      }

      JsonRequestClient yg = new JsonRequestClient(this);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712140400581L) {
        System.out
            .println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return yg;
    }

  }

  /**
   * json 请求 body。
   */
  public static class JsonBodyRequest extends JsonRequest<String> {

    /**
     * Envelope code that counts as success when no other expected code is given.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * When true, the reply string is passed through Convert.decode before any JSON parsing.
     */
    private boolean decrypt; // 是否解密
    private int expectedCode = DEFAULT_CODE; // 期望的返回码。
    /**
     * Sent as a header value; an empty or null token means only the default Volley headers are
     * sent.
     */
    private String token;

    /**
     * constructor。
     * @param method          Method of the request.
     * @param url             URL of the request to make.
     * @param requestBody     body of the request.
     * @param successCallback 结果回调。
     * @param errorListener   错误监听。
     */
    public JsonBodyRequest(int method, String url, JSONObject requestBody, String token,
        boolean decrypt, Response.Listener<JSONObject> successCallback,
        Response.ErrorListener errorListener, int expectedCode) {
      // The body is Convert.encode of the JSON text, so a null requestBody throws
      // NullPointerException here. Volley hands the listener below the string that handleResponse
      // delivers, which is the envelope's inner data, not the whole reply.
      super(method, url,
          Convert.encode(requestBody.toString()),
          response -> {
            long startTime = System.currentTimeMillis();

            // Without a success callback the inner data is discarded and no error is raised.
            if (successCallback != null) {
              try {
                // The delivered data must itself be a JSON object; an array or plain text throws
                // JSONException here.
                JSONObject jsonObject = new JSONObject(response);
                successCallback.onResponse(jsonObject);
              } catch (JSONException e) {
                // Parse failures are turned into a VolleyError and go to the error listener, so
                // the caller still gets exactly one outcome.
                errorListener.onErrorResponse(new VolleyError(e));
              }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400581L) {
              System.out
                  .println(
                      elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
          }, errorListener);
      this.decrypt = decrypt;
      if (Logger2.isEnabled()) {
        Logger2
            .logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(
                    requestBody.toString()));
      }
      this.expectedCode = expectedCode;
      this.token = token;
      // drop one key from the token JSON before it is sent as a header
      try {
        // A token that is not JSON text throws JSONException, which is ignored, so the token is
        // sent unchanged; a JSON token without the key is also kept as given.
        JSONObject jsonObject = new JSONObject(token);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
          this.token = jsonObject.toString();
        }
      } catch (JSONException e1) {
      }

    }

    @Override
    public String getBodyContentType() {
      long startTime = System.currentTimeMillis();
      String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712140400581L) {
        System.out
            .println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return contentType;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
      long startTime = System.currentTimeMillis();
      // A non-empty token replaces the whole header map with a single entry; the base class
      // headers are not merged in.
      if (!TextUtils.isEmpty(token)) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400581L) {
          System.out
              .println(
                  elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
      } else {
        Map<String, String> superHeaders = super.getHeaders();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400581L) {
          System.out
              .println(
                  elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return superHeaders;
      }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
      long startTime = System.currentTimeMillis();
      try {
        // Bytes are read with the platform's default charset before any decoding.
        String jsonString = new String(response.data);
        // Decoding happens here, on the worker thread, so handleResponse always receives plain
        // JSON text.
        if (decrypt) {
          jsonString = Convert.decode(jsonString);
        }
        // Cache entry values come from the reply's HTTP headers, so Volley's cache follows the
        // server's caching rules.
        Response<String> result = Response
            .success(jsonString,
                HttpHeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400581L) {
          System.out
              .println(
                  elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      } catch (Exception e) {
        // Any failure, including one from Convert.decode, becomes a ParseError, which Volley
        // passes to the error listener.
        Response<String> error = Response.error(new ParseError(e));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400581L) {
          System.out
              .println(
                  elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return error;
      }
    }

    @Override
    public void deliverResponse(String object) {
      long startTime = System.currentTimeMillis();
      // Every parsed reply goes through the envelope check in handleResponse rather than straight
      // to the listener.
      handleResponse((String) object);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712140400581L) {
        System.out
            .println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    /**
     * Unwraps the reply envelope. For example, with expectedCode 0, a reply whose code key is
     * absent gets 0 from optInt and counts as success, while a code of 5 produces a YGServerError
     * with code 5 and the envelope's message.
     */
    public void handleResponse(String response) {
      long startTime = System.currentTimeMillis();

      Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
      // A null reply is never parsed; a fixed string is delivered as the data instead.
      if (response == null) {
        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400581L) {
          System.out
              .println(
                  elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
      }
      try {
        JSONObject jsonObject = new JSONObject(response);
        // optInt returns 0 for a missing or non-numeric value, so such replies match the default
        // expected code.
        int errorCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (errorCode == expectedCode) {
          String data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          // An empty data field or one equal to the fixed marker string is replaced by a fixed
          // string, so the listener still receives a value.
          if (data == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data) ||
              "".equals(data)) {
            super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            // optString returns an object value as its JSON text, which the success listener then
            // parses back into a JSONObject.
            super.deliverResponse(data);
          }
        } else {
          // deliverError sends the server error to the error listener, which leads to the client's
          // logError and the caller's listener.
          String message = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          YGServerError error = new YGServerError();
          error.setErrorCode(errorCode);
          error.setMessage(message);
          deliverError(error);
        }
      } catch (Exception e) {
        if (Logger2.isEnabled()) {
          e.printStackTrace();
        }
        // The original stack trace is copied so the ParseError points at where the reply failed to
        // parse.
        ParseError error = new ParseError(e);
        error.setStackTrace(e.getStackTrace());
        deliverError(error);
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712140400581L) {
        System.out
            .println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
