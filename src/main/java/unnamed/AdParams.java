package unnamed;

import android.app.Activity;

/** The host's launch settings handed to the start-up (AppInitializer) and to the SDK config (AdConfigProvider). */
public class AdParams {
    public FlagState flagState;
    public String imageUrl;
    public boolean debugMode;
    public String description;
    public boolean enableDebug;
    public DebugConfig debugConfig;
    public Class<? extends Activity> targetActivity;
}
