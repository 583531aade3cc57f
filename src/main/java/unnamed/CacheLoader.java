/*
 * Gets the shared DebugModelManager for the given context, calls clear() on it and returns
 * whatever clear() returns, timing the call with the wall clock.
 */
package unnamed;

import android.content.Context;

public class CacheLoader {

    public static DebugModelManager loadCache(Context context) {
        long startTime = System.currentTimeMillis();
        DebugModelManager cacheManager = DebugModelManager.getInstance(context).clear();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1712140401061L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheManager;
    }
}
