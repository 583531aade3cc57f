/*
 * Drives DualAdController through its two placements with a recording listener: with both loads
 * failing, the host gets a retry and showAd leaves no current ad; with ARouter's ad service
 * replaced so the primary succeeds, the secondary's failure adds no further event. Another test
 * checks that the ComponentManager ad provider accepts only source names registered through
 * AdConfigLoader, and rejects null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IAdProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Both placements come from the ad provider as AdSlotControllers and load; the loads stop in AdLoadManager2
 * while AppCore.init has not run (the hidden strings stop that start), so once both have failed the host is told to
 * retry and nothing is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DualAdControllerTest {

    @Test
    public void bothPlacementsFailedMeansRetry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        DualAdController controller = new DualAdController();
        controller.setAdStatusListener(new DualAdController.AdStatusListener() {
            @Override public void onAdVisibilityChanged(boolean visible) { events.add("visibility"); }
            @Override public void onAdReset() { events.add("reset"); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdStarted() { events.add("started"); }
            @Override public void onAdRetry() { events.add("retry"); }
        });

        // Both failures arrive before loadAds returns, so the retry is already recorded when the
        // asserts run.
        controller.loadAds(activity, "splash-a", "splash-b", new FrameLayout(activity));
        // The static accessors read the controller's slots; the secondary keeps the placement id
        // it was asked for.
        assertTrue(DualAdController.getPrimaryAd(controller) instanceof AdSlotController);
        assertEquals("splash-b", DualAdController.getSecondaryAd(controller).getRequestBuilder().getPlacementId());
        assertTrue(events.contains("retry"));
        assertFalse(events.contains("loaded"));

        // With nothing loaded, showAd leaves getCurrentAd null.
        controller.showAd(activity);
        assertNull(controller.getCurrentAd());
    }

    @Test
    public void supportedSourcesAreTheRegisteredOnes() {
        AdSourceInfo info = new AdSourceInfo();
        info.sourceName = "network-a";
        // Registering info with this sourceName makes the provider accept that name; an
        // unregistered name and null answer false.
        AdConfigLoader.registerInfo(info);
        IAdProvider provider = ComponentManager.Companion.getInstance().getAdProvider();
        assertTrue(provider.isSupportedSource("network-a"));
        assertFalse(provider.isSupportedSource("network-b"));
        assertFalse(provider.isSupportedSource(null));
    }

    /** The primary placement loads (here its failure is answered as a load), then the secondary fails: one load is told. */
    @Test
    @SuppressWarnings("unchecked")
    public void aSecondaryFailureAfterThePrimaryLoadedTellsNoSecondLoad() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ARouter keeps the ad module's service instance here; put one in whose primary placement loads
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        field.setAccessible(true);
        Map<Class, IProvider> providers = (Map<Class, IProvider>) field.get(null);
        providers.put(AdComponentService.class, new AdComponentService() {
            @Override
            public <C> C loadAd(Object builder, AdCallback2 callback) {
                // Only the primary's callback is wrapped, turning its failure into onAdLoaded; the
                // secondary keeps the real callback, so it fails as usual.
                boolean primary = "splash-a".equals(((AdRequestBuilder) builder).getPlacementId());
                return super.loadAd(builder, !primary ? callback : new AdCallback2() {
                    @Override
                    public void onAdFailed(String msg) {
                        callback.onAdLoaded();
                    }
                });
            }
        });
        List<String> events = new ArrayList<>();
        DualAdController controller = new DualAdController();
        controller.setAdStatusListener(new DualAdController.AdStatusListener() {
            @Override public void onAdVisibilityChanged(boolean visible) { }
            @Override public void onAdReset() { }
            @Override public void onAdClosed() { }
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdStarted() { }
            @Override public void onAdRetry() { events.add("retry"); }
        });
        try {
            controller.loadAds(activity, "splash-a", "splash-b", new FrameLayout(activity));
        } finally {
            // Removing the entry in finally keeps the override out of other tests even if loadAds
            // throws.
            providers.remove(AdComponentService.class);
        }
        // The secondary's failure is recorded, yet the listener saw only one load and no retry,
        // since the primary had loaded.
        assertTrue(DualAdController.getSecondaryFailed(controller).get());
        assertEquals(Collections.singletonList("loaded"), events);
    }
}
