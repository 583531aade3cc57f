package unnamed;

/**
 * SDK-wide switches read when records are made. Nothing in the app turns bidder fallback on.
 */
public final class Configs {
    private static boolean bidderFallback;

    public static boolean bidderFallback() {
        return bidderFallback;
    }
}
