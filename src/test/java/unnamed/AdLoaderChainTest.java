/*
 * Builds an AdLoadManager2 position with private flags and placement id set by reflection, and
 * caches a loaded loader of priority 5 in its shared pool. It then runs an AdLoaderChain whose
 * head is a loaded loader of priority 1. tryFallback must return true, and the outranked head must
 * not be destroyed.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** A loader the shared pool outranks is put back into the position's cache still usable. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderChainTest {

    @Test
    public void outrankedLoaderPutBackIsNotDestroyed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppCore.setConfig(new AdConfig4.Builder().build());
        AdLoadManager2 position = new AdLoadManager2(app, new TextHolder("pos"), new AdData2());
        set(position, "stateFlags", 1);
        set(position, "adPlacementId", position.getRequestKey());
        AdLoaderManager4.getClock().cacheAdLoader(position.getSharedPoolKey(), loaded(app, 5));
        // Settings2 carries the position as the chain's session and the application as its
        // context.
        Settings2 settings = new Settings2();
        settings.setSession(position);
        settings.setContext(app);
        // Every hook is stubbed; obtainLoader returns head, so the chain sees the loader set
        // below.
        AdLoaderChain chain = new AdLoaderChain(settings) {
            public boolean isSupported() { return true; }
            public AdLoader obtainLoader(boolean flag) { return head; }
            public void doLoad(AdLoader loader) { }
            public void showAd(Activity activity, int index) { }
            public void onReady() { }
            public void onLoadComplete(AdLoader loader) { }
            public void getSourceKey() { }
            public void onDestroy() { }
        };
        AdLoader current = loaded(app, 1);
        chain.setHead(current);

        // The pool's priority 5 outranks the head's 1, so the fallback takes place and returns
        // true.
        assertTrue(chain.tryFallback(current));
        assertFalse(current.isDestroyed());
    }

    private static void set(AdLoadManager2 position, String name, Object value) throws Exception {
        Field field = AdLoadManager2.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(position, value);
    }

    /**
     * Loaders here differ only by the priority set on their config item.
     */
    private static AdLoader loaded(Application app, int priority) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setPriorityS(priority);
        AdLoader loader = new AdLoader(app, null, item, null, new AdData2(), "t") {
        };
        loader.setExpireTime(30);
        loader.onLoaded();
        return loader;
    }
}
