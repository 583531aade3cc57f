/*
 * Sends a body-less Volley POST through OkHttpStack to a local MockWebServer and checks that the
 * server records the POST method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OkHttpStackTest {

    @Test
    public void postWithoutBody_isSentWithEmptyBody() throws Exception {
        MockWebServer server = new MockWebServer();
        // Queued before start, so the first request the server receives gets this answer.
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        try {
            StringRequest request = new StringRequest(Request.Method.POST, server.url("/").toString(), r -> { }, e -> { });
            // OkHttp rejects a POST built without a request body, so the stack has to supply an
            // empty one for this call to reach the server.
            new OkHttpStack(new OkHttpClient()).performRequest(request, Collections.emptyMap());
            assertEquals("POST", server.takeRequest().getMethod());
        } finally {
            // In finally so the server's port and thread are released even when the assertion
            // fails.
            server.shutdown();
        }
    }
}
