package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cool-down for the listed event ids: after one of them, the same id is held back for {@code minutes}
 * minutes. recordEventCode answers 2 while held back, else 0.
 */
public class DailyRateLimiter implements EventRecorder {
    private final Map<String, Long> lastTimes = new HashMap<>();
    private int minutes;
    private List<String> ids = new ArrayList<>();

    public synchronized void configure(int minutes, List<String> ids) {
        this.minutes = minutes;
        this.ids = ids != null ? ids : new ArrayList<String>();
    }

    @Override
    public synchronized void recordEvent(String cfg, String eid, String extra, int code, String pCode) {
        if (ids.contains(eid)) {
            lastTimes.put(cfg + ":" + eid, System.currentTimeMillis());
        }
    }

    @Override
    public synchronized int recordEventCode(String cfg, String eid, String extra, boolean normalPriReport, boolean asyncSave) {
        Long last = lastTimes.get(cfg + ":" + eid);
        if (last == null || !ids.contains(eid)) {
            return 0;
        }
        return System.currentTimeMillis() - last < minutes * 60_000L ? 2 : 0;
    }

    @Override
    public synchronized void clearEvents(String cfg, String eid, String pCode) {
        lastTimes.remove(cfg + ":" + eid);
    }
}
