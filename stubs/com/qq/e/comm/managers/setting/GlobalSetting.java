// Stand-in for the GDT (Tencent) ad SDK global settings com.qq.e.comm.managers.setting.GlobalSetting.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    static boolean agreePrivacy = true;
    static boolean collectInstallStatus = true;

    private GlobalSetting() {
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean isAgreePrivacyStrategy() {
        return agreePrivacy;
    }

    /**
     * Only stored here, while the GDT SDK acts on it.
     */
    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectInstallStatus = enable;
    }
}
