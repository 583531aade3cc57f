/*
 * Handles the server reply to startPayWithActivity. It saves the returned end time as VIP expiry,
 * decrypts the pay token and hands it to the provider for the pay type: AdConfigService for type
 * 1, AuthPayApi for type 2. The provider reports the outcome through PayResultHandler or
 * PayFailureCallback, which read this object's public fields to reach the caller's callbacks and
 * the service.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Activity;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONObject;

/**
 * 支付结果回调处理
 */
public class PayResultCallback implements Response.Listener {
    public final InnerBuyService service;
    public final ErrorHandler errorHandler;
    public final int payType;
    public final Callback3<FunctionInnerBuy.PayResult> successCallback;
    public final Activity activity;

    public PayResultCallback(InnerBuyService service, ErrorHandler errorHandler,
                              int payType, Callback3<FunctionInnerBuy.PayResult> successCallback, Activity activity) {
        this.service = service;
        this.errorHandler = errorHandler;
        this.payType = payType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        handleResult(data);
    }

    public void handleResult(JSONObject data) {
        if (data == null) {
            // A null reply fails with code -1 before anything is saved.
            errorHandler.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        String orderId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String payToken = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long userEndTime = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Saved before decryption, so a reply with an undecryptable token still updates expiry.
        InnerBuyService.persistExpireTime(service, userEndTime);

        try {
            String authTokenParam = StringCipher.decrypt(payToken);
            // startPayWithActivity passes only 1 or 2, so every reply reaches one of the two
            // providers.
            if (payType == 1) {
                AdConfigService adConfigService = ModuleRegistry.get(AdConfigService.class);
                // Type 1 uses the service's Application, not the stored activity.
                adConfigService.pay(InnerBuyService.getApplication(service), authTokenParam, new PayResultHandler(this, orderId));
            } else if (payType == 2) {
                AuthPayApi authPayApi = ModuleRegistry.get(AuthPayApi.class);
                authPayApi.pay(activity, authTokenParam, orderId, new PayFailureCallback(this, orderId));
            }

        } catch (Exception e) {
            // Decryption, lookup or provider exceptions are logged and reported as code -1; the
            // provider callbacks are then never created.
            AdEventLogger.logReport(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            errorHandler.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

}
