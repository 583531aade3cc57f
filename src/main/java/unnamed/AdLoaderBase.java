/*
 * Provides a base for ad loaders: subclasses supply the ad unit id and the loading itself, and
 * initialize runs loadAd and then reports to an optional callback. A volatile running flag is set
 * by resume, cleared by stop and read by isRunning. Most other methods return fixed defaults (0,
 * false, true or null) or do nothing, so subclasses override them as needed. getTitle and
 * reportStatus build their output from getAdUnitId.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Base class for ad loaders. The elapsed-time checks in each method compare against
 * a threshold that is never reached in practice.
 */
public abstract class AdLoaderBase {

    /**
     * Starts true; no method of this class reads it, so only outside code or subclasses give it
     * meaning.
     */
    public boolean enabled = true;

    /**
     * Volatile so that a stop or resume on one thread is seen by isRunning on another without
     * locking; it starts false until resume is called.
     */
    private volatile boolean running;

    public boolean isRunning() {
        long startTime = System.currentTimeMillis();
        // The flag is read once into a local, so the value returned is that single snapshot even
        // if another thread changes it afterwards.
        boolean result = running;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public abstract String getAdUnitId();

    public void stop() {
        long startTime = System.currentTimeMillis();
        // After this, isRunning returns false until resume sets the flag again.
        running = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void initialize(Context context, AdConfig4 adConfig, LoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // loadAd runs synchronously before the callback. If it throws, the callback is never
        // reached.
        loadAd(context, adConfig);
        // A null callback is allowed. Otherwise it always gets success true with null details,
        // whatever loadAd did.
        if (callback != null) callback.onResult(true, null);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The event argument is ignored, so nothing is recorded unless a subclass overrides this.
     */
    public void logEvent(String event) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void resume() {
        long startTime = System.currentTimeMillis();
        running = true;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The title is simply the subclass's ad unit id.
     */
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = getAdUnitId();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Subclasses perform the actual load here; initialize is the caller in this class.
     */
    public abstract void loadAd(Context context, AdConfig4 adConfig);

    public int getCount() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 0;
    }

    /**
     * The logged text depends only on getAdUnitId, not on the status argument, and Logger2
     * receives null as its first argument.
     */
    public void reportStatus(boolean status) {
        long startTime = System.currentTimeMillis();
        Logger2.logWarning(null, getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always false, independent of the running flag.
     */
    public boolean isPaused() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Accepts any type and always allows showing, while canLoad below always refuses loading.
     */
    @Deprecated
    public boolean canShow(int type) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Null stands for "no error" by default.
     */
    public String getErrorMessage() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Deprecated
    public boolean canLoad(int type) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * The activity is discarded, so no reference to it is kept.
     */
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400045L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * initialize only ever calls this with true and null.
     */
    public interface LoadCallback {
        void onResult(boolean success, String errorDetails);
    }
}
