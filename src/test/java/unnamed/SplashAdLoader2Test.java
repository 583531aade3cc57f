package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** JAV-5: the CSJ native splash (type 23) swaps the render step's template for the splash template, which closes itself when its countdown ends. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLoader2Test {

    @Test
    public void splashTemplateBindsTheAdAndClosesWhenTheCountdownEnds() throws Exception {
        AdSources sources = new AdSources();
        ImageLoaderHelper.initLoader(sources.app);
        AdLoader loader = sources.csj(23);
        loader.load();
        AdResult template = AdViewFactory2.createNativeAdView(10, sources.activity, sources.container, loader.baseAd);

        AdResult view = loader.decorateView(template);
        assertTrue(view instanceof SplashAdView);
        assertEquals(R.layout.yg_sdk_splash_style_layout_1, view.getLayoutId());
        sources.container.addView(view.getRootContainer());
        view.setNativeDate(loader.baseAd);
        assertEquals(loader.baseAd.getLogoUrl(), view.getTitleView().getText().toString());
        assertSame(sources.container, view.getRootContainer().getParent());
        assertFalse(sources.events.got("onAdClosed"));

        ShadowLooper.idleMainLooper();
        assertNull(view.getRootContainer().getParent());
        assertTrue(sources.events.got("onAdClosed"));
    }
}
