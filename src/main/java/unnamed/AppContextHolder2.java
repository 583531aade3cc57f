/*
 * Eager singleton created when the class loads; getConfig always returns the same SdkBuildConfig,
 * so every caller sees the same changes.
 */
package unnamed;

/** Holds the SDK's build settings. */
public class AppContextHolder2 {

    private static final AppContextHolder2 INSTANCE = new AppContextHolder2();

    private final SdkBuildConfig config = new SdkBuildConfig();

    public static AppContextHolder2 getInstance() {
        return INSTANCE;
    }

    public SdkBuildConfig getConfig() {
        return config;
    }
}
