/*
 * Calls AutoStartSettings.openAutoStartSettings from the Application context on a device where no
 * manufacturer auto-start activity resolves, and checks that it falls back to a settings intent.
 * checkActivities(true) makes Robolectric refuse to start intents that nothing resolves. The
 * fallback action is registered with a ResolveInfo, so it is the one intent that can start. An
 * Application is not an Activity, so the started intent must carry FLAG_ACTIVITY_NEW_TASK.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opened from the application, a device without the auto-start screen gets the settings screen instead. */
@RunWith(RobolectricTestRunner.class)
public class AutoStartSettingsTest {

    @Test
    public void fallbackFromApplicationContextStartsInNewTask() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true); // the manufacturer's screen is missing
        // The fallback action is taken from StringDecoder, so the test matches whatever action the
        // production code builds.
        Intent settings = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "settings";
        info.activityInfo.name = "Settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, info);

        AutoStartSettings.openAutoStartSettings(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(settings.getAction(), started.getAction());
        // The flag counts as set when its bit survives the AND with getFlags.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
