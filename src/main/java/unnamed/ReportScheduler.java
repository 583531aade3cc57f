package unnamed;

import android.os.SystemClock;

/** Starts the periodic run-time report (ReportTask) once per process. */
public class ReportScheduler {
    private static final long INTERVAL_MS = 60_000L;
    private static boolean started;

    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        new PeriodicTask().start(new ReportTask(SystemClock.elapsedRealtime(), 0), INTERVAL_MS, INTERVAL_MS);
    }
}
