/*
 * Uses AdSources to build a type-1 loader backed by TTAdSdk, loads and shows it, and checks the
 * event names that sources.events records. The static TTAdSdk.stubNoFill switch makes loading
 * fail. resetSdk clears it after each test because a static value would otherwise reach later
 * tests.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CSJ reward video (type 1) loads, plays through with its reward callbacks, or fails on no fill. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdControllerTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with no recorded events.
     */
    private final AdSources sources = new AdSources();

    @After
    public void resetSdk() {
        TTAdSdk.stubNoFill = false;
    }

    @Test
    public void rewardVideoLoadsAndPlaysThrough() throws Exception {
        AdLoader loader = sources.csj(1);
        // isLoaded is asserted right after, so the load must complete during this call.
        loader.load();
        assertTrue(loader.isLoaded());

        loader.show(sources.activity);
        // got requires all three names; the failure message lists the names that were recorded.
        assertTrue(sources.events.names.toString(), sources.events.got("onAdStart", "onAdComplete", "onAdClosed"));
    }

    @Test
    public void noFillFailsTheLoad() throws Exception {
        TTAdSdk.stubNoFill = true;
        AdLoader loader = sources.csj(1);
        loader.load();

        assertFalse(loader.isLoaded());
        assertTrue(sources.events.got("onAdFailed"));
    }

    @Test
    public void invalidRewardWithAPlainListenerIsNoCrash() throws Exception {
        RewardVideoAdController loader = (RewardVideoAdController) sources.csj(1);
        loader.load();
        // Calls the controller's own reward listener with an invalid reward (false, amount 0); the
        // plain listener must get no completion and no exception.
        loader.rewardInteractionListener.onRewardArrived(false, 0, new Bundle());

        assertFalse(sources.events.got("onAdComplete"));
    }
}
