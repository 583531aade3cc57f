/*
 * Loads and shows the type-23 splash through AdSources and checks the view placed in the caller's
 * container: its class, layout, parent and title text. Running the main looper afterwards lets the
 * countdown end, which must empty the container and record onAdClosed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The CSJ native splash (type 23), when shown, puts the splash template into the container, which closes itself when its countdown ends. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLoader2Test {

    @Test
    public void shownSplashTemplateBindsTheAdAndClosesWhenTheCountdownEnds() throws Exception {
        AdSources sources = new AdSources();
        ImageLoaderHelper.initLoader(sources.app);
        AdLoader loader = sources.csj(23);
        loader.load();

        loader.show(sources.activity);
        assertEquals(1, sources.container.getChildCount());
        AdResult view = loader.baseAd.adResult;
        assertTrue(view instanceof SplashAdView);
        assertEquals(R.layout.yg_sdk_splash_style_layout_1, view.getLayoutId());
        assertSame(sources.container, view.getRootContainer().getParent());
        assertEquals(loader.baseAd.getLogoUrl(), view.getTitleView().getText().toString());
        // Not closed yet, while the countdown is still pending on the looper.
        assertFalse(sources.events.got("onAdClosed"));

        // Running the main looper's pending tasks ends the countdown, which removes the view and
        // reports the close.
        ShadowLooper.idleMainLooper();
        assertEquals(0, sources.container.getChildCount());
        assertTrue(sources.events.got("onAdClosed"));
    }
}
