package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The usage tally after a gap of more than five minutes (a deep sleep, which the handler's clock skips). */
@RunWith(RobolectricTestRunner.class)
public class DurationTrackerTest {

    @Test
    public void aLongGapRestartsTheTallyWithoutStoppingOrCountingIt() throws Exception {
        DurationTracker tracker = DurationTracker.getInstance();
        tracker.resume();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        ShadowLooper.idleMainLooper(); // the late tick restarts the session
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(60L, accumulated(tracker));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        tracker.stop(); // ends the session without counting the gap
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        tracker.resume();
        assertEquals(60L, accumulated(tracker));
    }

    private static long accumulated(DurationTracker tracker) throws Exception {
        Field field = DurationTracker.class.getDeclaredField("accumulatedSeconds");
        field.setAccessible(true);
        return (Long) field.get(tracker);
    }
}
