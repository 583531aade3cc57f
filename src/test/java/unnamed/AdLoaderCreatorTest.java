/*
 * Registers the GDT source through GdtInitializer, then starts the SDK and AdSourceConfigManager.
 * AdLoaderCreator then builds a loader for ad type 6 through a GdtAdapter. The loader must be
 * loaded right after load, and showing it on a started Activity must fire the loaded, clicked,
 * complete and closed callbacks.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.gdtsource.GdtInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GDT source registered at start builds the reward video loader, which loads and plays through. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderCreatorTest {

    @Test
    public void registeredSourceBuildsARewardVideoThatLoadsAndPlays() throws Exception {
        new GdtInitializer().create(RuntimeEnvironment.getApplication());
        GDTAdSdk.init(RuntimeEnvironment.getApplication(), "1101");
        AdSourceConfigManager.init(RuntimeEnvironment.getApplication());
        GdtAdapter sdk = new GdtAdapter();

        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(6);
        item.setAdId("7001");
        AdEvents events = new AdEvents();
        AdLoader loader = new AdLoaderCreator()
                .createAdLoader(RuntimeEnvironment.getApplication(), sdk, item, events.listener, new AdData2(), "test");
        loader.load();
        // isLoaded is checked with no waiting, so the load is expected to finish within the call.
        assertTrue(loader.isLoaded());

        loader.show(Robolectric.buildActivity(Activity.class).setup().get());
        // The recorded names serve as the failure message, so a missing callback shows which ones
        // did arrive.
        assertTrue(events.names.toString(), events.got("onAdLoaded", "onAdClicked", "onAdComplete", "onAdClosed"));
    }
}
