/*
 * Follows a recorded ad click through to an install report. The click is added to PendingAppStore,
 * the package is then registered with the shadow package manager, and processing is triggered. An
 * ad event whose data has installed=true must then reach the analytics filter. The second test
 * first queues 1000 other clicks, so the awaited install sits among many pending ones. Both tests
 * switch the ad config on through AppCore.setConfig before adding clicks.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app offered by a clicked download ad is reported once it is installed. */
@RunWith(RobolectricTestRunner.class)
public class PendingAppStoreTest {

    /** All hidden store names and keys are "": clear the shared store so no other class reads this test's values. */
    @Before
    @After
    public void clearHiddenStore() {
        MmkvHelper.getMmkv("").clearAll();
    }

    @Test
    public void installOfAClickedAppIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LinkedBlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();
        // The filter puts the data of ad events on the queue; add always returns true for this
        // unbounded queue, so the expression is true exactly for ad events.
        AnalyticsTracker.getInstance(app).setFilter((name, data) -> EventReporter2.EVENT_AD.equals(name) && events.add(data));
        AppCore.setConfig(new AdConfig4.Builder().setEnabled(true).build());
        PendingAppStore.getInstance().add(new AdClickEvent("com.example.game", System.currentTimeMillis(), new AdPositionConfig()));

        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The report arrives asynchronously, so the test waits for it on the queue below instead
        // of checking at once.
        PendingAppStore.getInstance().triggerProcessing();

        // Waits up to 20 seconds; a null means no ad event came, and the failure message then
        // reads "null".
        JSONObject report = events.poll(20, TimeUnit.SECONDS);
        assertTrue(String.valueOf(report), report != null && report.getBoolean("installed"));
    }

    @Test
    public void clicksAddedWhileTheWorkerPollsKeepItPolling() throws Exception {
        AppCore.setConfig(new AdConfig4.Builder().setEnabled(true).build());
        // Packages com.example.app0 to com.example.app999 are never installed, so they all stay
        // pending next to the awaited one.
        for (int i = 0; i < 1000; i++) {
            PendingAppStore.getInstance().add(new AdClickEvent("com.example.app" + i, System.currentTimeMillis(), new AdPositionConfig()));
        }
        // Reuses the first test's steps, so its install has to be found and reported despite the
        // 1000 queued clicks.
        installOfAClickedAppIsReported();
    }
}
