package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ad service makes a placement's AdSlotController (as RewardVideoRequester asks for it); a position in the
 * remote config's closed-position list fails its load before the loader starts, another one reaches AdLoadManager2,
 * which fails it at once while AppCore.init has not run (the hidden strings stop that start).
 */
@RunWith(RobolectricTestRunner.class)
public class AdSlotControllerTest {

    private final List<String> failed = new ArrayList<>();

    @Test
    public void closedPositionFailsBeforeTheLoaderStarts() throws Exception {
        AdConfig3 store = new AdConfig3();
        store.closePositionList = Collections.singletonList("closed");
        // AdConfigCache's store name and key are hidden strings; saveHighEcpmList writes its update time under the
        // same key, so the stored config is put in place under the cache's own names.
        MmkvHelper.getMmkv(hidden("mmkvName")).encode(hidden("highEcpmKey"), JSON.toJSONString(store));
        AdComponent closed = slot("closed");
        AdComponent open = slot("open");
        assertTrue(closed instanceof AdSlotController);

        closed.load();
        open.load();
        assertEquals("[open]", failed.toString());
        ShadowLooper.idleMainLooper();
        assertEquals("[open, closed]", failed.toString());
    }

    private AdComponent slot(String placement) {
        AdRequestBuilder config = new AdRequestBuilder();
        config.setContext(RuntimeEnvironment.getApplication());
        config.setPlacement(placement);
        AdComponent slot = ComponentManager.Companion.getInstance().getAdService().createAd(config);
        slot.setListener(new AdCallback2() {
            @Override
            public void onAdFailed(String msg) {
                failed.add(placement);
            }
        });
        return slot;
    }

    private static String hidden(String name) throws Exception {
        Field field = AdConfigCache.class.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(null);
    }
}
