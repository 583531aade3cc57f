/*
 * Hands out one shared loader and turns its two config requests into BidCallback results.
 * getInstance builds the loader lazily; loadAdInfo passes the fetcher's typed AdConfig3 straight
 * through, while loadAdConfig receives JSON and converts it to AdConfig3 with fastjson. Each
 * method notes its start time and prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class BaiduAdLoader {

    private static final String emptyString = "";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built loader to
     * other threads.
     */
    private volatile static BaiduAdLoader instance;
    private final ConfigFetcher requester;

    private BaiduAdLoader(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an activity or other short-lived context.
        requester = new ConfigFetcher(context.getApplicationContext());
    }

    public static BaiduAdLoader getInstance(Context context) {
        long entryTime = System.currentTimeMillis();
        // Unlocked check first, then a second check inside the lock, so only the first concurrent
        // callers pay for synchronization and exactly one instance is built.
        if (instance == null) {
            try {
                synchronized (BaiduAdLoader.class) {
                    if (instance == null) {
                        instance = new BaiduAdLoader(context);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - entryTime;
                if (elapsed > 1712140399853L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // A failure while constructing is rethrown unchanged after the timing check,
                // leaving instance null so a later call tries again.
                throw e;
            }
        }
        BaiduAdLoader result = instance;
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140399853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void loadAdInfo(BidCallback<AdConfig3> callback) {
        long entryTime = System.currentTimeMillis();
        requester.requestGlobalConfig(adConfig3 -> callback.onSuccess(adConfig3), throwable -> {
            long entryTime2 = System.currentTimeMillis();
            // getMessage may return null, so onError can receive null.
            callback.onError(throwable.getMessage());
            long elapsed2 = System.currentTimeMillis() - entryTime2;
            if (elapsed2 > 1712140399854L) {
                System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140399854L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdConfig(BidCallback<AdConfig3> callback) {
        long entryTime = System.currentTimeMillis();
        requester.requestGlobalConfigJson(jsonObject -> {
            long entryTime2 = System.currentTimeMillis();
            // The JSON object is turned back into text and parsed by fastjson into AdConfig3; a
            // parse exception here is not caught and does not reach callback.onError.
            callback.onSuccess(JSON.parseObject(jsonObject.toString(), AdConfig3.class));
            long elapsed2 = System.currentTimeMillis() - entryTime2;
            if (elapsed2 > 1712140399854L) {
                System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, throwable -> {
            long entryTime2 = System.currentTimeMillis();
            callback.onError(throwable.getMessage());
            long elapsed2 = System.currentTimeMillis() - entryTime2;
            if (elapsed2 > 1712140399854L) {
                System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140399854L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
