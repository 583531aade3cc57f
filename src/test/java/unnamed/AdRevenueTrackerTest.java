package unnamed;

import static org.junit.Assert.assertEquals;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shown ad's eCPM goes into the day's ARPU (eCPM sum / 10), read through AppCore.getBalance. */
@RunWith(RobolectricTestRunner.class)
public class AdRevenueTrackerTest {

    /** All hidden store names and keys are "": clear the shared store so no other class reads this test's values. */
    @Before
    @After
    public void clearHiddenStore() {
        MmkvHelper.getMmkv("").clearAll();
    }

    @Test
    public void shownAdsEcpmGivesTheArpu() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setEcpmPrice(500d);
        AdLoader shown = new AdLoader(RuntimeEnvironment.getApplication(), null, item, null, new AdData2(), "t") {
        };
        AdRevenueTracker.getInstance().loadAd(shown, arpu -> { });
        assertEquals(new BigDecimal("50.000"), AppCore.getBalance());
    }
}
