/*
 * Checks ServerClock's extrapolation of server time from elapsed time, and its day slots that turn
 * at 16:00 UTC, using millisecond times counted from the epoch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** Server-synced clock and the day slot that turns at 16:00 UTC. */
@RunWith(RobolectricTestRunner.class)
public class ServerClockTest {
    private static final long HOUR = 3600_000L;
    /**
     * Midnight UTC ten days after the epoch, a day boundary that the slot times are built from.
     */
    private static final long DAY_10 = 10 * 24 * HOUR;

    @Test
    public void serverTimeAdvancesWithElapsedTime() {
        ServerClock.setServerTime(1_000_000L);
        // Robolectric's clock moves 5 s, so 1,000,000 + 5,000 = 1,005,000 ms is expected.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertEquals(1_005_000L, ServerClock.getServerTime());
    }

    @Test
    public void daySlotTurnsAtSixteenHours() {
        // 16:00 starts a new slot, so 15:00 on the same day still belongs to the previous one.
        assertFalse(ServerClock.isSameSlot(DAY_10 + 16 * HOUR, DAY_10 + 15 * HOUR));
        // 16:00 on day 10 and 15:00 on day 11 share the slot that runs until 16:00 on day 11.
        assertTrue(ServerClock.isSameSlot(DAY_10 + 16 * HOUR, DAY_10 + 24 * HOUR + 15 * HOUR));
        // One millisecond after midnight and 15:00 on day 10 both fall in the slot that began at
        // 16:00 on day 9.
        assertTrue(ServerClock.isSameSlot(DAY_10 + 1, DAY_10 + 15 * HOUR));
    }
}
