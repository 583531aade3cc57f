package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** JSS-13: foreground time (AppLifecycleTracker resumes and stops the timer). */
@RunWith(RobolectricTestRunner.class)
public class UsageTimerTest {

    @Test
    public void timeInUseIsAddedWhenStoppedAndOnlyThen() {
        UsageTimer timer = UsageTimer.getInstance();
        long before = timer.getTotalTime();
        timer.resume();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        timer.stop();
        assertEquals(before + 20_000, timer.getTotalTime());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        timer.stop();
        assertEquals(before + 20_000, timer.getTotalTime());
    }
}
