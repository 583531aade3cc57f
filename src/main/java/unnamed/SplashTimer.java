package unnamed;

/** The splash screen's time limit; the privacy dialog extends it while the user reads. */
public class SplashTimer {
    private static long extraMillis;

    public static synchronized void extendTimeout(long millis) {
        extraMillis += millis;
    }
}
