/*
 * Provides a GET request whose string response or error is forwarded to the callback and listener
 * held by BaseRequest. When logging is on, each result is first written out as a block of verbose
 * lines. Callers get a Builder from newBuilder, which binds the request queue for the given
 * context, and build refuses to create a request without a URL. createRequest then turns the built
 * object into a Volley StringRequest wired to deliverSuccess and handleError.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 请求实现类
 *
 * 以 GET 方式发起请求，响应以字符串形式回调；开启日志时输出请求与响应信息。
 */
public final class AdJsonRequest extends BaseRequest<AdJsonRequest, String> {
    /**
     * All state, such as url, method, params, callback and listener, comes from the builder
     * through BaseRequest.
     */
    public AdJsonRequest(BaseRequest.Builder<AdJsonRequest, String> builder) {
        super(builder);
    }

    /**
     * 创建请求构建器，使用默认请求队列
     */
    public static BaseRequest.Builder<AdJsonRequest, String> newBuilder(Context context) {
        long methodStartTime = System.currentTimeMillis();
        // The queue is looked up per context. The raw Builder is returned under the generic type,
        // so the assignment is unchecked.
        Builder builder = new Builder(context, VolleyQueues.getContextQueue(context));
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1712140400576L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Extends the raw BaseRequest.Builder, which is where the url field read by build comes from.
     */
    public static class Builder extends BaseRequest.Builder {
        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public AdJsonRequest build() {
            long methodStartTime = System.currentTimeMillis();
            // Only null is rejected. An empty URL string passes this check and fails later, if at
            // all, inside Volley.
            if (url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long methodEndTime = System.currentTimeMillis();
                long methodDuration = methodEndTime - methodStartTime;
                if (methodDuration > 1712140400576L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw illegalArgumentException;
            }
            AdJsonRequest adJsonRequest = new AdJsonRequest(this);
            long methodEndTime = System.currentTimeMillis();
            long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712140400576L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adJsonRequest;
        }

        /**
         * Lets BaseRequest build without knowing the concrete type. It simply delegates to build,
         * so a null URL throws the same IllegalArgumentException here.
         */
        public BaseRequest internalBuild() {
            long methodStartTime = System.currentTimeMillis();
            AdJsonRequest adJsonRequest = build();
            long methodEndTime = System.currentTimeMillis();
            long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712140400576L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adJsonRequest;
        }
    }

    /**
     * Runs for each successful response. When logging is enabled it writes the method, the request
     * URL, params, the tag and the response between two framing lines, and it logs null params or
     * a null response as empty text.
     */
    private void deliverSuccess(String tag, String response) {
        long methodStartTime = System.currentTimeMillis();
        if (Logger2.isEnabled()) {
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(params != null ? params.toString() : "").toString());
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(response != null ? response : "").toString());
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no callback set, the response is still logged but is otherwise discarded.
        if (callback != null) {
            callback.onResponse(response);
        }
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1712140400576L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors deliverSuccess for failures. It logs the same fields plus the error's message, uses
     * empty text when the error is null, and then notifies the listener.
     */
    private void handleError(String tag, VolleyError error) {
        long methodStartTime = System.currentTimeMillis();
        if (Logger2.isEnabled()) {
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(params != null ? params.toString() : "").toString());
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(error != null ? error.getMessage() : "").toString());
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no listener set, the error is logged at most and goes no further.
        if (listener != null) {
            listener.onErrorResponse(error);
        }
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1712140400576L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Request<?> createRequest(String url, JSONObject params) {
        long methodStartTime = System.currentTimeMillis();
        // The lambdas capture the url parameter, not the field, so it serves only as the tag in
        // the log output, while the field is logged as the request URL.
        Response.Listener<String> successCallback = response -> {
            deliverSuccess(url, response);
        };
        Response.ErrorListener errorListener = error -> {
            handleError(url, error);
        };
        // Method 0 is Volley's GET. The target is the field this.url, and params is not attached,
        // so a GET request sends no body.
        StringRequest jsonRequest = new StringRequest(0, this.url, successCallback, errorListener);
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1712140400576L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonRequest;
    }
}
