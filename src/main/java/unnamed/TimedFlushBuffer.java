/*
 * Buffers stat events in a StatHandler and flushes them either on demand or 15 seconds after a
 * flush is scheduled on an Android Handler. log posts the event, posts a batch request of size 20
 * and schedules a flush. run clears the scheduled flag and flushes pending items. The flag stops
 * repeated schedule calls from queuing another delayed flush while one is pending. The constructor
 * posts an initial flush and a batch request of 1, then schedules right away.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class TimedFlushBuffer implements EventSink2, Runnable, EventSink {

    /**
     * 15 seconds, i.e. 15000 ms, between the schedule call that queues a flush and run.
     */
    private static final long FLUSH_DELAY_MS = TimeUnit.SECONDS.toMillis(15L);
    private static final int BATCH_SIZE = 20;

    private final StatHandler buffer;

    private Handler handler;
    /**
     * Volatile so that when run clears the flag on the handler's thread, callers of schedule on
     * other threads see the change.
     */
    private volatile boolean scheduled;

    public TimedFlushBuffer(JsonCallback sink) {
        this.buffer = new StatHandler(sink, this);
        handler = StatsUtils.createDefaultHandler(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buffer.postFlush();
        buffer.postProcessBatch(1);
        // The whence values (1 here, 3 in log) appear only in the log lines, so they show which
        // call requested the schedule.
        schedule(1);
    }

    @Override
    public void flush(){
        long startTime = System.currentTimeMillis();
        // Flushes right away on the caller's thread. Any pending delayed run is left in place and
        // still fires.
        buffer.flushPending();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400261L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public void log(String event, JSONObject statData) {
        long startTime = System.currentTimeMillis();
        buffer.postStat(event,statData);
        buffer.postProcessBatch(BATCH_SIZE);
        schedule(3);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400261L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void add(JSONObject message){
        long startTime = System.currentTimeMillis();
        buffer.postJson(message);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400261L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public void schedule(int whence) {
        long startTime = System.currentTimeMillis();
        StatsUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + whence);

        // While a flush is pending, later requests return here and queue no second callback.
        if (scheduled) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712140400261L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }
        scheduled = true;
        StatsUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + whence);

        // run executes on the handler's thread after FLUSH_DELAY_MS, not on the caller's thread.
        handler.postDelayed(this, FLUSH_DELAY_MS);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400261L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void cancel() {
        long startTime = System.currentTimeMillis();
        // The handler is dropped only if a flush was pending, and scheduled is left true. Later
        // schedule calls therefore return at the early check and never reach the cleared handler.
        if (scheduled) {
            if (handler != null) {
                handler.removeCallbacks(this);
                handler = null;
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400261L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // Cleared before flushing, so a schedule call made during or after this flush can queue
        // the next one.
        scheduled = false;
        buffer.flushPending();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400261L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

    }

}
