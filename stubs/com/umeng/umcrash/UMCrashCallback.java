// Stand-in for the Umeng crash SDK's UMCrashCallback (not served on Maven Central): extra text added to a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
