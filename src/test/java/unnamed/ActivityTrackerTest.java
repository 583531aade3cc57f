package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The tracker AppCore's start registers knows the current Activity and posts that the app came to the foreground
 * (stopping an Activity stops in AppLifecycleTracker under the hidden keys, so the background isn't reached). */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    public static class States {
        final List<Integer> seen = new ArrayList<>();

        @Subscribe
        public void onState(AppStateEvent event) {
            seen.add(event.state);
        }
    }

    @Test
    public void tracksTheCurrentActivityAndTheAppState() {
        Application app = RuntimeEnvironment.getApplication();
        AdSourceConfigManager.init(app);
        app.registerActivityLifecycleCallbacks(new ActivityTracker(new AdConfig4.Builder().build()));
        States states = new States();
        EventBus.getDefault().register(states);

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(page, ActivityTracker.getCurrentActivity());
        assertEquals("[1]", states.seen.toString());
    }
}
