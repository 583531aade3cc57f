/*
 * Shows a permission explanation toast 300 ms after showTip and hides it on dismissTip. Because
 * showTip first dismisses any earlier tip, at most one tip is pending or visible at a time.
 */
package unnamed;

import android.widget.Toast;

/** 申请权限时稍后弹出说明提示，申请结束时收起 */
public class PermissionTipScheduler {
    private static final long TIP_DELAY_MS = 300;
    private Runnable pendingTip;
    private Toast tip;

    public void showTip(final String type) {
        dismissTip();
        pendingTip = new Runnable() {
            @Override
            public void run() {
                // Clearing pendingTip when the runnable starts means a later dismissTip cancels
                // the toast rather than a runnable that has already run.
                pendingTip = null;
                tip = MessageSender.makeToast(AppCore.getApp(), type, Toast.LENGTH_LONG);
                tip.show();
            }
        };
        ThreadDispatcher.postMainDelayed(pendingTip, TIP_DELAY_MS);
    }

    public void dismissTip() {
        if (pendingTip != null) {
            ThreadDispatcher.removeMainCallbacks(pendingTip);
            pendingTip = null;
        }
        if (tip != null) {
            tip.cancel();
            tip = null;
        }
    }
}
