/*
 * Keeps the times of recorded events for each cfg and eid pair and judges them against the count
 * and hours set by configure. recordEvent appends the current time. recordEventCode drops times
 * older than the window, then compares what remains with count. clearEvents forgets the pair. All
 * methods synchronize on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Frequency cap: at most {@code count} events of one kind within {@code hours} hours.
 * recordEventCode answers 1 while the cap is reached, else 0.
 */
public class RateLimiter implements EventRecorder {
    private final Map<String, List<Long>> times = new HashMap<>();
    private int count;
    private int hours;

    public synchronized void configure(int count, int hours) {
        this.count = count;
        this.hours = hours;
    }

    @Override
    public synchronized void recordEvent(String cfg, String eid, String extra, int code, String pCode) {
        List<Long> list = times.get(cfg + ":" + eid);
        if (list == null) {
            list = new ArrayList<>();
            times.put(cfg + ":" + eid, list);
        }
        list.add(System.currentTimeMillis());
    }

    @Override
    public synchronized int recordEventCode(String cfg, String eid, String extra, boolean normalPriReport, boolean asyncSave) {
        List<Long> list = times.get(cfg + ":" + eid);
        // A count of zero or less turns the cap off, and so does a pair that has never been
        // recorded.
        if (count <= 0 || list == null) {
            return 0;
        }
        // Example: hours 24 puts the window start 86,400,000 ms back; with count 3 and three times
        // left inside the window, the answer is 1.
        long since = System.currentTimeMillis() - hours * 3600_000L;
        for (Iterator<Long> it = list.iterator(); it.hasNext(); ) {
            if (it.next() < since) {
                it.remove();
            }
        }
        return list.size() >= count ? 1 : 0;
    }

    @Override
    public synchronized void clearEvents(String cfg, String eid, String pCode) {
        times.remove(cfg + ":" + eid);
    }
}
