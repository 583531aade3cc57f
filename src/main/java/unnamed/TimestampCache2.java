/*
 * Keeps a process-wide map from path strings to the wall-clock time each was last recorded. A
 * lazily created singleton holds a ConcurrentHashMap. recordTimestamp stores the current
 * millisecond time under a path, and getTimestamp reads it back, returning 0 for a null or
 * never-recorded path.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimestampCache2 {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TimestampCache2 instance;
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();

    public static TimestampCache2 getInstance() {
        // Calls slower than the threshold are reported on stdout
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (TimestampCache2.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new TimestampCache2();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140399845L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public long getTimestamp(String videoPath) {
        long startTime = System.currentTimeMillis();
        // ConcurrentHashMap rejects null keys, so a null path is answered before any lookup.
        if (videoPath == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140399845L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        Long timestamp = timestamps.get(videoPath);

        // A missing entry comes back as null and would throw on unboxing, hence the test; an
        // unrecorded path returns 0.
        long result = timestamp != null ? timestamp : 0;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140399845L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void recordTimestamp(String videoPath) {
        long startTime = System.currentTimeMillis();
        if (videoPath != null) {
            // A later call overwrites the earlier time for the same path.
            timestamps.put(videoPath, System.currentTimeMillis());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140399845L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
