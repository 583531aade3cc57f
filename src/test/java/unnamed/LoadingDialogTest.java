/*
 * Shows a LoadingDialog with a layout and idles the main looper so its content exists. It then
 * toggles the progress dialog on top with showDialog and dismissDialog. After dismiss and another
 * idle, the dialog reports stopped, and showDialog no longer brings the progress dialog up.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A layout dialog with a progress dialog on top, none once the dialog has stopped. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsLayoutAndProgressUntilStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity, R.layout.yg_sdk_native_ad_style_13);
        dialog.show();
        // Runs work that show posted to the main looper before the content view is inspected.
        ShadowLooper.idleMainLooper();
        assertNotNull(dialog.getContentView().findViewById(R.id.news_title));

        dialog.showDialog();
        assertTrue(dialog.isDialogShowing());
        dialog.dismissDialog();
        assertFalse(dialog.isDialogShowing());

        dialog.dismiss();
        // The stop is posted too, so the looper is idled again before isStopped is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isStopped());
        dialog.showDialog();
        // Once stopped, showDialog must do nothing.
        assertFalse(dialog.isDialogShowing());
    }
}
