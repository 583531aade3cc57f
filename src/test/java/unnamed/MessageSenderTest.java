/*
 * showToast with true must show a toast with the given text and LENGTH_LONG; ShadowToast records
 * the latest toast for both checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Toasts shown through MessageSender (NetworkErrorToast, SdkUserSession). */
@RunWith(RobolectricTestRunner.class)
public class MessageSenderTest {

    @Test
    public void showsTheText() {
        MessageSender.showToast(RuntimeEnvironment.getApplication(), "no network", true);
        assertEquals("no network", ShadowToast.getTextOfLatestToast());
        // The true argument is what selects LENGTH_LONG.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
