/*
 * Tests AdSdkInitializer, which starts the CSJ SDK (TTAdSdk) with the app id from AdConfig4 and
 * answers each caller's callback with the outcome. AdSourceConfigManager is started before each
 * test. TTAdSdk's failure switch is cleared after each test so a failed start does not carry into
 * the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The CSJ adapter starts the SDK with the configured app id and answers every caller. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkInitializerTest {
    /**
     * Callback answers in arrival order. It is a fresh list for each test instance.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void startAdSourceIds() {
        AdSourceConfigManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void resetSdk() {
        TTAdSdk.stubInitFail = false;
    }

    private static AdConfig4 config() {
        return new AdConfig4.Builder().setAppIdAlias("5001").build();
    }

    @Test
    public void startsTheSdkWithTheConfiguredAppId() {
        AdSdkInitializer sdk = new AdSdkInitializer();
        sdk.initialize(RuntimeEnvironment.getApplication(), config(), (ok, msg) -> results.add("first " + ok));
        sdk.initialize(RuntimeEnvironment.getApplication(), config(), (ok, msg) -> results.add("second " + ok));

        // The id set with setAppIdAlias("5001") is what reaches TTAdSdk's config as appId.
        assertEquals("5001", TTAdSdk.getConfig().appId);
        assertTrue(sdk.isRunning());
        // Two initialize calls on one initializer are both answered true, in call order.
        assertEquals(Arrays.asList("first true", "second true"), results);
    }

    @Test
    public void aFailedStartIsReportedAndTheSdkStaysStopped() {
        // Makes TTAdSdk's init fail. The single callback then gets false, and isRunning stays
        // false.
        TTAdSdk.stubInitFail = true;
        AdSdkInitializer sdk = new AdSdkInitializer();
        sdk.initialize(RuntimeEnvironment.getApplication(), config(), (ok, msg) -> results.add(String.valueOf(ok)));

        assertEquals(Collections.singletonList("false"), results);
        assertFalse(sdk.isRunning());
    }
}
