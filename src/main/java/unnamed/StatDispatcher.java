/*
 * Builds one JSON upload body from a batch of Stat records and passes it to the callback. An empty
 * or null batch, or a null body from StatsUtils, returns without calling the callback.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatDispatcher {

    private final JsonCallback callback;
    /**
     * Taken from elapsedRealtime, which counts time since boot and is not affected by wall-clock
     * changes. It is captured once in the constructor, so every batch from this instance passes
     * the same value to buildUploadBody.
     */
    private final long createdAtElapsed;

    public StatDispatcher(JsonCallback callback) {
        this.callback = callback;
        this.createdAtElapsed = SystemClock.elapsedRealtime();
    }

    public void report(List<Stat> stats) {
        long startTime = System.currentTimeMillis();
        if (stats == null || stats.isEmpty()) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1712140400262L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject array = StatsUtils.buildUploadBody(stats, createdAtElapsed);
        if (array == null) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1712140400262L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onResult(array);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1712140400262L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
