/*
 * Keeps one shared tracker that passes analytics events and flush requests to an EventStore,
 * unless the configured AdFilter blocks the event. Blocked events never reach the store; only a
 * debug line with the event name is written. setFilter must be called before log, because the
 * filter starts out null and log uses it without checking. setFilter also registers activity
 * lifecycle callbacks on the Application taken from the AppComponent. Those callbacks count starts
 * against stops and flush the store each time the count falls to zero or below.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class AnalyticsTracker implements EventSink2 {
    /**
     * Marked volatile so that getInstance's unlocked first read sees a fully built tracker once
     * another thread has assigned it.
     */
    private static volatile  AnalyticsTracker instance = null;
    /**
     * Holds null until setFilter runs; log needs it to be set.
     */
    private AdFilter filter;
    /**
     * Receives every event that is not blocked and every flush call.
     */
    final private EventSink2 delegate;
    private AnalyticsTracker(Context context) {
        this.delegate = new EventStore(context);
    }

    /**
     * Uses double-checked locking: the unlocked null test skips the lock once the instance exists,
     * and the second test inside the lock stops two threads that both saw null from each building
     * one. The context matters only on the call that creates the tracker; later calls ignore it.
     */
    public static AnalyticsTracker getInstance(Context context) {
        AnalyticsTracker analyticsTracker;
        long currentTimeMillis = System.currentTimeMillis();

        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                try {
                    if (instance == null) {
                        instance = new AnalyticsTracker(context);
                    }
                } catch (RuntimeException | Error e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712140400260L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
         // Reads the volatile field once, so the value returned is the one the checks above
         // produced.
         analyticsTracker = instance;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400260L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return analyticsTracker;
    }
    @Override
    public void flush() {
        long elapsed;
        long currentTimeMillis = System.currentTimeMillis();

        this.delegate.flush();

        elapsed = System.currentTimeMillis();
        elapsed = elapsed - currentTimeMillis;
        if (elapsed > 1712140400260L){
            System.out.println(elapsed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void log(String event_name, JSONObject eventData) {
        boolean filtered;
        long currentTimeMillis = System.currentTimeMillis();

        // Throws NullPointerException if setFilter has not been called yet.
        filtered = this.filter.shouldBlock(event_name, eventData);


        // A blocked event is dropped here and is not stored later.
        if (filtered) {
            String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger2.logDebug(LOG_TAG, str+event_name+  StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Only events the filter lets through reach the store.
            this.delegate.log(event_name, eventData);
        }
        long now = System.currentTimeMillis();
        now = now -currentTimeMillis;
        if (now > 1712140400260L){
            System.out.println(now +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFilter(AdFilter adFilter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call replaces the filter and registers another set of callbacks below, each set
        // with its own count.
        this.filter = adFilter;

        // The AppComponent supplies the Application whose lifecycle events drive the flush.
        AppComponent appComponent = ModuleRegistry.get(AppComponent.class);
        // Flushes pending events once no activity is started any more
        appComponent.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Number of onActivityStarted calls minus onActivityStopped calls seen by this
            // callback set. It starts at 0, so it counts only activities started after
            // registration.
            private int activityStartCount;
            // Flushes only when no started activity is left. For example, with two activities
            // started and one stopped the count is 1 and nothing happens; when the second stops it
            // reaches 0 and the store is flushed.
            private void flushIfBackground() {
                long currentTimeMillis = System.currentTimeMillis();
                if (this.activityStartCount > 0) {
                    long time = System.currentTimeMillis() - currentTimeMillis;
                    if (time > 1712140400260L){
                        System.out.println(time+  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // Goes through the outer tracker's flush, which forwards to the delegate.
                    AnalyticsTracker.this.flush();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712140400260L){
                        System.out.println(elapsed+  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                long currentTimeMillis = System.currentTimeMillis();

                long keepAliveTime = System.currentTimeMillis() - currentTimeMillis;
                if (keepAliveTime > 1712140400260L){
                    System.out.println(keepAliveTime+  StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();

                long keepAliveTime = System.currentTimeMillis() - currentTimeMillis;
                if (keepAliveTime > 1712140400260L){
                    System.out.println(keepAliveTime+  StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();

                long keepAliveTime = System.currentTimeMillis() - currentTimeMillis;
                if (keepAliveTime > 1712140400260L){
                    System.out.println(keepAliveTime+  StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();

                long keepAliveTime = System.currentTimeMillis() - currentTimeMillis;
                if (keepAliveTime > 1712140400260L){
                    System.out.println(keepAliveTime+  StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                long currentTimeMillis = System.currentTimeMillis();

                long keepAliveTime = System.currentTimeMillis() - currentTimeMillis;
                if (keepAliveTime > 1712140400260L){
                    System.out.println(keepAliveTime+  StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();

                // Paired with the decrement in onActivityStopped; this is the only place the count
                // rises.
                this.activityStartCount++;

                long keepAliveTime = System.currentTimeMillis() - currentTimeMillis;
                if (keepAliveTime > 1712140400260L){
                    System.out.println(keepAliveTime+  StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();

                // Decrements before the check, so stopping the last visible activity brings the
                // count to 0 and triggers the flush.
                this.activityStartCount--;

                flushIfBackground();

                long keepAliveTime = System.currentTimeMillis() - currentTimeMillis;
                if (keepAliveTime > 1712140400260L){
                    System.out.println(keepAliveTime+  StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long keepAliveTime = System.currentTimeMillis() - currentTimeMillis;
        if (keepAliveTime > 1712140400260L){
            System.out.println(keepAliveTime+  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
