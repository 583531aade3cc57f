/*
 * Exercises AdConfigManager in two ways. applyConfigTo copies an AdConfig3 server answer into the
 * singleton, whose getters then report the floor price, multiplier, whitelist, retry count and
 * per-type configs. start reads the product-to-position map cached through AdConfigCache. The
 * shared store is cleared before and after each test because the singleton and the cache outlive a
 * single test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The global config as the server's answer applies it (applyConfigTo), then the loaders' lookups. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigManagerTest {

    /** All hidden store names and keys are "": clear the shared store so no other class reads this test's values. */
    @Before
    @After
    public void clearHiddenStore() {
        MmkvHelper.getMmkv("").clearAll();
    }

    @Test
    public void appliedGlobalConfigDrivesFloorsWhitelistAndTypeConfigs() {
        AdConfig3 cfg = new AdConfig3();
        cfg.wiPrice = "2.5";
        cfg.faPrice = "1.2";
        cfg.bidCacheLimit = 4;
        cfg.adReqFreqConfig = new AdConfig3.AdStrategyConfig();
        cfg.adReqFreqConfig.unusedSharePoolPositionList = Arrays.asList("p1");
        AdConfig3.PositionAdType reward = new AdConfig3.PositionAdType();
        reward.adType = 6;
        reward.count = 3;
        cfg.positionAdTypeConfigs = Arrays.asList(reward);
        AdConfigManager manager = AdConfigManager.getInstance();
        // applyConfigTo is static and is handed the target manager, so the values land on the same
        // singleton the assertions read.
        AdConfigManager.applyConfigTo(manager, cfg);

        assertEquals(new BigDecimal("2.5"), manager.getBidFloor());
        assertEquals(new BigDecimal("1.2"), manager.getPriceMultiplier());
        assertTrue(manager.isWhitelisted("p1"));
        assertFalse(manager.isWhitelisted("p2"));
        assertEquals(4, manager.getRetryCount());
        // Lookup is by ad type: the PositionAdType with adType 6 is found, and its count of 3 is
        // read back.
        assertEquals(3, manager.getPositionConfig(6).count);

        // A limit of 0 does not give a retry count of 0; the manager then reports 3.
        cfg.bidCacheLimit = 0;
        AdConfigManager.applyConfigTo(manager, cfg);
        assertEquals(3, manager.getRetryCount());
    }

    @Test
    public void startMapsProductsToPositionsFromTheCachedMap() {
        AppCore.setConfig(new AdConfig4.Builder().build());
        AdConfigCache.saveStringMap(Collections.singletonMap("prod-1", "pos-9"));
        AdConfigManager.getInstance().start();
        assertTrue(AdConfigManager.getInstance().hasPositionFor("prod-1"));
        assertEquals("pos-9", AdConfigManager.getInstance().resolvePositionId("prod-1"));
        // A product with no mapped position resolves to its own id.
        assertEquals("prod-2", AdConfigManager.getInstance().resolvePositionId("prod-2"));
    }
}
