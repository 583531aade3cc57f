/*
 * Wraps the SDK's SplashAD as a bidding ad loader. onFinish creates the SplashAD with an anonymous
 * listener and fetches an ad without displaying it. The listener's callbacks pass price, extras,
 * load, present, tick, click, dismiss and failure events back into the base class and its
 * AdEventListener. showAd later renders the fetched ad into the container held by adData, but only
 * while that container is attached and the activity is alive. The loaded and tickHandled flags are
 * shared between the instance and the listener through the static accessors at the end of the
 * class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdProvider
        extends GdtBiddingAdLoader {
    /**
     * Created in onFinish and null until then, which is why handleLoss and loadWithPrice test it
     * before use.
     */
    private SplashAD splashAd;
    /**
     * Set after the countdown report in onADTick fires, so that later ticks skip it; nothing in
     * this class sets it back to false.
     */
    private boolean tickHandled;
    /**
     * Becomes true in onADLoaded; onNoAD reads it to choose between the after-load error path and
     * the request-failure path.
     */
    private boolean loaded;

    /**
     * Only passes everything to the base loader; no SDK object exists until onFinish runs.
     */
    public SplashAdProvider(Context paramContext, AdLoaderBase paramAdLoaderBase, PositionConfigBean.PositionConfigItem paramPositionConfigItem, AdEventListener paramAdEventListener, AdData2 paramAdContainerHolder, String paramString) {
        super(paramContext, paramAdLoaderBase, paramPositionConfigItem, paramAdEventListener, paramAdContainerHolder, paramString);
    }

    /**
     * Precondition: onFinish must already have created splashAd, because the success branch calls
     * it without a null check.
     */
    private void showAdIfAttached(Activity paramActivity) {
        long l = System.currentTimeMillis();
        AdData2 holder = this.adData;
        boolean bool3 = true;
        // bool1 is computed first so that the condition below can stop at !bool1, so
        // getContainer() is never called on a null adData or a null container.
        boolean bool1 = holder != null && holder.getContainer() != null;
        boolean activityAlive = paramActivity != null && !paramActivity.isFinishing();
        // the ad is only shown into a container that is attached and whose activity is still alive
        if (!bool1 || !this.adData.getContainer().isAttachedToWindow() || !activityAlive) {
            bool3 = false;
        }
        Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + bool3);
        // Example: the container is attached but the activity is finishing, so activityAlive is
        // false, bool3 is cleared and the failure branch runs instead of showAd.
        if (bool3) {
            this.splashAd.showAd(this.adData.getContainer());
        } else {
            // On failure the SDK's showAd is never called; the caller is told twice, once through
            // notifyError with -500 and once through onLoadFailed.
            Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void handleLoss() {
        long l = System.currentTimeMillis();
        if (this.splashAd != null) {
            this.splashAd.sendWinNotification(this.reducedPrice);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadWithPrice(String paramString, int paramInt) {
        long l = System.currentTimeMillis();
        if (this.splashAd != null) {
            Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getAdData().getCallback() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + this.winPrice + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + paramString + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + paramInt);
            this.splashAd.sendLossNotification(paramInt, 1, paramString);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each step reads one named field by reflection from the object that the previous step
     * returned. The class searched is two levels up from SplashAD on the first step, the value's
     * own class on the middle steps and its superclass on the last. If any step yields null, the
     * next getClass() throws NullPointerException, so callers must expect a Throwable.
     */
    public JSONObject extractAdResponse()
            throws Throwable {
        long l2 = System.currentTimeMillis();
        // walks the SDK's internal fields down to the raw response JSON
        Object localObject2 = FieldReader.getFieldValue(this.splashAd, this.splashAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Object localObject1 = FieldReader.getFieldValue(localObject2, localObject2.getClass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Object localObject3 = FieldReader.getFieldValue(localObject1, localObject1.getClass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        localObject1 = FieldReader.getFieldValue(localObject3, localObject3.getClass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        localObject2 = FieldReader.getFieldValue(localObject1, localObject1.getClass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // This lookup searches the superclass of the current value's class, not the class itself,
        // so a field on the runtime class would not be found here.
        localObject3 = FieldReader.getFieldValue(localObject2, localObject2.getClass().getSuperclass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        long l1 = System.currentTimeMillis() - l2;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A final value that is not a JSONObject throws ClassCastException here, while a null
        // value is returned as null.
        return (JSONObject) localObject3;
    }

    @Override
    public Object getAdInfo() {
        long l = System.currentTimeMillis();
        JSONObject localObject;
        try {
            localObject = extractAdResponse();
        } catch (Throwable e) {
            return null;
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localObject;
    }

    @Override
    public void showAd(Activity paramActivity) {
        long l = System.currentTimeMillis();
        showAdIfAttached(paramActivity);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void onFinish() {
        long l = System.currentTimeMillis();
        SplashADListener localSplashADListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Reports the close to the listener through onAdClosed only when a listener is
                // set; otherwise it only logs.
                long l = System.currentTimeMillis();
                Logger2.logInfo(SplashAdProvider.getDismissTag(SplashAdProvider.this), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                if (SplashAdProvider.getDismissCheckCallback(SplashAdProvider.this) != null) {
                    SplashAdProvider.this.onAdClosed();
                }
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1712140400463L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                // Only logs the exposure; no listener method is called.
                long l = System.currentTimeMillis();
                Logger2.logInfo(SplashAdProvider.getExposureTag(SplashAdProvider.this), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1712140400463L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(long paramAnonymousLong) {
                // The order here matters. The price from the SDK's eCPM and eCPM level is applied
                // first, then loaded is set, then the extra info is handled. Only after that is
                // onLoaded reported, so a listener reacting to onLoaded already sees the price and
                // the loaded state.
                long l = System.currentTimeMillis();
                SplashAdProvider.this.applyPrice(SplashAdProvider.getSplashAd(SplashAdProvider.this).getECPM(), SplashAdProvider.getSplashAd(SplashAdProvider.this).getECPMLevel());
                SplashAdProvider.setLoaded(SplashAdProvider.this, true);
                SplashAdProvider.this.handleExtras(SplashAdProvider.getSplashAd(SplashAdProvider.this).getExtraInfo());
                if (SplashAdProvider.getLoadCallbackIfSet(SplashAdProvider.this) != null) {
                    SplashAdProvider.this.onLoaded();
                }
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1712140400463L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADPresent() {
                long l = System.currentTimeMillis();
                Logger2.logInfo(SplashAdProvider.getPresentTag(SplashAdProvider.this), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                // The null check and the onAdStart call read the same inherited listener field
                // through two different accessors.
                if (SplashAdProvider.getPresentCallback(SplashAdProvider.this) != null) {
                    SplashAdProvider.getPresentTarget(SplashAdProvider.this).onAdStart();
                }
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1712140400463L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long l = System.currentTimeMillis();
                Logger2.logInfo(SplashAdProvider.getClickTag(SplashAdProvider.this), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                // Forwards the click through onAdClicked only when a listener is set.
                if (SplashAdProvider.getCallback(SplashAdProvider.this) != null) {
                    SplashAdProvider.this.onAdClicked();
                }
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1712140400463L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADTick(long paramAnonymousLong) {
                long l = System.currentTimeMillis();
                // reports once when less than 900 ms of the countdown remain
                if ((paramAnonymousLong <= 900L) && (SplashAdProvider.getTickCallback(SplashAdProvider.this) != null) && (!SplashAdProvider.isTickHandled(SplashAdProvider.this))) {
                    Logger2.logInfo(SplashAdProvider.getTickTag(SplashAdProvider.this), StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + paramAnonymousLong);
                    SplashAdProvider.getTickTarget(SplashAdProvider.this).onAdRendered();
                    SplashAdProvider.setTickHandled(SplashAdProvider.this, true);
                }
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1712140400463L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError paramAnonymousAdError) {
                long l = System.currentTimeMillis();
                int i;
                String str;
                // A null AdError falls back to code 500 with an empty message, so the text built
                // below never dereferences null.
                if (paramAnonymousAdError != null) {
                    i = paramAnonymousAdError.getErrorCode();
                    str = paramAnonymousAdError.getErrorMsg();
                } else {
                    i = 500;
                    str = "";
                }
                Logger2.logError(SplashAdProvider.getAdTag(SplashAdProvider.this), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + i + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + str);
                // Clears the inherited loading flag before branching, so both failure paths leave
                // it false.
                SplashAdProvider.setAdPending(SplashAdProvider.this, false);
                // After a successful load, a later failure is reported through notifyError and
                // then passed to onLoadFailed as the code, a separator and the message.
                if (SplashAdProvider.isLoaded(SplashAdProvider.this)) {
                    SplashAdProvider.this.notifyError(i, str);
                    SplashAdProvider.setErrorMessage(SplashAdProvider.this, i + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + str);
                } else {
                    // Before any load succeeded, sendRequest is called with an empty string, 0 and
                    // 3, then onLoadFailed receives the same code-and-message text, and resetState
                    // finally clears the loader.
                    SplashAdProvider.this.sendRequest("", 0, 3);
                    SplashAdProvider.setErrorTag(SplashAdProvider.this, i + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + str);
                    SplashAdProvider.finishAdFlow(SplashAdProvider.this);
                }
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1712140400463L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // TextUtils.isEmpty treats null and "" alike, so both use the four-argument constructor.
        // Any other adId is passed as a fifth argument; both forms pass 5000 as the fourth
        // argument.
        if (TextUtils.isEmpty(this.adId)) {
            this.splashAd = new SplashAD(this.context, getAdId(), localSplashADListener, 5000);
        } else {
            this.splashAd = new SplashAD(this.context, getAdId(), localSplashADListener, 5000, this.adId);
        }
        // Only fetches; the ad's callbacks arrive on the listener built above.
        this.splashAd.fetchAdOnly();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes loaded and returns the value passed in, so the call can be used inside an expression.
     */
    public static boolean setLoaded(SplashAdProvider paramSplashAdProvider, boolean paramBoolean) {
        long l = System.currentTimeMillis();
        paramSplashAdProvider.loaded = paramBoolean;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paramBoolean;
    }

    /**
     * Returns the inherited listener field, which may be null; callers test it before use. The
     * other listener accessors below read this same field, and their different names do not select
     * different listeners.
     */
    public static AdEventListener getLoadCallbackIfSet(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        AdEventListener listener = paramSplashAdProvider.listener;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reads loaded for the listener; it is false until onADLoaded runs.
     */
    public static boolean isLoaded(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        boolean bool = paramSplashAdProvider.loaded;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    /**
     * Forwards the text to onLoadFailed and stores nothing in this class.
     */
    public static void setErrorMessage(SplashAdProvider paramSplashAdProvider, String paramString) {
        long l = System.currentTimeMillis();
        paramSplashAdProvider.onLoadFailed(paramString);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same inherited listener field as getLoadCallbackIfSet.
     */
    public static AdEventListener getDismissCallback(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        AdEventListener listener = paramSplashAdProvider.listener;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the inherited listener; onADDismissed tests it for null before calling onAdClosed.
     */
    public static AdEventListener getDismissCheckCallback(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        AdEventListener listener = paramSplashAdProvider.listener;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the inherited logTag, as the other tag accessors do.
     */
    public static String getExposureTag(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        String tag = paramSplashAdProvider.logTag;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Like setErrorMessage, it only forwards the text to onLoadFailed.
     */
    public static void setErrorTag(SplashAdProvider paramSplashAdProvider, String paramString) {
        long l = System.currentTimeMillis();
        paramSplashAdProvider.onLoadFailed(paramString);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getPresentTarget(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        AdEventListener listener = paramSplashAdProvider.listener;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls resetState on the base loader; onNoAD uses it as the last step of the request-failure
     * path.
     */
    public static void finishAdFlow(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        paramSplashAdProvider.resetState();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited logTag, used for the error log in onNoAD.
     */
    public static String getAdTag(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        String tag = paramSplashAdProvider.logTag;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Reads tickHandled for the listener; onADTick skips its report once this is true.
     */
    public static boolean isTickHandled(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        boolean bool = paramSplashAdProvider.tickHandled;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    /**
     * Returns the same inherited listener field as the other listener accessors.
     */
    public static AdEventListener getClickCallback(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        AdEventListener listener = paramSplashAdProvider.listener;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Writes tickHandled and returns the value given; onADTick passes only true.
     */
    public static boolean setTickHandled(SplashAdProvider paramSplashAdProvider, boolean paramBoolean) {
        long l = System.currentTimeMillis();
        paramSplashAdProvider.tickHandled = paramBoolean;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paramBoolean;
    }

    /**
     * Returns the inherited logTag used by the tick log.
     */
    public static String getTickTag(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        String tag = paramSplashAdProvider.logTag;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns splashAd, which is null until onFinish assigns it; onADLoaded calls it three times
     * and relies on it being set by then.
     */
    public static SplashAD getSplashAd(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        SplashAD ad = paramSplashAdProvider.splashAd;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns the listener that onADTick tests for null before reporting.
     */
    public static AdEventListener getTickCallback(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        AdEventListener listener = paramSplashAdProvider.listener;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same listener field that onADTick has just tested, so onAdRendered is not called
     * on null.
     */
    public static AdEventListener getTickTarget(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        AdEventListener listener = paramSplashAdProvider.listener;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the inherited logTag used by the click log.
     */
    public static String getClickTag(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        String tag = paramSplashAdProvider.logTag;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited logTag used by the present log.
     */
    public static String getPresentTag(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        String tag = paramSplashAdProvider.logTag;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited logTag used by the dismiss log.
     */
    public static String getDismissTag(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        String tag = paramSplashAdProvider.logTag;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the listener that onADClicked tests for null before calling onAdClicked.
     */
    public static AdEventListener getCallback(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        AdEventListener listener = paramSplashAdProvider.listener;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener that onADPresent tests for null before calling onAdStart.
     */
    public static AdEventListener getPresentCallback(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        AdEventListener listener = paramSplashAdProvider.listener;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same inherited listener field as getLoadCallbackIfSet.
     */
    public static AdEventListener getLoadCallback(SplashAdProvider paramSplashAdProvider) {
        long l = System.currentTimeMillis();
        AdEventListener listener = paramSplashAdProvider.listener;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Writes the inherited loading field, not a field of this class, and returns the value given;
     * onNoAD passes false.
     */
    public static boolean setAdPending(SplashAdProvider paramSplashAdProvider, boolean paramBoolean) {
        long l = System.currentTimeMillis();
        paramSplashAdProvider.loading = paramBoolean;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712140400463L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paramBoolean;
    }
}
