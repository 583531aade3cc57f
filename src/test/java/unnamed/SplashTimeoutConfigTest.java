package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash timeout is taken from the rule of this device's user group. */
@RunWith(RobolectricTestRunner.class)
public class SplashTimeoutConfigTest {

    /** Hidden keys are all "": another class's value under "" would be read as the privacy flag. */
    @Before
    public void clearStatsPrefs() {
        PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication()).clearEdits();
    }

    @Test
    public void timeoutOfTheDevicesGroupIsUsed() {
        int group = CodeUtil.deviceCodeDigit();
        SplashTimeoutConfig.getInstance().setTimeoutJson("[{\"userGroup\":" + (group + 1) + ",\"timeout\":3},"
                + "{\"userGroup\":" + group + ",\"timeout\":7}]");
        assertEquals(7, SplashTimeoutConfig.getInstance().getTimeoutSeconds());
        assertTrue(SplashTimeoutConfig.getInstance().hasTimeout());
    }
}
