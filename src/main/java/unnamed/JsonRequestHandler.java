/*
 * Builds and dispatches a signed Volley JSON request and fans its success result out to two
 * optional listeners. A Builder wraps the RequestBuilder2 config from SignedJsonRequest, plus a
 * response listener and a cache listener. build() hands all of these to the JsonRequestHandler
 * constructor, which wires the listeners into the inherited successListener. createRequest then
 * makes a SignedJsonRequest2 whose callbacks go through handleSuccess or handleError, and each of
 * those logs the request and result before forwarding. The cache listener receives the object
 * stored by buildParams, so buildParams must run before a success arrives for that listener to see
 * a non-null value.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Final subclass of SignedJsonRequest whose constructor takes all of its configuration from a
 * Builder.
 */
public final class JsonRequestHandler extends SignedJsonRequest {
    /**
     * Holds whatever the last buildParams call returned. It is null until then, and it is handed
     * to the cache listener on each success.
     */
    private JSONObject lastResponse;
    /**
     * Receives the parsed response body on success. It is copied from the Builder and may be null,
     * in which case it is skipped.
     */
    private final Response.Listener<JSONObject> responseListener;
    /**
     * Called before the response listener on every success, but with lastResponse rather than the
     * network body.
     */
    private final Response.Listener<JSONObject> cacheListener;

    /**
     * Copies the two listeners out of the Builder once, so setting them on the Builder after
     * build() does not change this instance.
     */
    public JsonRequestHandler(Builder builder) {
        super(Builder.getConfig(builder));
        this.responseListener = Builder.getResponseListener(builder);
        this.cacheListener = Builder.getCacheListener(builder);
        // Replaces the inherited successListener with one that calls the cache listener and then
        // the response listener; handleSuccess invokes it after logging.
        this.successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                long currentTimeMillis = System.currentTimeMillis();
                handleResponse(jSONObject);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400263L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Reads both listeners through the static accessors at call time. Each is null-checked
            // on its own, so either, both or neither may fire.
            public void handleResponse(JSONObject jSONObject) {
                long currentTimeMillis = System.currentTimeMillis();
                // The cache listener goes first. For example, if buildParams returned {"a":1} and
                // the server answered {"ok":true}, the cache listener gets {"a":1} and then the
                // response listener gets {"ok":true}.
                if (JsonRequestHandler.getCacheListener(JsonRequestHandler.this) != null) {
                    JsonRequestHandler.getCacheListener(JsonRequestHandler.this).onResponse(JsonRequestHandler.getLastResponse(JsonRequestHandler.this));
                }
                if (JsonRequestHandler.getResponseListener(JsonRequestHandler.this) != null) {
                    JsonRequestHandler.getResponseListener(JsonRequestHandler.this).onResponse(jSONObject);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400263L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * Static accessor the anonymous success listener uses to read the enclosing instance's cache
     * listener. It returns a raw Listener and may return null.
     */
    public static Response.Listener getCacheListener(JsonRequestHandler jsonRequestHandler) {
        long currentTimeMillis = System.currentTimeMillis();
        Response.Listener<JSONObject> successCallback = jsonRequestHandler.cacheListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400264L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return successCallback;
    }

    /**
     * Runs when the request made in createRequest succeeds; str is the value createRequest
     * received, captured by the lambda. Logs at verbose level the method, base URL, params, str
     * and response body, each null value as empty text. It then forwards the body to
     * successListener.
     */
    private void handleSuccess(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.baseUrl);
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams != null ? this.jsonParams.toString() : ""));
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jSONObject != null ? jSONObject.toString() : ""));
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Forwards the body, which may be null, to the dispatcher set up in the constructor when
        // successListener is non-null.
        if (this.successListener != null) {
            successListener.onResponse(jSONObject);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400264L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure counterpart of handleSuccess with the same log sequence. The last detail entry is
     * the VolleyError message, or empty text when the error is null. The inherited errorListener
     * is then called if it is present.
     */
    private void handleError(String str, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.baseUrl);
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams != null ? this.jsonParams.toString() : ""));
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (volleyError != null ? volleyError.getMessage() : ""));
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(volleyError);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400264L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates the Volley request for one dispatch: jSONObject becomes the body, and str is passed
     * to SignedJsonRequest2 and captured by both callbacks. Nothing here enqueues the request.
     */
    @Override 
    public Request<?> createRequest(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both callbacks are lambdas over this instance, so results flow through handleSuccess or
        // handleError rather than straight to the listeners. retryCount is passed to the request
        // constructor separately from the RetryPolicy set below.
        Request<JSONObject> request = new SignedJsonRequest2(this.method, this.baseUrl, jSONObject, str, response -> handleSuccess(str, response),
                volleyError -> handleError(str, volleyError), this.retryCount);
        RetryPolicy retryPolicy = this.retryPolicy;
        // A configured RetryPolicy wins. Otherwise Volley's DefaultRetryPolicy with a 30000 ms
        // timeout, 0 retries and a backoff multiplier of 1.0 means a single attempt that times out
        // after about 30 seconds.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        }
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.baseUrl);
        // The log prefers jsonArray when it is set, while the body passed to SignedJsonRequest2
        // above is the jSONObject argument. jsonParams is logged only when there is no array, as
        // empty text if it is null.
        if (this.jsonArray != null) {
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.jsonArray.toString());
        } else {
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams != null ? this.jsonParams.toString() : ""));
        }
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400264L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The request is returned fully configured but not yet sent.
        return request;
    }

    /**
     * Static accessor for lastResponse, used by the success dispatcher. It returns null if
     * buildParams has not yet run on this instance.
     */
    public static JSONObject getLastResponse(JsonRequestHandler jsonRequestHandler) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = jsonRequestHandler.lastResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400264L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * Static accessor for responseListener, read by the dispatcher on each success rather than
     * captured at construction.
     */
    public static Response.Listener getResponseListener(JsonRequestHandler jsonRequestHandler) {
        long currentTimeMillis = System.currentTimeMillis();
        Response.Listener<JSONObject> successCallback = jsonRequestHandler.responseListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400264L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return successCallback;
    }

    /**
     * Delegates to the superclass and keeps the result in lastResponse before returning that same
     * object. The cache listener later receives exactly what was built here.
     */
    @Override 
    public JSONObject buildParams() {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastResponse = super.buildParams();
        JSONObject jSONObject = this.lastResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400264L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * Collects settings before construction. Most setters forward into the shared RequestBuilder2,
     * while the two JSON listeners stay on the Builder and are copied by the JsonRequestHandler
     * constructor. Every setter returns this for chaining.
     */
    public static class Builder {
        /**
         * Created once per Builder from the Context, then passed to the superclass constructor by
         * the handler.
         */
        private final SignedJsonRequest.RequestBuilder2 config;
        private Response.Listener<JSONObject> responseListener;
        private Response.Listener<JSONObject> cacheListener;

        /**
         * The Context is used only to create the config and is not kept in a Builder field.
         */
        public Builder(Context context) {
            this.config = SignedJsonRequest.createBuilder(context);
        }

        /**
         * Static accessor the handler constructor uses to pass the config to super.
         */
        public static SignedJsonRequest.RequestBuilder2 getConfig(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            SignedJsonRequest.RequestBuilder2 requestBuilder2 = builder.config;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requestBuilder2;
        }

        /**
         * Read once by the handler constructor; it is null if setResponseListener was never
         * called.
         */
        public static Response.Listener getResponseListener(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            Response.Listener<JSONObject> successCallback = builder.responseListener;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return successCallback;
        }

        /**
         * Read once by the handler constructor; it is null if setCacheListener was never called.
         */
        public static Response.Listener getCacheListener(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            Response.Listener<JSONObject> successCallback = builder.cacheListener;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return successCallback;
        }

        /**
         * Each call creates a new handler from the current listeners and passes the same config
         * instance to it.
         */
        public JsonRequestHandler build() {
            long currentTimeMillis = System.currentTimeMillis();
            JsonRequestHandler jsonRequestHandler = new JsonRequestHandler(this);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonRequestHandler;
        }

        /**
         * Stores str as the URL in the config via setUrl.
         */
        public Builder setTag(String str) {
            long currentTimeMillis = System.currentTimeMillis();
            this.config.setUrl(str);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the JSON object as the config's params via setParams.
         */
        public Builder setBody(JSONObject jSONObject) {
            long currentTimeMillis = System.currentTimeMillis();
            this.config.setParams(jSONObject);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Forwards the int to the config's setMethod, so the value chosen here becomes the request
         * method.
         */
        public Builder setMaxRetries(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            this.config.setMethod(i);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Forwards to the config's setRetryPolicy. createRequest falls back to its own default
         * when the handler's retryPolicy is null.
         */
        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            long currentTimeMillis = System.currentTimeMillis();
            this.config.setRetryPolicy(retryPolicy);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the config's error listener, the only failure callback a Builder can set.
         */
        public Builder setCallback(Response.ErrorListener errorListener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.config.setErrorListener(errorListener);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Forwards the int to the config's setRetryCount. createRequest hands retryCount to
         * SignedJsonRequest2 separately from the Volley RetryPolicy.
         */
        public Builder setTimeout(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            this.config.setRetryCount(i);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the config's JSON array; createRequest logs it in place of the params when it is
         * non-null.
         */
        public Builder setJsonArray(JSONArray jSONArray) {
            long currentTimeMillis = System.currentTimeMillis();
            this.config.setJsonArray(jSONArray);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Kept on the Builder. A null value means the dispatcher skips the response call.
         */
        public Builder setResponseListener(Response.Listener<JSONObject> successCallback) {
            long currentTimeMillis = System.currentTimeMillis();
            this.responseListener = successCallback;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Kept on the Builder. The listener set here receives lastResponse, not the server body.
         */
        public Builder setCacheListener(Response.Listener<JSONObject> successCallback) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheListener = successCallback;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400264L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
