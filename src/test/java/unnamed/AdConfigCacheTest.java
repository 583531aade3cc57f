/*
 * Saves two PositionConfigBean objects under different position keys through AdConfigCache and
 * reads them back. Each key must return its own bean's fields, and a key that was never saved must
 * return null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Per-position strategy configs kept in the MMKV cache, one entry per position. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigCacheTest {

    @Test
    public void positionConfigsAreKeptPerPosition() {
        PositionConfigBean first = new PositionConfigBean();
        first.setAdPosName("splash");
        first.setAdPositionType(8);
        AdConfigCache.savePositionConfig("pos-a", first);
        PositionConfigBean second = new PositionConfigBean();
        second.setAdPosName("reward");
        // The second bean gets no position type, so only its name is checked later.
        AdConfigCache.savePositionConfig("pos-b", second);

        PositionConfigBean loaded = AdConfigCache.loadPositionConfig("pos-a");
        assertEquals("splash", loaded.getAdPosName());
        assertEquals(8, loaded.getAdPositionType());
        assertEquals("reward", AdConfigCache.loadPositionConfig("pos-b").getAdPosName());
        // Nothing was saved under pos-c, so the lookup finds no entry and gives null rather than
        // an empty bean.
        assertNull(AdConfigCache.loadPositionConfig("pos-c"));
    }
}
