package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a value on to its delegate when it comes, or the timeout value once the wait (seconds) runs out;
 * the callback runs when either happens (e.g. to unregister).
 */
public class DelayedConsumer implements AdCallback5<Boolean> {

    private final AdCallback5<Boolean> delegate;
    private final boolean timeoutValue;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = () -> deliver(null);
    private Runnable callback;
    private boolean done;

    public DelayedConsumer(AdCallback5<Boolean> delegate, int timeoutSeconds, boolean timeoutValue) {
        this.delegate = delegate;
        this.timeoutValue = timeoutValue;
        handler.postDelayed(timeoutTask, timeoutSeconds * 1000L);
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public void runNow(Boolean value) {
        accept(value);
    }

    @Override
    public void accept(Boolean value) {
        deliver(value);
    }

    private synchronized void deliver(Boolean value) {
        if (done) {
            return;
        }
        done = true;
        handler.removeCallbacks(timeoutTask);
        if (callback != null) {
            callback.run();
        }
        delegate.accept(value != null ? value : timeoutValue);
    }
}
