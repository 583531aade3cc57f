// Stand-in for the Baidu ad SDK init settings com.baidu.mobads.sdk.api.BDAdConfig: plain, no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    /** Price (cents) of every ad the stand-in answers with; a test may set it. */
    public static int stubPrice = 100;
    /** When a test sets this, every load answers 'no fill'. */
    public static boolean stubNoFill = false;

    static String appSid;
    static boolean initialized;
    final String sid;
    final String appName;

    BDAdConfig(String sid, String appName) {
        this.sid = sid;
        this.appName = appName;
    }

    public void init() {
        appSid = sid;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static class Builder {
        private String appSid;
        private String appName;

        public Builder setAppsid(String appSid) {
            this.appSid = appSid;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appSid, appName);
        }
    }
}
