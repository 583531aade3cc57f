/*
 * Reports the start of a new session from Android activity lifecycle callbacks. onActivityPaused
 * stamps the current time into a shared TimestampCache. onActivityStarted measures the gap since
 * that stamp against the cache's expiry. When the gap is longer, it makes sure a stored id exists,
 * switches a feature flag off and sends an event through the EventTracker singleton. The reported
 * field carries over between calls so the event can tell the first report from later ones, and the
 * callbacks only run once an instance is registered with the Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker3 implements Application.ActivityLifecycleCallbacks {
    /**
     * Tag passed to Logger2 for the debug line written by the expiry check.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the persisted id, which ensureId fills in only while it is empty and never overwrites
     * afterwards.
     */
    private PreferenceStore2 idStore;
    private FeatureFlags flagStore;
    /**
     * Shared by onActivityPaused, which writes the last time, and isSessionExpired, which reads
     * that time together with the expiry length.
     */
    private TimestampCache sessionTimer;
    /**
     * Starts false, so the first event from this instance carries false, and becomes true after
     * each send, so every later event carries true. It lives only in memory, so a new instance
     * starts over at false.
     */
    private boolean reported = false;

    public ActivityTracker3() {
        idStore = new PreferenceStore2();
        flagStore = new FeatureFlags();
        sessionTimer = new TimestampCache();
    }

    /**
     * A session counts as expired only when the gap is strictly greater than the expiry. Example:
     * last stamp 1,000,000 ms, now 1,600,000 ms and expiry 300,000 ms give 600,000 > 300,000, so
     * the result is true. A gap exactly equal to the expiry gives false.
     */
    private boolean isSessionExpired() {
        long startTime = System.currentTimeMillis();
        // Math.max floors the current time at the constant, and Math.abs makes a stamp later than
        // now count by its size as well.
        boolean result = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - sessionTimer.getLastFetchTime()) > sessionTimer.getExpiryMillis();
        Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400182L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void ensureId() {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and "" as missing, so a new id, the current time
        // formatted with the decoded pattern, is written only when nothing usable is stored.
        if (TextUtils.isEmpty(idStore.getValue())) {
            String idValue = DateUtil.formatMillis(System.currentTimeMillis(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            idStore.saveValue(idValue);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400182L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400181L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            // Nothing is sent while the gap since the last pause is within the expiry, so moving
            // between activities quickly does not report again.
            if (isSessionExpired()) {
                ensureId();
                // The flag is written only when it is currently on, and this method never turns it
                // back on.
                if (flagStore.isFeatureEnabled()) {
                    flagStore.setFeatureEnabled(false);
                }
                JSONObject params = new JSONObject();
                // JSONObject.put throws JSONException for a null key. The outer handler catches
                // it, which skips the event and leaves reported unchanged.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reported);
                // A failure while adding the activity class name is swallowed, so the event is
                // still sent without that entry.
                try {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
                } catch (Exception ignore) {
                }
                EventTracker.getInstance().onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                // Set only after the event has been handed to EventTracker.
                reported = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400182L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400182L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Every pause of any activity restamps the time, so the expiry gap is always measured from
        // the most recent pause.
        sessionTimer.setLastFetchTime(System.currentTimeMillis());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400182L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400182L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400182L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400182L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
