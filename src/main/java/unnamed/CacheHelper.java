/*
 * Static helpers that persist a count, an interval, a flag and several millisecond timestamps
 * through PreferenceStore, building a new store from a decoded name on every call and using
 * decoded key strings. Plain readers such as getCount, getNewCount and readNonNegative feed the
 * derived checks isUnset, decNotLessZeroCount, resetIfNewDay and getHoursSince, while the writers
 * store a given value or the current time. Each method reads the clock before and after its work
 * and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class CacheHelper {

    /**
     * Returns the stored int, falling back to 86400 when it is zero or negative; e.g. a stored -5
     * or 0 yields 86400, while a stored 3600 is returned unchanged.
     */
    public static int getInterval(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int i = preferenceHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(i <=0) {
            i = 86400;
        }
        long _t2=System.currentTimeMillis();
        // The elapsed time is printed with a decoded suffix only when it exceeds the constant
        // threshold; every method in this class ends with the same check.
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Returns the stored int as is, with no default substituted as getInterval does; isUnset and
     * decNotLessZeroCount build on this value.
     */
    public static int getCount(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int count = preferenceHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Returns a stored long that resetIfNewDay uses as the time it compares against now, where
     * zero or less means nothing was recorded.
     */
    public static long getNewCount(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long newCount = preferenceHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newCount;
    }

    /**
     * Reads the count and writes it back one lower through storeCount, so 3 becomes 2; the read
     * and the write are separate preference calls with nothing holding them together.
     */
    public static void decNotLessZeroCount(Context context) {
        long _t1=System.currentTimeMillis();
        long count = getCount(context);
        // count came from an int, so casting back after subtracting one keeps the exact value for
        // any count above Integer.MIN_VALUE.
        storeCount(context, (int) (count - 1));
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when the count is zero or negative, so a count decremented below zero still reads as
     * unset.
     */
    public static boolean isUnset(Context context) {
        long _t1=System.currentTimeMillis();
        boolean b = getCount(context) <= 0;
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Overwrites the stored count with i; decNotLessZeroCount writes through here.
     */
    public static void storeCount(Context context, int i) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        preferenceHelper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the current wall-clock time in milliseconds; resetState calls this so every reset
     * also refreshes the stored time.
     */
    public static void updateNewCount(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        preferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the flag z first and then the current time through updateNewCount, so a reset always
     * leaves a fresh timestamp behind.
     */
    public static void resetState(Context context, boolean z) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        preferenceHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        updateNewCount(context);
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resets the flag to false when no time was stored, or when the stored time and now format to
     * different strings under the decoded date pattern; when the strings match nothing is written.
     */
    public static void resetIfNewDay(Context context) {
        long _t1=System.currentTimeMillis();
        long newCount = getNewCount(context);
        if(newCount <=0) {
            resetState(context, false);
        }else {
            try {
                // The pattern sets the granularity of the comparison: two times that format to the
                // same text count as the same period and cause no reset.
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(format.format(newCount)
                        .equals(format.format(System.currentTimeMillis())))) {
                    resetState(context, false);
                }
            }catch (Exception e){}
        }
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Whole hours since the stored timestamp, or 0 when none is stored; e.g. a time 7,200,000 ms
     * ago gives 7200000 / 1000 / 3600 = 2, while 5,399,999 ms gives 1 because integer division
     * drops the partial hour.
     */
    public static int getHoursSince(Context context) {
        long _t1=System.currentTimeMillis();
        long l = readNonNegative(context);
        if (l <= 0) {
            long _t2=System.currentTimeMillis();
            if(_t2-_t1> 1712140400094L){
                System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // A stored time later than now makes the difference negative, so the result can fall below
        // zero.
        int num = (int) ((System.currentTimeMillis() - l) / 1000 / 3600);
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return num;
    }

    /**
     * Stores the current time unconditionally, replacing any earlier value.
     */
    public static void markTimestamp(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        preferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same steps as markTimestamp: the current time is written whether or not a value exists.
     */
    public static void touchTimestamp(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        preferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites a stored int with count; no range check is made here.
     */
    public static void writeCount(Context context, int count) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        preferenceHelper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the current time only when the stored value is zero or negative, so an existing
     * timestamp survives later calls.
     */
    public static void initTimestampIfMissing(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (preferenceHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})) <= 0) {
            preferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored long exactly, including zero or negative values, unlike readNonNegative.
     */
    public static long readTimestamp(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timestamp = preferenceHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    public static long readStoredLong(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long stored = preferenceHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stored;
    }

    /**
     * Clamps the stored long at zero, so a negative value reads as 0; getHoursSince relies on this
     * to treat such a value as missing.
     */
    public static long readNonNegative(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long value = Math.max(preferenceHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Passes false as the fallback to getBooleanOr, so callers get false when the flag has not
     * been written.
     */
    public static boolean readFlag(Context context) {
        long _t1=System.currentTimeMillis();
        PreferenceStore preferenceHelper = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean booleanOr = preferenceHelper.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400094L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return booleanOr;
    }
}
