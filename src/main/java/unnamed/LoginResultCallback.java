package unnamed;

/** Told whether a login code was verified, with the message. */
public interface LoginResultCallback {
    void onResult(boolean success, String message);
}
