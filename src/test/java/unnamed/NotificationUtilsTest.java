/*
 * checkActivities(true) makes any unresolved intent fail to start, and only the app-details intent
 * is given a ResolveInfo. openNotificationSettings must therefore fall back to the app-details
 * screen, and the next started activity carries that action.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    @Test
    public void missingNotificationScreenOpensAppDetails() {
        Application app = RuntimeEnvironment.getApplication();
        // Without this, Robolectric would let an intent start even when nothing resolves it.
        shadowOf(app).checkActivities(true); // no notification-settings screen
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "settings";
        info.activityInfo.name = "Details";
        // The match requires exactly this action and this package: Uri, so the code has to build
        // the same intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName())), info);

        NotificationUtils.openNotificationSettings(app);

        // The next recorded start must be the app-details one.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
