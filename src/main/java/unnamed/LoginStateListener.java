package unnamed;

/** Told whether the account is logged out (blocked) when AccountStatusManager.checkAndRun runs it. */
public interface LoginStateListener {
    void onResult(boolean isLogout);

    /** Run when the logout tip is released (AppUsabilityManager.release). */
    default void onRelease() {
    }
}
