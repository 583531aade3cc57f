/*
 * Main-thread half of FlagCallback: run passes the callback's AppController and AdConfig5, plus
 * the boolean captured at construction, to AppController.invokeOnRefreshResult.
 */
package unnamed;

public class FlagDeliveryTask implements Runnable {
    public final FlagCallback flagCallback;
    public final boolean success;

    public FlagDeliveryTask(FlagCallback flagCallback, boolean success) {
        this.flagCallback = flagCallback;
        this.success = success;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // The flag comes from this task's own field, so it is exactly the value given to onResult.
        AppController.invokeOnRefreshResult(this.flagCallback.appController, this.flagCallback.result, this.success);
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400110L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
