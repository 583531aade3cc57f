/*
 * Builds a Settings2 the way a loader factory fills it, with an AdLoadManager2 as the position and
 * a listener whose onRequest records every reported code. Showing with no loaded ad first reports
 * 500. After the position's slot "unit-1" is set active, the same call reports 509.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Showing from a chain with no usable ad ends with 500, or 509 once the position's load round has finished. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdShowerTest {

    @Test
    public void showWithoutAnAdReportsItsErrorCode() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty built config is set before the position is created.
        AppCore.setConfig(new AdConfig4.Builder().build());
        AdLoadManager2 position = new AdLoadManager2(app, new TextHolder("pos"), new AdData2());
        List<Integer> codes = new ArrayList<>();
        Settings2 settings = new Settings2(); // as AdLoaderFactory4 fills it
        settings.setSession(position);
        settings.setContext(app);
        settings.setTracker(new AdData2());
        settings.setCounter(new Settings2.Counter());
        settings.setName("chain");
        // This is the same id that is later passed to getOrCreateSlot, so activating that slot
        // affects this chain.
        settings.setTag("unit-1");
        settings.setDescription("slot-1");
        settings.setToken(new NoOpAdListener2() {
            // Codes arrive here in order; the assertion expects exactly two.
            @Override public void onRequest(AdInfo3 info) { codes.add(info.getCode()); }
        });
        InterstitialAdShower shower = new InterstitialAdShower(settings);

        shower.showAd(activity, 0);
        position.getOrCreateSlot("unit-1").setActive(true);
        // Same activity and index as the first show; only the slot's state has changed.
        shower.showAd(activity, 0);
        assertEquals("[500, 509]", codes.toString());
    }
}
