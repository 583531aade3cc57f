package unnamed;

/** Brings the user module's account state (user info, bind flags) up to date with the server. */
public class StatusSyncer {

    private final AdConfig4 config;

    private StatusSyncer(AdConfig4 config) {
        this.config = config;
    }

    public static StatusSyncer with(AdConfig4 config) {
        return new StatusSyncer(config);
    }

    public void sync() {
        UserManager userManager = ModuleRegistry.get(UserManager.class);
        if (config != null && userManager != null) {
            userManager.loadUserInfo(null, null);
        }
    }
}
