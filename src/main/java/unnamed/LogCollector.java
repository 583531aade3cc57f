package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the latest printed log lines (at most MAX) so they can go with a report.
 */
public final class LogCollector {
    private static final int MAX = 200;
    private static final List<String> LINES = new ArrayList<>();

    public static synchronized void collect(String msg) {
        if (LINES.size() >= MAX) {
            LINES.remove(0);
        }
        LINES.add(msg);
    }
}
