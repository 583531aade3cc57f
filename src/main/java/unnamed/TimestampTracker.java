/*
 * Records moments as SystemClock.elapsedRealtime() readings, one field per moment, and reports the
 * gap between chosen pairs of them. Each record method overwrites one field with the current
 * reading. Each span getter subtracts one field from another and clamps the result at zero, so
 * both ends of a pair must be recorded, in the right order, for a real interval. Fields start at
 * zero, so a span whose subtracted end was never recorded returns the raw reading of the other
 * end. The twelfth value comes from the caller rather than the clock, and the tenth and
 * seventeenth readings act as a preferred value and a fallback. Every method also times itself
 * with System.currentTimeMillis and prints only when that duration exceeds a fixed constant.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Holds timestamps taken from {@link SystemClock#elapsedRealtime()} and reports
 * the spans between them, never below zero.
 */
public class TimestampTracker {
    /**
     * Each field is zero until its record method runs, and a later call replaces the earlier
     * reading, so only the most recent moment for each field is kept.
     */
    private long firstStamp;
    private long secondStamp;
    private long thirdStamp;
    private long fourthStamp;
    private long fifthStamp;
    private long sixthStamp;
    private long seventhStamp;
    private long eighthStamp;
    private long ninthStamp;
    private long tenthStamp;
    private long eleventhStamp;
    private long twelfthStamp;
    private long thirteenthStamp;
    private long fourteenthStamp;
    private long fifteenthStamp;
    private long sixteenthStamp;
    private long seventeenthStamp;
    private long eighteenthStamp;
    private long nineteenthStamp;

    /**
     * Subtracts the thirteenth reading from the third, so the result is positive only when the
     * third was taken after the thirteenth: third 5000 and thirteenth 2000 give 3000, while the
     * reverse order gives 0.
     */
    public long getSpanThirdToThirteenth() {
        // Wall-clock start for the method's own timing; unlike the elapsedRealtime stamps,
        // currentTimeMillis can jump when the system clock is changed.
        long stamp = System.currentTimeMillis();
        long elapsed = Math.max(0L, this.thirdStamp - this.thirteenthStamp);
        long duration = System.currentTimeMillis() - stamp;
        // The message is printed only when the measured duration exceeds the fixed constant above;
        // otherwise the method's only effect is its usual work.
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return elapsed;
    }

    /**
     * Returns whatever setTwelfthStamp last stored, or zero if it was never called; no record
     * method fills this field, so its units are the caller's.
     */
    public long getTwelfthStamp() {
        long stamp = System.currentTimeMillis();
        long value = this.twelfthStamp;
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    /**
     * First minus nineteenth, clamped at zero; if the nineteenth was never recorded, the result is
     * the first reading itself rather than an interval.
     */
    public long getSpanFirstToNineteenth() {
        long stamp = System.currentTimeMillis();
        long elapsed = Math.max(0L, this.firstStamp - this.nineteenthStamp);
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return elapsed;
    }

    public void recordSixteenthStamp() {
        long stamp = System.currentTimeMillis();
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so spans stay
        // correct across sleep but are not comparable across a reboot.
        this.sixteenthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * The second reading is the end from which the sixteenth is subtracted in
     * getSpanSecondToSixteenth, so it must be taken after recordSixteenthStamp.
     */
    public void recordSecondStamp() {
        long stamp = System.currentTimeMillis();
        this.secondStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Stores the value unchecked, so a negative or wall-clock value is kept as given.
     */
    public void setTwelfthStamp(long value) {
        long stamp = System.currentTimeMillis();
        this.twelfthStamp = value;
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Fourteenth minus fourth, clamped at zero; recordFourthStamp must run first for a nonzero
     * result.
     */
    public long getSpanFourteenthToFourth() {
        long stamp = System.currentTimeMillis();
        long elapsed = Math.max(0L, this.fourteenthStamp - this.fourthStamp);
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return elapsed;
    }

    /**
     * The third reading is the later end of getSpanThirdToThirteenth.
     */
    public void recordThirdStamp() {
        long stamp = System.currentTimeMillis();
        this.thirdStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Raw seventh reading, the common start point of getSpanTenthToSeventh.
     */
    public long getSeventhStamp() {
        long stamp = System.currentTimeMillis();
        long value = this.seventhStamp;
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    /**
     * Second minus sixteenth, clamped at zero.
     */
    public long getSpanSecondToSixteenth() {
        long stamp = System.currentTimeMillis();
        long elapsed = Math.max(0L, this.secondStamp - this.sixteenthStamp);
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return elapsed;
    }

    public void recordSeventhStamp() {
        long stamp = System.currentTimeMillis();
        this.seventhStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void recordFifteenthStamp() {
        long stamp = System.currentTimeMillis();
        this.fifteenthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * The tenth reading is the preferred value in getTenthOrSeventeenthStamp and the preferred end
     * in getSpanTenthToSeventh.
     */
    public void recordTenthStamp() {
        long stamp = System.currentTimeMillis();
        this.tenthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void recordFifthStamp() {
        long stamp = System.currentTimeMillis();
        this.fifthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void recordThirteenthStamp() {
        long stamp = System.currentTimeMillis();
        this.thirteenthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * The first reading is the later end of getSpanFirstToNineteenth.
     */
    public void recordFirstStamp() {
        long stamp = System.currentTimeMillis();
        this.firstStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Returns the tenth reading when it is nonzero, which here means it was recorded; otherwise
     * returns the seventeenth, which may itself still be zero.
     */
    public long getTenthOrSeventeenthStamp() {
        long stamp = System.currentTimeMillis();

        // Zero is treated as not recorded, so the check depends on fields starting at their
        // default value.
        if (this.tenthStamp != 0) {
            long value = this.tenthStamp;
            long duration = System.currentTimeMillis() - stamp;
            if (duration > 1712140400583L)
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return value;
        } else {
            long value = this.seventeenthStamp;
            long duration = System.currentTimeMillis() - stamp;
            if (duration > 1712140400583L)
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return value;
        }
    }

    public void recordNinthStamp() {
        long stamp = System.currentTimeMillis();
        this.ninthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Its reading is subtracted from the first, so it must be taken before recordFirstStamp.
     */
    public void recordNineteenthStamp() {
        long stamp = System.currentTimeMillis();
        this.nineteenthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void recordFourteenthStamp() {
        long stamp = System.currentTimeMillis();
        this.fourteenthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Eighteenth minus eleventh, clamped at zero; recordEleventhStamp must run first.
     */
    public long getSpanEighteenthToEleventh() {
        long stamp = System.currentTimeMillis();
        long elapsed = Math.max(0L, this.eighteenthStamp - this.eleventhStamp);
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return elapsed;
    }

    /**
     * The eighth reading is the later end of getSpanEighthToFifteenth.
     */
    public void recordEighthStamp() {
        long stamp = System.currentTimeMillis();
        this.eighthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Measures from the seventh reading to the tenth, or to the seventeenth when the tenth is not
     * after the seventh.
     */
    public long getSpanTenthToSeventh() {
        long stamp = System.currentTimeMillis();

        long diff = this.tenthStamp - this.seventhStamp;
        // The fallback applies whenever diff is zero or negative, not only when the tenth is
        // unset: tenth 0, seventh 1000 and seventeenth 4000 give diff -1000 and result 3000, and
        // tenth 500 gives the same. If the seventeenth is not after the seventh either, the clamp
        // returns 0.
        long result = Math.max(0L, diff > 0 ? diff : this.seventeenthStamp - this.seventhStamp);

        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Eighth minus fifteenth, clamped at zero.
     */
    public long getSpanEighthToFifteenth() {
        long stamp = System.currentTimeMillis();
        long elapsed = Math.max(0L, this.eighthStamp - this.fifteenthStamp);
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return elapsed;
    }

    /**
     * The eighteenth reading is the later end of getSpanEighteenthToEleventh.
     */
    public void recordEighteenthStamp() {
        long stamp = System.currentTimeMillis();
        this.eighteenthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Supplies the fallback value for getTenthOrSeventeenthStamp and getSpanTenthToSeventh.
     */
    public void recordSeventeenthStamp() {
        long stamp = System.currentTimeMillis();
        this.seventeenthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void recordEleventhStamp() {
        long stamp = System.currentTimeMillis();
        this.eleventhStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Fifth minus ninth, clamped at zero; recordNinthStamp must run before recordFifthStamp for a
     * nonzero result.
     */
    public long getSpanFifthToNinth() {
        long stamp = System.currentTimeMillis();
        long elapsed = Math.max(0L, this.fifthStamp - this.ninthStamp);
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return elapsed;
    }

    /**
     * Its reading is subtracted from the fourteenth in getSpanFourteenthToFourth, so it should be
     * taken first.
     */
    public void recordFourthStamp() {
        long stamp = System.currentTimeMillis();
        this.fourthStamp = SystemClock.elapsedRealtime();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1712140400583L)
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
}
