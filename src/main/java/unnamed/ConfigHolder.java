package unnamed;

/**
 * Switches read by the event tracker: whether its feature events are on, and whether the alternate
 * network check is used. Nothing in the app turns them on.
 */
public final class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();

    private boolean featureFlag;
    private boolean alternateCheckEnabled;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public boolean getFeatureFlag() {
        return featureFlag;
    }

    public boolean isAlternateCheckEnabled() {
        return alternateCheckEnabled;
    }
}
