/*
 * Receives the outcome of an AuthPayApi payment (pay type 2) for one order and forwards it. On
 * success the caller gets a PayResult with the order id, and on failure an ErrorResult with the
 * provider's code. Each path first logs through AdEventLogger and then reports the order through
 * InnerBuyService once the caller's callback has run.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayFailureCallback implements PayCallback {
    public final PayResultCallback resultCallback;
    public final String orderId;

    public PayFailureCallback(PayResultCallback resultCallback, String orderId) {
        this.resultCallback = resultCallback;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess() {
        AdEventLogger.logSimple(orderId);
        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
        result.setOrderId(orderId);
        resultCallback.successCallback.onSuccess(result);
        InnerBuyService.reportOrder(resultCallback.service, orderId, resultCallback.payType, 200, "");

    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        AdEventLogger.logReport(errorCode, errorMessage);
        resultCallback.errorHandler.onError(new ErrorResult(errorCode, errorMessage));
        InnerBuyService.reportOrder(resultCallback.service, orderId, resultCallback.payType, errorCode, errorMessage);

    }
}
