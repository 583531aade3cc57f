/*
 * Builds and sends a Volley JSON request whose body is a signed report object and whose parameters
 * come from a caller-supplied JSON object or array. A caller gets a RequestBuilder2 from
 * createBuilder, sets at least the URL, and calls build, which copies every builder field into a
 * new SignedJsonRequest through the builder's static getters. sendSignedRequest or
 * sendUnsignedRequest then runs buildBody, buildParams and createRequest in that order and adds
 * the result to the queue. Responses and errors pass through handleSuccess or handleError, which
 * write verbose logs and then forward to the caller's listeners. Most methods time themselves and
 * print the elapsed milliseconds only when they exceed the fixed threshold in the comparison.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one configured request. Its public fields are read again on each send, so changing one
 * after build changes the next request without rebuilding.
 */
public class SignedJsonRequest {

    /**
     * Tag passed to every Logger2.logVerbose call in this class.
     */
    public static final String LOG_TAG = StringDecoder.decode(
new byte[]{},
new byte[]{}
    );

    /**
     * Target URL handed to the request. build rejects a null URL, so instances made through the
     * builder start with a non-null value.
     */
    @NonNull
    public String baseUrl;
    /**
     * Object-form parameters. build replaces a null with an empty JSONObject, so on the builder
     * path this is non-null; the null checks in the logging still cover later direct assignment.
     */
    public JSONObject jsonParams;
    /**
     * Volley method constant, which is POST unless the builder's setMethod changed it.
     */
    public int method;
    /**
     * Queue that the send methods add the finished request to. It is not checked for null before
     * use.
     */
    public RequestQueue requestQueue;
    public Context context;
    /**
     * Optional. When it is null, createRequest installs a default policy instead.
     */
    public RetryPolicy retryPolicy;

    /**
     * Both listeners may be null; the handlers skip the call in that case.
     */
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;

    /**
     * Passed unchanged to the YGJsonRequest constructor. The builder default is 0.
     */
    public int retryCount;

    /**
     * Copies builder state through the static getters, which return the builder's own references.
     * The JSON objects and listeners are therefore shared with the builder, not copied.
     */
    public SignedJsonRequest(RequestBuilder2 builder) {
        this.jsonParams = RequestBuilder2.getParams(builder);
        // jsonArray is declared further down, next to buildParams, but it is assigned here like
        // the other fields.
        this.jsonArray = RequestBuilder2.getJsonArray(builder);
        this.baseUrl = RequestBuilder2.getUrl(builder);
        this.successListener = RequestBuilder2.getSuccessListener(builder);
        this.errorListener = RequestBuilder2.getErrorListener(builder);
        this.context = RequestBuilder2.getContext(builder);
        this.retryPolicy = RequestBuilder2.getRetryPolicy(builder);
        this.requestQueue = RequestBuilder2.getQueue(builder);
        this.method = RequestBuilder2.getMethod(builder);
        this.retryCount = RequestBuilder2.getRetryCount(builder);
    }

    /**
     * Starts a builder bound to the queue that VolleyQueues returns for this context. Callers must
     * still set a URL before calling build.
     */
    public static RequestBuilder2 createBuilder(Context context) {
        long beginTime = System.currentTimeMillis();
        // 获取默认的 RequestQueue
        RequestQueue requestQueue = VolleyQueues.getContextQueue(context);
        // 创建构造器
        RequestBuilder2 builder = RequestBuilder2.create(context, requestQueue);
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400577L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(
new byte[]{},
                new byte[]{}
            ));
        }
        return builder;
    }

    /**
     * Success callback wired up in createRequest. The url argument receives the signed body
     * string, not baseUrl, so both values appear in the log. The response is forwarded unchanged
     * after the log lines.
     */
    private void handleSuccess(String url, JSONObject response) {
        long beginMethodTime = System.currentTimeMillis();
        // The first two log lines and the last one carry no runtime value; they frame the detail
        // lines between them.
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ));
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ));
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + method);
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + baseUrl);
        // Null parameters are logged as an empty string rather than as "null".
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + (jsonParams != null ? jsonParams.toString() : ""));
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + url);
        // A null response is logged as an empty string, and the listener still receives the null.
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + (response != null ? response.toString() : ""));
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ));
        // Forwarding happens after logging, so the log is written even when no listener is set.
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long endMethodTime = System.currentTimeMillis();
        if (endMethodTime - beginMethodTime > 1712140400577L) {
            System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                new byte[]{}
            ));
        }
    }

    /**
     * Mirrors handleSuccess for failures: the same log sequence, with the error's message in place
     * of the response body, then the error listener if one is set.
     */
    private void handleError(String url, VolleyError error) {
        long beginMethodTime = System.currentTimeMillis();
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ));
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ));
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + method);
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + baseUrl);
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + (jsonParams != null ? jsonParams.toString() : ""));
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + url);
        // A null error is logged as an empty string. A non-null error whose getMessage returns
        // null is appended as "null" by string concatenation.
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + (error != null ? error.getMessage() : ""));
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ));
        // The original VolleyError object is passed through, so the caller can inspect its network
        // response or cause.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long endMethodTime = System.currentTimeMillis();
        if (endMethodTime - beginMethodTime > 1712140400577L) {
            System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                new byte[]{}
            ));
        }
    }

    /**
     * Sends with buildBody(true), which selects Convert.encodeCompressed. The only difference from
     * sendUnsignedRequest is this flag, since both paths go through RequestSigner.addSignature.
     */
    public final void sendSignedRequest() {
        long beginMethodTime = System.currentTimeMillis();
        // The body is built first because createRequest needs the finished string. The request
        // reaches the queue only after all three steps complete.
        try {
            String requestBodyWithUrl = buildBody(true);
            JSONObject requestParams = buildParams();
            Request<?> request = createRequest(requestBodyWithUrl, requestParams);
            requestQueue.add(request);
        } catch (JSONException e) {
            // Only JSONException is caught. When it occurs nothing is queued and neither listener
            // is called, so the caller gets no callback at all. Other runtime exceptions
            // propagate, such as the NullPointerException from adding to a null queue.
            e.printStackTrace();
        }
        long endMethodTime = System.currentTimeMillis();
        if (endMethodTime - beginMethodTime > 1712140400577L) {
            System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                new byte[]{}
            ));
        }
    }


    /**
     * Same flow as sendSignedRequest, except that buildBody(false) selects Convert.encode for the
     * embedded content.
     */
    public final void sendUnsignedRequest() {
        long beginMethodTime = System.currentTimeMillis();
        try {
            String requestBodyWithUrl = buildBody(false);
            JSONObject params = buildParams();
            Request<?> request = createRequest(requestBodyWithUrl, params);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endMethodTime = System.currentTimeMillis();
        if (endMethodTime - beginMethodTime > 1712140400577L) {
            System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                new byte[]{}
            ));
        }
    }

    /**
     * Starts from the report object that ReportJsonUtils builds for the context and stamps the
     * current time. It then encodes the whole object, writes that encoding back into the same
     * object under a second key, and signs it. With useHttps true the embedded string comes from
     * encodeCompressed; with false it comes from encode. The outer object keeps its plain fields
     * alongside the encoded copy. Each call reads the clock again, so repeated sends carry fresh
     * timestamps.
     */
    public String buildBody(boolean useHttps) throws JSONException {
        long beginMethodTime = System.currentTimeMillis();
        // 生成基础 JSONObject
        JSONObject jsonObject = ReportJsonUtils.buildReportJson(context);

        // 写入当前时间
        jsonObject.put(StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ), System.currentTimeMillis());

        // 根据 useHttps 选择 Convert 的转换方式
        String jsonContent;
        // The timestamp is written before encoding, so the encoded copy includes it. The encoded
        // key itself is added afterwards and is not part of its own content.
        // RequestSigner.addSignature runs only after both keys are written, so it receives the
        // finished object.
        if (useHttps) {
            jsonContent = Convert.encodeCompressed(jsonObject);
        } else {
            jsonContent = Convert.encode(jsonObject);
        }

        // 写入转换后的内容
        jsonObject.put(StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ), jsonContent);

        // 添加签名
        RequestSigner.addSignature(jsonObject);

        // 将 JSONObject 转换为字符串
        String result = jsonObject.toString();
        long endMethodTime = System.currentTimeMillis();
        if (endMethodTime - beginMethodTime > 1712140400577L) {
            System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                new byte[]{}
            ));
        }

        // 返回最终的请求体内容。
        return result;
    }

    /**
     * Wraps the signed body and parameters in a YGJsonRequest. The lambdas capture signed, so each
     * callback logs the exact body this request carried. Nothing is sent here; the caller must add
     * the returned request to a queue.
     */
    public Request<?> createRequest(String signed, JSONObject postParams) {
        long beginMethodTime = System.currentTimeMillis();

        // 创建请求对象
        Request<JSONObject> jsonRequest = new YGJsonRequest(
                method,
                baseUrl,
                postParams,
                signed,
                response -> {
                    // 在响应监听器中处理响应数据
                    handleSuccess(signed, response);
                },
                error -> {
                    // 在错误监听器中处理请求错误
                    handleError(signed, error);
                },
                retryCount
        );

        // A caller-supplied policy replaces the default entirely; the two are not merged.
        if (retryPolicy != null) {
            jsonRequest.setRetryPolicy(retryPolicy);
        } else {
            // DefaultRetryPolicy takes the initial timeout in milliseconds, the maximum number of
            // retries and the backoff multiplier. Here that is 10000 ms and one retry. With
            // multiplier 1, Volley adds the full current timeout on retry, so the retry waits
            // 20000 ms.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        }

        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ));
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ));
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + method);
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + baseUrl);
        // This check tests only for null, while buildParams also requires a non-empty array. An
        // empty array is therefore logged here even though the request carries the wrapped
        // jsonParams.
        if (jsonArray != null) {
            Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
                new byte[]{}
            ) + jsonArray.toString());
        } else {
            Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
                new byte[]{}
            ) + (jsonParams != null ? jsonParams.toString() : ""));
        }
        // Logs the full signed body, which is the same string the handlers later receive as their
        // url argument.
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ) + signed);
        Logger2.logVerbose(LOG_TAG, StringDecoder.decode(
new byte[]{},
            new byte[]{}
        ));

        long endMethodTime = System.currentTimeMillis();
        if (endMethodTime - beginMethodTime > 1712140400577L) {
            System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                new byte[]{}
            ));
        }
        return jsonRequest;
    }

    /**
     * Array-form parameters. When present and non-empty, they take precedence over jsonParams in
     * buildParams.
     */
    public JSONArray jsonArray;

    /**
     * Chooses exactly one source of parameters. For example, an array of two items goes through
     * ReportJsonUtils.wrapArray and jsonParams is ignored. A null or zero-length array falls back
     * to wrapObject(jsonParams).
     */
    public JSONObject buildParams() {
        long beginMethodTime = System.currentTimeMillis();
        JSONObject params;
        if (jsonArray != null && jsonArray.length() > 0) {
            params = ReportJsonUtils.wrapArray(jsonArray);
        } else {
            // jsonParams is passed as it is, including when the field was reassigned to null after
            // build.
            params = ReportJsonUtils.wrapObject(jsonParams);
        }
        long endMethodTime = System.currentTimeMillis();
        if (endMethodTime - beginMethodTime > 1712140400577L) {
            System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                new byte[]{}
            ));
        }
        return params;
    }

    /**
     * Mutable builder whose setters return this for chaining. SignedJsonRequest reads its private
     * fields only through the static getters, each of which takes the builder as an argument.
     */
    public static class RequestBuilder2 {
        private String url;
        private JSONObject jsonParams;
        private JSONArray jsonArray;
        private RequestQueue queue;
        /**
         * POST and a retry count of 0 apply unless a setter overrides them. url, params, array,
         * policy and listeners start as null.
         */
        private int method = Request.Method.POST;
        private Context context;
        private int retryCount = 0;

        private RetryPolicy retryPolicy;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;

        /**
         * Private, so instances come only from create, which also attaches the queue.
         */
        private RequestBuilder2(Context context) {
            this.context = context;
        }

        /**
         * The queue and context can be supplied only here and through the constructor; no setter
         * changes them later.
         */
        public static RequestBuilder2 create(Context context, RequestQueue queue) {
            long beginMethodTime = System.currentTimeMillis();
            RequestBuilder2 builder = new RequestBuilder2(context);
            builder.queue = queue;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return builder;
        }


        /**
         * The static getters read fields without checks and may return null. Only build enforces
         * the URL and params rules.
         */
        public static Context getContext(RequestBuilder2 builder) {
            long beginMethodTime = System.currentTimeMillis();
            Context result = builder.context;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }

        public static String getUrl(RequestBuilder2 builder) {
            long beginMethodTime = System.currentTimeMillis();
            String result = builder.url;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }

        public static JSONObject getParams(RequestBuilder2 builder) {
            long beginMethodTime = System.currentTimeMillis();
            JSONObject result = builder.jsonParams;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }

        public static int getMethod(RequestBuilder2 builder) {
            long beginMethodTime = System.currentTimeMillis();
            int result = builder.method;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }

        public static RequestQueue getQueue(RequestBuilder2 builder) {
            long beginMethodTime = System.currentTimeMillis();
            RequestQueue result = builder.queue;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }

        public static RetryPolicy getRetryPolicy(RequestBuilder2 builder) {
            long beginMethodTime = System.currentTimeMillis();
            RetryPolicy result = builder.retryPolicy;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }


        public static Response.ErrorListener getErrorListener(RequestBuilder2 builder) {
            long beginMethodTime = System.currentTimeMillis();
            Response.ErrorListener result = builder.errorListener;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }


        public static int getRetryCount(RequestBuilder2 builder) {
            long beginMethodTime = System.currentTimeMillis();
            int result = builder.retryCount;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }

        public static JSONArray getJsonArray(RequestBuilder2 builder) {
            long beginMethodTime = System.currentTimeMillis();
            JSONArray result = builder.jsonArray;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }

        /**
         * Declared with a raw return type. The value is the same typed listener that
         * setSuccessListener stored.
         */
        public static Response.Listener getSuccessListener(RequestBuilder2 builder) {
            long beginMethodTime = System.currentTimeMillis();
            Response.Listener<JSONObject> result = builder.successListener;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }

        /**
         * Must be called with a non-null value before build, or build throws.
         */
        public RequestBuilder2 setUrl(String url) {
            long beginMethodTime = System.currentTimeMillis();
            this.url = url;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return this;
        }

        /**
         * Passing null is allowed; build later substitutes an empty object.
         */
        public RequestBuilder2 setParams(JSONObject paramsJO) {
            long beginMethodTime = System.currentTimeMillis();
            this.jsonParams = paramsJO;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return this;
        }

        public RequestBuilder2 setMethod(int method) {
            long beginMethodTime = System.currentTimeMillis();
            this.method = method;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return this;
        }

        public RequestBuilder2 setErrorListener(Response.ErrorListener errorListener) {
            long beginMethodTime = System.currentTimeMillis();
            this.errorListener = errorListener;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return this;
        }

        /**
         * Stored only to be passed to YGJsonRequest. The retry count of the Volley policy is set
         * separately in createRequest.
         */
        public RequestBuilder2 setRetryCount(int retryCount) {
            long beginMethodTime = System.currentTimeMillis();
            this.retryCount = retryCount;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return this;
        }

        /**
         * Setting a non-empty array makes buildParams ignore the object parameters.
         */
        public RequestBuilder2 setJsonArray(JSONArray jsonArray) {
            long beginMethodTime = System.currentTimeMillis();
            this.jsonArray = jsonArray;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return this;
        }

        public RequestBuilder2 setSuccessListener(Response.Listener<JSONObject> successListener) {
            long beginMethodTime = System.currentTimeMillis();
            this.successListener = successListener;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return this;
        }

        /**
         * Leaving this null makes createRequest use the 10000 ms default policy.
         */
        public RequestBuilder2 setRetryPolicy(RetryPolicy retryPolicy) {
            long beginMethodTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return this;
        }

        /**
         * Validates and snapshots the builder. Null params become an empty object, and a null URL
         * throws IllegalArgumentException before any instance exists. An empty string URL is
         * accepted, since only null is checked.
         */
        public SignedJsonRequest build() {
            long beginMethodTime = System.currentTimeMillis();
            // This mutates the builder itself, so a later build from the same builder reuses this
            // same object.
            if (jsonParams == null) {
                jsonParams = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
                long endMethodTime = System.currentTimeMillis();
                if (endMethodTime - beginMethodTime > 1712140400577L) {
                    System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                        new byte[]{}
                    ));
                }
                throw exception;
            }
            // The builder stays usable afterwards. Building again yields a new instance that
            // shares the same params, array and listener objects.
            SignedJsonRequest result = new SignedJsonRequest(this);
            long endMethodTime = System.currentTimeMillis();
            if (endMethodTime - beginMethodTime > 1712140400577L) {
                System.out.println((endMethodTime - beginMethodTime) + StringDecoder.decode(
new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }
    }

}
