/*
 * Keeps a server-aligned clock. setServerTime records a server timestamp together with the
 * monotonic elapsedRealtime at that moment, and getServerTime adds the time elapsed since then.
 * Before any sync, getServerTime falls back to the device wall clock. isSameSlot decides whether
 * two epoch timestamps fall in the same daily slot, where slots change at hour 16 of the UTC day
 * instead of at midnight.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ServerClock {

    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Integer.MIN_VALUE, widened to long, marks "not yet synced"; a server time equal to that
     * value would also read as unsynced.
     */
    private static long serverTimeMillis = Integer.MIN_VALUE;

    /**
     * Elapsed realtime is unaffected by changes to the wall clock, so the synced offset survives
     * manual edits of the device time.
     */
    private static long elapsedRealtimeAtSync = Integer.MIN_VALUE;

    public static boolean isSameSlot(long now, long loadTime) {
        long currentTime = System.currentTimeMillis();
        long nowSlotMorning = (now / DAY_MILLIS) * DAY_MILLIS;
        long loadTimeSlotMorning = (loadTime / DAY_MILLIS) * DAY_MILLIS;
        long nowSlotOffset = now % DAY_MILLIS;
        long loadTimeSlotOffset = loadTime % DAY_MILLIS;
        // Times at or after hour 16 roll into the next day's slot. For example, now at day 10 hour
        // 17 and loadTime at day 11 hour 3 both map to day 11, giving true; day 10 hour 15 would
        // map to day 10 and give false.
        long nowSlot = nowSlotOffset / HOUR_MILLIS >= 16 ? nowSlotMorning + DAY_MILLIS : nowSlotMorning;
        long loadTimeSlot = loadTimeSlotOffset / HOUR_MILLIS >= 16 ? loadTimeSlotMorning + DAY_MILLIS : loadTimeSlotMorning;
        boolean result = nowSlot == loadTimeSlot;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400597L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static long getServerTime() {
        long currentTime = System.currentTimeMillis();
        // If either field is still unset, no sync has happened, so device time is returned
        // unchanged.
        if (serverTimeMillis == Integer.MIN_VALUE || elapsedRealtimeAtSync == Integer.MIN_VALUE) {
            long result = System.currentTimeMillis();
            currentTime = System.currentTimeMillis() - currentTime;
            if (currentTime > 1712140400597L) {
                System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Example: server time 1,000,000 synced at elapsed 5,000 and queried at elapsed 65,000
        // gives 1,060,000.
        long duration = SystemClock.elapsedRealtime() - elapsedRealtimeAtSync;
        long result = serverTimeMillis + duration;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400597L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setServerTime(long serverTimeMillis) {
        long currentTime = System.currentTimeMillis();
        ServerClock.serverTimeMillis = serverTimeMillis;
        // Capturing elapsedRealtime here anchors the server time, and a later call simply
        // re-anchors it.
        ServerClock.elapsedRealtimeAtSync = SystemClock.elapsedRealtime();
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400597L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
