package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** JSS-3: Sensors start, consent, super properties and profiles. */
@RunWith(RobolectricTestRunner.class)
public class SensorsAnalyticsHelperTest {

    @Test
    public void eventsWaitForConsentAndCarryTheSuperProperties() throws Exception {
        SensorsAnalyticsHelper.initSensors(RuntimeEnvironment.getApplication());
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        SensorsAnalyticsHelper.trackEvent("page_view", new JSONObject().put("page", "home"));
        assertTrue(api.events.isEmpty());

        api.enableDataCollect();
        SensorsAnalyticsHelper.trackEvent("page_view", new JSONObject().put("page", "home"));
        assertEquals(1, api.events.size());
        SensorsDataAPI.Event event = api.events.get(0);
        assertEquals("page_view", event.name);
        assertEquals("home", event.properties.getString("page"));
        assertTrue(event.properties.length() > 1);
    }

    @Test
    public void onceProfilesKeepTheFirstValue() throws Exception {
        SensorsAnalyticsHelper.setProfile(new JSONObject().put("city", "A"), true);
        SensorsAnalyticsHelper.setProfile(new JSONObject().put("city", "B"), true);
        assertEquals("A", SensorsDataAPI.sharedInstance().profile.getString("city"));
        SensorsAnalyticsHelper.setProfile(new JSONObject().put("city", "C"), false);
        assertEquals("C", SensorsDataAPI.sharedInstance().profile.getString("city"));
    }
}
