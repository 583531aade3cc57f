/*
 * Builds a Volley RequestQueue whose network throws one VolleyError for every request and plugs it
 * into VolleyQueues and UserAccountManager by reflection. It then calls refreshUserInfo with no
 * success listener. The test passes only if the error listener receives that exact error object
 * within the timeout.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The user account: a failed request reaches the caller's error listener. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountManagerTest {

    @Test
    public void aFailedRefreshReachesTheErrorListenerWithoutASuccessListener() throws Exception {
        VolleyError failure = new VolleyError("down");
        // The network lambda throws on every request, so every request run by this queue fails
        // with the same error. ExecutorDelivery(Runnable::run) delivers the result on the queue's
        // own thread rather than through the main looper, which this test never idles.
        RequestQueue queue = new RequestQueue(new NoCache(), request -> {
            throw failure;
        }, 1, new ExecutorDelivery(Runnable::run));
        queue.start();
        Field contextQueue = VolleyQueues.class.getDeclaredField("contextQueue");
        contextQueue.setAccessible(true);
        // The receiver is null because contextQueue is static; after this, requests sent through
        // VolleyQueues go to the failing queue built above.
        contextQueue.set(null, queue);
        UserAccountManager manager = new UserAccountManager(RuntimeEnvironment.getApplication());
        // signing reads the server mode, a hidden default that can't be parsed here (README)
        Field apiClient = UserAccountManager.class.getDeclaredField("apiClient");
        apiClient.setAccessible(true);
        // Overriding hashBody keeps the signing step from reading the server mode; it returns a
        // fixed local address string instead.
        apiClient.set(manager, new ApiRequest(RuntimeEnvironment.getApplication()) {
            @Override
            public String hashBody(String requestBody) {
                return "http://127.0.0.1/user";
            }
        });

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<VolleyError> reported = new AtomicReference<>();
        // The success listener is null, and the failure must still reach the error listener.
        manager.refreshUserInfo(null, error -> {
            reported.set(error);
            done.countDown();
        });
        // The wait is capped at 10 seconds because delivery happens on the queue's thread.
        // Stopping the queue afterwards ends its threads.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        queue.stop();
        // assertSame rather than assertEquals: the listener must get the very object the network
        // threw.
        assertSame(failure, reported.get());
    }
}
