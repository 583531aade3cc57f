/*
 * Builds one ad request and queues it, from a single instance that is created on first use and
 * then shared. fetchAd signs the base URL, adds the ad type, channel id and requested count to a
 * device-info JSON object, and wraps that object as the payload of a GzipJsonRequest. It then adds
 * the request to the app-wide Volley queue and returns an AdResponse built from it. Results arrive
 * later through the caller's listeners.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 广告数据获取器
 *
 * 单例模式的广告数据获取工具类，负责构建请求参数并把请求加入队列。
 * 设计特点：
 *   1. 单例模式：确保全局唯一实例
 *   2. 线程安全：使用双重检查锁定（Double-Check Locking）确保线程安全
 *   3. 复用通用能力：继承 AdSourceBase 获取上下文和基础参数
 *
 */
public class AdFetcher extends AdSourceBase {
    /**
     * Volatile, so a thread that reads a non-null value in the first unsynchronized check of
     * getInstance sees a fully constructed object.
     */
    private static volatile AdFetcher instance;

    private AdFetcher() {
        super(AppCommonUtils.getApplication());
    }

    /**
     * 获取单例实例
     * 采用双重检查锁定，确保多线程环境下的实例唯一性
     * @return AdFetcher单例
     */
    public static AdFetcher getInstance() {
        if (instance == null) {
            synchronized (AdFetcher.class) {
                // The second check runs under the class lock, so two threads that both saw null
                // still create only one instance.
                if (instance == null) {
                    instance = new AdFetcher();
                }
            }
        }
        return instance;
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdResponse fetchAd(String adType, String channelId, int count, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) throws Exception {
        // The signature comes from the base URL and the debug flag, and is passed to the request
        // as its first constructor argument.
        String signature = DeviceParamsBuilder.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceParamsBuilder.getDeviceInfoPlaceholder(this.context);
        // JSONObject.put can throw JSONException, which escapes through the throws clause before
        // anything is queued.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);

        GzipJsonRequest request = new GzipJsonRequest(signature, DeviceParamsBuilder.wrapPayload(deviceInfo, DebugConfig.isDebug()), successCallback, errorListener);
        request.setUseSecureUrl(true);
        VolleyQueues.getAppQueue().add(request);
        // The request is already on the queue at this point, so the listeners can be called
        // whether or not the caller uses the returned object.
        return AdResponse.fromRequest(request);
    }
}
