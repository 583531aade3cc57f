/*
 * Collects crash reports in memory, tagged with a configured uri, interaction mode, extras and
 * context. start installs this object as the default uncaught-exception handler and remembers the
 * previous one; stop puts that one back. The started flag makes both calls idempotent. On a crash
 * the stack trace is added to reports together with these settings, and the earlier handler then
 * runs. The setters' values are read only when a crash happens, so they need to be set before one
 * occurs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Crash reporting: while started, an uncaught exception is written into a report (with the extras)
 * for the report address before the previous handler runs.
 */
public class ReportConfig2 implements Thread.UncaughtExceptionHandler {
    private static final ReportConfig2 INSTANCE = new ReportConfig2();

    private Uri uri;
    private ReportingInteractionMode interactionMode;
    private Bundle extras;
    private Context context;
    private Thread.UncaughtExceptionHandler previous;
    private boolean started;
    public final List<String> reports = new ArrayList<>();

    public static ReportConfig2 getInstance() {
        return INSTANCE;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        // reports is guarded by its own lock, because crashes can arrive on any thread.
        synchronized (reports) {
            reports.add(uri + " " + interactionMode + " " + context.getPackageName() + " " + extras + "\n" + trace);
        }
        // Passing the crash on lets the earlier handler act on it as it did before start.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
