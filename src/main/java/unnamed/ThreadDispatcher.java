/*
 * Sends Runnables to the main thread or to one shared background thread through lazily created
 * Handlers. The main Handler is built on first use under the class lock, either inline in
 * runOnMainThread or in initMainHandler. The background Handler and its HandlerThread are built
 * together in initBackgroundHandler. Post methods create the handler they need, while remove
 * methods act only on a handler that already exists, and each public method ignores a null
 * Runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** 统一调度主线程和后台线程的轻封装。 */
public class ThreadDispatcher {

    /**
     * Shared by all callers; null until first needed, then kept and reused.
     */
    private static Handler mainHandler;
    private static Handler backgroundHandler;
    /**
     * Background thread whose looper backs backgroundHandler; it is started once and kept
     * referenced here.
     */
    private static HandlerThread handlerThread;

    /**
     * Always queues r, even when called from the main thread, so r runs after the current message
     * finishes rather than inside the caller.
     */
    public static void postToMainThread(Runnable r) {
        long currentTimeMillis = System.currentTimeMillis();
        runOnMainThread(r, true);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The same duration check ends each method: the elapsed milliseconds are printed with a
        // decoded suffix only above the fixed threshold.
        if (elapsed > 1712140400602L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If post is false and the caller is already on the main looper, r runs at once on the
     * caller's stack; every other call queues it on the main Handler.
     */
    public static void runOnMainThread(Runnable r, boolean post) {
        long currentTimeMillis = System.currentTimeMillis();
        if (r == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400602L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Double-checked creation under the class lock makes concurrent first calls build only one
        // Handler. initMainHandler is static synchronized, so it takes the same lock.
        if (mainHandler == null) {
            synchronized (ThreadDispatcher.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper() && !post) {
            r.run();
        } else {
            mainHandler.post(r);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400602L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues r on the main thread after delay milliseconds, creating the main Handler first if
     * needed.
     */
    public static void postMainDelayed(Runnable r, long delay) {
        long currentTimeMillis = System.currentTimeMillis();
        if (r == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400602L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        initMainHandler();
        mainHandler.postDelayed(r, delay);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400602L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the field to a local before the null check. If no main Handler exists yet, nothing
     * was ever queued on it, so there is nothing to remove.
     */
    public static void removeMainCallbacks(Runnable r) {
        long currentTimeMillis = System.currentTimeMillis();
        if (r != null) {
            Handler handler = mainHandler;
            if (handler != null) {
                handler.removeCallbacks(r);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400602L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400602L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static synchronized void initMainHandler() {
        long currentTimeMillis = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400602L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues r on the background thread after delay milliseconds, creating that thread on first
     * use.
     */
    public static void postBackgroundDelayed(Runnable r, long delay) {
        long currentTimeMillis = System.currentTimeMillis();
        if (r == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400602L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        initBackgroundHandler();
        backgroundHandler.postDelayed(r, delay);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400602L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like removeMainCallbacks, but for work queued through postBackgroundDelayed.
     */
    public static void removeBackgroundCallbacks(Runnable r) {
        long currentTimeMillis = System.currentTimeMillis();
        if (r != null) {
            Handler handler = backgroundHandler;
            if (handler != null) {
                handler.removeCallbacks(r);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400602L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400602L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands a non-null r to TaskExecutor.execute; it removes nothing from either Handler.
     */
    public static void cancelPending(Runnable r) {
        long currentTimeMillis = System.currentTimeMillis();
        if (r == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400602L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TaskExecutor.execute(r);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400602L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void initBackgroundHandler() {
        long currentTimeMillis = System.currentTimeMillis();
        if (backgroundHandler == null) {
            synchronized (ThreadDispatcher.class) {
                if (backgroundHandler == null) {
                    // The thread must be started before getLooper, which returns null for a thread
                    // not yet started and otherwise waits until its looper exists. The Handler
                    // then delivers posted work on that thread.
                    handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    handlerThread.start();
                    backgroundHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400602L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
