/*
 * Wraps the GDT SDK's UnifiedInterstitialAD full-screen interstitial for a bidding ad loader.
 * onFinish builds an SDK listener, creates the ad against the current Activity and starts a
 * full-screen load. The listener's callbacks then feed price, extras and lifecycle events back
 * into the base loader and its AdEventListener. The created ad is kept in interstitialAd, which
 * showAd, destroy, handleLoss and loadWithPrice skip while it is null. getAdInfo returns ad JSON
 * read by reflection from the SDK object's internal fields, or null if that read fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Relies on inherited state used directly here: listener, adId, logTag, context, reducedPrice and
 * loadSucceeded.
 */
public class InterstitialAdWrapper extends GdtBiddingAdLoader {

    /**
     * Assigned only in onFinish and replaced on each call; it stays null until the first load with
     * an Activity, which is why the show, destroy and bidding methods check it.
     */
    private UnifiedInterstitialAD interstitialAd;

    public InterstitialAdWrapper(Context context, AdLoaderBase loader, PositionConfigBean.PositionConfigItem positionConfig,
                                 AdEventListener listener, AdData2 adData, String customize) {
        // All arguments go straight to the base loader; this class sets no state of its own until
        // onFinish.
        super(context, loader, positionConfig, listener, adData, customize);
    }

    @Override
    public boolean isSupported() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        // The print runs only when the time between the two clock reads exceeds this fixed
        // threshold, and the returned value does not depend on it; every method in the class ends
        // with the same timing block.
        if (elapsed > 1712140400459L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Unconditional: this format reports itself supported whatever the loader's state.
        return true;
    }

    @Override
    public boolean isCacheValid() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400459L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Also unconditional, so a cached interstitial is never treated as expired by this check.
        return true;
    }

    @Override
    public void onFinish() {
        long start = System.currentTimeMillis();
        // The SDK constructor below takes an Activity, so without one the load fails at once:
        // state is reset, then onLoadFailed gets the same message that was logged, and in debug
        // mode a toast adds the source name.
        if (getActivity() == null) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger2.logInfo(logTag, errorMessage);
            resetState();
            onLoadFailed(errorMessage);
            if (AppCore.isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400458L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns before any SDK object is created, so interstitialAd keeps whatever value an
            // earlier call left.
            return;
        }
        // Callbacks read the interstitialAd field rather than a local, so they use the object
        // assigned further down in this method after construction.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long start = System.currentTimeMillis();
                Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price, level and extras are applied before onLoaded fires, so the bid value is
                // already set when the loaded event is delivered.
                applyPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                handleExtras(interstitialAd.getExtraInfo());
                // loadSucceeded is set even when listener is null; only the onLoaded notification
                // depends on it.
                loadSucceeded = true;
                if (listener != null) {
                    InterstitialAdWrapper.this.onLoaded();
                }
                // Media callbacks are attached only once the ad is received, on the same
                // interstitialAd object; all of them except onVideoComplete only log.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712140400458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712140400458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long start = System.currentTimeMillis();
                        // The reported video duration is appended to the log line.
                        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712140400458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712140400458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712140400458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // For this format video completion, not exposure, is what is forwarded as
                        // onAdRendered.
                        if (listener != null) {
                            listener.onAdRendered();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712140400458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long start = System.currentTimeMillis();
                        // The error message and code are appended only when adError is non-null;
                        // otherwise only the leading text is logged.
                        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712140400458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712140400458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712140400458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long start = System.currentTimeMillis();
                // Caching completion is only logged and does not count as the load result; that is
                // set in onADReceive.
                Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long start = System.currentTimeMillis();
                // sendRequest is called with an empty string, 0 and 3 before the failure is
                // handled; after resetState the failure reason passed on is the error code joined
                // to the error message.
                sendRequest("", 0, 3);
                Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                resetState();
                onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long start = System.currentTimeMillis();
                Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long start = System.currentTimeMillis();
                Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    // Exposure is forwarded to the listener as onAdStart.
                    listener.onAdStart();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long start = System.currentTimeMillis();
                Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    // Clicks go through the wrapper's own onAdClicked, gated on listener being
                    // non-null.
                    InterstitialAdWrapper.this.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                // Leaving the app, render success and render failure have no handling beyond the
                // timing block.
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long start = System.currentTimeMillis();
                Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    // Dismissal reaches the listener first, then the wrapper's onAdClosed runs;
                    // both are skipped when listener is null.
                    listener.onAdDismissed();
                    InterstitialAdWrapper.this.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty is true for null or an empty string; in that case the three-argument
        // constructor is used, otherwise adId goes in as the fifth argument with null as the
        // fourth.
        if (TextUtils.isEmpty(adId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, getAdId(), adListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, getAdId(), adListener, null, adId);
        }
        // Starts the full-screen load; success or failure arrives only through adListener.
        interstitialAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() {
        // Any Throwable from the reflective walk, including a NullPointerException when
        // interstitialAd is still null, turns into a null result.
        try {
        long start = System.currentTimeMillis();
        JSONObject object = getAdExtraJson();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400459L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
        } catch (Throwable e) {
            return null;
        }
    }

    // Walks a chain of private SDK fields via reflection down to the ad's JSON data.
    public JSONObject getAdExtraJson() throws Throwable {
        long start = System.currentTimeMillis();
        UnifiedInterstitialAD interstitialAD = interstitialAd;
        // The first field is read from the ad's grandparent class and the last from the holder's
        // superclass, the middle ones from each object's runtime class; a null at any step throws
        // at the next getClass call.
        Object delegate = FieldReader.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object inner = FieldReader.getFieldValue(delegate, delegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object nested = FieldReader.getFieldValue(inner, inner.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object holder = FieldReader.getFieldValue(nested, nested.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final value is cast to JSONObject, so a field of another type throws
        // ClassCastException, which getAdInfo also catches.
        JSONObject jsonObject = (JSONObject) FieldReader.getFieldValue(holder, holder.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400459L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (interstitialAd != null) {
            // Does nothing if onFinish never created the ad; the caller supplies the Activity used
            // for display.
            interstitialAd.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400459L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Base cleanup runs before the SDK ad is destroyed; the field is not cleared, so it still
        // refers to the destroyed object afterwards.
        super.destroy();

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400459L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleLoss() {
        long start = System.currentTimeMillis();
        if (interstitialAd != null) {
            // Sends the inherited reducedPrice to the SDK through sendWinNotification; skipped
            // when no ad exists.
            interstitialAd.sendWinNotification(reducedPrice);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400459L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadWithPrice(String winnerId, int eCPM) {
        long start = System.currentTimeMillis();
        if (interstitialAd != null) {
            // Logs the adapter's unit id, this ad's id, the winner id and the eCPM before the
            // notification, all only when an ad exists.
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerId + StringDecoder.decode(new byte[]{}, new byte[]{}) + eCPM);
            // Reports the given eCPM and winnerId to sendLossNotification with a fixed second
            // argument of 1.
            interstitialAd.sendLossNotification(eCPM, 1, winnerId);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400459L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
