/*
 * Runs a ProtoNetRequest through the app's Volley queue against a MockWebServer that answers with
 * a serialized NetProtobuf.Response envelope. exchange() queues the envelope, sends a query
 * message and waits on a latch that either listener releases. It then checks that the server
 * received the query bytes intact and returns what the listener got. One message type serves as
 * query, outer envelope and expected inner message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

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
import okio.Buffer;

/** The protobuf request: the server's envelope (code, msg, data) is opened and its data parsed as the expected message. */
@RunWith(RobolectricTestRunner.class)
public class ProtoRequestTest {

    /**
     * Created fresh in startServer and shut down in stopServer, so each test has its own port and
     * queued answers.
     */
    private MockWebServer server;
    /**
     * Count of one: the first listener call, success or error, releases it.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Atomic, so the value set from the listener's thread is visible to the test thread after the
     * latch opens.
     */
    private final AtomicReference<Object> outcome = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private Object exchange(NetProtobuf.Response envelope) throws Exception {
        // The body is the envelope's raw protobuf bytes, as a server would send them.
        server.enqueue(new MockResponse().setBody(new Buffer().write(envelope.toByteArray())));
        NetProtobuf.Response query = NetProtobuf.Response.newBuilder().setMsg("query").build();
        // Arguments in order: method, URL, an empty string, the message to send, the default
        // instance of the type the inner data is parsed as, a false flag, and then the success and
        // error listeners.
        Request<byte[]> request = new ProtoRequest.ProtoNetRequest<>(Request.Method.POST, server.url("/pb").toString(), "",
                query, NetProtobuf.Response.getDefaultInstance(), false, message -> {
                    outcome.set(message);
                    done.countDown();
                }, error -> {
                    outcome.set(error);
                    done.countDown();
                });
        VolleyQueues.getContextQueue(RuntimeEnvironment.getApplication()).add(request);
        // A timeout here means neither listener ran within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // takeRequest returns the recorded request, and its body is parsed back to confirm the
        // query went out as protobuf with msg "query".
        assertEquals("query", NetProtobuf.Response.parseFrom(server.takeRequest().getBody().readByteArray()).getMsg());
        return outcome.get();
    }

    @Test
    public void codeZeroDeliversTheDataAsTheExpectedMessage() throws Exception {
        NetProtobuf.Response inner = NetProtobuf.Response.newBuilder().setCode(42).setMsg("inner").build();
        // The envelope's code stays at its default 0, so its data is parsed as a Response and must
        // equal inner; inner's own code 42 is only payload.
        Object result = exchange(NetProtobuf.Response.newBuilder().setData(inner.toByteString()).build());
        assertEquals(inner, result);
    }

    @Test
    public void anotherCodeIsAServerErrorWithItsMessage() throws Exception {
        // Code 3 sends a YGServerError carrying the envelope's code and msg to the error listener;
        // the cast fails if the success listener was called instead.
        YGServerError error = (YGServerError) exchange(NetProtobuf.Response.newBuilder().setCode(3).setMsg("bad").build());
        assertEquals(3, error.getErrorCode());
        assertEquals("bad", error.getMessage());
    }
}
