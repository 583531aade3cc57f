/*
 * Tests how an AdLoader shows a native ad and how it treats an answer that arrives after its
 * timeout. Each test builds a fresh AdSources helper, whose FrameLayout container sits on a
 * Robolectric Activity and is bound to the ad data. The loader comes from the network's factory
 * and is loaded, then shown on that Activity. The display tests start ImageLoaderHelper with the
 * application before anything is loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A shown native ad is drawn in a template (the host's view factory, else AdViewFactory2 by the ad style), which goes into the container bound to the ad. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @Test
    public void shownNativeAdIsDrawnInItsStyleTemplateInsideTheContainer() throws Exception {
        AdSources sources = new AdSources();
        ImageLoaderHelper.initLoader(sources.app);
        PositionConfigBean.PositionConfigItem item = AdSources.item(22);
        // A type-22 item from the GDT factory with style 57 is expected to give a NativeAdStyle29
        // template, which show leaves in loader.baseAd.adResult.
        item.setAdStyle(57);
        AdLoader loader = sources.gdt(item);
        loader.load();

        loader.show(sources.activity);
        assertEquals(1, sources.container.getChildCount());
        assertTrue(sources.container.getChildAt(0) instanceof NativeAdContainer);
        AdResult template = loader.baseAd.adResult;
        assertTrue(template instanceof NativeAdStyle29);
        // The container holds exactly one child, a NativeAdContainer, and the template's root is
        // that child's direct child, so the template sits one level below the container.
        assertSame(sources.container.getChildAt(0), template.getRootContainer().getParent());
    }

    @Test
    public void hostViewFactoryOnTheAdDataMakesTheTemplate() throws Exception {
        AdSources sources = new AdSources();
        ImageLoaderHelper.initLoader(sources.app);
        List<Integer> styles = new ArrayList<>();
        // This callback acts as the host's view factory: it records each style it is asked for and
        // then hands the ad to AdViewFactory2 with style 55.
        sources.data.setCallback((style, context, container, ad) -> {
            styles.add(style);
            return AdViewFactory2.createNativeAdView(55, context, container, ad);
        });
        PositionConfigBean.PositionConfigItem item = AdSources.item(6);
        item.setAdStyle(41);
        AdLoader loader = sources.csj(item);
        loader.load();

        loader.show(sources.activity);
        // A single entry of 41 shows the factory was called once, with the item's style rather
        // than the 55 it builds with.
        assertEquals(Collections.singletonList(41), styles);
        assertTrue(loader.baseAd.adResult instanceof BannerAdViewHolder);
        ViewGroup root = loader.baseAd.adResult.getRootContainer();
        // Unlike the GDT case, no NativeAdContainer sits between them: the template root is a
        // direct child of the container.
        assertSame(sources.container, root.getParent());
    }

    @Test
    public void answerAfterTheTimeoutIsIgnored() throws Exception {
        AdSources sources = new AdSources();
        AdLoader loader = sources.gdt(22);
        loader.markTimeout(); // as AdLoadScheduler.handleTimeout does
        loader.onLoaded();
        // Because the timeout mark came first, the late onLoaded only reports onAdFailed to the
        // listener and leaves the loader not loaded.
        assertEquals(Collections.singletonList("onAdFailed"), sources.events.names);
        assertFalse(loader.isLoaded());
    }
}
