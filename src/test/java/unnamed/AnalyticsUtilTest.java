package unnamed;

import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device info is saved into the event tracker's store for later events. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUtilTest {

    /** All hidden store names and keys are "": clear the shared store so no other class reads this test's values. */
    @Before
    @After
    public void clearHiddenStore() {
        MmkvHelper.getMmkv("").clearAll();
    }

    @Test
    public void deviceInfoIsSavedForEvents() throws Exception {
        AppCore.setConfig(new AdConfig4.Builder().setAppId("77").build());
        EventTracker.getInstance().clearStorage();
        AnalyticsUtil.sendDeviceInfo();
        JSONObject stored = EventTracker.getInstance().getStoredData();
        assertTrue(stored.toString(), stored.length() > 0
                && stored.toString().contains(String.valueOf(Build.VERSION.SDK_INT)));
    }
}
