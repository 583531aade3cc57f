/*
 * Implements AnalyticsClient by fetching one boolean flag from a remote JSON config and caching it
 * for the current UTC day. fetchStatus answers from the cache when a result is loaded and was
 * fetched on the same day; otherwise it sends a ConfigRequest, and handleResponse stores the flag
 * and fetch time before calling back. A request error reports false without caching, so the next
 * call asks again. reset clears the cache and then calls AppInfoReporter.sendHashedDeviceInfo.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ConsentStatusFetcher implements AnalyticsClient {

    /**
     * Null until the first successful response, and again after reset.
     */
    private Boolean cachedResult;
    private boolean loaded = false;
    /**
     * Epoch milliseconds of the last successful response; 0 means none, and the cache check
     * requires a value above 0.
     */
    private long lastFetchTime = 0L;

    private void handleResponse(Callback3<Boolean> callback, JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean status = false;
        // A missing key, or a value that is not a boolean, both give false.
        if (json.has(StringDecoder.decode(
            new byte[]{},
            new byte[]{}))) {
            status = json.optBoolean(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),
                false);
        }
        loaded = true;
        lastFetchTime = System.currentTimeMillis();
        cachedResult = status;
        if (callback != null) {
            callback.onSuccess(status);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isSameDay(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        long day = 86400000L;
        long now = System.currentTimeMillis();
        // Subtracting the remainder rounds down to midnight UTC: 100,000,000 and 90,000,000 both
        // become 86,400,000, so they count as the same day.
        long today = now - (now % day);
        long last = timestamp - (timestamp % day);
        boolean same = today == last;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return same;
    }

    @Override
    public void reset(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        loaded = false;
        lastFetchTime = 0L;
        cachedResult = null;
        AppInfoReporter.sendHashedDeviceInfo(context);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void fetchStatus(Callback3<Boolean> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loaded && cachedResult != null) {
            // A null callback skips the cached branch and still sends a request, which refreshes
            // the cached fields.
            long last = lastFetchTime;
            // Reuse today's cached result; otherwise request it again
            if (last > 0L && isSameDay(last) && callback != null) {
                callback.onSuccess(cachedResult);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400443L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // The request is built from AppCore.getApp(), not from a Context passed in by the caller.
        ConfigRequest request = new ConfigRequest(AppCore.getApp());
        request.fetchJson(json -> handleResponse(callback, json), error -> {
            long errorStart = System.currentTimeMillis();
            if (callback != null) {
                // Errors leave loaded, lastFetchTime and cachedResult unchanged.
                callback.onSuccess(Boolean.FALSE);
            }
            long errorElapsed = System.currentTimeMillis() - errorStart;
            if (errorElapsed > 1712140400443L) {
                System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
