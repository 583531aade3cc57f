/*
 * Keeps one app-wide ActivityLifecycleCallbacks that counts started, not yet stopped activities;
 * only the start and stop callbacks act, and the rest are empty.
 */
package com.talratra.guang.adcore.core.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

/** Follows whether the app's process has a started activity (is in the foreground). */
public class ProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    private static ProcessLifecycleObserver instance;
    private int startedCount;

    /**
     * Synchronized and guarded by the null check, so repeated calls register the callback once
     * only.
     */
    public static synchronized void register() {
        if (instance == null) {
            instance = new ProcessLifecycleObserver();
            Utils.getApp().registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When moving between activities the new one starts before the old one stops, so the count
        // stays above zero during the switch.
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
