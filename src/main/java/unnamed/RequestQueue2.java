package unnamed;

/**
 * Whether ad requests are held back (AdLoadScheduler checks it before starting a load). Nothing in this code pauses them.
 */
public final class RequestQueue2 {

    public static volatile boolean paused;

    private RequestQueue2() {
    }
}
