/*
 * Tests how AdViewFactory2 maps a style id to a template class, and how a template binds and
 * closes a plain native ad. Each test gets a fresh Activity whose content is a FrameLayout parent.
 * Templates are created against that parent, their root is added to it, and setNativeDate binds
 * the ad. A close is checked by the root leaving the parent and the listener's onAdClosed firing
 * once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Style id -> template, the template binds a plain ad, closes on its close button. */
@RunWith(RobolectricTestRunner.class)
public class AdViewFactory2Test {

    private Activity activity;
    private FrameLayout parent;
    /**
     * One-element arrays so the anonymous listener and ad can increment them. They are fresh for
     * each test instance.
     */
    private final int[] closed = new int[1];
    private final int[] rendered = new int[1];

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    /** A plain native ad whose creative is a placeholder view. */
    private BaseAd<Object> plainAd(boolean withCreative) {
        AdEventListener listener = new NoOpAdListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
            }
        };
        return new BaseAd<Object>(new Object(), listener) {
            // With no creative and an empty image list the ad has nothing for a banner, which is
            // the case that sends style 10 to the no-banner template.
            final View creative = withCreative ? new View(activity) : null;
            public String getSourceId() { return "id-1"; }
            // The getters return strings chosen so the asserts below can tell which getter fills
            // which view.
            public String getTitle() { return "the description"; }
            public String getSubtitle() { return null; }
            public String getDescription() { return "the body"; }
            public List<String> getImageUrls() { return Collections.emptyList(); }
            public String getLogoUrl() { return "the title"; }
            public String getButtonText() { return "Open"; }
            public boolean isReady() { return true; }
            public int getIconResId() { return 0; }
            public void destroy2() { }
            public View createAdView() { return creative; }
            @Override
            public void renderViews(ViewGroup adView, List<View> views) { rendered[0]++; }
        };
    }

    @Test
    public void nativeStyleBindsAdAndClosesOnCloseButton() {
        BaseAd<Object> ad = plainAd(true);
        // Style 10 with a creative gives NativeAdStyle5Holder.
        AdResult view = AdViewFactory2.createNativeAdView(10, activity, parent, ad);
        assertTrue(view instanceof NativeAdStyle5Holder);
        parent.addView(view.getRootContainer());
        view.setNativeDate(ad);
        // Advances the main looper 300 ms so that work posted during binding has run before the
        // views are read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertEquals("the title", view.getTitleView().getText().toString());
        assertEquals("the description", view.getSubtitleView().getText().toString());
        // The creative sits inside the banner container and renderViews ran once. The template
        // also records itself as the ad's adResult.
        assertSame(view.getBannerContainer(), ad.createAdView().getParent());
        assertEquals(1, rendered[0]);
        assertSame(view, ad.adResult);

        view.getCloseButton().performClick();
        // A click on close detaches the root from its parent and calls onAdClosed once.
        assertNull(view.getRootContainer().getParent());
        assertEquals(1, closed[0]);
    }

    @Test
    public void adWithoutImagesOrCreativeFallsBackToNoBannerStyle() {
        assertTrue(AdViewFactory2.createNativeAdView(10, activity, parent, plainAd(false)) instanceof NativeAdStyleNoBanner);
    }

    @Test
    public void interstitialShowsCloseAfterCountdownAndCloses() {
        BaseAd<Object> ad = plainAd(true);
        // Style 18 through createAdView gives the interstitial template, InteractionAdView2.
        BannerListenerInterface view = AdViewFactory2.createAdView(18, activity, parent, ad);
        assertTrue(view instanceof InteractionAdView2);
        parent.addView(view.getRootContainer());
        view.setNativeDate(ad);

        View close = view.getCloseButton();
        // The close button starts invisible, and the call-to-action shows the ad's button text
        // "Open".
        assertEquals(View.INVISIBLE, close.getVisibility());
        assertEquals("Open", ((TextView) view.getCtaView()).getText().toString());
        // After BannerRenderer.COUNTDOWN_SECONDS seconds of looper time the countdown is over and
        // the close button is visible.
        ShadowLooper.idleMainLooper(BannerRenderer.COUNTDOWN_SECONDS, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        assertNull(view.getRootContainer().getParent());
        assertEquals(1, closed[0]);
    }
}
