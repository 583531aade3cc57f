/*
 * Runs a TickingTimer cycle repeatedly, either a fixed number of times or without limit. A running
 * flag blocks duplicate start calls, and reset, pause and resume clear it. On each finish,
 * onFinish decrements the remaining count and restarts through startCycle, which resets before
 * starting so the guard lets the restart through. A count equal to MAX_COUNT is never decremented
 * and repeats forever.
 */
package unnamed;

public class RepeatingTimer extends TickingTimer {

    /**
     * Sentinel meaning unlimited repeats; onFinish checks for this exact value.
     */
    public static final int MAX_COUNT = Integer.MAX_VALUE;

    /**
     * Cycles still allowed, counting the current one; read and written in onFinish.
     */
    private int remaining;

    private boolean running = false;

    public RepeatingTimer(long millisInFuture, long countDownInterval) {
        // Defaults to unlimited repeats.
        this(millisInFuture, countDownInterval, MAX_COUNT);
    }

    public RepeatingTimer(long millisInFuture, long countDownInterval, int repeat) {
        super(millisInFuture, countDownInterval);
        remaining = repeat;

    }

    public void restartCycle() {
        long t0 = System.currentTimeMillis();

        // Goes through the overridden resume, which clears running first.
        resume();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399843L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    private void startCycle() {
        long t0 = System.currentTimeMillis();

        // reset clears running so the following start is not swallowed by the guard. Calling start
        // alone here would return without restarting.
        reset();
        start();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399843L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    public void advance() {

        long t0 = System.currentTimeMillis();
        // Has no effect while a cycle is running, because start returns early.
        start();

        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399843L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    @Override
    public final synchronized TickingTimer start() {

        long t0 = System.currentTimeMillis();

        // When already running, returns this without calling super.start, so a second start never
        // schedules a parallel cycle.
        if (running) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1712140399843L) System.out.println(cost + StringDecoder.decode(
                new byte[]{}, new byte[]{})
            );
            return this;
        }
        running = true;
        TickingTimer timer = super.start();

        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399843L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );

        return timer;
    }

    @Override
    public final synchronized TickingTimer resume() {
        long t0 = System.currentTimeMillis();

        running = false;
        TickingTimer timer = super.resume();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399843L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return timer;
    }

    @Override
    public final void onFinish(long finishWhen) {
        long t0 = System.currentTimeMillis();

        int remaining = this.remaining;
        // Unlimited mode restarts without touching the count. Example with repeat 3: the first two
        // finishes leave 2 and then 1 and restart; the third leaves 0 and stops, so three cycles
        // run. A repeat of 1 or less stops after the first cycle.
        if (remaining == Integer.MAX_VALUE) {
            startCycle();
            setRemaining(MAX_COUNT);
        } else {
            this.remaining = --remaining;
            if (this.remaining > 0) {
                startCycle();
                setRemaining(this.remaining);
            } else {
                setRemaining(0);
                // Clears running so a later start can run again.
                markStopped();
            }
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399842L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    public void markStopped() {
        long t0 = System.currentTimeMillis();
        running = false;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399843L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    public void setRemaining(int countRemaining) {
        long t0 = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399843L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    @Override
    public final synchronized void pause() {
        long t0 = System.currentTimeMillis();

        // Calls the parent pause before clearing running, so start is allowed again only after the
        // pause completes.
        super.pause();
        this.running = false;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399843L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    @Override
    public final synchronized void reset() {
        long t0 = System.currentTimeMillis();

        super.reset();
        this.running = false;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399843L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    @Override
    public void onTick(long finishWhen) {
        long t0 = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140399842L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }
}
