/*
 * Serves a minimal Lottie JSON and then a 404 from a MockWebServer, and loads each URL through
 * AdImageLoader.loadLottieOrImage into a LottieAnimationView. The first must reach the callback's
 * success and the second its error. The load helper waits for either callback while pumping the
 * main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** An ad's Lottie animation from its URL: success and failure reach the ad's callback. */
@RunWith(RobolectricTestRunner.class)
public class AdImageLoaderTest {

    @Test
    public void lottieFromUrlTellsSuccessOrError() throws Exception {
        MockWebServer server = new MockWebServer();
        // MockWebServer answers in the order responses were enqueued, so the first request gets
        // the animation and the second gets the 404.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}"));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        try {
            assertEquals("success", load(server.url("/ok.json").toString()));
            assertEquals("error", load(server.url("/missing.json").toString()));
        } finally {
            server.shutdown();
        }
    }

    private String load(String url) throws Exception {
        List<String> outcome = new ArrayList<>();
        LottieAnimationView view = new LottieAnimationView(RuntimeEnvironment.getApplication());
        AdImageLoader.loadLottieOrImage(view, url, null, new LoadCallback2() {
            @Override
            public void success() {
                outcome.add("success");
            }

            @Override
            public void error() {
                outcome.add("error");
            }
        });
        // Each pass sleeps 10 ms and then idles the Robolectric main looper so posted callbacks
        // run; 1000 passes cap the wait near 10 s.
        for (int i = 0; i < 1000 && outcome.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // "none" stands for a timeout, which fails either equality check.
        return outcome.isEmpty() ? "none" : outcome.get(0);
    }
}
