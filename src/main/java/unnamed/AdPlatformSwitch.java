package unnamed;

/**
 * Whether AdLoaderFactory4 filters a position's items by the platforms and ad ids its config limits.
 * Nothing in this code switches it off.
 */
public final class AdPlatformSwitch {

    private static boolean filterEnabled = true;

    private AdPlatformSwitch() {
    }

    public static boolean isFilterEnabled() {
        return filterEnabled;
    }
}
