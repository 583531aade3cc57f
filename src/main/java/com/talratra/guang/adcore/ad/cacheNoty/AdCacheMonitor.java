/*
 * Keeps a copy of the load manager's ad registry and, once started, posts a refresh on the main
 * looper every REFRESH_INTERVAL_MS, running the refresh itself through TaskExecutor. Calls go
 * init, then start; stop pauses the cycle. release also drops the manager and the copy, after
 * which start does nothing until init runs again. The listeners and per-module callbacks are
 * static and shared by every instance; the handler, manager, running flag and cached copy belong
 * to one instance.
 */
package com.talratra.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdCacheCallback;
import unnamed.AdCacheListener;
import unnamed.AdLoadManager3;
import unnamed.LoadedAd;
import unnamed.TaskExecutor;

/**
 * Watches the pools of loaded, unshown ads while the global config switches high-price recycling on:
 * every minute it re-selects the ads still worth keeping (AdLoadManager3.refreshAds).
 */
public class AdCacheMonitor {

    public static final long REFRESH_INTERVAL_MS = AdLoadManager3.MILLIS_PER_MINUTE;

    /**
     * Static and copy-on-write, so an add or remove never disturbs an iteration already in
     * progress.
     */
    private static final List<AdCacheListener> listeners = new CopyOnWriteArrayList<>();
    private static final Map<Integer, AdCacheCallback> callbacks = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Replaced wholesale by the manager's callback and touched only under its own lock.
     */
    private final HashMap<Integer, LoadedAd> cachedAds = new HashMap<>();
    private AdLoadManager3 loadManager;
    private boolean running;

    /**
     * A run checks running first, so it ends at once after stop. The manager is copied to a local
     * before the background call.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            final AdLoadManager3 manager = loadManager;
            TaskExecutor.execute(() -> manager.refreshAds());
            // The next run is posted right after the refresh is handed off, so runs are spaced
            // start to start, not from the end of each refresh.
            handler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    public void init() {
        loadManager = new AdLoadManager3(registry -> {
            synchronized (cachedAds) {
                cachedAds.clear();
                cachedAds.putAll(registry);
            }
        });
    }

    public void start() {
        // Ignores a second start, and any start before init or after release.
        if (running || loadManager == null) {
            return;
        }
        running = true;
        handler.post(refreshTask);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(refreshTask);
    }

    public void release() {
        stop();
        loadManager = null;
        synchronized (cachedAds) {
            cachedAds.clear();
        }
    }

    public static void observe(LifecycleOwner owner, AdCacheListener listener) {
        // Null and already-added listeners are dropped, so one listener is never held twice.
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (owner != null) {
            // With an owner, its ON_DESTROY removes the listener; without one, the caller must
            // call removeObserver.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removeObserver(listener);
                }
            });
        }
    }

    public static void removeObserver(AdCacheListener listener) {
        listeners.remove(listener);
    }

    /**
     * A second callback for the same module replaces the first.
     */
    public static void registerCallback(int module, AdCacheCallback callback) {
        synchronized (callbacks) {
            callbacks.put(module, callback);
        }
    }
}
