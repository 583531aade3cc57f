/*
 * Process-wide holder for two one-shot hand-off values: an AdParams object and a pair of an entry
 * id with a WebViewHolder subclass. A producer sets a value and a consumer later takes it. Each
 * read clears its slot, so a value is returned at most once and a second read gives null until it
 * is set again.
 */
package unnamed;

import android.util.Pair;

public class PendingAdParams {

    private AdParams params;
    private Pair<String, Class<? extends WebViewHolder>> pendingEntry;

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile PendingAdParams instance;

    public static PendingAdParams getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PendingAdParams.class) {
                if (instance == null) {
                    instance = new PendingAdParams();
                }
            }
        }
        PendingAdParams pendingAdParams = instance;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400094L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pendingAdParams;
    }

    /**
     * A second call before takePendingEntry replaces the earlier pair.
     */
    public void setPendingEntry(String entryId, Class<? extends WebViewHolder> clazz) {
        long startTime = System.currentTimeMillis();
        this.pendingEntry = new Pair<>(entryId, clazz);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400094L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Pair<String, Class<? extends WebViewHolder>> takePendingEntry() {
        long startTime = System.currentTimeMillis();
        Pair<String, Class<? extends WebViewHolder>> result = pendingEntry;
        // Clearing the slot after reading makes the entry one-shot.
        pendingEntry = null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400094L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setParams(AdParams params) {
        long startTime = System.currentTimeMillis();
        this.params = params;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400094L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like takePendingEntry, this clears params, so a second call returns null until setParams
     * runs again.
     */
    public AdParams getParams() {
        long startTime = System.currentTimeMillis();
        AdParams p = params;
        params = null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400094L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }
}
