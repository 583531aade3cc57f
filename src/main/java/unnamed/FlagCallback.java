/*
 * Stores the boolean from onResult in enabledOverride on the held AdConfig5. It then posts a
 * FlagDeliveryTask through ThreadDispatcher so that AppController.invokeOnRefreshResult runs on
 * the main thread.
 */
package unnamed;

public class FlagCallback implements ResultCallbackHolder.BoolCallback {
    public final AppController appController;
    public final AdConfig5 result;

    public FlagCallback(AppController appController, AdConfig5 result) {
        this.appController = appController;
        this.result = result;
    }

    @Override
    public void onResult(boolean result) {
        long start = System.currentTimeMillis();
        // This is written before posting, so the config already carries the flag when the
        // main-thread task hands it on.
        this.result.enabledOverride = result;
        ThreadDispatcher.postToMainThread(new FlagDeliveryTask(this, result));
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400110L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
