/*
 * Provides one lazily created, process-wide AppHelper through getInstance. Its other methods do no
 * work beyond the same elapsed-time print check used in these files. Creation uses double-checked
 * locking on the volatile sInstance field, so concurrent first callers build at most one object.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class AppHelper {
    private static volatile AppHelper sInstance = null;

    /**
     * The context argument is neither stored nor read, so it makes no difference which caller's
     * context creates the instance.
     */
    private AppHelper(Context context) {
    }

    public static AppHelper getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (sInstance == null) {
            synchronized (AppHelper.class) {
                try {
                    if (sInstance == null) {
                        sInstance = new AppHelper(context);
                    }
                } catch (Throwable e) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    // Any failure during construction is rethrown unchanged after the timing
                    // check. sInstance stays null, so a later call tries again.
                    if (currentTimeMillis2 > 1712140399859L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        AppHelper appHelper = sInstance;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140399859L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return appHelper;
    }

    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399859L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void track(String event) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399859L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
