/*
 * Configures DbTiming with timedBatch, records shows with timedInsert and reads timedQuery: 0
 * while a show is allowed, 1 once the count cap is reached, 2 while a listed id cools down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rate-limit recorders behind EventHub, configured as AdConfigManager does (DbTiming.timedBatch). */
@RunWith(RobolectricTestRunner.class)
public class DbTimingTest {

    @Test
    public void capIsReachedAfterCountEventsAndClearedByUpdate() {
        // With a count of 2 and no list, the second insert for pos1 reaches the cap, while pos2
        // keeps its own tally.
        DbTiming.timedBatch(2, 1, 0, Collections.<String>emptyList());
        DbTiming.timedInsert("show", "pos1", "", 0, "");
        assertEquals(0, DbTiming.timedQuery("show", "pos1", "", false, false));
        DbTiming.timedInsert("show", "pos1", "", 0, "");
        assertEquals(1, DbTiming.timedQuery("show", "pos1", "", false, false));
        assertEquals(0, DbTiming.timedQuery("show", "pos2", "", false, false));
        DbTiming.timedUpdate("show", "pos1", "");
        assertEquals(0, DbTiming.timedQuery("show", "pos1", "", false, false));
    }

    @Test
    public void listedIdsCoolDownForTheGivenMinutes() {
        // Only listed ids get the 5-minute cooldown, so feed answers 0 after the same insert.
        DbTiming.timedBatch(0, 1, 5, Arrays.asList("splash"));
        DbTiming.timedInsert("show", "splash", "", 0, "");
        DbTiming.timedInsert("show", "feed", "", 0, "");
        assertEquals(2, DbTiming.timedQuery("show", "splash", "", false, false));
        assertEquals(0, DbTiming.timedQuery("show", "feed", "", false, false));
        // Reconfiguring with 0 minutes ends the cooldown without time passing.
        DbTiming.timedBatch(0, 1, 0, Arrays.asList("splash"));
        assertEquals(0, DbTiming.timedQuery("show", "splash", "", false, false));
    }
}
