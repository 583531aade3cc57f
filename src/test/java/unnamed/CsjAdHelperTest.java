/*
 * Registers the CSJ source, starts the CSJ SDK, then asks CsjAdHelper for a loader built from one
 * position item, and checks that the loader loads and that showing it reports the loaded, clicked
 * and closed callbacks.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.CsjInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The CSJ source registered at start builds the full-screen video loader, which loads and shows. */
@RunWith(RobolectricTestRunner.class)
public class CsjAdHelperTest {

    @Test
    public void registeredSourceBuildsALoaderThatLoadsAndShows() throws Exception {
        new CsjInitializer().create(RuntimeEnvironment.getApplication());
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId("5001").build());
        AdSdkInitializer sdk = new AdSdkInitializer();

        // The item carries only the ad type and ad id the loader is built for; its other fields
        // keep their defaults.
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(2);
        item.setAdId("887001");
        AdEvents events = new AdEvents();
        AdLoader loader = new CsjAdHelper()
                .createAdLoader(RuntimeEnvironment.getApplication(), sdk, item, events.listener, new AdData2(), "test");
        // isLoaded is asserted straight after load, so the load must finish within the call, with
        // no looper idling.
        loader.load();
        assertTrue(loader.isLoaded());

        loader.show(Robolectric.buildActivity(Activity.class).setup().get());
        // The recorded names serve as the failure message, showing which callbacks did arrive.
        assertTrue(events.names.toString(), events.got("onAdLoaded", "onAdClicked", "onAdClosed"));
    }
}
