// Stand-in for the Baidu ad SDK privacy switches com.baidu.mobads.sdk.api.MobadsPermissionSettings.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    static boolean readDeviceId;
    static boolean storage;
    static boolean location;
    static boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }

    public static void setPermissionStorage(boolean allow) {
        storage = allow;
    }

    public static void setPermissionLocation(boolean allow) {
        location = allow;
    }

    public static void setPermissionAppList(boolean allow) {
        appList = allow;
    }

    public static boolean getPermissionReadDeviceID() {
        return readDeviceId;
    }
}
