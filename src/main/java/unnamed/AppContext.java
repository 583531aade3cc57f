/*
 * Keeps the Application in a static field so other code can get a Context without passing one in.
 * init must run before getContext, which throws IllegalStateException while the field is still
 * null. Each method times itself and prints the elapsed milliseconds, followed by a decoded
 * suffix, only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContext {
    private static Application application;

    public static void init(Application application) {
        final long start = System.currentTimeMillis();
        // Stored before the storage refresh, so the Application is already reachable through this
        // class while that call runs.
        AppContext.application = application;
        ((StoragePaths.StorageDirs) null).refreshStorageDirs(application);
        final long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400561L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext() {
        final long start = System.currentTimeMillis();
        if(application == null) {
            IllegalStateException ope = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1712140400561L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw ope;
        }
        // Hands out the application-level context, whose lifetime is the process's, rather than
        // the Application object itself.
        Context result = application.getApplicationContext();
        final long duration = System.currentTimeMillis() - start;

        if (duration > 1712140400561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
