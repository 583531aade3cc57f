/*
 * Builds one InterstitialAdShower over a position and settings filled as a real load would fill
 * them. It adds a cheap loader and a dear one, loads the cheap one first, and checks that the
 * dearer one ends up as the candidate.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Of the ads that come in while another one waits to be shown, the chain keeps the best-priced as its candidate. */
@RunWith(RobolectricTestRunner.class)
public class AbstractAdLoaderManagerTest {

    @Test
    public void cheaperAdArrivingLaterKeepsTheDearerCandidate() {
        Application app = RuntimeEnvironment.getApplication();
        // A config built with no settings, so that AppCore has a config during the test.
        AppCore.setConfig(new AdConfig4.Builder().build());
        AdLoadManager2 position = new AdLoadManager2(app, new TextHolder("pos"), new AdData2());
        position.adPlacementId = position.getRequestKey(); // as a load request sets it
        Settings2 settings = new Settings2(); // as AdLoaderFactory4 fills it
        settings.setSession(position);
        settings.setContext(app);
        settings.setTracker(new AdData2());
        settings.setCounter(new Settings2.Counter());
        settings.setName("chain");
        settings.setTag("unit-1");
        settings.setDescription("slot-1");
        settings.setDepth(2);
        InterstitialAdShower chain = new InterstitialAdShower(settings);

        AdLoader cheap = loader(app, 1d);
        AdLoader dear = loader(app, 10d);
        chain.addLoader(cheap);
        chain.addLoader(dear);
        // The cheap loader answers first, so a chain that kept the first arrival would end with
        // cheap; the final check tells the two apart.
        cheap.onLoaded();
        dear.onLoaded();
        // Runs any callbacks the loads posted to the main looper before the candidate is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dear, chain.currentLoader);
    }

    /**
     * Each loader's price comes only from its item's eCPM; the empty anonymous body lets the test
     * create an AdLoader directly.
     */
    private static AdLoader loader(Application app, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setEcpmPrice(ecpm);
        return new AdLoader(app, null, item, null, new AdData2(), "t") {
        };
    }
}
