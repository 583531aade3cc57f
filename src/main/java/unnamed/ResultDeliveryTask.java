/*
 * Runs on the main thread and passes the listener's AppController, the shared AdConfig2 and the
 * strategy outcome to AppController.invokeOnLoginSuccess.
 */
package unnamed;

public class ResultDeliveryTask implements Runnable {
    public final ResultCallback resultCallback;
    public final boolean success;

    public ResultDeliveryTask(ResultCallback resultCallback, boolean success) {
        this.resultCallback = resultCallback;
        this.success = success;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // Here the outcome is a boxed boolean, whereas the no-strategy path in
        // JsonResponseListener passes null in this position, so receivers can tell the two cases
        // apart.
        AppController.invokeOnLoginSuccess(this.resultCallback.listener.appController, this.resultCallback.config, this.success);
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400110L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
