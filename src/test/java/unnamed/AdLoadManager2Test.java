/*
 * Puts a loaded loader with eCPM 1 into the position's own cache and one with eCPM 10 into the
 * shared pool. AdLoadManager2.loadAdTimed must then return the shared one, and the position's
 * placement id must become the shared pool key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A position takes the best-priced loader of its own cache and the shared pool, and keeps the key of the pool it came from. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadManager2Test {

    @Test
    public void loaderTakenFromTheSharedPoolKeepsThatPoolsKey() {
        Application app = RuntimeEnvironment.getApplication();
        AppCore.setConfig(new AdConfig4.Builder().build());
        AdLoadManager2 position = new AdLoadManager2(app, new TextHolder("pos"), new AdData2());
        PositionConfigBean bean = new PositionConfigBean();
        bean.setEnableCache(true);
        AdLoaderManager4.getTracker().storeLoader(position.getRequestKey(), loaded(app, 1d));
        AdLoader shared = loaded(app, 10d);
        AdLoaderManager4.getClock().cacheAdLoader(position.getSharedPoolKey(), shared);

        // 10 beats 1 on price, so the shared loader is the one chosen.
        assertSame(shared, AdLoadManager2.loadAdTimed(position, bean));
        assertEquals(position.getSharedPoolKey(), position.getAdPlacementId());
    }

    /**
     * Builds a loader whose only distinguishing value is the eCPM price on its config item.
     */
    private static AdLoader loaded(Application app, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setEcpmPrice(ecpm);
        AdLoader loader = new AdLoader(app, null, item, null, new AdData2(), "t") {
        };
        // An expire time of 30 followed by onLoaded puts the loader in the loaded state that the
        // selection compares.
        loader.setExpireTime(30);
        loader.onLoaded();
        return loader;
    }
}
