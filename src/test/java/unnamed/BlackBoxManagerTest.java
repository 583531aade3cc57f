/*
 * Starts BlackBoxManager on the application and polls TDRisk up to 50 times, 100 ms apart (about 5
 * s), until it reports a non-empty black box. The test then asks the manager for the value. The
 * result goes into a one-element array because a lambda can only capture effectively final locals.
 * Idling the main looper delivers a callback posted there. The value must equal both TDRisk's
 * value and the one the manager keeps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.text.TextUtils;

import cn.tongdun.mobrisk.TDRisk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Once started, the manager hands each caller the device fingerprint and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class BlackBoxManagerTest {

    @Test
    public void requestAnswersWithTheFingerprint() throws Exception {
        BlackBoxManager.init(RuntimeEnvironment.getApplication());
        // The loop stops as soon as a value exists; if none arrives within 50 tries, the
        // assertions below fail.
        for (int i = 0; i < 50 && TextUtils.isEmpty(TDRisk.getBlackBox()); i++) {
            Thread.sleep(100);
        }
        String[] got = new String[1];
        BlackBoxManager.requestBlackBox(blackBox -> got[0] = blackBox);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(TextUtils.isEmpty(got[0]));
        assertEquals(TDRisk.getBlackBox(), got[0]);
        assertEquals(got[0], BlackBoxManager.getBlackBox());
    }
}
