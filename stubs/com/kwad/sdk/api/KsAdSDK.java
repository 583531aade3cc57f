// Stand-in for the Kuaishou ad SDK entry point com.kwad.sdk.api.KsAdSDK: plain, no network.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    /** Price (cents) of every ad the stand-in answers with when the scene carries no bid; a test may set it. */
    public static int stubPrice = 100;
    /** When a test sets this, every load answers 'no fill'. */
    public static boolean stubNoFill = false;

    static SdkConfig config;
    static boolean personalRecommend = true;
    private static KsLoadManager loadManager;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        loadManager = new KsLoadManager(context.getApplicationContext());
        return true;
    }

    /** Null until init, as the SDK's own. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }

    public static boolean isPersonalRecommend() {
        return personalRecommend;
    }
}
