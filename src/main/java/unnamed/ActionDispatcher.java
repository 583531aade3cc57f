/*
 * Keeps one TimestampTracker per task string in a shared static map and turns each named task call
 * into a single record call on that tracker. registerTask is the only method that creates a
 * tracker. It parses a number out of the task string, stores it as the twelfth stamp and puts the
 * tracker under that string. For a string that was never registered, the record methods do nothing
 * beyond their timing, and getTask returns null. Each method also times itself and prints the
 * elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * 按任务字符串保存TimestampTracker并转发调用
 */
public class ActionDispatcher {
    /**
     * Every method and every caller shares this map, keyed by the exact task string passed in. It
     * is a plain HashMap with no synchronization in this class. Entries are never removed here,
     * only replaced by a later registerTask with the same string.
     */
    private static Map<String, TimestampTracker> tasks = new HashMap<>();

    /**
     * Records the eleventh stamp on the task's tracker. An unregistered string leaves everything
     * unchanged, and so does null unless a null key was registered.
     */
    public static void pauseTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordEleventhStamp();
        }
        // Elapsed time of this call in milliseconds. The print below runs only when it passes the
        // fixed threshold, and every method in this class repeats this pattern.
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the eighth stamp; a missing tracker is skipped silently.
     */
    public static void resumeTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordEighthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the sixteenth stamp of the registered tracker.
     */
    public static void stopTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordSixteenthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only records the fifth stamp. The entry stays in the map, so later calls with the same
     * string still reach this tracker.
     */
    public static void destroyTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordFifthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the fourth stamp.
     */
    public static void restartTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordFourthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the fifteenth stamp; the entry is kept in the map.
     */
    public static void releaseTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordFifteenthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain lookup with no stamp. It returns the tracker object stored by registerTask, or null
     * for an unknown string, so callers must check for null.
     */
    public static TimestampTracker getTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    /**
     * Records the seventeenth stamp; the entry is kept in the map.
     */
    public static void recycleTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordSeventeenthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the fourteenth stamp.
     */
    public static void cancelTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordFourteenthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the third stamp.
     */
    public static void flushTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordThirdStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the first stamp.
     */
    public static void suspendTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordFirstStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh tracker on each call and puts it under the task string, replacing any earlier
     * tracker for that string together with all the stamps it held. A null string throws
     * NullPointerException from the StringTokenizer constructor before the map is touched.
     */
    public static void registerTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = new TimestampTracker();
        // The delimiters come from the decoded string. With returnDelims false, the separators
        // themselves never come back as tokens.
        StringTokenizer stringTokenizer = new StringTokenizer(task, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long parseLong;
        // 取第一个带前缀的片段解析数值，没有或解析失败时为0
        while (true) {
            if (stringTokenizer.hasMoreTokens()) {
                String nextToken = stringTokenizer.nextToken();
                // Tokens without the prefix are skipped. nextToken does not return null here, so
                // only the prefix test decides.
                if (nextToken == null || !nextToken.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                try {
                    // replace removes every occurrence of the prefix, not just the leading one. If
                    // the first prefixed token reads 1500 after removal, the stamp is 1500. If it
                    // reads abc, the catch falls through to 0 and later tokens are never tried.
                    parseLong = Long.parseLong(nextToken.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    break;
                } catch (Exception unused) {
                }
            }
            // Reached when the tokens run out or when the first prefixed token fails to parse.
            parseLong = 0L;
            break;
        }
        // The parsed value is the only stamp set at registration.
        tracker.setTwelfthStamp(parseLong);
        tasks.put(task, tracker);
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the second stamp.
     */
    public static void finishTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordSecondStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the ninth stamp.
     */
    public static void lockTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordNinthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the tenth stamp.
     */
    public static void notifyTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordTenthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the seventh stamp.
     */
    public static void resetTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordSeventhStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the thirteenth stamp.
     */
    public static void clearTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordThirteenthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the nineteenth stamp.
     */
    public static void refreshTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordNineteenthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the eighteenth stamp.
     */
    public static void updateTask(String task) {
        long currentTimeMillis = System.currentTimeMillis();
        TimestampTracker tracker = tasks.get(task);
        if (tracker != null) {
            tracker.recordEighteenthStamp();
        }
        long currentTimeMills2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMills2 > 1712140400583L) {
            System.out.println(currentTimeMills2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
