/*
 * Spreads Runnables over a fixed pool of HandlerThreads, always choosing the handler with the
 * fewest pending messages. The constructor only allocates empty slots, and start() creates the
 * threads and handlers, so start() has to run before any post or removeCallbacks. CountingHandler
 * counts each message as it is sent and uncounts it after dispatch, and leastBusyHandler compares
 * those counts.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * A simple handler pool that always posts items to the least busy Looper.
 */
public class LeastBusyHandlerPool {

    private static final int POOL_SIZE = 2;
    private static final String THREAD_NAME_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final CountingHandler[] handlers;

    public LeastBusyHandlerPool() {
        handlers = new CountingHandler[POOL_SIZE];
    }

    /**
     * A linear scan with a strict less-than, so ties keep the earlier slot. Counts [3, 1] pick
     * slot 1, and [2, 2] pick slot 0.
     */
    private CountingHandler leastBusyHandler() {
        if (handlers.length <= 0) {
            return null;
        }
        CountingHandler leastBusy = handlers[0];
        for (CountingHandler h: handlers) {
            if (CountingHandler.getPendingCount(h) < CountingHandler.getPendingCount(leastBusy)) {
                leastBusy = h;
            }
        }
        return leastBusy;
    }

    public void removeCallbacks(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        for (CountingHandler h: handlers) {
            h.removeCallbacks(runnable);
        }
    }

    /**
     * When the caller is already on the chosen handler's thread and runOnCurrentThread is false,
     * the runnable runs synchronously right away. Otherwise it is queued, and that includes every
     * call where the flag is true.
     */
    public void post(Runnable runnable, boolean runOnCurrentThread) {
        if (runnable == null) {
            return;
        }
        Handler handler = leastBusyHandler();
        if (handler != null) {
            if (Looper.myLooper() == handler.getLooper() && !runOnCurrentThread) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }

    /**
     * Each thread is named with a shared prefix plus its index. HandlerThread.getLooper() blocks
     * until the started thread has prepared its looper, so the handler always gets a live looper.
     */
    public void start() {
        for (int i = 0; i < POOL_SIZE; i++) {
            HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            thread.start();
            handlers[i] = new CountingHandler(thread.getLooper());
        }
    }

    public void post(Runnable runnable) {
        post(runnable, false);
    }

    /**
     * Delayed runnables always go to a queue and are counted as soon as they are posted, so a
     * handler holding future work looks busier.
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        Handler handler = leastBusyHandler();
        if (handler != null) {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    public static class CountingHandler extends Handler {

        private int pendingCount = 0;

        public CountingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The count drops only after dispatch finishes, so a message that is still running
            // counts as pending.
            super.dispatchMessage(msg);
            --pendingCount;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            ++pendingCount;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        public static int getPendingCount(CountingHandler handler) {
            return handler.pendingCount;
        }

    }

}
