/*
 * Builds a one-TextView screen and finds the main business service by its ARouter path. If the
 * service is found, the activity runs the service's four setup calls in a fixed order and then
 * lists what happened. Every status line is appended to one StringBuilder that starts with the app
 * name, and the whole text is reset on each addition.
 */
package com.syvetor.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.IDebugProvider;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

/** The launcher: asks the main module's business service (found through its ARouter route) to set the screen up. */
public class MainActivity extends Activity {
    private TextView text;
    /**
     * Accumulates every line so show can redraw the full log each time.
     */
    private final StringBuilder started = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
        started.append(getString(com.syvetor.hongbao.R.string.app_name));
        // navigation() returns a plain Object; the instanceof test below also catches a null
        // result, so a missing route shows a message and skips setup.
        Object found = ARouter.getInstance().build(IDebugProvider.MAIN_BUSINESS_PATH).navigation();
        if (!(found instanceof IMainBusinessService)) {
            show("Main business service: no route " + IDebugProvider.MAIN_BUSINESS_PATH);
            return;
        }
        IMainBusinessService service = (IMainBusinessService) found;
        // Order: the launch intent's pending URL is read first, then onActivityCreated, then
        // initStatusBar and scheduleStickyPost.
        service.readPendingUrl(this, getIntent());
        service.onActivityCreated(this);
        service.initStatusBar(this);
        service.scheduleStickyPost(this);
        show("Main business service: " + found.getClass().getSimpleName());
        show("Status bar: set; pending URL: handed on");
    }

    private void show(String line) {
        started.append('\n').append(line);
        // setText gets the whole builder, so earlier lines stay on screen.
        text.setText(started);
    }
}
