/*
 * Mocks the AdResult interface with a dynamic proxy whose getRootContainer returns root. Building
 * a NativeAdViewWrapper must put the wrapper where root was, at index 0 of parent, with root's
 * layout params, so its height is 50.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wrapper takes the wrapped container's place in its parent. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdViewWrapperTest {

    @Test
    public void wrapperTakesThePlaceAndSizeOfTheContainer() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        FrameLayout root = new FrameLayout(context);
        parent.addView(root, new LinearLayout.LayoutParams(100, 50));
        // A second child makes the index matter: a wrapper that was appended would land at index
        // 2, not 0.
        parent.addView(new View(context));
        AdResult ad = (AdResult) Proxy.newProxyInstance(AdResult.class.getClassLoader(), new Class<?>[]{AdResult.class},
                (proxy, method, args) -> method.getName().equals("getRootContainer") ? root : null);

        ViewGroup wrapper = new NativeAdViewWrapper(ad).getRootContainer();
        assertSame(wrapper, parent.getChildAt(0));
        // The height comes from root's 100×50 params.
        assertEquals(50, wrapper.getLayoutParams().height);
    }
}
