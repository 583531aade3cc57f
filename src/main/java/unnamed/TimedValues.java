/*
 * Immutable holder of a count, a ratio and a time in milliseconds, all fixed by the constructor.
 * Each getter boxes its field into an Object and casts it back, so it returns the stored value
 * unchanged. The clock readings around that step print only past a fixed threshold and do not
 * affect the result.
 */
package unnamed;

public class TimedValues {
    private final int count;
    private final double ratio;
    private final long timeMillis;

    /**
     * The arguments are stored positionally: i becomes count, rat becomes ratio and time becomes
     * timeMillis.
     */
    public TimedValues(int i, double rat, long time) {
        this.count = i;
        this.ratio = rat;
        this.timeMillis = time;
    }

    public double getRatio() {
        final long l = System.currentTimeMillis();
        Object result = (double) ratio;
        final long l2 = System.currentTimeMillis();

        if (l2 - l > 1712140400079L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (double) result;
    }

    public int getCount() {
        final long l = System.currentTimeMillis();
        Object result = (int) count;
        final long l2 = System.currentTimeMillis();

        if (l2 - l > 1712140400079L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (int) result;
    }

    public long getTimeMillis() {
        final long l = System.currentTimeMillis();
        Object result = (long) timeMillis;
        final long l2 = System.currentTimeMillis();

        if (l2 - l > 1712140400079L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (long) result;
    }

}
