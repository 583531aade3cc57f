/*
 * Checks that BannerImageLoader with image style 0 resizes its container to follow a landscape
 * video view once a global layout pass is dispatched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerImageLoaderTest {

    @Test
    public void landscapeVideoInNonVerticalStyleGetsA16by9Container() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        container.setLayoutParams(new ViewGroup.LayoutParams(320, 100));
        View video = new View(RuntimeEnvironment.getApplication());
        BannerImageLoader loader = new BannerImageLoader(container);
        loader.setImageStyle(0);
        // The assertion only holds after dispatchOnGlobalLayout below, once both views have been
        // laid out with their sizes.
        loader.adjustHeightToRatio(video);
        container.layout(0, 0, 320, 100);
        video.layout(0, 0, 320, 180);
        video.getViewTreeObserver().dispatchOnGlobalLayout();
        // 320 wide at 16:9 gives 320 × 9 / 16 = 180; the delta of 1 allows for rounding.
        assertEquals(180, container.getLayoutParams().height, 1);
    }
}
