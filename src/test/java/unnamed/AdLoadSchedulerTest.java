package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A load asked for while another one runs is marked to run again once that one ends. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadSchedulerTest {

    @Test
    public void loadAskedForDuringALoadIsMarkedForRetry() throws Exception {
        Logger2.setEnabled(false);
        CountDownLatch loadStarted = new CountDownLatch(1);
        CountDownLatch loadMayEnd = new CountDownLatch(1);
        AdLoadScheduler scheduler = new AdLoadScheduler(null);
        // the running load waits on its walk of the slot list until the second request is in
        scheduler.onAdsLoaded(new ArrayList<AdItem>() {
            @Override
            public Iterator<AdItem> iterator() {
                loadStarted.countDown();
                try {
                    loadMayEnd.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return super.iterator();
            }
        });

        scheduler.startLoading("slot", -1);
        assertTrue(loadStarted.await(5, TimeUnit.SECONDS));
        scheduler.startLoading("slot", -1);
        boolean marked = scheduler.pendingRetry.get();
        loadMayEnd.countDown();
        assertTrue(marked);
    }
}
