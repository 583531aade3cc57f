/*
 * Drives OaidFetcher against the SDK's Main class, whose static openAnmsId field supplies the
 * device identifier, and turns the asynchronous callback into a blocking result. fetch() starts
 * the request, runs the main looper for 200 ms of simulated time, and then waits on a latch. Each
 * test sets the static field or leaves it empty before fetching, and reset() clears it so the next
 * test starts without one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Main;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** OAID from the Shuzilm SDK, as DeviceIdManager.fetchDeviceId asks for it. */
@RunWith(RobolectricTestRunner.class)
public class OaidFetcherTest {
    /**
     * Released by whichever callback runs first; with a count of one, a second callback would go
     * unnoticed.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Holds either the String from onSuccess or the boxed Integer code from onFailure, so the
     * assertions can tell the two paths apart by type as well as value.
     */
    private final Object[] result = new Object[1];

    @After
    public void reset() {
        // The field is static and outlives the test instance, so a value left here would make the
        // failure test get an identifier.
        Main.openAnmsId = null;
    }

    private void fetch() throws InterruptedException {
        new OaidFetcher(new OaidFetcher.Callback2() {
            @Override
            public void onSuccess(@NonNull String oaid) {
                result[0] = oaid;
                done.countDown();
            }

            @Override
            public void onFailure(int code) {
                result[0] = code;
                done.countDown();
            }
        }).fetchOaid(RuntimeEnvironment.getApplication(), "app-id");
        // Anything posted to the main looper only runs when the test idles it, so this lets posted
        // callbacks run before the latch wait.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Fails the test instead of hanging if neither callback arrives within five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void answersTheSdksOaid() throws Exception {
        Main.openAnmsId = "oaid-123";
        fetch();
        assertEquals("oaid-123", result[0]);
    }

    @Test
    public void failsWhenTheDeviceHasNone() throws Exception {
        fetch();
        // Compared with a boxed Integer, so the value must have come through onFailure and not
        // onSuccess.
        assertEquals(OaidFetcher.FAILURE_CODE, result[0]);
    }
}
