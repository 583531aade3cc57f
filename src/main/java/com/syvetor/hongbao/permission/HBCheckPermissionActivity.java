/*
 * Runs a one-shot permission screen that asks for storage, and under some conditions phone state,
 * then reports the outcome to a static callback. requestPermission saves the callback and starts
 * the activity. onCreate either rejects at once because of a recent denial, or shows the statement
 * layout and hands the request to StoragePermissionUtils. The annotated handlers receive the
 * result, report each permission state, and finish through allowAndFinish or rejectAndFinish. A
 * denial is timestamped in stats preferences, and hasDenied uses that time to skip asking again
 * for 24 hours.
 */
package com.syvetor.hongbao.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.hongbao.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.AppCommonUtils;
import unnamed.EventTracker2;
import unnamed.OrientationHelper;
import unnamed.PrefsStore3;
import unnamed.SettingsStore;
import unnamed.StoragePermissionUtils;
import unnamed.StringDecoder;

/**
 * @ComponentName HBCheckPermissionActivity
 * @Description 检查权限
 *
 */
@RuntimePermissions
public class HBCheckPermissionActivity extends AppCompatActivity {

    /**
     * 1000 * 24 * 60 * 60 = 86,400,000 ms, one day; the product fits in an int before the cast to
     * long.
     */
    private static final long ONE_DAY_MILLISECONDS = (long) (1000 * 24 * 60 * 60);
    /**
     * Shared by every instance and set only by requestPermission, so each new request replaces the
     * earlier callback and only the latest caller is notified.
     */
    public static PermissionCallback mHBPermissionCallback;

    public interface PermissionCallback {
        void onGranted();

        void onRejected();
    }

    /**
     * True while less than a day has passed since the saved denial time. A missing key reads as 0,
     * which gives a huge elapsed time and returns false. Example: a denial at time T checked at T
     * + 3,600,000 returns true, while a check at T + 86,400,000 returns false.
     */
    private static boolean hasDenied() {
        PrefsStore3 spfStats = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        long denyTime = spfStats.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        if (System.currentTimeMillis() - denyTime < ONE_DAY_MILLISECONDS) {
            return true;
        }
        return false;
    }

    /**
     * 是否已获得权限
     */
    public static boolean hasPermission(Context context) {
        // The permission set checked follows the same switch that onCreate uses to pick which
        // request to make, with two names on one branch and three on the other; all of them must
        // be granted.
        if (isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * 是否已获得电话权限（用于上报）
     */
    public static boolean hasPhoneStatePermission() {
        boolean granted = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + granted;
        return granted;
    }

    /**
     * 是否已获得存储权限（用于上报）
     */
    public static boolean hasStoragePermission() {
        boolean granted = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return granted;
    }

    /**
     * 是否需要弹框申请权限
     */
    public static boolean needRequestPermission(Context context) {
        // A prompt is needed only when permissions are missing and no denial happened in the last
        // day.
        return !hasPermission(context) && !hasDenied();
    }

    /**
     * Returns false only on API levels below 29 (Android 10) when SettingsStore reports its
     * default value; every other case returns true.
     */
    private static boolean isNotNeedImeiPermission() {
        boolean result = true;

        if (Build.VERSION.SDK_INT < 29 && SettingsStore.getInstance().isDefaultValue()) {
            result = false;
        }

        if (result) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return result;
    }

    /**
     * The callback must be stored before the activity starts, because the activity reports only
     * through this static field; it is launched from the application context.
     */
    public static void requestPermission(PermissionCallback callback) {
        mHBPermissionCallback = callback;
        ActivityUtils.startActivity(new Intent(AppCommonUtils.getApplication(), HBCheckPermissionActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        OrientationHelper.unlockOrientation(this);

        super.onCreate(savedInstanceState);

        // With a recent denial the screen is never shown: the activity finishes and onRejected
        // fires without any system prompt.
        if (hasDenied()) {
            rejectAndFinish();
        } else {
            setContentView(R.layout.permission_statement);

            TextView title = findViewById(R.id.title);
            title.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            TextView permissionStorageTv = findViewById(R.id.permission_storage);
            SpannableString spannableString1 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The span covers the first 5 characters, so the decoded text must be at least that
            // long or setSpan throws.
            spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            permissionStorageTv.setText(spannableString1);

            TextView permissionPhonestateTv = findViewById(R.id.permission_phonestate);
            SpannableString spannableString2 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Same pattern as above but bolding the first 8 characters, which requires at least 8
            // characters of text.
            spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            permissionPhonestateTv.setText(spannableString2);

            // Picks which request runs; on this branch the phone-state line is hidden before the
            // request starts.
            if (isNotNeedImeiPermission()) {
                permissionPhonestateTv.setVisibility(View.GONE);

                StoragePermissionUtils.requestStorageAndPhoneState(this);
                EventTracker2.reportEvent50C();
            } else {
                StoragePermissionUtils.requestStorage(this);
                EventTracker2.reportEvent50C();
                EventTracker2.reportEvent50D();
            }
        }
    }

    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result to StoragePermissionUtils, which receives this activity along
        // with the code and grant results.
        StoragePermissionUtils.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void checkStorageNeedPermission() {
        // All three permissions were granted, so both states are reported as true without checking
        // them again.
        EventTracker2.reportStorageState(true);
        EventTracker2.reportNetState(true);

        allowAndFinish();
    }

    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void onStorageDenied() {
        // Saving the denial time first makes hasDenied block further prompts for a day, then each
        // group's actual state is reported.
        saveDenied();
        EventTracker2.reportStorageState(hasStoragePermission());
        EventTracker2.reportNetState(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void onStorageNeverAskAgain() {
        // Unlike a plain denial, no timestamp is saved here, so hasDenied does not suppress a
        // later request.
        EventTracker2.reportStorageState(hasStoragePermission());
        EventTracker2.reportNetState(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void onStorageShowRationale(final PermissionRequest request) {
        // No rationale UI is shown; the request continues straight to the system prompt.
        request.proceed();
    }

    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void checkStorageNotPhoneStateNeedPermission() {
        // Only storage was requested on this path, so only its state is reported.
        EventTracker2.reportStorageState(true);

        allowAndFinish();
    }

    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        // Reports false directly instead of querying, since this path covers storage alone.
        EventTracker2.reportStorageState(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStorageNotPhoneStateNeverAskAgain() {
        // No denial time is written here either, matching the three-permission never-ask handler.
        EventTracker2.reportStorageState(false);
        rejectAndFinish();
    }

    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStorageNotPhoneStateShowRationale(final PermissionRequest request) {
        request.proceed();
    }

    private static void saveDenied() {
        PrefsStore3 spfStats = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        spfStats.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                System.currentTimeMillis());
        // Writes the timestamp through commitAsync, so the caller does not wait for the save.
        spfStats.commitAsync();
    }

    @Override
    public void finish() {
        // Reports the first event on every finish, whether the outcome was a grant or a rejection.
        EventTracker2.reportFirstEvent(true);

        super.finish();
        // Passing 0, 0 disables the close animation.
        overridePendingTransition(0, 0);
    }

    public void rejectAndFinish() {
        // finish is requested before the callback, so the callback runs while this activity is
        // already finishing.
        finish();
        if (mHBPermissionCallback != null)
            mHBPermissionCallback.onRejected();
    }

    public void allowAndFinish() {
        finish();
        if (mHBPermissionCallback != null)
            mHBPermissionCallback.onGranted();
    }
}
