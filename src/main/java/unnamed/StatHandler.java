/*
 * Queues statistics work onto one Handler and runs it in handleMessage, which first wraps the Room
 * invalidation tracker's runnable and then dispatches by message code. The public post methods
 * build a Message and send it: 101 for cleanup, 102 for an upload acknowledgement, 103 for a batch
 * check and 104 for an insert. Each dispatch case reads and writes through the Stat DAO. A batch
 * check counts rows not yet uploaded. When that count reaches the threshold, it runs collectStats
 * inside a database transaction through call() and hands the rows to the StatDispatcher. A locked
 * database makes the message be copied, tagged through MessagePayload and re-sent after a delay.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatHandler implements Handler.Callback, Callable {

    /**
     * 0x65 to 0x68 equal 101 to 104, the codes that dispatchMessage switches on and that the post
     * methods pass as literals.
     */
    private static final int MSG_FLUSH = 0x65;
    private static final int MSG_ADD_JSON = 0x66;
    private static final int MSG_PROCESS_BATCH = 0x67;
    private static final int MSG_SAVE_STAT = 0x68;

    /**
     * Receives each batch collected in case 103 through report, and is built around the callback
     * given to the constructor.
     */
    private final StatDispatcher buffer;
    /**
     * May be null; case 103 checks it before calling schedule(2).
     */
    private final EventSink listener;
    private final Handler handler;
    /**
     * Set only after the proxy is installed, so a failed attempt or a null field is tried again on
     * the next message; volatile so a write on one thread is seen by others.
     */
    private volatile boolean invalidationHooked = false;

    public StatHandler(JsonCallback callback, EventSink listener) {
        this.buffer = new StatDispatcher(callback);
        this.listener = listener;
        // Passes this as the callback argument; handleMessage is the Handler.Callback entry point.
        this.handler = StatsUtils.createHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    // Wraps the Room invalidation tracker's runnable so that its exceptions are logged instead of crashing
    private void hookInvalidationTracker() {
        long startTime = System.currentTimeMillis();
        if (invalidationHooked) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400262L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            // Reads a declared field of the tracker's runtime class by name and makes it
            // accessible; a missing field throws, is logged below, and leaves the flag false.
            Field field = tracker.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            final Runnable original = (Runnable) field.get(tracker);
            // With no runnable in the field there is nothing to wrap, and returning before the
            // flag is set leaves the hook to be tried again.
            if (original == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400262L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Runnable proxy = new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    try {
                        original.run();
                    } catch (Exception e) {
                        Logger2.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712140400261L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // Replaces the field's value on this tracker instance, so later runs go through the
            // proxy.
            field.set(tracker, proxy);
            invalidationHooked = true;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400262L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Re-sends a copy of a message that failed on a locked database. On the first failure the raw
     * payload is wrapped with retryCount 1 and the message is sent again after 3000 ms. A wrapper
     * whose retryCount is 1 ends the database transaction and is re-sent after 5000 ms. A wrapper
     * with any other count rethrows the exception out of handleMessage.
     */
    private void retryMessage(Message msg, SQLiteDatabaseLockedException e) {
        long startTime = System.currentTimeMillis();
        Object payload = msg.obj;
        if (payload instanceof StatHandler.MessagePayload) {
            StatHandler.MessagePayload messageWrapper = (StatHandler.MessagePayload) payload;
            if (messageWrapper.retryCount == 1) {
                StatDatabaseHolder.getDatabase().endTransaction();
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                handler.sendMessageDelayed(msg, 5000L);
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400262L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        } else {
            StatHandler.MessagePayload wrapper = new StatHandler.MessagePayload();
            wrapper.retryCount = 1;
            wrapper.payload = payload;
            // The wrapper replaces msg.obj, which is why every dispatch case unwraps
            // MessagePayload before casting.
            msg.obj = wrapper;
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(msg, 3000L);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400262L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs one message; codes outside 101 to 104 match no case and do nothing. Each case that
     * carries a payload accepts either the raw object or a MessagePayload left by retryMessage.
     */
    private void dispatchMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        Object payload = msg.obj;
        JSONObject object;
        int threshold;
        switch (msg.what) {
            case 101:
                // Calls the DAO's pending reset first, then deletes rows already marked uploaded.
                StatDatabaseHolder.getStatDao().resetPendingUploads();
                StatDatabaseHolder.getStatDao().deleteUploaded();
                StatsUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 102:
                if (payload instanceof StatHandler.MessagePayload) {
                    StatHandler.MessagePayload wrapper = (StatHandler.MessagePayload) payload;
                    object = (JSONObject) wrapper.payload;
                } else {
                    object = (JSONObject) payload;
                }
                // Acknowledgement path: the ids parsed from the JSON are marked uploaded, and a
                // null or empty id list changes nothing.
                List ids = StatsUtils.parseStatIds(object);
                if (ids != null && !ids.isEmpty()) {
                    StatDatabaseHolder.getStatDao().markUploaded(ids);
                    StatsUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + ids);
                }
                break;
            case 103:
                StatsUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (payload instanceof StatHandler.MessagePayload) {
                    StatHandler.MessagePayload wrapper = (StatHandler.MessagePayload) payload;
                    threshold = (Integer) wrapper.payload;
                } else {
                    threshold = (Integer) payload;
                }

                int count;
                try {
                    count = StatDatabaseHolder.getStatDao().countUnuploaded();
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    // A failed count is treated as zero, which skips both the scheduling and the
                    // collection below.
                    count = 0;
                }

                EventSink sink = listener;
                if (sink != null && count != 0) {
                    // The sink is notified whenever any unuploaded rows exist, even when the
                    // threshold is not met.
                    sink.schedule(2);
                }

                // Example: threshold 0 from flushPending collects any non-zero count, while
                // threshold 20 with 12 rows waiting collects nothing yet.
                if (count != 0 && count >= threshold) {
                    // When the registered AppComponent reports that reporting is disabled, nothing
                    // is collected and the rows stay in the table.
                    boolean disable = ModuleRegistry.get(AppComponent.class).isReportDisabled();
                    if (disable) {
                        StatsUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        try {
                            // runInTransaction invokes call(), so deleting uploaded rows, reading
                            // the rest and marking them pending happen in one transaction; a full
                            // database is printed and nothing is reported.
                            List<Stat> stats = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                            buffer.report(stats);
                            StatsUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + stats);
                        } catch (SQLiteFullException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 104:
                Stat stat;
                if (payload instanceof StatHandler.MessagePayload) {
                    StatHandler.MessagePayload wrapper = (StatHandler.MessagePayload) payload;
                    stat = (Stat) wrapper.payload;
                } else {
                    stat = (Stat) payload;
                }
                try {
                    // On a full database this stat is not stored and only the stack trace is
                    // printed; the log line below still runs.
                    StatDatabaseHolder.getStatDao().insertStat(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatsUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + stat);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400262L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts a batch check with threshold 0, so anything waiting is collected.
     */
    public void flushPending() {
        long startTime = System.currentTimeMillis();
        postProcessBatch(0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400262L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts only the child object returned by ReportJsonUtils.optChildObject, which case 102
     * parses for ids.
     */
    public void postJson(JSONObject json) {
        long startTime = System.currentTimeMillis();
        JSONObject object = ReportJsonUtils.optChildObject(json);
        Message message = handler.obtainMessage(102, object);
        handler.sendMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400262L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only enqueues; the counting and collection happen later, in case 103.
     */
    public void postProcessBatch(int threshold) {
        long startTime = System.currentTimeMillis();
        Message message = handler.obtainMessage(103, threshold);
        handler.sendMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400262L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point that Room's runInTransaction calls for case 103; it returns the list from
     * collectStats.
     */
    @Override
    public Object call() throws Exception {
        long startTime = System.currentTimeMillis();
        List<Stat> stats = collectStats();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400262L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    @Override
    public boolean handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        if (msg == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400262L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        hookInvalidationTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // Message.obtain copies the message, so the copy can be re-queued while the original
            // is recycled after dispatch returns.
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            // Full-database and disk I/O failures are printed and the message is dropped; any
            // other runtime exception propagates.
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400262L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Runs inside a transaction when reached from case 103 through call(), which keeps the pending
     * mark in step with the rows returned. A failed read yields an empty list, so no ids are
     * marked.
     */
    public List<Stat> collectStats() throws Exception {
        long startTime = System.currentTimeMillis();
        StatDatabaseHolder.getStatDao().deleteUploaded();
        List<Stat> stats;
        try {
            stats = StatDatabaseHolder.getStatDao().getUnuploadedStats();
        } catch (Exception e) {
            stats = new ArrayList();
            Logger2.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        List<String> ids = new ArrayList();
        if (stats.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400262L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            for (Stat stat : stats) {
                // Rows are identified by sessionId, and the ids go to markUploadPending in list
                // order, duplicates included.
                ids.add(stat.sessionId);
            }
            StatDatabaseHolder.getStatDao().markUploadPending(ids);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400262L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return stats;
    }

    /**
     * Posts code 101, the cleanup of pending and uploaded rows.
     */
    public void postFlush() {
        long startTime = System.currentTimeMillis();
        Message message = handler.obtainMessage(101);
        handler.sendMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400262L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the Stat on the caller's thread; only the insert runs when the handler processes code
     * 104.
     */
    public void postStat(String msg, JSONObject data) {
        long startTime = System.currentTimeMillis();
        Stat stat = StatsUtils.newStat(msg, data);
        Message message = handler.obtainMessage(104, stat);
        handler.sendMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400262L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Retry envelope that retryMessage stores in Message.obj: payload holds the original obj, and
     * retryCount is set to 1 when the payload is first wrapped.
     */
    public static class MessagePayload {
        public Object payload;
        public int retryCount;
    }
}
