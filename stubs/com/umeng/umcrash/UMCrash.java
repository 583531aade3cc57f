// Stand-in for the Umeng crash SDK's UMCrash (not served on Maven Central): keeps the version and the report callback.
package com.umeng.umcrash;

public class UMCrash {
    private static String version;
    private static String subVersion;
    private static String buildId;
    private static UMCrashCallback callback;

    public static void setAppVersion(String appVersion, String appSubVersion, String appBuildId) {
        version = appVersion;
        subVersion = appSubVersion;
        buildId = appBuildId;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
