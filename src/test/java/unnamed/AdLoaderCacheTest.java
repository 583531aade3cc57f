/*
 * Fills AdLoaderCache's private pending set with key a and its queue with a then b, sets a current
 * Activity on ActivityTracker, and calls showNextQueued. The queue must end empty: a is passed
 * over as already pending and b is taken.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Queue;
import java.util.Set;

/** A freed loading slot takes the next queued key, passing over keys already loading. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderCacheTest {

    @Test
    @SuppressWarnings("unchecked")
    public void freedSlotPassesOverAKeyAlreadyLoading() throws Exception {
        Field top = ActivityTracker.class.getDeclaredField("currentActivityRef");
        top.setAccessible(true);
        // ActivityTracker's static reference is set directly to a started Activity rather than
        // through lifecycle callbacks.
        top.set(null, new WeakReference<Activity>(Robolectric.buildActivity(Activity.class).setup().get()));
        AdLoaderCache cache = AdLoaderCache.getInstance();
        Set<TextHolder> pending = (Set<TextHolder>) field(cache, "pending");
        Queue<TextHolder> queue = (Queue<TextHolder>) field(cache, "queue");
        pending.add(new TextHolder("a"));
        queue.add(new TextHolder("a"));
        queue.add(new TextHolder("b"));

        AdLoaderCache.showNextQueued(cache);

        assertTrue(queue.isEmpty());
    }

    /**
     * Reads a private field declared on the owner's own class through reflection.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
