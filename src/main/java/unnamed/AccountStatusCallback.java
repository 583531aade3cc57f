package unnamed;

/** Answer of the account-status check: whether the account is blocked, or that the check was cancelled. */
public interface AccountStatusCallback {
    void onStateChanged(boolean blocked);

    void onCancel();
}
