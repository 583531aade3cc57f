/*
 * Points CachedDownloader at a MockWebServer that answers 404. The test checks that the callback
 * reports an error and that AdStrategyCache holds no file for the key afterwards. The callback may
 * run on another thread, so each outcome goes into a blocking queue. The test waits up to 10 s for
 * the first outcome; an empty queue yields null and fails the assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A strategy file download that the server answers with an error status is a failure, and caches nothing. */
@RunWith(RobolectricTestRunner.class)
public class CachedDownloaderTest {

    @Test
    public void errorStatusIsAFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
        server.start();
        BlockingQueue<String> outcome = new LinkedBlockingQueue<>();
        try {
            // "strategy-1" is the same key looked up in the cache at the end.
            new CachedDownloader(AdStrategyCache.getInstance()).fetch("strategy-1", server.url("/s.pb").toString(), new BidCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    outcome.add("success");
                }

                @Override
                public void onError(String message) {
                    outcome.add("error");
                }
            });
            assertEquals("error", outcome.poll(10, TimeUnit.SECONDS));
        } finally {
            // Shutting down in finally frees the server even when the poll assertion fails.
            server.shutdown();
        }
        assertNull(AdStrategyCache.getInstance().getExistingFile("strategy-1"));
    }
}
