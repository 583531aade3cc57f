/*
 * Runs one or two ad placements side by side and tells an AdStatusListener, at most once, either
 * that an ad loaded or that the wait ran out. loadAds builds one shared AdCallback, then requests
 * the primary placement and, when a secondary placement is given, the secondary; each
 * per-placement callback sets its own loaded and failed flags and forwards into the shared
 * callback. scheduleTimeouts, once loadAds has run, arms two timers on timerHandler: one that
 * releases a held-back secondary result and one that gives up after the configured interval.
 * showAd then shows whichever loaded ad has the higher eCPM and may arm a close timer on
 * mainHandler. One lock plus the destroyed and primaryLoaded flags keep the loaded report and the
 * give-up report from both happening.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class DualAdController {
    public final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    /**
     * Seconds read lazily from SplashTimeoutConfig; -1 means it has not been read yet.
     */
    private int cachedTimeout = -1;
    /**
     * Stays -1 until a timer fires; while it is -1 the secondary's check (-1 * 1000 >= timeout)
     * fails for any non-negative timeout, so a secondary load that arrives early is not reported.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    /**
     * Despite its name, it is set only after the listener has been told onAdLoaded; onAdLoaded and
     * onLoadTimeout both check it under lock so neither reports after the first report.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * Set when the primary placement reports loaded; showAd uses it to pick an ad and onAdFailed
     * uses it to fall back.
     */
    private final AtomicBoolean primaryAllowed = new AtomicBoolean(false);
    private final AtomicBoolean secondaryAllowed = new AtomicBoolean(false);
    /**
     * Set by each placement's onAdFailed before forwarding, so the shared onAdFailed already sees
     * the flag for the placement that just failed.
     */
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    private final AtomicBoolean secondaryFailed = new AtomicBoolean(false);
    /**
     * Set only by onLoadTimeout; once true, the shared onAdLoaded does nothing, so a late load
     * cannot follow the give-up report.
     */
    private final AtomicBoolean primaryLoaded = new AtomicBoolean(false);
    private final Object lock = new Object();
    private final AtomicBoolean hasSecondary = new AtomicBoolean(false);
    /**
     * Holds only the scheduleTimeouts timers; removeCallbacksAndMessages(null) on a Handler
     * removes only messages posted through that Handler, so cancelTimers never drops mainHandler's
     * close timer.
     */
    private Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Carries the display close timer armed by showAd; most primary-placement callbacks clear it
     * once the shown ad reports back.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Chosen by showAd and closed by onDisplayTimeout.
     */
    private AdComponent currentAd;
    private AdComponent primaryAd;
    private AdComponent secondaryAd;
    private AdCallback adCallback;
    private AdStatusListener adStatusListener;

    public void setAdStatusListener(AdStatusListener listener) {
        adStatusListener = listener;
    }

    public interface AdStatusListener {
        void onAdVisibilityChanged(boolean visible);

        void onAdReset();

        void onAdClosed();

        void onAdLoaded();

        void onAdStarted();

        void onAdRetry();
    }

    // Timeout in milliseconds, capped at the configured interval.
    private int computeTimeout() {
        int cachedTimeout = getCachedTimeout();
        int interval = AdConfigStore.getInstance().getIntervalMillis();
        int i = cachedTimeout * 1000;
        if (i >= interval) {
            i = interval;
        }
        return i;
    }

    private void onTimerElapsed(int remainingMillis) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + remainingMillis + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Integer division stores whole seconds, e.g. 3000 ms becomes 3, so the secondary's later
        // check 3 * 1000 >= 3000 passes and it reports straight away.
        elapsedSeconds.set(remainingMillis / 1000);
        // A secondary that loaded before this timer had its report held back by the elapsedSeconds
        // check; it is released here instead.
        if (secondaryAllowed.get()) {
            adCallback.onAdLoaded();
        }
    }

    /**
     * The argument is the saved value that showAd used as a delay in seconds; it closes whichever
     * ad showAd chose, if any.
     */
    private void onDisplayTimeout(int deadlineMillis) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + deadlineMillis + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (currentAd != null) {
            currentAd.close();
        }
    }

    /**
     * Give-up path after the full interval; it also sets elapsedSeconds so a later secondary load
     * passes the time check, though the shared onAdLoaded then ignores it.
     */
    private void onLoadTimeout(int totalMillis) {
        elapsedSeconds.set(totalMillis / 1000);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedSeconds.get() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Taken under the same lock as the shared onAdLoaded, so a load and the give-up cannot
        // both reach the listener.
        synchronized (lock) {
            if (!destroyed.get()) {
                // Marks the wait as over before notifying, which blocks any later onAdLoaded
                // report.
                primaryLoaded.set(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (adStatusListener != null) {
                    adStatusListener.onAdStarted();
                }
            }
        }
    }

    public int getCachedTimeout() {
        // Caches only a value other than -1; if the config itself returns -1, it is read again on
        // every call and computeTimeout turns negative, which makes scheduleTimeouts skip the
        // first timer.
        if (cachedTimeout == -1) {
            cachedTimeout = SplashTimeoutConfig.getInstance().getTimeoutSeconds();
        }
        return cachedTimeout;
    }

    public void cancelTimers() {
        // Drops both pending scheduleTimeouts timers; called whenever a load or failure outcome is
        // settled.
        timerHandler.removeCallbacksAndMessages(null);
    }

    public void loadAds(@NonNull Context context, @NonNull String primaryPlacement, @Nullable String secondaryPlacement, @NonNull ViewGroup container) {
        // Shared sink for both placements: it turns per-placement events into listener calls and
        // decides when a load, fallback or retry is reported.
        adCallback = new AdCallback() {
            public boolean clicked = false;

            // Shown, exposed and hidden events all collapse into one visibility call carrying the
            // placement's readiness flag.
            private void dispatchVisibility(boolean visible) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (getAdStatusListener(DualAdController.this) != null) {
                    getAdStatusListener(DualAdController.this).onAdVisibilityChanged(visible);
                }
            }

            @Override
            public void onAdPrepared() {
                if (getAdStatusListener(DualAdController.this) != null) {
                    getAdStatusListener(DualAdController.this).onAdReset();
                }
            }

            @Override
            public void onAdShown(boolean visible) {
                dispatchVisibility(visible);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            @Override
            public void onAdLoaded() {
                synchronized (getLock(DualAdController.this)) {
                    if (!getPrimaryLoaded(DualAdController.this).get()) {
                        // Timers are cancelled even when no listener is set, in which case
                        // destroyed stays false and a later call can still report.
                        cancelTimers();
                        if (getAdStatusListener(DualAdController.this) != null && !getDestroyed(DualAdController.this).get()) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            getAdStatusListener(DualAdController.this).onAdLoaded();
                            // Set after the report so any second load, from the other placement or
                            // a fallback, is ignored.
                            getDestroyed(DualAdController.this).set(true);
                        }
                    }
                }
            }

            @Override
            public void onAdVisibilityChanged(boolean visible) {
                dispatchVisibility(visible);
            }

            @Override
            public void onAdFailed(String reason) {
                if (getHasSecondary(DualAdController.this).get()) {
                    // Retry only once both placements have failed; otherwise fall back to whichever loaded.
                    if (getPrimaryFailed(DualAdController.this).get() && getSecondaryFailed(DualAdController.this).get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                        cancelTimers();
                        if (getAdStatusListener(DualAdController.this) != null) {
                            getAdStatusListener(DualAdController.this).onAdRetry();
                        }
                    } else if (getPrimaryAllowed(DualAdController.this).get() || getSecondaryAllowed(DualAdController.this).get()) {
                        cancelTimers();
                        if (getAdStatusListener(DualAdController.this) != null) {
                            onAdLoaded();
                        }
                    }
                } else if (getPrimaryFailed(DualAdController.this).get()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                    cancelTimers();
                    if (getAdStatusListener(DualAdController.this) != null) {
                        getAdStatusListener(DualAdController.this).onAdRetry();
                    }
                }
            }

            @Override
            public void onAdHidden(boolean visible) {
                dispatchVisibility(visible);
            }

            @Override
            public void onAdClosed() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (getAdStatusListener(DualAdController.this) != null) {
                    getAdStatusListener(DualAdController.this).onAdClosed();
                }
            }
        };
        // TextUtils.isEmpty treats both null and "" as no secondary placement.
        if (!TextUtils.isEmpty(secondaryPlacement)) {
            hasSecondary.set(true);
        }
        // Both requests share adCallback, so their events meet in the same flags and the same
        // once-only guard.
        loadPrimary(context, primaryPlacement, container, adCallback);
        if (hasSecondary.get()) {
            loadSecondary(context, secondaryPlacement, container, adCallback);
        }
    }

    private void loadPrimary(Context context, String placement, ViewGroup container, final @NonNull AdCallback callback) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setPlacement(placement);
        builder.setContainer(container);
        builder.setPreload(true);
        builder.setRequestTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // primaryAd is assigned from loadAd's return value; isReady reads it through getPrimaryAd,
        // so readiness is false until then and again after destroy.
        primaryAd = ComponentManager.Companion.getInstance().getAdProvider().loadAd(builder, new AdCallback2() {
            @Override
            public void onAdLoading() {
                super.onAdLoading();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onAdPrepared();
            }

            @Override
            public void onStateChanged(ActivityStateInfo state) {
                super.onStateChanged(state);
                // Any state change of the primary cancels the display close timer and is reported
                // to the listener as a close.
                getMainHandler(DualAdController.this).removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + state.getStateName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onAdClosed();
            }

            @Override
            public void onAdShown() {
                getMainHandler(DualAdController.this).removeCallbacksAndMessages(null);
                callback.onAdShown(isReady());
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onAdExposed() {
                getMainHandler(DualAdController.this).removeCallbacksAndMessages(null);
                callback.onAdVisibilityChanged(isReady());
            }

            @Override
            public void onAdFailed(String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String appendOn = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                getMainHandler(DualAdController.this).removeCallbacksAndMessages(null);
                getPrimaryFailed(DualAdController.this).set(true);
                callback.onAdFailed(msg);
            }

            @Override
            public void onAdClosed() {
                getMainHandler(DualAdController.this).removeCallbacksAndMessages(null);
                callback.onAdHidden(isReady());
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The flag is set before forwarding so showAd and the fallback path in onAdFailed
                // see the primary as loaded.
                getPrimaryAllowed(DualAdController.this).set(true);
                callback.onAdLoaded();
            }

            private boolean isReady() {
                // Ready means the ad exists, has price info, and the provider supports its source.
                return getPrimaryAd(DualAdController.this) != null && getPrimaryAd(DualAdController.this).getPriceInfo() != null && ComponentManager.Companion.getInstance().getAdProvider().isSupportedSource(getPrimaryAd(DualAdController.this).getPriceInfo().getSource());
            }
        });
        String info = StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = info + placement + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Prepare and load start only after loadAd has returned and primaryAd is assigned.
        prepareAd(primaryAd);
    }

    private void loadSecondary(Context context, String placement, ViewGroup container, final AdCallback callback) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setPlacement(placement);
        builder.setContainer(container);
        builder.setPreload(true);
        builder.setRequestTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike the primary, the secondary's callbacks never clear mainHandler, so a close timer
        // armed by showAd stays pending for a shown secondary.
        secondaryAd = ComponentManager.Companion.getInstance().getAdProvider().loadAd(builder, new AdCallback2() {
            @Override
            public void onAdLoading() {
                super.onAdLoading();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onAdPrepared();
            }

            @Override
            public void onAdShown() {
                callback.onAdShown(isReady());
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onAdExposed() {
                callback.onAdVisibilityChanged(isReady());
            }

            @Override
            public void onAdFailed(String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                getSecondaryFailed(DualAdController.this).set(true);
                callback.onAdFailed(msg);
            }

            @Override
            public void onAdClosed() {
                callback.onAdHidden(isReady());
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                getSecondaryAllowed(DualAdController.this).set(true);
                // Example: timeout 3000 ms; before the 2990 ms timer, elapsedSeconds is -1 and
                // -1000 >= 3000 fails, so the load is held back; afterwards 3000 >= 3000 passes
                // and it reports.
                if (getElapsedSeconds(DualAdController.this).get() * 1000 >= getClampedTimeout(DualAdController.this)) {
                    callback.onAdLoaded();
                }
            }

            private boolean isReady() {
                return getSecondaryAd(DualAdController.this) != null && getSecondaryAd(DualAdController.this).getPriceInfo() != null && ComponentManager.Companion.getInstance().getAdProvider().isSupportedSource(getSecondaryAd(DualAdController.this).getPriceInfo().getSource());
            }
        });
        String info = StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = info + placement;
        prepareAd(secondaryAd);
    }

    /**
     * prepare runs before load; the component must be non-null.
     */
    private void prepareAd(AdComponent adComponent) {
        adComponent.prepare();
        adComponent.load();
    }

    public interface AdCallback {

        void onAdShown(boolean isReady);

        void onAdClosed();

        void onAdPrepared();

        void onAdClicked();

        void onAdVisibilityChanged(boolean isReady);

        void onAdFailed(String error);

        void onAdHidden(boolean isReady);

        void onAdLoaded();
    }

    public AdComponent getCurrentAd() {
        return currentAd;
    }

    /**
     * Destroys and releases both ads; the loaded and failed flags and currentAd are left as they
     * are.
     */
    public void destroy() {
        if (primaryAd != null) {
            primaryAd.destroy();
            primaryAd = null;
        }
        if (secondaryAd != null) {
            secondaryAd.destroy();
            secondaryAd = null;
        }
    }

    public void showAd(Activity activity) {
        double primaryEcpm;
        double secondaryEcpm;
        // Reset so a call with no loaded placement shows nothing.
        currentAd = null;
        if (primaryAllowed.get()) {
            currentAd = primaryAd;
        }
        if (secondaryAllowed.get()) {
            // Only the secondary loaded, so it is used without comparing prices.
            if (currentAd == null) {
                currentAd = secondaryAd;
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTimeout()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // Prefer the secondary ad only when it pays more.
                double currentEcpm = currentAd.getPriceInfo().getEcpm();
                double candidateEcpm = secondaryAd.getPriceInfo().getEcpm();
                primaryEcpm = currentEcpm;
                secondaryEcpm = candidateEcpm;
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondaryEcpm;
                // Strict comparison: on a tie, e.g. 1.5 against 1.5, the primary stays selected.
                if (secondaryEcpm > primaryEcpm) {
                    currentAd = secondaryAd;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        if (currentAd != null) {
            // prepareShow is called before show on the chosen ad.
            currentAd.prepareShow();
            currentAd.show(activity);
            String nickname = currentAd.getAdInfo() != null ? currentAd.getAdInfo().getAdName() : "";
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + nickname;
            // Saved value in seconds, with -1 meaning no close timer; e.g. 5 posts
            // onDisplayTimeout after 5000 ms.
            int interval = AdConfigStore.getInstance().getSavedValue();
            if (interval != -1) {
                // Clears any earlier close timer so only one is pending at a time.
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(() -> onDisplayTimeout(interval), (long) interval * 1000);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // Nothing to show, so any pending close timer is dropped.
            mainHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public void scheduleTimeouts() {
        // Clears earlier timers so a repeated call never leaves two sets pending.
        cancelTimers();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int interval = AdConfigStore.getInstance().getIntervalMillis();
        int timeout = computeTimeout();
        if (timeout > 0) {
            // Fires 10 ms before the computed timeout, e.g. at 2990 ms for 3000; skipped when the
            // timeout is zero or negative.
            timerHandler.postDelayed(() -> onTimerElapsed(timeout), timeout - 10);
        }
        // The give-up timer is always armed for the full interval, independent of the timeout
        // branch.
        timerHandler.postDelayed(() -> onLoadTimeout(interval), interval);
    }

    /**
     * JSON-mapped config holding a user-group string and a timeout, read by field name through
     * fastjson.
     */
    public static class AdGroupConfig {
        public String[] getUserGroups() {
            if (userGroup != null) {
                // Splits the raw userGroup string into separate groups; returns null when the
                // field is absent.
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        @JSONField(
            name = "userGroup"
        )
        public String userGroup;
        @JSONField(
            name = "timeout"
        )
        public int timeout;
    }

    /**
     * These static accessors let the anonymous callbacks reach the controller's private state, and
     * they share that state with the controller.
     */
    public static AtomicBoolean getDestroyed(DualAdController dualAdController) {
        return dualAdController.destroyed;
    }

    /**
     * Recomputes the capped timeout on every call rather than storing it.
     */
    public static int getClampedTimeout(DualAdController dualAdController) {
        return dualAdController.computeTimeout();
    }

    public static AtomicInteger getElapsedSeconds(DualAdController dualAdController) {
        return dualAdController.elapsedSeconds;
    }

    public static Object getLock(DualAdController dualAdController) {
        return dualAdController.lock;
    }

    public static AtomicBoolean getHasSecondary(DualAdController dualAdController) {
        return dualAdController.hasSecondary;
    }

    public static AdStatusListener getAdStatusListener(DualAdController dualAdController) {
        return dualAdController.adStatusListener;
    }

    public static AtomicBoolean getPrimaryFailed(DualAdController dualAdController) {
        return dualAdController.primaryFailed;
    }

    public static AtomicBoolean getPrimaryAllowed(DualAdController dualAdController) {
        return dualAdController.primaryAllowed;
    }

    public static AtomicBoolean getPrimaryLoaded(DualAdController dualAdController) {
        return dualAdController.primaryLoaded;
    }

    public static AtomicBoolean getSecondaryFailed(DualAdController dualAdController) {
        return dualAdController.secondaryFailed;
    }

    public static AtomicBoolean getSecondaryAllowed(DualAdController dualAdController) {
        return dualAdController.secondaryAllowed;
    }

    public static AdComponent getSecondaryAd(DualAdController dualAdController) {
        return dualAdController.secondaryAd;
    }

    public static AdComponent getPrimaryAd(DualAdController dualAdController) {
        return dualAdController.primaryAd;
    }

    public static Handler getMainHandler(DualAdController dualAdController) {
        return dualAdController.mainHandler;
    }
}
