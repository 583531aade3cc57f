/*
 * Drives ThreadDispatcher under Robolectric, where the main looper runs posted work only when the
 * test idles it. Each test can therefore count runs before and after an exact amount of simulated
 * time. The background case cannot be idled that way, so it waits on a latch for the other thread
 * instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Main-thread posting and background execution. */
@RunWith(RobolectricTestRunner.class)
public class ThreadDispatcherTest {

    @Test
    public void postsToMainAndRunsInPlaceWhenAsked() {
        AtomicInteger runs = new AtomicInteger();
        ThreadDispatcher.postToMainThread(runs::incrementAndGet);
        // Posting never runs the task inline, even from the main thread the test runs on, so the
        // count stays 0 until the looper is idled.
        assertEquals(0, runs.get());
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs.get());
        // Called with false, the task has already run when the call returns: the count reaches 2
        // with no looper idle.
        ThreadDispatcher.runOnMainThread(runs::incrementAndGet, false);
        assertEquals(2, runs.get());
    }

    @Test
    public void delayedTaskRunsAfterDelayUnlessRemoved() {
        AtomicInteger runs = new AtomicInteger();
        Runnable kept = runs::incrementAndGet;
        Runnable removed = () -> runs.addAndGet(10);
        ThreadDispatcher.postMainDelayed(kept, 1000);
        ThreadDispatcher.postMainDelayed(removed, 1000);
        ThreadDispatcher.removeMainCallbacks(removed);
        // After 999 ms both tasks are still 1 ms short of their 1000 ms delay. The next 1 ms makes
        // them due, and a count of 1 rather than 11 shows the removed task never ran.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(0, runs.get());
        ShadowLooper.idleMainLooper(Duration.ofMillis(1).toMillis(), TimeUnit.MILLISECONDS);
        assertEquals(1, runs.get());
    }

    @Test
    public void cancelPendingRunsTheTaskInBackground() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Thread[] ran = new Thread[1];
        ThreadDispatcher.cancelPending(() -> {
            ran[0] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The task ran on a thread other than the main looper's, so cancelPending hands its task
        // to background execution, not to the main queue.
        assertNotSame(Looper.getMainLooper().getThread(), ran[0]);
    }
}
