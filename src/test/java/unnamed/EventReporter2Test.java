/*
 * Captures events through AnalyticsTracker's filter and checks what EventReporter2 sends: a
 * position record carries its strategy name, show limit and level, an error its code and message,
 * a status report its status.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Per-ad records reach the app's event pipeline (EventReporter7, then AnalyticsTracker and its filter). */
@RunWith(RobolectricTestRunner.class)
public class EventReporter2Test {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LinkedBlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

    @Before
    public void listen() {
        // Set before each test, the filter queues every event's name and data from then on.
        AnalyticsTracker.getInstance(app).setFilter((name, data) -> {
            events.add(new Object[]{name, data});
            return true;
        });
    }

    /** The next event of this name that reaches the pipeline. */
    private JSONObject next(String name) throws InterruptedException {
        // Each poll waits up to 5 seconds and other names are skipped, so the search ends when the
        // name turns up or 5 quiet seconds pass.
        for (Object[] event; (event = events.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (name.equals(event[0])) {
                return (JSONObject) event[1];
            }
        }
        fail("no " + name + " event reached the pipeline");
        // Unreachable after fail throws; the return only satisfies the compiler.
        return null;
    }

    @Test
    public void positionRecordIsReportedWithItsConfig() throws Exception {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setStgName("stg-7");
        bean.setShowLimit(3);
        // fromConfig copies the strategy name and show limit from the bean; the level is set
        // afterwards, and all three must arrive under their own keys.
        AdPositionConfig record = AdPositionConfig.fromConfig(bean);
        record.setLevel(2);
        EventReporter2.reportDetails(record);

        JSONObject data = next(EventReporter2.EVENT_REQUEST);
        assertEquals("stg-7", data.getString("strategyName"));
        assertEquals(3, data.getInt("showLimit"));
        assertEquals(2, data.getInt("level"));
    }

    @Test
    public void errorsAndStatusesCarryTheirCodes() throws Exception {
        EventReporter2.reportError(1, "chain broken");
        JSONObject error = next(EventReporter2.EVENT_ERROR);
        assertEquals(1, error.getInt("code"));
        assertEquals("chain broken", error.getString("message"));

        EventReporter2.reportStatus(new AdPositionConfig(), 3);
        assertEquals(3, next(EventReporter2.EVENT_AD).getInt("status"));
    }
}
