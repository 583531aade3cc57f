/*
 * Checks how setProfile's second argument chooses between setting a profile value once and
 * overwriting it, by reading the analytics SDK's shared profile back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sensors start, consent, super properties and profiles. */
@RunWith(RobolectricTestRunner.class)
public class SensorsAnalyticsHelperTest {

    @Test
    public void onceProfilesKeepTheFirstValue() throws Exception {
        SensorsAnalyticsHelper.setProfile(new JSONObject().put("city", "A"), true);
        // With true the first value stays, so "B" is dropped and "A" remains.
        SensorsAnalyticsHelper.setProfile(new JSONObject().put("city", "B"), true);
        assertEquals("A", SensorsDataAPI.sharedInstance().profile.getString("city"));
        // With false the value is overwritten, even though it was set once before.
        SensorsAnalyticsHelper.setProfile(new JSONObject().put("city", "C"), false);
        assertEquals("C", SensorsDataAPI.sharedInstance().profile.getString("city"));
    }
}
