/*
 * Checks AppUtils2's package queries against a package that Robolectric's shadow PackageManager is
 * told is installed, and against a name it has never seen. setUp registers the package with
 * version 42 and name "4.2", plus a main activity that carries a MAIN/LAUNCHER filter, so
 * launchApp has an activity to start. Each test then calls the static helpers with the application
 * context. For the unknown package the helpers must answer 0, "" and false rather than throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Version and launch of another installed app; the app's own generated id. */
@RunWith(RobolectricTestRunner.class)
public class AppUtils2Test {
    /**
     * Only this name is registered in setUp; the not-installed test uses a different name so that
     * nothing resolves.
     */
    private static final String PKG = "com.example.other";
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.versionCode = 42;
        info.versionName = "4.2";
        // installPackage only records the PackageInfo; the launcher activity and its filter are
        // added in the next lines.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(PKG, PKG + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void readsVersionAndLaunchesAnInstalledApp() {
        assertEquals(42, AppUtils2.getVersionCode(app, PKG));
        assertEquals("4.2", AppUtils2.getVersionName(app, PKG));
        assertTrue(AppUtils2.isPackageInstalled(app, PKG));
        assertTrue(AppUtils2.launchApp(app, PKG));
        // Robolectric records started intents instead of launching them, so the next one taken
        // here is the intent launchApp sent, and its component must point into PKG.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PKG, started.getComponent().getPackageName());
    }

    @Test
    public void answersEmptyForAnAppThatIsNotInstalled() {
        assertEquals(0, AppUtils2.getVersionCode(app, "com.example.none"));
        assertEquals("", AppUtils2.getVersionName(app, "com.example.none"));
        assertFalse(AppUtils2.isPackageInstalled(app, "com.example.none"));
        assertFalse(AppUtils2.launchApp(app, "com.example.none"));
    }
}
