/*
 * Builds a real view tree in a Robolectric activity and checks both modes of
 * ViewRemoveHelper.attachRemoveWatcher. With a target, the callback fires only when that child
 * leaves the watched parent. With a null target, it fires when the watched container itself is
 * removed from its parent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The probe hears when the ad view leaves its parent (or the parent leaves the window). */
@RunWith(RobolectricTestRunner.class)
public class ViewRemoveHelperTest {

    @Test
    public void probeFiresWhenTargetOrWatchedParentIsRemoved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        int[] removed = new int[1];

        FrameLayout parent = new FrameLayout(activity);
        root.addView(parent);
        View ad = new View(activity);
        View other = new View(activity);
        parent.addView(ad);
        parent.addView(other);
        ViewRemoveHelper.attachRemoveWatcher(parent, ad, () -> removed[0]++);
        // Removing a sibling must not fire, so the watcher filters on the target view and the
        // count stays 0.
        parent.removeView(other);
        assertEquals(0, removed[0]);
        parent.removeView(ad);
        assertEquals(1, removed[0]);

        FrameLayout container = new FrameLayout(activity);
        root.addView(container);
        ViewRemoveHelper.attachRemoveWatcher(container, null, () -> removed[0]++);
        // The count going from 1 to 2 shows that removing the container from root fires the
        // null-target watcher exactly once.
        root.removeView(container);
        assertEquals(2, removed[0]);
    }
}
