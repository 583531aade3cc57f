package unnamed;

/** Reaches the host app's component (its Application) and the SDK's build settings. */
public class AppContextHolder2 {

    private static final AppContextHolder2 INSTANCE = new AppContextHolder2();

    private final SdkBuildConfig config = new SdkBuildConfig();

    public static AppContextHolder2 getInstance() {
        return INSTANCE;
    }

    /** The host component that ModuleRegistry created at start (ClassMapRegistry: AppComponent -> AppInfoProvider). */
    public AppContextHolder getProvider() {
        return ModuleRegistry.get(AppComponent.class);
    }

    public SdkBuildConfig getConfig() {
        return config;
    }
}
