/*
 * Registers the Baidu source, starts AdSourceConfigManager and sets an AppCore config with app id
 * alias 77. AdLoaderFactory10 then builds and loads a loader for ad type 6 through a BaiduAdSdk.
 * One test expects onAdLoaded; the other sets BDAdConfig.stubNoFill and expects onAdFailed.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.baidusource.BaiduInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Baidu source registered at start builds its reward video loader, which loads (or fails on no fill). */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderFactory10Test {

    /**
     * stubNoFill is static, so it is cleared after each test to keep the no-fill case from
     * reaching the next one.
     */
    @After
    public void resetSdk() {
        BDAdConfig.stubNoFill = false;
    }

    /**
     * Setup is repeated on every call, and the returned recorder holds each callback the load
     * produced.
     */
    private AdEvents load(int adType) throws Exception {
        new BaiduInitializer().create(RuntimeEnvironment.getApplication());
        AdSourceConfigManager.init(RuntimeEnvironment.getApplication());
        AppCore.setConfig(new AdConfig4.Builder().setAppIdAlias("77").build());
        BaiduAdSdk sdk = new BaiduAdSdk();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId("8001");
        AdEvents events = new AdEvents();
        AdLoader loader = new AdLoaderFactory10()
                .createAdLoader(RuntimeEnvironment.getApplication(), sdk, item, events.listener, new AdData2(), "test");
        loader.load();
        return events;
    }

    @Test
    public void rewardVideoLoads() throws Exception {
        assertTrue(load(6).got("onAdLoaded"));
    }

    @Test
    public void noFillIsReportedAsAFailedLoad() throws Exception {
        BDAdConfig.stubNoFill = true;
        assertTrue(load(6).got("onAdFailed"));
    }
}
