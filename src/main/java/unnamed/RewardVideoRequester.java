/*
 * Decides whether a rewarded video may be offered, obtains a placement id, loads an ad for it and
 * reports the outcome. requestOrWait first checks eligibility, then looks at pendingTime: 0 means
 * no id yet, so it sets waiting and starts a five-second timer; onTimeReceived either ends that
 * wait or stores the id for a later requestOrWait. requestAd loads the ad through the ad service,
 * and a loaded creative is posted to AdRequestSender by reportRecord. Every path ends in
 * reportResult or finishLoading, which post a sticky StatusEvent and notify the reward service.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RewardVideoRequester {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile RewardVideoRequester instance;
    /**
     * Sentinel passed to onTimeReceived when no placement id exists; 0 means "not received yet".
     */
    public static final long NO_VALUE = -1L;
    /**
     * Eligibility cached by canShowAd on first call; null means not computed yet.
     */
    private Boolean allowed;
    /**
     * The ad currently loading; replaced and destroyed by cancelRequest before each new load.
     */
    public AdComponent request;
    /**
     * Id that arrived before anyone was waiting, read by requestOrWait.
     */
    private final AtomicLong pendingTime;
    private Disposable timerDisposable;
    /**
     * True only between requestOrWait starting the timer and either the timer firing or
     * onTimeReceived consuming it.
     */
    private AtomicBoolean waiting;

    private void onLoadError(VolleyError err) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Server unreachable or rejected: counted as contacted but no reward available.
        reportResult(true, false);
    }


    private void onTimerFired(Long tick) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Clearing the flag first means a late onTimeReceived stores the id instead of starting a
        // load.
        waiting.set(false);
        finishLoading();
    }


    private void postStatus(boolean ok) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String cache = StringDecoder.decode(new byte[]{}, new byte[]{}) + ok;

        // Refreshes the status service before the event goes out.
        ComponentManager.Companion.getInstance().getStatusService().refreshStatus();

        StatusEvent statusMsg = new StatusEvent(ok);
        // Sticky, so subscribers registering after this call still get the last status.
        EventBus.getDefault().postSticky(statusMsg);
    }


    /**
     * Server accepted the record: store a flag plus the creative's ecpm as text (ecpm 12.5 is
     * stored as "12.5"), then report success.
     */
    private void onRewardResponse(AdItem2 creative, JSONObject json) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean JsonResponse = true;
        SettingsStore.getInstance().setBoolPref(JsonResponse);
        SettingsStore.getInstance().saveAccountToken(String.valueOf(creative.getEcpm()));
        reportResult(true, true);
    }


    private RewardVideoRequester() {
        this.pendingTime = new AtomicLong(0);
        this.waiting = new AtomicBoolean(false);
    }

    public static void deliverResult(RewardVideoRequester task, AdItem2 creative) {
        task.reportRecord(creative);
    }

    private void cancelRequest() {
        if (request != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            request.destroy();
            request = null;
        }
    }

    private void finishLoading() {
        // Timeout path: status is false and the reward service gets onTimeout rather than
        // onResult.
        postStatus(false);
        ComponentManager.Companion.getInstance().getRewardService().onTimeout();
    }


    /**
     * Sends the creative's source id, ecpm, position id and source type to AdRequestSender; the
     * reply is handled asynchronously by onRewardResponse or onLoadError.
     */
    private void reportRecord(AdItem2 creative) {
        try {
            JSONObject body = new JSONObject();
            body.put((StringDecoder.decode(new byte[]{}, new byte[]{})), creative.getSourceId());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), creative.getEcpm());
            body.put((StringDecoder.decode(new byte[]{}, new byte[]{})), creative.getPositionId());
            body.put((StringDecoder.decode(new byte[]{}, new byte[]{})), creative.getSourceType());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String cache = StringDecoder.decode(new byte[]{}, new byte[]{}) + body.toString();
            AdRequestSender.getInstance().sendRequest(body, response -> onRewardResponse(creative, response), error -> onLoadError(error));
        } catch (Exception ex) {
            ex.printStackTrace();
            // A failure while building the body counts the same as a server error.
            reportResult(true, false);
        }
    }

    public static void notifyFailure(RewardVideoRequester task, boolean contacted, boolean granted) {
        task.reportResult(contacted, granted);
    }

    // Waits up to five seconds for the position id before giving up
    private void startTimer() {
        // Runs on the io scheduler, so onTimerFired runs on a background thread.
        timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(tick -> onTimerFired(tick));
    }

    public static RewardVideoRequester getInstance() {
        if (instance == null) {
            synchronized (RewardVideoRequester.class) {
                if (instance == null) {
                    instance = new RewardVideoRequester();
                }
            }
        }
        return instance;
    }

    /**
     * Tries the debug shortcut first, then destroys any earlier ad so only one listener is live,
     * and loads a new one for placement id, e.g. 42 becomes "42".
     */
    private void requestAd(long id) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (tryLocalReward()) {
            return;
        }
        cancelRequest();
        AdRequestBuilder config = new AdRequestBuilder();
        config.setContext(AppCommonUtils.getApplication());
        config.setPlacement(String.valueOf(id));
        request = ComponentManager.Companion.getInstance().getAdService().createAd(config);
        request.setListener(new AdCallback2() {
            @Override
            public void onAdFailed(String reason) {
                super.onAdFailed(reason);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                boolean contacted = true;
                boolean granted = false;
                RewardVideoRequester.notifyFailure(RewardVideoRequester.this, contacted, granted);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Reads the field rather than a captured copy; if cancelRequest cleared it after
                // this load began, the callback reports failure instead of using a stale ad.
                AdComponent current = request;
                if (current == null) {
                    boolean contacted = true;
                    boolean granted = false;
                    RewardVideoRequester.notifyFailure(RewardVideoRequester.this, contacted, granted);
                    return;
                }
                AdItem2 creative = current.getAdItem();
                if (creative == null) {
                    boolean contacted = true;
                    boolean granted = false;
                    RewardVideoRequester.notifyFailure(RewardVideoRequester.this, contacted, granted);
                    return;
                }
                RewardVideoRequester.deliverResult(RewardVideoRequester.this, creative);
            }
        });
        request.load();
    }

    private void reportResult(boolean contacted, boolean available) {
        // Status is posted before the reward service is told, so sticky subscribers are updated
        // first.
        postStatus(available);
        ComponentManager.Companion.getInstance().getRewardService().onResult(contacted, available);
    }


    // In debug builds a value entered in the debug screen replaces the real ad load
    private boolean tryLocalReward() {
        if (DebugConfig.isDebug()) {
            String cached = InformationEdit.getDebugEcpm();
            // An empty value, or one equal to the decoded marker, falls through to a real ad load.
            if (!TextUtils.isEmpty(cached) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cached)) {
                AdItem2 creative = new AdItem2();
                creative.setSourceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                creative.setPositionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                creative.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                creative.setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    // For example "3.5" gives ecpm 3.5; "abc" throws and returns false, so
                    // requestAd continues with a real load.
                    creative.setEcpm(Double.parseDouble(cached));
                } catch (NumberFormatException ex) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String cache2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                // A debug creative still goes through reportRecord, so the server is contacted
                // with the entered ecpm.
                reportRecord(creative);
                return true;
            }
        }
        return false;
    }


    /**
     * If requestOrWait is waiting, consume the id now: cancel the timer, then load or fail on
     * NO_VALUE. Otherwise store it, e.g. 42 arriving first makes the next requestOrWait load at
     * once.
     */
    public void onTimeReceived(long ts) {
        if (waiting.get()) {
            waiting.set(false);
            cancelTimer();
            if (ts != NO_VALUE) {
                requestAd(ts);
            } else {
                reportResult(false, false);
            }
        } else {
            pendingTime.set(ts);
        }
    }

    public void cancelTimer() {
        Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The first call decides and caches the answer in the order: not ready → false, stale → true,
     * account id present or opted out → false, else true. Later calls return the cached value even
     * if settings change.
     */
    public boolean canShowAd() {
        if (allowed == null) {
            boolean allowAccess;
            if (!SettingsStore.getInstance().isReadyForAccess()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                allowAccess = false;
                allowed = allowAccess;
                return allowAccess;
            }
            if (SettingsStore.getInstance().isStale()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                allowAccess = true;
                allowed = allowAccess;
                return allowAccess;
            }
            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getAccountService().getAccountId()) || SettingsStore.getInstance().isOptedOutPref()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                allowAccess = false;
                allowed = allowAccess;
                return allowAccess;
            }
            boolean allowAccess2 = true;
            allowed = allowAccess2;
        }

        return allowed;
    }

    public void requestOrWait() {
        if (canShowAd()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingTime.get();
            long pending = pendingTime.get();
            // No id yet: wait for onTimeReceived or the five-second timeout.
            if (pending == 0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                boolean wait = true;
                waiting.set(wait);
                startTimer();
            } else if (pending == NO_VALUE) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                waiting.set(false);
                reportResult(false, false);
            } else {
                waiting.set(false);
                requestAd(pending);
            }
        } else {
            waiting.set(false);
            // Not eligible: report not contacted and not available without loading anything.
            reportResult(false, false);
        }
    }
}
