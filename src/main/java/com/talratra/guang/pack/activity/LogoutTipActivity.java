/*
 * Shows a logout tip as a single TextView and keeps the newest instance in the static field shown,
 * so logoutOperating can close it from elsewhere. start opens the screen from any Context.
 * onDestroy clears the field only while it still points at the instance being destroyed.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syvetor.hongbao.R;

/** Tells the user the account was logged out; closed when the logout itself runs. */
public class LogoutTipActivity extends Activity {

    private static Activity shown;

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void logoutOperating(Activity activity) {
        // The activity passed in is left open even when it is the tip itself; shown is cleared in
        // every case.
        if (shown != null && shown != activity) {
            shown.finish();
        }
        shown = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setText(R.string.start_logout_tip);
        setContentView(tip);
        shown = this;
    }

    @Override
    protected void onDestroy() {
        // If a second tip is created before the first is destroyed, shown already points at the
        // second; this check keeps the first one's onDestroy from clearing it.
        if (shown == this) {
            shown = null;
        }
        super.onDestroy();
    }
}
