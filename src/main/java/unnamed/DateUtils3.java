/*
 * Formats, parses and compares dates, building a new SimpleDateFormat on each call from a pattern
 * returned by StringDecoder.decode, so formatters follow the default locale and time zone and none
 * is shared between calls. Two methods format ServerClock time rather than the device clock. The
 * plain millisecond helpers work on days aligned to the epoch, while countDaysBetween uses local
 * midnight through Calendar.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils3 {

    /**
     * Day length in millis (86,400,000), used as the divisor and modulus for the epoch day
     * arithmetic below.
     */
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);

    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);

    public static boolean isSameDay(long first, long second) {
        // Two instants count as the same day only when both render to the same string, so how fine
        // the check is depends entirely on the decoded pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return simpleDateFormat.format(Long.valueOf(first)).equals(simpleDateFormat.format(Long.valueOf(second)));
    }

    public static String formatCurrentDate() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date());
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(date);
    }

    public static String formatMillis(long millis) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(millis));
    }

    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(millis));
    }

    public static String formatServerTime() {
        // DateFormat.format accepts a Number and reads it as epoch millis, so the boxed server
        // time is formatted directly.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(Long.valueOf(ServerClock.getServerTime()));
    }

    public static int daysBetween(Date date, Date date2) {
        // Integer division drops partial days, so 36 hours apart gives 1, and a date2 earlier than
        // date gives a negative count.
        return (int) ((date2.getTime() - date.getTime()) / 86400000);
    }

    public static String formatCurrentTime() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date());
    }

    public static long parseMillis(String str) {
        // Parsing starts at index 0 and ignores trailing text. On a mismatch parse returns null,
        // and getTime then throws NullPointerException.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).parse(str, new ParsePosition(0)).getTime();
    }

    // Compares days whose boundary is moved to 16:00 of the epoch-based day.
    public static boolean isSameShiftedDay(long first, long second) {
        long day = ONE_DAY_MILLIS;
        long firstDay = (first / day) * day;
        long hour = ONE_HOUR_MILLIS;
        // With first = 1 day + 17 h, firstDay becomes 2 days. With second = 2 days + 3 h,
        // secondDay stays 2 days, so the two instants match.
        if ((first % day) / hour >= 16) {
            firstDay += day;
        }
        long secondDay = (second / day) * day;
        if ((second % day) / hour >= 16) {
            secondDay += day;
        }
        return secondDay == firstDay;
    }

    public static long countDaysBetween(long start, long end) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(start));
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so each Calendar is
        // moved to midnight of its local date.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(new Date(end));
        instance2.set(11, 0);
        instance2.set(12, 0);
        instance2.set(13, 0);
        instance2.set(14, 0);
        return Math.abs((instance2.getTime().getTime() - instance.getTime().getTime()) / 86400000);
    }

    public static String formatDateShort(Date date) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(date);
    }

    // Minute within the hour of the given epoch millis.
    public static String formatMinutes(long millis) {
        long day = ONE_DAY_MILLIS;
        long dayStart = (millis / day) * day;
        long hour = ONE_HOUR_MILLIS;
        // With millis = 1 day + 2 h 35 min 10 s, dayStart is 1 day. Removing whole hours leaves 35
        // min 10 s, and dividing by 60000 gives "35" with no zero padding.
        return "" + (((millis - dayStart) - (((millis - dayStart) / hour) * hour)) / 60000);
    }

    public static String getNowString() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date());
    }

    public static Date parseDate(String str) {
        // Returns null instead of throwing when the text does not match the pattern.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).parse(str, new ParsePosition(0));
    }

    public static String formatServerDate() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(Long.valueOf(ServerClock.getServerTime()));
    }
}
