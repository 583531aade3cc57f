/*
 * Turns a RecoverableSecurityException into a system consent prompt. The static starter stores the
 * sender and the callback, then launches this page, which fires the sender and runs the callback
 * on RESULT_OK. It holds a single pending request, and a later call replaces it.
 */
package com.syvetor.basis.saf;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * 透明页：弹出系统授权（RecoverableSecurityException 的 IntentSender），用户同意后执行回调
 */
@RequiresApi(Build.VERSION_CODES.Q)
public class SAFTransActivity extends Activity {
    private static final int REQUEST_CODE = 1;
    private static IntentSender pendingSender;
    private static Runnable pendingCallback;

    public static void startIntentSenderForResult(Context context, RecoverableSecurityException exception, Runnable onGranted) {
        pendingSender = exception.getUserAction().getActionIntent().getIntentSender();
        pendingCallback = onGranted;
        // FLAG_ACTIVITY_NEW_TASK lets the call work from a non-activity context such as the
        // application.
        context.startActivity(new Intent(context, SAFTransActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A send failure or runtime error closes the page without running the callback.
            startIntentSenderForResult(pendingSender, REQUEST_CODE, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException | RuntimeException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copy, then clear the statics before running, so the callback runs at most once and no
        // stale sender remains; a cancelled prompt just closes.
        Runnable callback = pendingCallback;
        pendingSender = null;
        pendingCallback = null;
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && callback != null) {
            callback.run();
        }
        finish();
    }
}
