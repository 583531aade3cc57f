package unnamed;

/** Told how the main business service's permission gate went. */
public interface PermissionCallback {
    void onNeedRequest();

    void onPermissionGranted();

    void onPermissionDenied();
}
