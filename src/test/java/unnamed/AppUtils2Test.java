package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JU1-4: version and launch of another installed app; the app's own generated id. */
@RunWith(RobolectricTestRunner.class)
public class AppUtils2Test {
    private static final String PKG = "com.example.other";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.versionCode = 42;
        info.versionName = "4.2";
        shadowOf(app.getPackageManager()).installPackage(info);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PKG)
                .setClassName(PKG, PKG + ".Main");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, new android.content.pm.ResolveInfo() {{
            activityInfo = new android.content.pm.ActivityInfo();
            activityInfo.packageName = PKG;
            activityInfo.name = PKG + ".Main";
        }});
    }

    @Test
    public void readsVersionAndLaunchesAnInstalledApp() {
        assertEquals(42, AppUtils2.getVersionCode(app, PKG));
        assertEquals("4.2", AppUtils2.getVersionName(app, PKG));
        assertTrue(AppUtils2.isPackageInstalled(app, PKG));
        assertTrue(AppUtils2.launchApp(app, PKG));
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

    @Test
    public void deviceIdIsGeneratedOnceAndKept() {
        String id = AppCommonUtils.getDeviceId();
        assertNotNull(id);
        assertTrue(id, id.matches("\\d{18,}"));
        assertEquals(id, AppCommonUtils.getDeviceId());
    }
}
