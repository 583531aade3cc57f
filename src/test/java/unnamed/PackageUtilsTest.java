/*
 * Uses Robolectric's shadow package manager to check PackageUtils' lookups before and after a
 * package is registered. It also checks that the permission helper sends a runtime permission
 * request from a freshly set-up activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Installed-package and version look-ups (AliAuthPayHelper, AppInfoProvider, ReportJsonUtils); the permission request. */
@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {

    @Test
    public void findsInstalledPackagesAndTheirVersions() {
        Application app = RuntimeEnvironment.getApplication();
        // False at first because the shadow package manager knows no such package until
        // installPackage registers it.
        assertFalse(PackageUtils.isAlipayInstalled(app));
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.versionName = "10.5";
        alipay.versionCode = 105;
        // Registering this PackageInfo makes its versionCode 105 and versionName "10.5" visible to
        // lookups by package name.
        shadowOf(app.getPackageManager()).installPackage(alipay);
        assertTrue(PackageUtils.isAlipayInstalled(app));
        assertEquals(105, PackageUtils.getVersionCode(app, alipay.packageName));
        assertEquals("10.5", PackageUtils.getVersionName(app, alipay.packageName));
        // A null package name yields false rather than an exception.
        assertFalse(PackageUtils.isPackageInstalled(app, null));
    }

    @Test
    public void missingPermissionIsAskedFor() {
        // setup() takes the activity through create, start and resume, so it can issue a
        // permission request.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageUtils.checkAndRequestPermission(activity);
        // Exactly one permission is requested, because the test activity has not been granted it.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }
}
