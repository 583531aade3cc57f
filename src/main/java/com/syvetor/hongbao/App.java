package com.syvetor.hongbao;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashSet;
import java.util.Set;

/** The host Application: sets the SDK and the app's modules going. */
public class App extends Application {
    /** Route classes that arouter-compiler generates for this build (Java: module app, Kotlin: appkt) and arouter-api's own. */
    private static final String[] ROUTE_CLASSES = {"Root$$arouterapi", "Providers$$arouterapi", "Root$$app", "Providers$$app",
            "Interceptors$$app", "Root$$appkt", "Providers$$appkt", "Interceptors$$appkt"};

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }

    /** ARouter finds its route classes by scanning the dex files, which the JVM has not: hand it the list through its own cache. */
    private void initRouter() {
        Set<String> routes = new HashSet<>();
        for (String name : ROUTE_CLASSES) {
            try {
                routes.add(Class.forName("com.alibaba.android.arouter.routes.ARouter$$" + name).getName());
            } catch (ClassNotFoundException notGenerated) {
            }
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit().putStringSet("ROUTER_MAP", routes)
                    .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
