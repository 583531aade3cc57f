/*
 * Splits a millisecond span into days, hours, minutes and seconds and joins them with decoded
 * separator text.
 */
package unnamed;

import java.util.Date;

public class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatBetween(Date previousTime, Date currentTime) {
        // Dates are not ordered first: an earlier currentTime gives a negative span, and
        // truncating division makes every part zero or negative. A null date throws
        // NullPointerException.
        long diff = currentTime.getTime() - previousTime.getTime();
        return formatDuration(diff);
    }

    public static String formatDuration(long duration) {
        // Each unit is the remainder of the next larger one, e.g. 90061000 ms gives 1 day, 1 hour,
        // 1 minute and 1 second; leftover milliseconds are dropped.
        long days = duration / 86400000L;
        long hours = duration % 86400000L / 3600000L;
        long minutes = duration % 3600000L / 60000L;
        long seconds = duration % 60000L / 1000L;
        return days + StringDecoder.decode(new byte[]{}, new byte[]{}) + hours + StringDecoder.decode(new byte[]{}, new byte[]{}) + minutes + StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
