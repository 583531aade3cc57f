/*
 * Runs in-app purchases for the FunctionInnerBuy interface: reading VIP status, checking a token,
 * starting payments and listing products and orders. Each call sends an ApiClient request and
 * turns the JSON reply into a callback result. VIP expiry, token and last sync time are held in
 * fields that the constructor loads from an MMKV store. Server replies write these values back, so
 * later queries can answer without the network. A stored identity, built from report data, app id
 * and channel, lets queryVipInfo drop the cache when that identity changes. Activity-based
 * payments hand their reply to PayResultCallback, which reaches back through the static helpers
 * below to save expiry and report order outcomes.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内部购买服务
 */
public class InnerBuyService implements FunctionInnerBuy {
    /**
     * Store id and keys used by clearCache and saveExpireTime; the constructor and reply handlers
     * compute their keys inline with StringDecoder instead.
     */
    private static final String MMKV_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_EXPIRE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_LAST_SYNC_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_USER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    private Application application;
    /**
     * Set only by setUserId and sent with the pay, product and order requests; it stays null until
     * set. It is separate from cachedUserId, which is the computed identity.
     */
    private String userId;
    private ApiClient apiClient;
    /**
     * VIP expiry from the server; any value above zero makes queryVipInfo answer from cache
     * without a request.
     */
    private long expireTime;
    /**
     * Token from the VIP reply or accepted by verifyToken; a non-empty value lets verifyToken
     * compare locally instead of asking the server.
     */
    private String cachedToken;
    /**
     * Wall-clock millis of the last VIP reply, checked with ServerClock.isSameSlot so that repeat
     * queries in the same slot skip the request.
     */
    private long lastSyncTime;
    /**
     * Identity stored when the cache was last written; it is read only in the constructor and
     * compared in queryVipInfo.
     */
    private String cachedUserId;

    public InnerBuyService(Application application) {
        this.application = application;
        this.apiClient = new ApiClient(application);
        // Expiry defaults to 0 and token to "", so with nothing stored the service starts with no
        // VIP and no token; MMKV returns 0 and null for the two keys read without defaults.
        MMKV mmkv = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.expireTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        this.lastSyncTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.cachedToken = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.cachedUserId = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * Always answers through successCallback, even on network failure. The checks run in order: an
     * identity change clears the cache, a positive expiry returns cached data, and a sync in the
     * current ServerClock slot also returns cached data. Only when all of these miss is a request
     * sent.
     */
    @Override
    public void queryVipInfo(Callback3<VipInfo> successCallback) {
        // 检查用户是否变化
        if (!TextUtils.isEmpty(cachedUserId) && !computeUserId().equals(cachedUserId)) {
            // clearCache wipes the store but not the fields, so they are zeroed here too; without
            // this the previous identity's expiry would be returned by the next check.
            clearCache();

            expireTime = 0L;
            cachedToken = "";
            lastSyncTime = 0L;

        }

        // 如果有缓存的过期时间且大于0，直接返回
        if (expireTime > 0) {
            VipInfo vipInfo = new VipInfo();
            vipInfo.setExpireTime(expireTime);
            vipInfo.setToken(cachedToken);
            successCallback.onSuccess(vipInfo);
            return;
        }

        // 上次同步时间仍在有效范围内时，直接返回缓存数据
        if (lastSyncTime > 0 && ServerClock.isSameSlot(System.currentTimeMillis(), lastSyncTime)) {
            // Reached only with expireTime at 0, so this reports no VIP without asking the server
            // again. For example, a sync that returned expiry 0 is not repeated until the slot
            // changes.
            VipInfo vipInfo = new VipInfo();
            vipInfo.setExpireTime(expireTime);
            vipInfo.setToken(cachedToken);
            successCallback.onSuccess(vipInfo);
            return;
        }

        // 没有缓存数据或者缓存已过期，发起网络请求
        apiClient.postEmptyRequest(
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        JSONObject data = (JSONObject) response;
                        handleResult(data);
                    }

                    public void handleResult(JSONObject data) {
                        // Missing fields read as "" and 0 through optString and optLong.
                        String token = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long newExpireTime = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // A token equal to this StringDecoder value is returned and stored as "".
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(token)) {
                            token = "";
                        }

                        VipInfo vipInfo = new VipInfo();
                        vipInfo.setExpireTime(newExpireTime);
                        vipInfo.setToken(token);

                        // 更新缓存
                        setExpireTime(InnerBuyService.this, newExpireTime);
                        setCachedToken(InnerBuyService.this, token);
                        setLastSyncTime(InnerBuyService.this, System.currentTimeMillis());

                        // 保存到MMKV
                        MMKV mmkv = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), newExpireTime);
                        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), getLastSyncTime(InnerBuyService.this));
                        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), readUserId(InnerBuyService.this));
                        successCallback.onSuccess(vipInfo);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures report expiry 0 and no token instead of an error, and nothing
                        // is cached, so the next call sends the request again.
                        VipInfo vipInfo = new VipInfo();
                        vipInfo.setExpireTime(0L);
                        vipInfo.setToken("");
                        successCallback.onSuccess(vipInfo);
                    }
                }
        );
    }

    /**
     * Empty input fails with code -1. A non-empty cached token is compared locally: a match
     * succeeds and a mismatch fails with code 2. Otherwise the server decides, and an accepted
     * token is cached and stored so later checks skip the network.
     */
    @Override
    public void verifyToken(String token, Callback3<String> successCallback, ErrorHandler errorHandler) {

        if (TextUtils.isEmpty(token)) {
            if (errorHandler != null) {
                errorHandler.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }

        // 如果已缓存token，与输入的token比较后直接回调
        if (!TextUtils.isEmpty(cachedToken)) {
            if (cachedToken.equals(token)) {
                successCallback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                errorHandler.onError(new ErrorResult(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }

        // 发起网络请求验证token
        apiClient.postRequiredText(
                token,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        JSONObject data = (JSONObject) response;
                        handleResult(data);
                    }

                    public void handleResult(JSONObject data) {
                        // Status 1 accepts the token, while 2 and 3 keep their own codes in the
                        // error. Any other value, including a missing field read as 0, maps to
                        // code 0.
                        int status = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        switch (status) {
                            case 1:
                                setCachedToken(InnerBuyService.this, token);
                                // 保存到MMKV
                                MMKV mmkv = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                                successCallback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                break;
                            case 2:
                                errorHandler.onError(new ErrorResult(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
                                break;
                            case 3:
                                errorHandler.onError(new ErrorResult(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                                break;
                            default:
                                errorHandler.onError(new ErrorResult(0, StringDecoder.decode(new byte[]{}, new byte[]{})));
                                break;
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport failures map to code 500 with the Volley error message.
                        errorHandler.onError(new ErrorResult(500, error.getMessage()));
                    }
                }
        );
    }

    /**
     * Fails with code -1 unless a required package is installed. Otherwise it requests an order
     * with pay type 2, saves the returned end time as expiry, decrypts the pay token and opens it
     * through AuthPayApi. Success is reported with the reply's order id as soon as openUrl
     * returns.
     */
    @Override
    public void startPay(PayRequest payInfo, Callback3<PayResult> successCallback, ErrorHandler errorHandler) {
        // 检查所需应用是否已安装
        if (!PackageUtils.isPackageInstalled(application, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            errorHandler.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        apiClient.postDetailedRequest(
                userId,
                payInfo.getProductId(),
                2,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        JSONObject data = (JSONObject) response;
                        handleResult(data);
                    }

                    public void handleResult(JSONObject data) {
                        if (data == null) {
                            errorHandler.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            return;
                        }

                        String payToken = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String orderId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long userEndTime = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // 保存时间戳
                        persistExpireTime(InnerBuyService.this, userEndTime);

                        try {
                            // 解码token
                            String authTokenParam = StringCipher.decrypt(payToken);

                            AuthPayApi authPayApi = ModuleRegistry.get(AuthPayApi.class);
                            authPayApi.openUrl(AppCore.getApp(), authTokenParam);

                            // 创建成功响应
                            PayResult payResult = new PayResult();
                            payResult.setOrderId(orderId);
                            successCallback.onSuccess(payResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception from decrypting, the registry lookup or openUrl
                            // becomes code -1.
                            errorHandler.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    }
                },
                error -> errorHandler.onError(ErrorResult.fromVolleyError(error))
        );
    }

    /**
     * Only pay types 0, 1 and 2 are accepted, and 0 is sent as 1, so the request and
     * PayResultCallback only ever see 1 or 2. For example, payType 0 sends 1 and routes the
     * payment to AdConfigService.pay.
     */
    @Override
    public void startPayWithActivity(Activity activity, int payType, PayRequest payInfo, Callback3<PayResult> successCallback, ErrorHandler errorHandler) {
        // 验证payType的合法性
        if (payType != 0 &&
            payType != 1 &&
            payType != 2) {
            errorHandler.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        // 确定最终支付类型
        final int finalPayType = (payType == 0)
                ? 1
                : payType;

        // 发起网络请求
        apiClient.postFullDetails(
                userId,
                payInfo.getProductId(),
                payInfo.getProductName(),
                finalPayType,
                payInfo.getExtra(),
                new PayResultCallback(this, errorHandler, finalPayType, successCallback, activity),
                error -> {
                    // 错误处理
                    ErrorResult result = ErrorResult.fromVolleyError(error);
                    // 上报支付失败
                    AdEventLogger.logReport(result.getErrorCode2(), StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getErrorMessage());
                    // Network failures are logged with their code and a prefixed message before
                    // reaching the handler. Server replies are handled by PayResultCallback
                    // instead.
                    errorHandler.onError(result);
                }
        );
    }
    /**
     * Fixed pay type 1 routes payment through AdConfigService with the Application, so the top
     * Activity is passed along but not used by PayResultCallback on this path.
     */
    @Override
    public void startPayOnTopActivity(PayRequest payInfo, Callback3<PayResult> successCallback, ErrorHandler errorHandler) {
        // 获取当前顶部Activity
        Activity topActivity = ActivityUtils.getTopActivity();

        // 支付方式固定为1
        int payType = 1;

        // 调用带Activity的支付方法
        startPayWithActivity(topActivity, payType, payInfo, successCallback, errorHandler);
    }

    /**
     * Sends userId and succeeds with the array under the StringDecoder key; a reply without that
     * array fails with code -1.
     */
    @Override
    public void queryProductList(Callback3<JSONArray> successCallback, ErrorHandler errorHandler) {
        apiClient.postTextIfPresent(
                userId,
                data -> {
                    JSONArray products = data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (products != null) {
                        successCallback.onSuccess(products);
                    } else {
                        errorHandler.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                },
                error -> errorHandler.onError(ErrorResult.fromVolleyError(error))
        );
    }

    @Override
    public void queryOrderList(Callback3<JSONArray> successCallback, ErrorHandler errorHandler) {
        // Delegates with a null user rather than the userId field.
        queryOrderListByUser(null, successCallback, errorHandler);
    }


    /**
     * The userId parameter shadows the field, so only the argument, which may be null, is sent.
     */
    @Override
    public void queryOrderListByUser(String userId, Callback3<JSONArray> successCallback, ErrorHandler errorHandler) {
        apiClient.postNullableBody(
                userId,
                data -> {
                    JSONArray orders = data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (orders != null) {
                        successCallback.onSuccess(orders);
                    } else {
                        errorHandler.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                },
                error -> errorHandler.onError(ErrorResult.fromVolleyError(error))
        );
    }

    @Override
    public void queryOrderStatus(String orderId, Callback3<OrderStatus> successCallback, ErrorHandler errorHandler) {
        apiClient.postOptionalText(
                orderId,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        JSONObject data = (JSONObject) response;
                        handleResult(data);
                    }

                    public void handleResult(JSONObject data) {
                        // fastjson maps the whole reply onto OrderStatus; a null result fails with
                        // code -1.
                        OrderStatus status = JSON.parseObject(data.toString(), OrderStatus.class);
                        if (status != null) {
                            successCallback.onSuccess(status);
                        } else {
                            errorHandler.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        errorHandler.onError(ErrorResult.fromVolleyError(error));
                    }
                }
        );
    }

    /**
     * Concatenates one report field, the app id and the channel; a change in any part makes
     * queryVipInfo treat the cache as belonging to another identity. A missing report field adds
     * "".
     */
    private String computeUserId() {
        JSONObject reportJson = ReportJsonUtils.buildReportJson(application);
        return reportJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) + AppCore.getAppId() + AppCore.getConfig().getChannel();
    }

    private void clearCache() {
        // Erases every key in this store, including the stored identity.
        MMKV mmkv = MmkvHelper2.getMmkv(MMKV_ID);
        mmkv.clearAll();
    }

    /**
     * These static helpers let the anonymous listeners, PayResultCallback and the two pay
     * callbacks read and write this instance's state; each setter returns the value it set.
     */
    public static long setLastSyncTime(InnerBuyService PayServiceImpl, long time) {
        PayServiceImpl.lastSyncTime = time;
        return time;
    }

    public static long getLastSyncTime(InnerBuyService PayServiceImpl) {
        return PayServiceImpl.lastSyncTime;
    }

    public static String readUserId(InnerBuyService PayServiceImpl) {
        // Recomputes the identity on each call rather than returning a stored value.
        return PayServiceImpl.computeUserId();
    }

    public static Application getApplication(InnerBuyService PayServiceImpl) {
        return PayServiceImpl.application;
    }

    /**
     * The pay callbacks call this with code 200 and an empty message on success, or with the
     * provider's code and message on failure.
     */
    public static void reportOrder(InnerBuyService PayServiceImpl, String orderId, int payType, int code, String errorMsg) {
        PayServiceImpl.reportPurchaseLog(orderId, payType, code, errorMsg);
    }

    private void reportPurchaseLog(String orderId, int payType, int code, String errorMsg) {
        JSONObject jsonObject = new JSONObject();
        // If a put throws, the fields added before it are kept and the event is still sent.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleRegistry.get(AppComponent.class).reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    public static String setCachedToken(InnerBuyService PayServiceImpl, String token) {
        PayServiceImpl.cachedToken = token;
        return token;
    }

    public static long setExpireTime(InnerBuyService PayServiceImpl, long expireTime) {
        PayServiceImpl.expireTime = expireTime;
        return expireTime;
    }

    /**
     * Unlike the VIP reply handler, this writes only expiry and identity, so the token and last
     * sync time keep their stored values.
     */
    private void saveExpireTime(long newExpireTime) {
        this.expireTime = newExpireTime;
        MMKV mmkv = MmkvHelper2.getMmkv(MMKV_ID);
        mmkv.encode(KEY_EXPIRE_TIME, newExpireTime);
        mmkv.encode(KEY_USER_ID, computeUserId());
    }

    public static void persistExpireTime(InnerBuyService PayServiceImpl, long newExpireTime) {
        PayServiceImpl.saveExpireTime(newExpireTime);
    }

}
