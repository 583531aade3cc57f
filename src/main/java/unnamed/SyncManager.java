package unnamed;

/** Syncs the account's data once the server reports the account logged in (AppController.applySession). */
public class SyncManager {

    private static final SyncManager instance = new SyncManager();

    public static SyncManager getInstance() {
        return instance;
    }

    public void onLoggedIn() {
        StatusSyncer.with(AppCore.getConfig()).sync();
    }
}
