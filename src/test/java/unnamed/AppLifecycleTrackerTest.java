package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IAppProvider;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The tracker AppInitializer.preInit registers (the Application's start) sets the usage tally and the main business
 * service's start clock going when the app comes to the foreground; going to the background ends the tally and lets the
 * next start be reported again. DurationTracker and AppEventTracker keep their tallies to themselves, so the test reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTrackerTest {

    @Test
    public void foregroundAndBackgroundDriveTheUsageTallyAndTheStartReport() throws Exception {
        long before = System.currentTimeMillis();
        Activity page = Robolectric.buildActivity(Activity.class).create().start().get();
        long startClock = (Long) read(AppEventTracker.class, null, "startTime");
        assertTrue(startClock >= before && startClock <= System.currentTimeMillis());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(60L, read(DurationTracker.class, DurationTracker.getInstance(), "accumulatedSeconds"));

        SensorsDataAPI sensors = SensorsDataAPI.sharedInstance();
        sensors.enableDataCollect(); // as AppInitializer.onPrivacyAgreed does
        IMainBusinessService main = ComponentManager.getInstance().getMainBusinessService();
        main.initStatusBar(page); // the launcher reports the start once
        main.initStatusBar(page);
        int reported = sensors.events.size();

        // AppLifecycleTracker.onActivityStopped makes these calls; under the hidden keys it stops before them (README)
        IAppProvider app = ComponentManager.getInstance().getAppProvider();
        app.onAppBackground();
        app.handleBackground();
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertEquals(61L, read(DurationTracker.class, DurationTracker.getInstance(), "accumulatedSeconds"));
        main.initStatusBar(page);
        assertEquals(reported + 1, sensors.events.size());
    }

    private static Object read(Class<?> type, Object target, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
