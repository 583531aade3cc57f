/*
 * Builds an anonymous BaseAd whose abstract accessors return fixed values and whose renderViews
 * logs "render". Its listener logs clicks and closes into the same list. The ad is shown twice,
 * and the main looper idles 300 ms after each show; that must log only one render. The posted
 * click and close must then arrive in that order once the looper runs. Comparing the whole list as
 * a string checks both the render count and the sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A native ad renders its views once however often it is shown, and passes clicks and closes to its listener. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdTest {

    @Test
    public void rendersOnceAndForwardsClickAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> seen = new ArrayList<>();
        BaseAd<Object> ad = new BaseAd<Object>(new Object(), new NoOpAdListener() {
            @Override public void onAdClicked() { seen.add("click"); }
            @Override public void onAdClosed() { seen.add("close"); }
        }) {
            public String getSourceId() { return "id"; }
            public String getTitle() { return "t"; }
            public String getSubtitle() { return null; }
            public String getDescription() { return null; }
            public List<String> getImageUrls() { return new ArrayList<>(); }
            public String getLogoUrl() { return null; }
            public String getButtonText() { return null; }
            public boolean isReady() { return true; }
            public int getIconResId() { return 0; }
            public void destroy2() { }
            public View createAdView() { return null; }
            @Override public void renderViews(ViewGroup adView, List<View> views) { seen.add("render"); }
        };
        FrameLayout container = new FrameLayout(activity);
        ad.showAdView(container, new View(activity));
        // Moves Robolectric's main-looper clock forward 300 ms, so work that showAdView queued on
        // the main thread with a delay up to that runs before the next show.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ad.showAdView(container, new View(activity));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The listener entries are checked only after idleMainLooper below has run whatever these
        // calls queued on the main looper.
        ad.postNotifyAdClicked();
        ad.postNotifyAdClosed();
        ShadowLooper.idleMainLooper();
        // List.toString joins entries with ", " inside brackets; a second render would read
        // "[render, render, click, close]".
        assertEquals("[render, click, close]", seen.toString());
    }
}
