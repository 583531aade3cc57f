/*
 * Checks that isFullScreen reports false for a freshly set-up plain activity whose window has no
 * fullscreen flag.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenUtils2Test {

    @Test
    public void windowWithoutFullscreenFlagIsNotFullScreen() {
        // setup() creates, starts and resumes the activity, so it has a window to inspect.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(ScreenUtils2.isFullScreen(activity));
    }
}
