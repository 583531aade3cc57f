/*
 * Payment outcome: success, or an error code with its message.
 */
package unnamed;

/**
 * 支付结果回调
 */
public interface PayCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
