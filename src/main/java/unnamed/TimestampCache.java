/*
 * Caches the last fetch time in memory, backed by a PreferenceStore. getLastFetchTime reloads from
 * the store once the cached value is more than 30,000 ms older than the current time.
 * setLastFetchTime writes the store and the cache together, so a read straight after a write
 * returns the new value without touching the store.
 */
package unnamed;

public class TimestampCache {
    private final PreferenceStore prefs = new PreferenceStore(
            AppCore.getApp(),
            StringDecoder.decode(new byte[]{}, new byte[]{})
    );
    /**
     * Starting at 0 makes the first get always read the store, because now minus 0 is far above
     * 30,000.
     */
    private long lastFetchTime = 0;
    /**
     * 30 × 1000 = 30,000 ms.
     */
    private static final int expiryMillis = 30 * 1000;

    public long getLastFetchTime() {
        long startTime = System.currentTimeMillis();
        long curr = System.currentTimeMillis();
        // Re-read the stored value once the cached one is older than the expiry window
        if (curr - this.lastFetchTime > expiryMillis) {
            // The age is measured from the fetch time itself, not from when it was read. After a
            // set at t = 1,000,000, a get at 1,020,000 is served from the cache (difference
            // 20,000), while a get at 1,040,000 reloads. After that, every call reloads while the
            // stored time stays older than 30 s.
            this.lastFetchTime = this.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long lastFetchTime = this.lastFetchTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400185L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastFetchTime;
    }

    public void setLastFetchTime(long fetchTime) {
        long startTime = System.currentTimeMillis();
        // The store is written before the field, so the two hold the same value once the method
        // returns.
        this.prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), fetchTime);
        this.lastFetchTime = fetchTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400185L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getExpiryMillis() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400185L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The int constant widens to long: 30000.
        return expiryMillis;
    }
}
