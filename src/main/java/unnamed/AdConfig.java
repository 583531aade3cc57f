package unnamed;

/**
 * The bidding strategy a load chain runs (AdLoadTask, AdLoadController, AdLoadController2): when the chain may start,
 * what runs when its wait times out, and what it does when a loader returns, all fail, it is ready, or it finishes.
 */
public interface AdConfig {

    Runnable getTimeoutRunnable();

    boolean isEnabled();

    void onLoaderReturned();

    void onAllFailed();

    void onReady();

    void onFinish();
}
