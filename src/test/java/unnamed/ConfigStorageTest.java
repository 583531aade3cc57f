package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The raw stats config store (ConfigStorage). */
@RunWith(RobolectricTestRunner.class)
public class ConfigStorageTest {

    /** All hidden store names and keys are "": clear the shared store so no other class reads this test's values. */
    @Before
    @After
    public void clearHiddenStore() {
        MmkvHelper.getMmkv("").clearAll();
    }

    @Test
    public void rawConfigIsParsedAndBadTextGivesNull() {
        ConfigStorage.saveRawConfig("{\"splashShowCount\":3,\"realtimeAllArpu\":\"1.5\"}");
        AdStats2 stats = ConfigStorage.loadConfig();
        assertEquals(3, stats.splashShowCount);
        assertEquals("1.5", stats.realtimeAllArpu);
        ConfigStorage.saveRawConfig("not json");
        assertNull(ConfigStorage.loadConfig());
    }
}
