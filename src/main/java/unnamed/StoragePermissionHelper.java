/*
 * Drives runtime storage permission requests for a MustCheckPermissionActivity in two variants,
 * each pairing a permission array with its own request code. A request method reports permissions
 * already held, or gives the activity a PermissionRequest to show a rationale and later proceed or
 * cancel, or asks the system directly. The activity must forward its permission result to
 * onRequestPermissionsResult, which maps the request code back to its variant and calls the
 * granted, denied or never-ask-again callback. The nested request classes hold the activity
 * weakly, so a pending rationale does not keep a finished activity alive.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 读写存储卡权限申请帮助类
 */
@SuppressWarnings("all")
public final class StoragePermissionHelper {
    /**
     * Permission set and request code 0 for the plain storage variant; the code lets
     * onRequestPermissionsResult tell this result apart from the other variant's.
     */
    private static final String[] storagePermissions = {};
    private static final int STORAGE_REQUEST_CODE = 0;
    /**
     * Permission set for the second variant, paired with request code 1; the two codes must stay
     * distinct for the switch below.
     */
    private static final String[] storageNotPhoneStatePermissions = {};
    private static final int STORAGE_NOT_PHONE_STATE_REQUEST_CODE = 1;

    /**
     * Not instantiable; only the static methods are used.
     */
    private StoragePermissionHelper() {

    }

    public static String[] getStorageNotPhoneStatePermissions() {
        return storageNotPhoneStatePermissions;
    }

    /**
     * Checks in order. If the permissions are already granted, the check callback runs at once.
     * Otherwise, if a rationale should be shown, the activity gets a request object to resume or
     * cancel. Otherwise the system dialog opens, and its outcome arrives through
     * onRequestPermissionsResult with code 1.
     */
    public static void requestStorageNotPhoneStatePermission(@NonNull MustCheckPermissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storageNotPhoneStatePermissions)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storageNotPhoneStatePermissions)) {
            activity.onStorageNotPhoneStateShowRationale(new StorageNotPhoneStateRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, storageNotPhoneStatePermissions, STORAGE_NOT_PHONE_STATE_REQUEST_CODE);
        }
    }

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * Same flow as the other variant, using storagePermissions and request code 0.
     */
    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.onStorageShowRationale(new StorageRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Request codes matching neither case fall through the switch with no callback, so the
     * activity can forward every result here.
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNeedPermission();
                } else {
                    // After a denial, a false rationale flag means the system will no longer
                    // prompt, so never-ask-again is reported instead of a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                        activity.onStorageNeverAskAgain();
                    } else {
                        activity.onStorageDenied();
                    }
                }
                break;
            }
            case STORAGE_NOT_PHONE_STATE_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storageNotPhoneStatePermissions)) {
                        activity.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        activity.onStorageNotPhoneStateDenied();
                    }
                }
                break;
            }
        }
    }

    /**
     * Given to the activity's rationale callback; proceed repeats the system request with the same
     * code, and cancel reports a denial.
     */
    public static final class StorageNotPhoneStateRequest implements PermissionRequest {
        /**
         * Weak, so holding this request does not keep the activity from being collected; both
         * methods do nothing once it is gone.
         */
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StorageNotPhoneStateRequest(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<MustCheckPermissionActivity>(activity);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStorageNotPhoneStateDenied();
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, storageNotPhoneStatePermissions, STORAGE_NOT_PHONE_STATE_REQUEST_CODE);
        }
    }

    /**
     * Counterpart for the plain storage variant, using code 0 and onStorageDenied.
     */
    public static final class StorageRequest implements PermissionRequest {
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StorageRequest(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<MustCheckPermissionActivity>(activity);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStorageDenied();
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, storagePermissions, STORAGE_REQUEST_CODE);
        }
    }
}
