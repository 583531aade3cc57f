package com.syvetor.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.IDebugProvider;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import unnamed.PermissionCallback;

/** The launcher: asks the main module's business service (found through ARouter) to set the screen up. */
public class MainActivity extends Activity {
    private TextView text;
    private final StringBuilder started = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
        started.append(getString(com.syvetor.hongbao.R.string.app_name));
        IMainBusinessService service = (IMainBusinessService) ARouter.getInstance().build(IDebugProvider.MAIN_BUSINESS_PATH).navigation();
        service.readPendingUrl(this, getIntent());
        service.onActivityCreated(this);
        service.initStatusBar(this);
        service.scheduleStickyPost(this);
        show("Main business service: " + service.getClass().getSimpleName());
        show("Debug panel: " + (service.getDebugModel() != null ? "ready" : "none"));
        service.ensurePermission(new PermissionCallback() {
            @Override
            public void onNeedRequest() {
                show("Permissions: requested");
            }

            @Override
            public void onPermissionGranted() {
                show("Permissions: granted");
            }

            @Override
            public void onPermissionDenied() {
                show("Permissions: denied");
            }
        });
    }

    private void show(String line) {
        started.append('\n').append(line);
        text.setText(started);
    }
}
