// Stand-in for the CSJ (Pangle) ad SDK entry point com.bytedance.sdk.openadsdk.TTAdSdk: plain, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    /** Price (cents) of every ad the stand-in answers with when the request names none; a test may set it. */
    public static double stubPrice = 100;
    /** When a test sets this, every load answers 'no fill'. */
    public static boolean stubNoFill = false;
    /** When a test sets this, start() reports failure. */
    public static boolean stubInitFail = false;

    static TTAdConfig config;
    private static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        MANAGER.context = context.getApplicationContext();
    }

    public static void start(Callback callback) {
        started = config != null && !stubInitFail;
        if (callback == null) {
            return;
        }
        if (started) {
            callback.success();
        } else {
            callback.fail(4000, "sdk not initialised");
        }
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null && adConfig != null) {
            config.data = adConfig.data;
        }
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
