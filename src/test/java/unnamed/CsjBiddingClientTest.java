/*
 * Feeds a fixed ADX answer through the app's Volley queue into CsjBiddingClient.requestCustomBid
 * and checks the bid response it builds: the price in its own units, the markup, and no win-notice
 * URLs when the creative lists none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean.BidResponse;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The CSJ custom bid: the ADX's answer becomes the bid response the CSJ source reads (price, markup, notice urls). */
@RunWith(RobolectricTestRunner.class)
public class CsjBiddingClientTest {

    /** The request URL and header name are hidden (README), so the app's queue answers from a stand-in network. */
    private static CSJS2SBiddingBean.Resp customBid(BidResponse answer) throws Exception {
        // The bid answer travels as the data bytes of a NetProtobuf.Response, so the client has to
        // unwrap that envelope before it reads the BidResponse.
        byte[] envelope = NetProtobuf.Response.newBuilder().setData(answer.toByteString()).build().toByteArray();
        // Every request gets the same envelope back, with one network thread and no cache, and
        // ExecutorDelivery(Runnable::run) delivers results on that thread rather than the main
        // looper, so no looper idling is needed.
        RequestQueue queue = new RequestQueue(new NoCache(), request -> new NetworkResponse(envelope), 1, new ExecutorDelivery(Runnable::run));
        queue.start();
        // Replaces VolleyQueues' static queue, so the client's request goes to this queue.
        Field field = VolleyQueues.class.getDeclaredField("contextQueue");
        field.setAccessible(true);
        field.set(null, queue);

        // Either callback counts the latch down, so the wait ends on success or error; an error
        // message would then fail the cast to Resp.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> outcome = new AtomicReference<>();
        new CsjBiddingClient().requestCustomBid("token", "77", "c1", "127.0.0.1", new BidCallback() {
            @Override
            public void onSuccess(Object data) {
                outcome.set(data);
                done.countDown();
            }

            @Override
            public void onError(String message) {
                outcome.set(message);
                done.countDown();
            }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        queue.stop();
        return (CSJS2SBiddingBean.Resp) outcome.get();
    }

    @Test
    public void markupIsKeptWhenTheCreativeHasNoNoticeUrls() throws Exception {
        CSJS2SBiddingBean.Resp resp = customBid(BidResponse.newBuilder().addAds(BidResponse.Ad.newBuilder().setPrice(1250)
                .setCreative(BidResponse.Ad.MaterialMeta.newBuilder().setAdm("markup"))).build());
        // A price of 1250 in the answer comes back as 12.5, divided by 100.
        assertEquals(12.5, resp.getPrice(), 0);
        assertEquals("markup", resp.getAdm());
        assertEquals(0, resp.getWinNoticeUrlCount());
    }
}
