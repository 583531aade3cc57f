package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Data saved for the events is merged into the tracker's store (onEvent's request is blocked by the hiding). */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    /** All hidden store names and keys are "": clear the shared store so no other class reads this test's values. */
    @Before
    @After
    public void clearHiddenStore() {
        MmkvHelper.getMmkv("").clearAll();
    }

    @Test
    public void savedDataIsMergedAndKeysCanBeRemoved() throws Exception {
        EventTracker tracker = EventTracker.getInstance();
        tracker.saveData(new JSONObject().put("city", "A").put("level", 1));
        tracker.saveData(new JSONObject().put("level", 2));
        JSONObject stored = tracker.getStoredData();
        assertEquals("A", stored.getString("city"));
        assertEquals(2, stored.getInt("level"));
        tracker.removeKey("city");
        assertFalse(tracker.getStoredData().has("city"));
    }
}
