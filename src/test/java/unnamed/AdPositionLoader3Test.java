/*
 * Tests that AdPositionLoader3 reports a position's request record to analytics. Each test routes
 * events through AnalyticsTracker's filter into a blocking queue and sets an AppCore config. It
 * then builds an AdLoadManager2 for "pos-1" and calls trackRequest before the call under test. The
 * test waits up to five seconds on the queue for the report.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A position's request record is reported when its ad is marked shown. */
@RunWith(RobolectricTestRunner.class)
public class AdPositionLoader3Test {

    @Test
    public void shownPositionReportsItsRequestSummary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LinkedBlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();
        // The filter is true only for request events, and each of those is also queued for the
        // test to read.
        AnalyticsTracker.getInstance(app).setFilter((name, data) -> EventReporter2.EVENT_REQUEST.equals(name) && events.add(data));
        AppCore.setConfig(new AdConfig4.Builder().setShowSkip(true).build());
        AdLoadManager2 position = new AdLoadManager2(app, new TextHolder("pos-1"), new AdData2());
        AdPositionLoader3 tracker = new AdPositionLoader3("pos-1");
        // Tracking starts before markShown, and the summary step is expected to carry the "feed"
        // label given to markShown.
        tracker.trackRequest(position, "preload", "node");
        tracker.markShown("feed");

        JSONObject summary = events.poll(5, TimeUnit.SECONDS);
        assertNotNull(summary);
        assertEquals("summary", summary.getString("step"));
        assertTrue(summary.toString(), summary.toString().contains("feed"));
    }

    @Test
    public void failureWithoutItsErrorIsStillReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LinkedBlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();
        // This filter matches on the event's step field, not its name, so any event whose step is
        // "show" is queued.
        AnalyticsTracker.getInstance(app).setFilter((name, data) -> "show".equals(data.optString("step")) && events.add(data));
        AppCore.setConfig(new AdConfig4.Builder().setShowSkip(true).build());
        AdLoadManager2 position = new AdLoadManager2(app, new TextHolder("pos-1"), new AdData2());
        AdPositionLoader3 tracker = new AdPositionLoader3("pos-1");
        tracker.trackRequest(position, "preload", "node");

        // Both the response and its error are null here. The test only needs some show step to be
        // reported, and no exception to be thrown.
        tracker.onAdResponse(position, null, null);
        assertNotNull(events.poll(5, TimeUnit.SECONDS));
    }
}
