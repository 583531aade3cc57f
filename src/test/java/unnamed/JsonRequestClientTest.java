/*
 * Sends a JsonBodyRequest through the app's Volley context queue to a MockWebServer, then waits on
 * a latch that either listener releases. Server bodies are built with Convert.encode, and the
 * request body is read back with Convert.decode. Three cases are covered: a success whose data
 * text comes back parsed, a server code other than the expected one that becomes a YGServerError,
 * and an HTTP 500 that becomes a Volley ServerError. JUnit makes a new instance for each test, so
 * the latch and the references are fresh each time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The encrypted JSON request (JsonRequestClient's body request) through the app's Volley queue, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class JsonRequestClientTest {

    private MockWebServer server;
    /**
     * A count of 1 fits one answer per test; send is called only once per test, because the latch
     * is never reset.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Set from the listener callbacks and read after the latch opens; AtomicReference makes the
     * value visible across threads.
     */
    private final AtomicReference<JSONObject> answer = new AtomicReference<>();
    private final AtomicReference<VolleyError> failure = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void send(JSONObject params) throws Exception {
        // POST to the server's /api path with params; the "", true and 0 arguments are passed as
        // they stand.
        Request<String> request = new JsonRequestClient.JsonBodyRequest(Request.Method.POST, server.url("/api").toString(),
                params, "", true, response -> {
                    answer.set(response);
                    done.countDown();
                }, error -> {
                    failure.set(error);
                    done.countDown();
                }, 0);
        VolleyQueues.getContextQueue(RuntimeEnvironment.getApplication()).add(request);
        // Blocks up to 10 seconds; if neither listener fires, the test fails here.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void bodyGoesEncryptedAndTheAnswersDataComesBack() throws Exception {
        // the code and data keys are hidden strings (""): code 0 and the data text share that key
        server.enqueue(new MockResponse().setBody(Convert.encode(new JSONObject().put("", "{\"coin\":7}"))));
        // The params hold only "user", which the server side checks after decoding.
        send(new JSONObject().put("user", "u1"));

        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        // The recorded body is readable only after Convert.decode, which shows the params were
        // encoded on the way out.
        assertEquals("u1", new JSONObject(Convert.decode(recorded.getBody().readUtf8())).getString("user"));
        assertNull(failure.get());
        // The data text "{\"coin\":7}" reaches the success listener parsed as a JSONObject.
        assertEquals(7, answer.get().getInt("coin"));
    }

    @Test
    public void aServerCodeOtherThanTheExpectedOneIsAServerError() throws Exception {
        // The shared key holds 5, so the code doesn't match and the error path takes over.
        server.enqueue(new MockResponse().setBody(Convert.encode(new JSONObject().put("", 5))));
        send(new JSONObject());

        assertNull(answer.get());
        // The cast throws if the failure is some other VolleyError type, so this also checks the
        // type.
        assertEquals(5, ((YGServerError) failure.get()).getErrorCode());
    }

    @Test
    public void aFailedOrUnreadableAnswerTakesTheErrorPath() throws Exception {
        // Volley turns a 5xx status into a ServerError before any body is decoded.
        server.enqueue(new MockResponse().setResponseCode(500));
        send(new JSONObject());
        assertTrue(failure.get() instanceof ServerError);
    }
}
