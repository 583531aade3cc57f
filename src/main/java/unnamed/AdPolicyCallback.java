package unnamed;

import androidx.annotation.Nullable;

/** Log policy registered with DebugLog: decides which messages are left out. */
public abstract class AdPolicyCallback {
    protected final AdRequestConfig config;

    public AdPolicyCallback(AdRequestConfig config) {
        this.config = config;
    }

    public abstract boolean shouldIgnore(int severity, @Nullable String errorMessage);
}
