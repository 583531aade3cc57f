package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 传送/接收protobuf数据的请求
 *
 * @param <T> 响应的数据类型
 */
public class ProtoRequest<T extends Message> extends BaseRequest<ProtoRequest<T>, T> {

    /**
     * Protobuf body sent by ProtoNetRequest.getBody; when null the request goes out with no body.
     */
    private final Message requestMessage;
    /**
     * Prototype only: its newBuilderForType is used to parse each response payload, and the
     * instance itself is never delivered to callers.
     */
    private final T responseMessage;
    /**
     * Copied from the builder's cacheEnabled flag; when true the response bytes are parsed
     * straight into the prototype and the NetProtobuf.Response wrapper and its code check are
     * skipped.
     */
    private boolean rawResponse;

    /**
     * Copies the request body, response prototype and cache flag out of the builder through its
     * static accessors, then sets the inherited timeout to 0, overwriting whatever the superclass
     * constructor left in it.
     */
    public ProtoRequest(Builder<T> builder) {
        super(builder);
        this.requestMessage = Builder.getRequestMessage(builder);
        this.responseMessage = (T) Builder.getResponseMessage(builder);
        this.rawResponse = Builder.isCacheEnabled(builder);
        timeout = 0;
    }

    @Override
    public Request<?> createRequest(String token, JSONObject paramArray) {
        long systemTime = System.currentTimeMillis();
        // Both anonymous listeners capture token so the log lines in handleResponse and
        // handleError can show the token the request was sent with.
        Response.Listener<T> cb = new Response.Listener<T>() {
            @Override
            public void onResponse(T message) {
                handleResponse(token, message);
            }
        };

        Response.ErrorListener el = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(token, error);
            }
        };

        // The token becomes a header in ProtoNetRequest.getHeaders, and rawResponse decides
        // whether the body is unwrapped from NetProtobuf.Response before parsing.
        Request request = new ProtoNetRequest<>(method, url, token, requestMessage, responseMessage,
                this.rawResponse, cb, el);

        // A policy supplied through the builder takes precedence. The fallback gives a 10000 ms
        // first timeout, one retry and a backoff multiplier of 1; Volley adds timeout times
        // multiplier on each retry, so the retry waits 10000 + 10000 = 20000 ms.
        if (this.policy != null) {
            request.setRetryPolicy(this.policy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        }

        // Verbose dump of method, URL, body and token, built only when Logger2 is enabled, so JSON
        // formatting costs nothing otherwise.
        if (Logger2.isEnabled()) {
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // When params is non-null it is logged in place of the protobuf body, so the request
            // message is printed as JSON only when params is null.
            if (params != null) {
                Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            } else {
                Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            }
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - systemTime;
        if (elapsed > 1712140400586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Error path reached from Volley's error listener, which ProtoNetRequest also triggers for
     * server codes other than 0 and for protobuf parse failures. After optional logging the error
     * goes to the inherited listener, if one is set.
     */
    private void handleError(String token, VolleyError error) {
        long systemTime = System.currentTimeMillis();
        if (Logger2.isEnabled()) {
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
            // A null error is logged as an empty string instead of calling getMessage on it.
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (this.listener != null) {
            this.listener.onErrorResponse(error);
        }

        long elapsed = System.currentTimeMillis() - systemTime;
        if (elapsed > 1712140400586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path reached with the message already parsed by ProtoNetRequest.deliverMessage;
     * after optional logging it is passed to the inherited callback.
     */
    private void handleResponse(String token, Message message) {
        long systemTime = System.currentTimeMillis();
        if (Logger2.isEnabled()) {
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
            // A null message, or one whose class has either of the two decoded simple names, gets
            // a fixed log line instead of a JSON dump of its content.
            if (message == null || message.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    message.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(message));
            }
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // callback is cast to a raw Response.Listener, so any other callback type makes this line
        // throw ClassCastException.
        if (this.callback != null) {
            ((Response.Listener) this.callback).onResponse(message);
        }
        long elapsed = System.currentTimeMillis() - systemTime;
        if (elapsed > 1712140400586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for callers: creates a builder bound to the request queue VolleyQueues returns
     * for this context and stores the response prototype. The caller still has to set a URL before
     * build, because createRequest rejects a null URL, and usually a request message.
     */
    public static <T extends Message> Builder<T> createBuilder(Context context, T message) {
        long systemTime = System.currentTimeMillis();
        ProtoRequest.Builder<T> builder = new ProtoRequest.Builder<>(context, VolleyQueues.getContextQueue(context));
        builder = ProtoRequest.Builder.withResponseMessage(builder, message);
        long elapsed = System.currentTimeMillis() - systemTime;
        if (elapsed > 1712140400586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Collects the protobuf request body, the response prototype and the raw-response flag on top
     * of the common BaseRequest.Builder settings.
     */
    public static class Builder<T extends Message> extends BaseRequest.Builder {
        private Message requestMessage;
        private T responseMessage;
        /**
         * Starts false and is switched on only by enableCache; its value becomes
         * ProtoRequest.rawResponse.
         */
        private boolean cacheEnabled = false;

        private Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Static accessors taking a raw Builder; the ProtoRequest constructor reads the builder's
         * private state through these three methods.
         */
        public static boolean isCacheEnabled(Builder builder) {
            long systemTime = System.currentTimeMillis();
            boolean boo = builder.cacheEnabled;
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return boo;
        }

        public static Message getResponseMessage(Builder builder) {
            long systemTime = System.currentTimeMillis();
            Message message = builder.responseMessage;
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        public static Message getRequestMessage(Builder builder) {
            long systemTime = System.currentTimeMillis();
            Message message = builder.requestMessage;
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        /**
         * Private, so callers reach it through withResponseMessage or createBuilder.
         */
        private Builder<T> setResponseMessage(T defaultInstance) {
            long systemTime = System.currentTimeMillis();
            this.responseMessage = defaultInstance;
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Takes a raw Builder and a plain Message, so the argument is not checked against the
         * builder's type T at compile time.
         */
        public static Builder withResponseMessage(Builder builder, Message message) {
            long systemTime = System.currentTimeMillis();
            Builder var = builder.setResponseMessage(message);
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return var;
        }

        /**
         * Generic in its own M, because the request type is independent of the response type T.
         */
        public <M extends Message> Builder<T> setRequestMessage(M message) {
            long systemTime = System.currentTimeMillis();
            this.requestMessage = message;
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Override
        public BaseRequest build() {
            long systemTime = System.currentTimeMillis();
            ProtoRequest<T> protoRequest = createRequest();
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protoRequest;
        }

        /**
         * Turns on raw response mode: ProtoNetRequest then parses the whole body as T and skips
         * the envelope's code check, so server error codes no longer reach the error listener.
         */
        public Builder<T> enableCache() {
            long systemTime = System.currentTimeMillis();
            this.cacheEnabled = true;
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Validates and snapshots the builder: a missing params object is replaced with an empty
         * JSONObject, a null URL throws IllegalArgumentException, and each call builds a new
         * ProtoRequest from the current builder state.
         */
        public ProtoRequest<T> createRequest() {
            long systemTime = System.currentTimeMillis();
            // Filling params here means later code reading params does not have to handle null.
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - systemTime;
                if (elapsed > 1712140400585L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            ProtoRequest<T> protoRequest = new ProtoRequest<T>(this);
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protoRequest;
        }
    }

    /**
     * 与服务器交互的请求Request
     */
    public static class ProtoNetRequest<T extends Message> extends Request<byte[]> {

        public static final int DEFAULT_VALUE = 0;
        /**
         * Serialized in getBody; when null, getBody returns null and no body is sent.
         */
        private final MessageLite requestBody;
        private final Response.Listener<T> listener;
        private final T responsePrototype;
        private final String authToken;
        private final boolean rawResponse;
        /**
         * Monitor held only while reading listener in deliverMessage.
         */
        private final Object lock = new Object();

        /**
         * 创建ProtoNetRequest请求
         *
         * @param method            请求类型
         * @param url               地址
         * @param authToken         认证Token
         * @param requestBody       请求body
         * @param responsePrototype 此类作为本次请求数据类型
         * @param rawResponse       不解析业务数据返回
         * @param callback          成功监听
         * @param errorListener     失败监听
         */
        public ProtoNetRequest(int method, String url, String authToken, MessageLite requestBody,
                               T responsePrototype, boolean rawResponse,
                               Response.Listener<T> callback, @Nullable Response.ErrorListener errorListener) {
            // Volley's deliverError reports through the errorListener passed here; that is how
            // YGServerError and ParseError reach ProtoRequest.handleError.
            super(method, url, errorListener);
            this.authToken = authToken;
            this.requestBody = requestBody;
            this.listener = callback;
            this.responsePrototype = responsePrototype;
            this.rawResponse = rawResponse;
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long systemTime = System.currentTimeMillis();
            Response<byte[]> successResponse;
            try {
                successResponse = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                Response<byte[]> responseCallbacks = Response.error(new ParseError(e));
                long elapsed = System.currentTimeMillis() - systemTime;
                if (elapsed > 1712140400585L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return responseCallbacks;
            }
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return successResponse;
        }

        @Override
        public void deliverResponse(byte[] obj) {
            long systemTime = System.currentTimeMillis();
            this.handleResponseBytes((byte[]) obj);
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public byte[] getBody() {
            long systemTime = System.currentTimeMillis();
            if (requestBody != null) {
                byte[] body = requestBody.toByteArray();
                long elapsed = System.currentTimeMillis() - systemTime;
                if (elapsed > 1712140400585L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return body;
            }
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        @Override
        public String getBodyContentType() {
            long systemTime = System.currentTimeMillis();
            String can = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return can;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long systemTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);
                long elapsed = System.currentTimeMillis() - systemTime;
                if (elapsed > 1712140400585L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return params;
            }
            Map<String, String> defaultParams = super.getHeaders();
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultParams;
        }

        /**
         * Envelope mode parses NetProtobuf.Response and treats code 0 as success, parsing its data
         * into T; any other code becomes a YGServerError carrying the code and msg. For example,
         * code 3 with msg "busy" reaches the error listener as error code 3 with message "busy".
         * Raw mode skips the envelope entirely.
         */
        public void handleResponseBytes(byte[] bArr) {
            long systemTime = System.currentTimeMillis();
            try {
                if (rawResponse) {
                    deliverMessage(ByteString.copyFrom(bArr));
                } else {
                    final NetProtobuf.Response response = NetProtobuf.Response.parseFrom(bArr);
                    if (Logger2.isEnabled()) {
                        // Size of the data field in thousands of bytes, using integer division.
                        // 7999 bytes gives 7, so the full envelope is printed as JSON; 8000 bytes
                        // gives 8, so only the size summary is logged.
                        int size = response.getData().size() / 1000;
                        if (size <= 7) { // 控制台消息过大时显示摘要
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
                        } else {
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (response.getCode() == 0) {
                        deliverMessage(response.getData());
                    } else {// 响应状态不为0，认为是服务错误，丢出
                        final YGServerError error = new YGServerError();
                        error.setErrorCode(response.getCode());
                        error.setMessage(response.getMsg());
                        deliverError(error);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (Logger2.isEnabled())
                    e.printStackTrace();
                final ParseError error = new ParseError(e);// invalid protobuf
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Builds a fresh message from the prototype's builder merged with the payload bytes. With
         * no listener the bytes are never parsed, so a malformed payload causes no error either. A
         * merge failure propagates to handleResponseBytes, which reports it as a ParseError.
         */
        private void deliverMessage(ByteString byteString) throws InvalidProtocolBufferException {
            long systemTime = System.currentTimeMillis();
            if (listener != null) {
                Response.Listener<T> callback;
                synchronized (lock) {
                    // The reference is copied under the lock and the callback is invoked outside
                    // it, so the lock is not held while user code runs.
                    callback = listener;
                }
                callback.onResponse((T) responsePrototype.newBuilderForType().mergeFrom(byteString).build());
            }
            long elapsed = System.currentTimeMillis() - systemTime;
            if (elapsed > 1712140400585L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
