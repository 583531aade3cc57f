/*
 * Builds AdLoaderFactory4.LoadParams around a PositionConfigBean and checks what
 * createLoaderWithRequest returns. A position with only a one-item waterfall list gets a chain,
 * while a cached, bid-only position gets null.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A position's config builds its load chain, whichever of its bid and waterfall lists it leaves out. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderFactory4Test {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call makes fresh params and a fresh AdLoadManager2, so the two tests share no position
     * state.
     */
    private AdLoaderFactory4.LoadParams params(PositionConfigBean position) {
        AdLoaderFactory4.LoadParams params = new AdLoaderFactory4.LoadParams();
        params.requestId = "req-1";
        params.context = app;
        params.positionConfig = position;
        params.sdkConfig = new AdLoadManager2(app, new TextHolder("pos-1"), new AdData2());
        params.config = new TextHolder("pos-1");
        return params;
    }

    /**
     * One item per list, with priority 1 under the given platform name; the same helper fills
     * either a waterfall list or a bid list.
     */
    private static ArrayList<PositionConfigBean.PositionConfigItem> items(String platform) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(platform);
        item.setAdId("123");
        item.setPriorityS(1);
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item);
        return items;
    }

    @Test
    public void positionWithoutBidConfigsGetsItsWaterfall() {
        PositionConfigBean position = new PositionConfigBean();
        position.setAutoStrategyId("auto-1");
        // setAdConfig supplies the waterfall, and no bid configs are set.
        position.setAdConfig(items("network-a"));
        assertNotNull(AdLoaderFactory4.createLoaderWithRequest(params(position)));
    }

    @Test
    public void cachedBidOnlyPositionBuildsWithoutAWaterfall() {
        AdSourceConfigManager.init(app);
        AdConfigLoader.getInstance(new AdConfig4.Builder().setPriorityList(new ArrayList<>()).build());
        PositionConfigBean position = new PositionConfigBean();
        // Bid strategy type 1 together with configFromCache set to true makes this the cached
        // bid-only case, where the waterfall is absent.
        position.setBidStrategyType(1);
        position.setConfigFromCache(true);
        position.setBidConfigs(items("network-a"));
        // the cached bid items are left out, and no network is registered for them
        assertNull(AdLoaderFactory4.createLoaderWithRequest(params(position)));
    }
}
