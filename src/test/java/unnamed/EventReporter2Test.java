package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** JSS-5: per-ad records reach the app's event pipeline (EventReporter7 → AnalyticsTracker and its filter). */
@RunWith(RobolectricTestRunner.class)
public class EventReporter2Test {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> names = new CopyOnWriteArrayList<>();
    private final LinkedBlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();

    @Before
    public void listen() {
        AnalyticsTracker.getInstance(app).setFilter((name, data) -> {
            names.add(name);
            events.add(data);
            return true;
        });
    }

    private JSONObject next() throws InterruptedException {
        EventReporter7.getInstance(app).flushPending(false);
        JSONObject data = events.poll(5, TimeUnit.SECONDS);
        assertTrue("no event reached the pipeline", data != null);
        return data;
    }

    @Test
    public void positionRecordIsReportedWithItsConfig() throws Exception {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setStgName("stg-7");
        bean.setShowLimit(3);
        AdPositionConfig record = AdPositionConfig.fromConfig(bean);
        record.setLevel(2);
        EventReporter2.reportDetails(record);

        JSONObject data = next();
        assertEquals(EventReporter2.EVENT_REQUEST, names.get(0));
        assertEquals("stg-7", data.getString("strategyName"));
        assertEquals(3, data.getInt("showLimit"));
        assertEquals(2, data.getInt("level"));
    }

    @Test
    public void errorsAndStatusesCarryTheirCodes() throws Exception {
        EventReporter2.reportError(1, "chain broken");
        JSONObject error = next();
        assertEquals(EventReporter2.EVENT_ERROR, names.get(0));
        assertEquals(1, error.getInt("code"));
        assertEquals("chain broken", error.getString("message"));

        EventReporter2.reportStatus(new AdPositionConfig(), 3);
        assertEquals(3, next().getInt("status"));
        assertEquals(EventReporter2.EVENT_AD, names.get(1));
    }
}
