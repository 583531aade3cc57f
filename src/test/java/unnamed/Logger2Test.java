/*
 * Logger2 has a static enabled flag. With it off, logInfo writes nothing; with it on, logError
 * writes exactly one entry carrying the message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The SDK logger writes only while enabled. */
@RunWith(RobolectricTestRunner.class)
public class Logger2Test {

    @After
    public void off() {
        // The flag is static, so it is switched off after each test to keep later tests quiet.
        Logger2.setEnabled(false);
    }

    @Test
    public void logsOnlyWhileEnabled() {
        // Drops log entries from earlier tests so the empty check counts only this call.
        ShadowLog.clear();
        Logger2.setEnabled(false);
        Logger2.logInfo("Stats", "hidden");
        assertTrue(ShadowLog.getLogs().isEmpty());

        Logger2.setEnabled(true);
        Logger2.logError("Stats", "shown");
        assertEquals(1, ShadowLog.getLogs().size());
        assertEquals("shown", ShadowLog.getLogs().get(0).msg);
    }
}
