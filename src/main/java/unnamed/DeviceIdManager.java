/*
 * Obtains a device identifier and hands it to a caller's callback, preferring an id stored in
 * preferences and otherwise requesting one through one of two providers. fetchDeviceId is the
 * entry point: a stored id is re-saved and announced at once, a stored fallback flag posts state
 * event 4 instead, and otherwise a single request starts, guarded by the static requestStartTime.
 * requestDeviceId picks the provider from the config and the manufacturer. First-time results pass
 * through reportResult, which sends at most one tracking event while its stored flag holds, and
 * then through saveAndNotify. After a served call, requestOnce issues one background refresh that
 * only updates the stored id.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdManager {
    /**
     * The volatile field lets the double-checked lookup in getInstance see a fully built object.
     */
    private static volatile DeviceIdManager instance;
    private PreferenceStore prefs;
    private String deviceId;
    /**
     * Holds SystemClock.elapsedRealtime() from when a first-time request began, or -1 when none is
     * pending. It is static, so it is shared process-wide: fetchDeviceId refuses to start a second
     * request while it is set, and reportResult measures the cost from it and then resets it.
     */
    public static long requestStartTime = -1;
    /**
     * Loaded from preferences and written back by reportResult, so once an event is sent, no later
     * result in any later run is reported while the stored value stays true.
     */
    private boolean reported;
    /**
     * Loaded from preferences. It is set only after a 500 result while the network is connected,
     * and it makes fetchDeviceId post event 4 instead of requesting.
     */
    private boolean useFallback;
    /**
     * Kept in memory only, so requestOnce refreshes at most once per instance.
     */
    private boolean started = false;

    /**
     * A missing cached id is treated as absent by fetchDeviceId's TextUtils.isEmpty check.
     */
    public DeviceIdManager(Context context) {
        prefs = new PreferenceStore(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        deviceId = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reported = prefs.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        useFallback = prefs.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * The cost is elapsed realtime since the request began; for example, a start at 10000 ms and a
     * result at 10450 ms gives 450. The start is reset before the reported check, so a new request
     * can begin even when no event is sent.
     */
    private void reportResult(Context context, int result, String value) {
        long start = System.currentTimeMillis();
        long costTime = SystemClock.elapsedRealtime() - requestStartTime;
        Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        requestStartTime = -1;
        if (reported) {
            long elapsed2 = System.currentTimeMillis() - start;
            if (elapsed2 > 1712140400092L) {
                System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The event carries the cost, a success flag that is true only for 200, and either the id
        // on success or an error message.
        JSONObject jObj = new JSONObject();
        try {
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), costTime);
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result == 200);
            if (result != 200) {
                // Codes that are not listed, such as 404, keep this default message.
                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                switch (result) {
                    case 1008611:
                        errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615:
                        errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 500:
                        errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
                jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
            } else {
                jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
        } catch (JSONException e) {
            // A put failure is only printed, and the event is still sent with the fields that were
            // added.
            e.printStackTrace();
        }
        EventTracker.getInstance().onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jObj);
        // The flag is stored whatever the result, so a failed request also uses up the single
        // report.
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        reported = true;
        // A 500 while offline leaves the fallback off, so the next call requests again.
        if (result == 500 && DeviceInfo2.isNetworkConnected(context)) {
            useFallback = true;
            prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400092L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * As shown, this always returns false, so the provider choice depends only on the config.
     */
    private boolean shouldSkip() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400092L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * The callback runs before the id is written to preferences and before state event 3 is
     * posted.
     */
    private void saveAndNotify(String id, Runnable callback) {
        long start = System.currentTimeMillis();
        AppCore.removeStoreEntry(id);
        if (callback != null) {
            callback.run();
        }
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        AppController.getInstance().postStateEvent(3);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400092L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With isRefresh true, results only update the id silently and failures are ignored. With
     * false, every outcome is reported and success reaches the callback. A missing config or empty
     * app name selects MiitHelper, except for two stored manufacturer names, which get code
     * 1008611 and event 4 without any request. Otherwise OaidFetcher is used with the app name.
     */
    private void requestDeviceId(Context context, boolean isRefresh, Runnable callback) {
        long start = System.currentTimeMillis();
        AdConfig4 adConfig = AppCore.getConfig();
        if (shouldSkip() || adConfig == null || TextUtils.isEmpty(adConfig.getAppName())) {
            String safeManufacturer;
            String manufacturer = Build.MANUFACTURER;
            // Substituting a stored string keeps trim from running on a null manufacturer.
            if (manufacturer == null) {
                safeManufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                safeManufacturer = manufacturer.trim();
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(safeManufacturer) || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(safeManufacturer)) {
                if (!isRefresh) {
                    reportResult(context, 1008611, "");
                    AppController.getInstance().postStateEvent(4);
                }
            } else {
                new MiitHelper(new MiitHelper.AppIdsUpdater() {
                    @Override
                    public void onSuccess(@NonNull String id) {
                        long start2 = System.currentTimeMillis();
                        // A refresh updates the in-memory id as well, so later fetchDeviceId calls
                        // on this instance take the cached branch without posting events.
                        if (isRefresh) {
                            AppCore.removeStoreEntry(id);
                            deviceId = id;
                            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                        } else {
                            // The result is reported before saveAndNotify, so the cost excludes
                            // the time the callback takes.
                            reportResult(context, 200, id);
                            saveAndNotify(id, callback);
                        }
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1712140400092L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        long start2 = System.currentTimeMillis();
                        if (!isRefresh) {
                            reportResult(context, resultCode, "");
                            AppController.getInstance().postStateEvent(4);
                        }
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1712140400092L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }).requestIds(context);
            }
        } else {
            // These callbacks mirror the MiitHelper ones: a refresh only stores the id, and a
            // first request reports the result and then saves or posts event 4.
            new OaidFetcher(new OaidFetcher.Callback2() {
                @Override
                public void onSuccess(@NonNull String oaid) {
                    long cost = System.currentTimeMillis();
                    if (isRefresh) {
                        AppCore.removeStoreEntry(oaid);
                        deviceId = oaid;
                        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    } else {
                        reportResult(context, 200, oaid);
                        saveAndNotify(oaid, callback);
                    }
                    long elapsed23 = System.currentTimeMillis() - cost;
                    if (elapsed23 > 1712140400091L) {
                        System.out.println(elapsed23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(int resultCode) {
                    long cost = System.currentTimeMillis();
                    if (!isRefresh) {
                        reportResult(context, resultCode, "");
                        AppController.getInstance().postStateEvent(4);
                    }
                    long elapsed22 = System.currentTimeMillis() - cost;
                    if (elapsed22 > 1712140400091L) {
                        System.out.println(elapsed22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).fetchOaid(context, adConfig.getAppName());
        }
        long elapsed2 = System.currentTimeMillis() - start;
        if (elapsed2 > 1712140400092L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the context from the first successful call builds the preferences; later contexts are
     * ignored. A Throwable from construction is rethrown after the timing check.
     */
    public static DeviceIdManager getInstance(Context context) {
        long revisionLookupMillis = System.currentTimeMillis();
        DeviceIdManager deviceIdManager = instance;
        if (deviceIdManager == null) {
            synchronized (DeviceIdManager.class) {
                try {
                    deviceIdManager = instance;
                    if (deviceIdManager == null) {
                        deviceIdManager = new DeviceIdManager(context);
                        instance = deviceIdManager;
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - revisionLookupMillis;
                    if (elapsed > 1712140400092L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - revisionLookupMillis;
        if (elapsed > 1712140400092L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceIdManager;
    }

    /**
     * The started flag is set before the request, so a repeat call returns even while the refresh
     * is still pending.
     */
    private void requestOnce(Context context) {
        long start = System.currentTimeMillis();
        if (started) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400092L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        started = true;
        requestDeviceId(context, true, null);
        long elapsed2 = System.currentTimeMillis() - start;
        if (elapsed2 > 1712140400092L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * There are three early exits: a cached id runs the callback at once, the fallback flag posts
     * event 4 without running the callback, and a pending request drops this caller's callback
     * rather than queuing it.
     */
    public void fetchDeviceId(Context context, Runnable callback) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(deviceId)) {
            Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
            saveAndNotify(deviceId, callback);
            requestOnce(context);
            long elapsed2 = System.currentTimeMillis() - start;
            if (elapsed2 > 1712140400092L) {
                System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (useFallback) {
            Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppController.getInstance().postStateEvent(4);
            requestOnce(context);
            long elapsed3 = System.currentTimeMillis() - start;
            if (elapsed3 > 1712140400092L) {
                System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // A second caller arriving while a first-time request is pending gets no callback from
        // this call.
        if (requestStartTime != -1) {
            long elapsed4 = System.currentTimeMillis() - start;
            if (elapsed4 > 1712140400092L) {
                System.out.println(elapsed4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The start time is recorded before requesting, so the reported cost covers the whole
        // provider call, and concurrent callers are turned away by the check above.
        requestStartTime = SystemClock.elapsedRealtime();
        requestDeviceId(context, false, callback);
        long elapsed5 = System.currentTimeMillis() - start;
        if (elapsed5 > 1712140400092L) {
            System.out.println(elapsed5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
