package unnamed;

import static org.junit.Assert.assertEquals;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home-page event waits for the app-start event; each is sent once. */
@RunWith(RobolectricTestRunner.class)
public class AppEventTrackerTest {

    @Test
    public void homePageWaitsForAppStartAndEachIsSentOnce() {
        AppEventTracker.resetTracking(); // as a new session does (HBMainBusinessService)
        SensorsDataAPI sensors = SensorsDataAPI.sharedInstance();
        sensors.enableDataCollect(); // as AppInitializer.onPrivacyAgreed does
        int before = sensors.events.size();
        AppEventTracker.setHomePage("home", "");
        AppEventTracker.trackHomePage();
        assertEquals(before, sensors.events.size());
        AppEventTracker.trackAppStart();
        assertEquals(before + 2, sensors.events.size());
        AppEventTracker.trackAppStart();
        AppEventTracker.trackHomePage();
        assertEquals(before + 2, sensors.events.size());
    }
}
