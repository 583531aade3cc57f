/*
 * Registers the Kuaishou source and starts KsAdSDK before each test; AdLoaderFactory3 then builds
 * loaders through a KuaishouSdkInitializer for a given ad type. Type 3 must load and, when shown
 * on a started Activity, fire the loaded, clicked and closed callbacks. Type 10 with
 * KsAdSDK.stubNoFill set must stay unloaded and fire onAdFailed.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.KuaishouInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Kuaishou source registered at start builds its loaders, which load and show through the SDK. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderFactory3Test {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own recorder, shared
     * by every loader it builds.
     */
    private final AdEvents events = new AdEvents();

    @Before
    public void registerAndStartTheSdk() {
        new KuaishouInitializer().create(RuntimeEnvironment.getApplication());
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90009").build());
    }

    @After
    public void resetSdk() {
        // The no-fill switch is static on KsAdSDK, so it is reset after each test.
        KsAdSDK.stubNoFill = false;
    }

    private AdLoader loader(int adType) throws Exception {
        KuaishouSdkInitializer sdk = new KuaishouSdkInitializer();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId("123");
        return new AdLoaderFactory3()
                .createAdLoader(RuntimeEnvironment.getApplication(), sdk, item, events.listener, new AdData2(), "test");
    }

    @Test
    public void rewardVideoLoadsAndPlaysThrough() throws Exception {
        AdLoader loader = loader(3);
        loader.load();
        assertTrue(loader.isLoaded());

        loader.show(Robolectric.buildActivity(Activity.class).setup().get());
        // Only these three names are required; other callbacks may arrive as well.
        assertTrue(events.names.toString(), events.got("onAdLoaded", "onAdClicked", "onAdClosed"));
    }

    @Test
    public void noFillFailsTheLoad() throws Exception {
        KsAdSDK.stubNoFill = true;
        AdLoader loader = loader(10);
        loader.load();

        // No fill leaves the loader unloaded as well as reporting the failure.
        assertFalse(loader.isLoaded());
        assertTrue(events.got("onAdFailed"));
    }
}
