/*
 * Sets a filter on AnalyticsTracker that queues each event's data, then checks that reportIfValid
 * with an empty value sends nothing while reportAction's event gets through.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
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

/** App events reach the pipeline (offline store, then AnalyticsTracker and its filter); empty values are dropped. */
@RunWith(RobolectricTestRunner.class)
public class EventReporter7Test {

    @Test
    public void actionReachesThePipelineAndAnEmptyValueIsDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LinkedBlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();
        // The lambda answers add's result, which is true for this unbounded queue.
        AnalyticsTracker.getInstance(app).setFilter((name, data) -> events.add(data));
        EventReporter7 reporter = EventReporter7.getInstance(app);

        reporter.reportIfValid("label", "", "extra");
        reporter.reportAction(7, "home", "open", null);
        // Only the first event to arrive is checked: it must hold the action "open" and nothing of
        // the dropped call's "extra".
        JSONObject first = events.poll(5, TimeUnit.SECONDS);
        assertNotNull(first);
        assertTrue(first.toString(), first.toString().contains("open"));
        assertFalse(first.toString().contains("extra"));
    }
}
