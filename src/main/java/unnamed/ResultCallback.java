/*
 * Strategy callback for JsonResponseListener: onResult records the outcome in the AdConfig2
 * success field, then posts a ResultDeliveryTask so the login-success notification happens on the
 * main thread.
 */
package unnamed;

public class ResultCallback implements ResultCallbackHolder.BoolCallback {
    public final JsonResponseListener listener;
    public final AdConfig2 config;

    public ResultCallback(JsonResponseListener listener, AdConfig2 config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void onResult(boolean result) {
        long start = System.currentTimeMillis();
        this.config.success = result;
        ThreadDispatcher.postToMainThread(new ResultDeliveryTask(this, result));
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400110L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
