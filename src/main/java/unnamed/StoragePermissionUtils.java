/*
 * Runs the Android runtime-permission flow for two permission sets on an
 * HBCheckPermissionActivity: storage alone, and storage plus phone state, each tied to its own
 * request code. A request call proceeds at once when the set is already granted, hands the
 * activity a PermissionRequest to show a rationale, or asks the system directly. The activity must
 * forward its permission results to onRequestPermissionsResult, which uses the request code to
 * pick between the proceed, denied and never-ask-again callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.hongbao.permission.HBCheckPermissionActivity;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * 红包模块,存储权限工具类
 */

public final class StoragePermissionUtils {

    /**
     * The getters return these arrays themselves, so a caller that modifies a returned array
     * changes what every later request uses.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{};


    private static final String[] STORAGE_AND_PHONE_STATE_PERMISSIONS = new String[]{};

    /**
     * The two codes let onRequestPermissionsResult tell which set a result belongs to, so they
     * must stay distinct.
     */
    private static final int STORAGE_REQUEST_CODE = 0;

    private static final int PHONE_STATE_REQUEST_CODE = 1;

    /**
     * Private so the class is used only through its static methods.
     */
    private StoragePermissionUtils() {
    }

    public static String[] getStorageAndPhoneStatePermissions() {
        return STORAGE_AND_PHONE_STATE_PERMISSIONS;
    }

    public static void requestStorageAndPhoneState(@NonNull HBCheckPermissionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_AND_PHONE_STATE_PERMISSIONS)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else {
            // A rationale is shown when the system reports that the user has denied before; the
            // activity then decides whether to call proceed or cancel on the request object it
            // receives.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_AND_PHONE_STATE_PERMISSIONS)) {
                target.onStorageNotPhoneStateShowRationale(new StorageAndPhoneStateRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, STORAGE_AND_PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
            }
        }
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static void requestStorage(@NonNull HBCheckPermissionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            // 已经有存储权限了,走它自己的逻辑
            target.checkStorageNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                target.onStorageShowRationale(new StoragePermissionRequest(target));
            } else {
                // 请求权限
                ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
            }
        }
    }

    public static void onRequestPermissionsResult(@NonNull HBCheckPermissionActivity target,
                                                  int requestCode,
                                                  int[] grantResults) {
        // Codes other than the two defined here are ignored, so the activity can route all of its
        // results through this method.
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                } else {
                    // After a denial, the rationale check separates the two outcomes: false is
                    // treated as never ask again, and true as a plain denial that can be asked
                    // again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }

                break;
            case PHONE_STATE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_AND_PHONE_STATE_PERMISSIONS)) {
                        target.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        target.onStorageNotPhoneStateDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handed to the activity when a storage rationale is shown; proceed re-issues the storage
     * request with STORAGE_REQUEST_CODE so its result reaches the matching case, and cancel
     * reports a denial.
     */
    public final static class StoragePermissionRequest implements PermissionRequest {
        /**
         * Weak so a pending rationale does not keep a destroyed activity alive; once the activity
         * is collected, both cancel and proceed return without doing anything.
         */
        private final WeakReference<HBCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull HBCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            HBCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            activity.onStorageDenied();
        }

        @Override
        public void proceed() {
            HBCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Same pattern for the combined set, using PHONE_STATE_REQUEST_CODE and the phone-state denial
     * callback.
     */
    public final static class StorageAndPhoneStateRequest implements PermissionRequest {
        private final WeakReference<HBCheckPermissionActivity> activityRef;

        private StorageAndPhoneStateRequest(@NonNull HBCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            HBCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            activity.onStorageNotPhoneStateDenied();
        }

        @Override
        public void proceed() {
            HBCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, getStorageAndPhoneStatePermissions(), PHONE_STATE_REQUEST_CODE);
        }
    }
}
