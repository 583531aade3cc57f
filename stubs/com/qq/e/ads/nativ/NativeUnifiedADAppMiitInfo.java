// Stand-in for the GDT (Tencent) ad SDK app compliance info com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo.
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    private final String appName;

    NativeUnifiedADAppMiitInfo(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Fixed texts here, while the GDT SDK's come from the ad.
     */
    public String getAuthorName() {
        return "Plain author";
    }

    public String getVersionName() {
        return "1.0";
    }

    public String getPrivacyAgreement() {
        return "https://localhost/privacy";
    }

    public String getPermissionsUrl() {
        return "https://localhost/permissions";
    }
}
