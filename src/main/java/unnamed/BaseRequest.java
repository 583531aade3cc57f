package unnamed;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest<T extends BaseRequest<T, U>, U> {
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    /**
     * 请求方式，默认POST
     */
    public int method;

    public RequestQueue queue;
    /**
     * Url请求地址
     */
    @NonNull
    public String url;
    public JSONObject params;
    public JSONArray paramArray;

    public Response.Listener<U> callback;
    public Response.ErrorListener listener;

    public boolean compressed;
    /**
     * 请求超时时间
     */
    public int timeout;

    /**
     * 请求重试策略
     */
    public RetryPolicy policy;

    public BaseRequest(Builder<T, U> builder) {
        this.params = builder.params;
        this.paramArray = builder.paramArray;
        this.url = builder.url;
        this.callback = builder.callback;
        this.listener = builder.listener;
        this.context = builder.context;
        this.policy = builder.policy;


        this.queue = builder.queue;
        this.method = builder.method;
        this.timeout = builder.timeout;
        this.compressed = builder.compressed;
    }

    /**
     * 核心方法(请求数据)
     */
    public final void send() {
        long startTime = System.currentTimeMillis();
        try {
            String payload = buildPayload(false);
            JSONObject body = buildBody();
            Request<?> request = createRequest(payload, body);
            queue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long consumingTime = System.currentTimeMillis() - startTime;
        if (consumingTime > 1712140400575L) {
            System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public JSONObject buildBody() {
        long startTime = System.currentTimeMillis();
        JSONObject body;
        if (paramArray != null && paramArray.length() > 0) {
            body = ReportJsonUtils.wrapArray(paramArray);
        } else {
            body = ReportJsonUtils.wrapObject(params);
        }

        long consumingTime = System.currentTimeMillis() - startTime;
        if (consumingTime > 1712140400575L) {
            System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    /**
     * 构造公用字段，追加时间戳和编码结果，并签名
     *
     * @param compressed 是否压缩
     * @return 请求字段
     */
    public String buildPayload(boolean compressed) throws JSONException {
        long startTime = System.currentTimeMillis();


        String body;
        /* 构造公用的参数 */
        JSONObject payload = ReportJsonUtils.buildReportJson(context);

        /* 时间戳 */
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerClock.getServerTime());

        String encryptedBody;
        if (compressed) {
            encryptedBody = Convert.encodeCompressed(payload);
        } else {
            encryptedBody = Convert.encode(payload);
        }
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedBody);

        /* 签名 */
        RequestSigner.addSignature(payload);

        body = payload.toString();


        long consumingTime = System.currentTimeMillis() - startTime;
        if (consumingTime > 1712140400575L) {
            System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }


    /**
     * 创建网络请求
     *
     * @param payload 提交到后台的数据
     * @param body    提交到后台的参数
     * @return request
     */
    public abstract Request<?> createRequest(String payload, JSONObject body);


    public abstract static class Builder<T extends BaseRequest<T, U>, U> {
        public Context context;
        public int method = Request.Method.POST;
        public String url;
        public JSONObject params;
        public JSONArray paramArray;
        public Response.Listener<U> callback;
        public Response.ErrorListener listener;
        public RequestQueue queue;
        public boolean compressed;
        public int timeout;
        public RetryPolicy policy;

        public Builder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
            this.compressed = true;
        }

        public Builder<T, U> setUrl(String url) {
            long startTime = System.currentTimeMillis();


            this.url = url;


            long consumingTime = System.currentTimeMillis() - startTime;
            if (consumingTime > 1712140400575L) {
                System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setTimeout(int timeout) {
            long startTime = System.currentTimeMillis();

            this.timeout = timeout;

            long consumingTime = System.currentTimeMillis() - startTime;
            if (consumingTime > 1712140400575L) {
                System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        public Builder<T, U> setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();

            this.params = params;

            long consumingTime = System.currentTimeMillis() - startTime;
            if (consumingTime > 1712140400575L) {
                System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        public Builder<T, U> setMethod(int method) {
            long startTime = System.currentTimeMillis();

            this.method = method;

            long consumingTime = System.currentTimeMillis() - startTime;
            if (consumingTime > 1712140400575L) {
                System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        public Builder<T, U> setListener(Response.ErrorListener listener) {
            long startTime = System.currentTimeMillis();

            this.listener = listener;

            long consumingTime = System.currentTimeMillis() - startTime;
            if (consumingTime > 1712140400575L) {
                System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        public Builder<T, U> setCallback(Response.Listener<U> callback) {
            long startTime = System.currentTimeMillis();

            this.callback = callback;

            long consumingTime = System.currentTimeMillis() - startTime;
            if (consumingTime > 1712140400575L) {
                System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;

        }


        public Builder<T, U> setParamArray(JSONArray paramArray) {
            long startTime = System.currentTimeMillis();

            this.paramArray = paramArray;


            long consumingTime = System.currentTimeMillis() - startTime;
            if (consumingTime > 1712140400575L) {
                System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        public Builder<T, U> setCompressed(boolean compressed) {
            long startTime = System.currentTimeMillis();

            this.compressed = compressed;


            long consumingTime = System.currentTimeMillis() - startTime;
            if (consumingTime > 1712140400575L) {
                System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        public Builder<T, U> setPolicy(RetryPolicy policy) {
            long startTime = System.currentTimeMillis();

            this.policy = policy;

            long consumingTime = System.currentTimeMillis() - startTime;
            if (consumingTime > 1712140400575L) {
                System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        /**
         * @return 构建好的请求对象
         */
        public abstract T build();
    }

}
