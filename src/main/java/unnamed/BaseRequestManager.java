/*
 * Base for network managers that sign request bodies and send them through a Volley queue.
 * Subclasses supply getTag(), which every signing method passes to ReportJsonUtils.buildToken
 * along with a key taken from ReportJsonUtils and the text to sign. postRequest and getRequest
 * differ only in the method code they hand to RequestHelper.requestModel, which also receives this
 * manager. release() cancels queued requests and clears the shared fields, so it should be the
 * last call made on an instance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseRequestManager {
    /**
     * Both fields are public and are set to null by release(), so code that reads them afterwards
     * must expect null.
     */
    public RequestQueue requestQueue;
    public Context context;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public BaseRequestManager(Context context) {
        // Keeping the application context rather than the caller's context lets the manager
        // outlive an Activity passed in without holding a reference to it.
        this.context = context.getApplicationContext();
        //获取请求队列
        requestQueue = VolleyQueues.getContextQueue(this.context);
    }

    public SignedJsonRequest.RequestBuilder2 getStorage() {
        long time = System.currentTimeMillis();
        // Each call creates a new builder bound to the current context and queue.
        SignedJsonRequest.RequestBuilder2 ret = SignedJsonRequest.RequestBuilder2.create(context, requestQueue);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 对请求参数签名
     */
    public String hashBody(String requestBody) {
        long time = System.currentTimeMillis();
        // Equivalent to signWithKey(getTag(), requestBody), with the key taken from getAppKey().
        String ret = signWithKey(getTag(), requestBody);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取签名用的key
     *
     * @return getStatusValue
     */
    public String getAppKey() {
        long time = System.currentTimeMillis();
        String ret = ReportJsonUtils.getStatusValue();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * @return 签名用的标识
     */
    public abstract String getTag();

    /**
     * 对内容签名
     */
    public String encryptPrimary(String plainText) {
        long time = System.currentTimeMillis();
        // encryptPrimary, encryptSecondary and encryptTertiary differ only in the first buildToken
        // argument: getStatusLabel, getStatusSummary or getStatusHint. The tag and the text passed
        // are the same in all three.
        String ret = ReportJsonUtils.buildToken(ReportJsonUtils.getStatusLabel(), getTag(), plainText);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 对内容签名
     */
    public String encryptSecondary(String plainText) {
        long time = System.currentTimeMillis();
        String ret = ReportJsonUtils.buildToken(ReportJsonUtils.getStatusSummary(), getTag(), plainText);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 对内容签名
     */
    public String encryptTertiary(String plainText) {
        long time = System.currentTimeMillis();
        String ret = ReportJsonUtils.buildToken(ReportJsonUtils.getStatusHint(), getTag(), plainText);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取签名
     *
     * @param keyText key
     * @param plain   plain
     */
    public String signWithKey(String keyText, String plain) {
        long time = System.currentTimeMillis();
        // The argument order is key source, then keyText, then plain; hashBody passes getTag() as
        // keyText.
        String ret = ReportJsonUtils.buildToken(getAppKey(), keyText, plain);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * post请求
     *
     * @param data           要发送的数据
     * @param url            后台服务地址
     * @param modelClass     实体对应的类
     * @param error          错误返回处理
     * @param modelCallback1 正常返回处理
     * @param <T>            泛型
     */
    public <T extends BaseModel> void postRequest(Object data, String url, Class<T> modelClass, @Nullable Callback2<JSONObject> error,
                                                  @NonNull Callback2<ModelResult<T>> modelCallback1) {
        long time = System.currentTimeMillis();
        // The value 1 matches Volley's Request.Method.POST; getRequest passes 0, which is
        // Request.Method.GET.
        RequestHelper.requestModel(this, data, 1, url, modelClass, error, modelCallback1);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * get请求
     *
     * @param data           要发送的数据
     * @param url            后台服务地址
     * @param modelClass     实体对应的类
     * @param error          错误返回处理
     * @param modelCallback1 正常返回处理
     * @param <T>            泛型
     */
    public <T extends BaseModel> void getRequest(Object data, String url, Class<T> modelClass, @Nullable Callback2<JSONObject> error,
                                                 @NonNull Callback2<ModelResult<T>> modelCallback1) {
        long time = System.currentTimeMillis();
        RequestHelper.requestModel(this, data, 0, url, modelClass, error, modelCallback1);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        long time = System.currentTimeMillis();
        if (requestQueue != null) {
            // The filter accepts every request, so this cancels everything in the queue, not only
            // the requests this manager made.
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long time = System.currentTimeMillis();
                    long time2 = System.currentTimeMillis() - time;
                    if (time2 > 1712140400575L) {
                        System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            });
            // Nulling the queue means a second release() skips the cancel step.
            requestQueue = null;
        }
        context = null;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return getClass().getSimpleName()
     */
    public String getClassName() {
        long time = System.currentTimeMillis();
        // Gives the simple name of the runtime subclass, not of BaseRequestManager.
        String ret = getClass().getSimpleName();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400576L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
