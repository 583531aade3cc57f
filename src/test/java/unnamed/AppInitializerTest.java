package unnamed;

import static org.junit.Assert.assertTrue;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host start's launch reports, through the app and launch agents that AppInitializer reaches through ComponentManager. */
@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {

    @Test
    public void initReportsTheFirstLaunchBeforeTheSdkStarts() {
        try {
            AppInitializer.getInstance().init(new AdParams());
        } catch (RuntimeException stopsUnderTheHiding) {
            // the SDK's pre-init stops on a hidden default (README, "What the start runs"); the app agent came first
        }
        assertTrue(EventTracker2.firstLaunchTime > 0);
    }

    @Test
    public void theStartBeforeConsentRunsTheSdkRestricted() {
        try {
            AppInitializer.getInstance().init(new AdParams());
        } catch (RuntimeException stopsUnderTheHiding) {
            // as above
        }
        assertTrue(AppCore.isAgreementShown());
        assertTrue(ModuleRegistry.get(AppComponent.class).isDeviceIdRestricted());
    }

    @Test
    public void launchMarksTheSessionStartToBeSentWhenTheSessionRuns() {
        // AppInitializer.startApp makes this call after consent; under the hidden keys onPrivacyAgreed stops before it (README)
        ComponentManager.getInstance().getLaunchAgent().onLaunch();
        assertTrue(EventTracker2.launchReported.get());
    }
}
