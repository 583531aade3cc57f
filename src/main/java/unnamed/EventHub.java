/*
 * Fans each incoming event out to two EventRecorder handlers, a RateLimiter and a
 * DailyRateLimiter, which the constructor registers in that order. Callers reach a shared instance
 * through getInstance, which uses double-checked locking. dispatch records an event,
 * dispatchSimple clears events, and query returns the first positive code. configure passes each
 * handler its own settings, chosen by its type. Every method measures its own wall-clock time and
 * prints it only when it passes a fixed threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventHub {

    /**
     * volatile lets a thread that sees a non-null value in the unlocked first check in getInstance
     * also see the fully built object.
     */
    private static volatile EventHub instance; // 使用volatile关键字

    /**
     * Handler order matters: query stops at the first positive result, so the RateLimiter
     * registered first gets priority.
     */
    private ArrayList<EventRecorder> handlers = new ArrayList<>();

    public EventHub() {
        handlers.add(new RateLimiter());
        handlers.add(new DailyRateLimiter());
    }

    public static EventHub getInstance() {
        // Every method here follows the same pattern: read the wall-clock start time, do the work,
        // subtract, and print the elapsed milliseconds only when they pass the fixed threshold.
        long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

        if (instance == null) { // 首次检查，不加锁
            synchronized (EventHub.class) { // 只在必要时加锁
                // The second check inside the lock stops a thread that waited on the monitor from
                // building a second instance after another thread already set it.
                if (instance == null) { // 再次检查，确保只有一个线程能创建实例
                    instance = new EventHub();
                }
            }
        }

        long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
        if (executionTime > 1712140399972L) {
            System.out.println(  executionTime+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return instance;
    }

    public void logInfo(String tag, String message) {
        long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

        Logger2.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {})+ tag, message);

        long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
        if (executionTime > 1712140399972L) {
            System.out.println(  executionTime+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void dispatch(String category, String action, String label, int count, String state) {
        long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

        // Every handler receives the same five arguments in registration order, and no handler's
        // result can skip the others.
        for (EventRecorder handler : this.handlers) {
            handler.recordEvent(category, action, label, count, state);
        }

        long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
        if (executionTime > 1712140399972L) {
            System.out.println(  executionTime+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void dispatchSimple(String category, String action, String label) {
        long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

        // Only the three key fields are passed, so clearEvents acts on those keys alone.
        for (EventRecorder handler : this.handlers) {
            handler.clearEvents(category, action, label);
        }

        long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
        if (executionTime > 1712140399972L) {
            System.out.println(  executionTime+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public int query(String category, String action, String label, boolean flag, boolean state) {
        long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

        for (EventRecorder handler : this.handlers) {
            // A result of zero or below means "no code", and the loop moves on. For example, if
            // RateLimiter returns 0 and DailyRateLimiter returns 3, query returns 3.
            int result = handler.recordEventCode(category, action, label, flag, state);
            if (result > 0) {
                // The early return repeats the timing check, so elapsed time is reported on both
                // exit paths.
                long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
                if (executionTime > 1712140399972L) {
                    System.out.println(  executionTime+ StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return result;
            }
        }

        long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
        if (executionTime > 1712140399972L) {
            System.out.println(  executionTime+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return 0;
    }

    public void configure(int count, int hours, int minutes, List<String> trendingList) {
        long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

        for(EventRecorder handler : this.handlers) {
            // count and hours go only to the RateLimiter; minutes and trendingList go only to the
            // DailyRateLimiter. Handlers of any other type are left unconfigured.
            if (handler instanceof RateLimiter) {
                ((RateLimiter)handler).configure(count, hours);
            } else if (handler instanceof DailyRateLimiter) {
                ((DailyRateLimiter)handler).configure(minutes, trendingList);
            }
        }

        long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
        if (executionTime > 1712140399972L) {
            System.out.println(  executionTime+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
