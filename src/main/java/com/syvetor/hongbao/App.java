package com.syvetor.hongbao;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import unnamed.AppInitializer;
import unnamed.ClassMapRegistry;
import unnamed.ClassMappingRegistrar;
import unnamed.ModuleRegistry;

import java.util.HashSet;
import java.util.Set;

/** The host Application: sets the SDK and the app's modules going. */
public class App extends Application {
    /** Route classes: arouter-api's own, the app's Java @Route classes (arouter-compiler, module "app") and those written for its
     * Kotlin @Route classes; present when those compile. */
    private static final String[] ROUTE_CLASSES = {"Root$$arouterapi", "Providers$$arouterapi", "Root$$app", "Providers$$app",
            "Root$$hongbao", "Root$$hongbaostart", "Providers$$hongbaostart"};

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        initRouter();
        ClassMapRegistry.registerAll();
        ClassMappingRegistrar.registerAll();
        ModuleRegistry.initAll(this);
        AppInitializer.getInstance().preInit();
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
