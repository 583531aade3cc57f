/*
 * Loads the type-6 reward video through AdSources, pulls the SDK ad object and its listener out by
 * reflection, and sends an invalid reward verification. The plain listener must neither crash nor
 * receive a completion event.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The Baidu reward video (type 6) tells an invalid reward only to a listener that takes errors. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoLoaderTest {

    @Test
    public void invalidRewardWithAPlainListenerIsNoCrash() throws Exception {
        AdSources sources = new AdSources();
        AdLoader loader = sources.baidu(6);
        loader.load();
        // Both fields are private and read by name, so renaming either one breaks this test.
        Object ad = ReflectionHelpers.getField(loader, "rewardVideoAd");
        com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener listener = ReflectionHelpers.getField(ad, "listener");
        listener.onRewardVerify(false);

        assertFalse(sources.events.got("onAdComplete"));
    }
}
