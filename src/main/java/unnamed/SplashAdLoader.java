/*
 * Loads, bids on and shows a splash ad through the SDK's SplashAd object, fitting it into the
 * ratio-based loader it extends. loadAd builds screen-sized request parameters, creates the
 * SplashAd with an anonymous listener and starts loading. The listener's callbacks drive the
 * base-class state: cache success records a price and signals loaded, failure records the error
 * and resets state, and present, click and dismiss are forwarded. onWin reports a lost bid, showAd
 * displays on the top activity and destroy releases the SDK object. The static helpers at the end
 * are how the listener reads the logTag, listener and splashAd fields and calls base-class hooks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class SplashAdLoader extends RatioAdLoader {
    /**
     * Null until loadAd runs. onWin and destroy check it for null, but showAd and createAdObject
     * use it directly, so they expect loadAd to have been called first.
     */
    private SplashAd splashAd;

    public SplashAdLoader(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionData, AdEventListener listener, AdData2 adData2, String key) {
        super(context, adLoaderBase, positionData, listener, adData2, key);
    }

    @Override
    public void loadAd() {
        // Size comes from screenHeightDp and screenWidthDp, so it is in dp, not pixels: a
        // 1080x2340 px screen at density 3 gives 360 wide by 780 high.
        RequestParameters.Builder paramsBuilder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each loadAd call replaces splashAd with a new SDK object and a fresh listener. The SDK
        // gets the application context rather than the passed context.
        splashAd = new SplashAd(context.getApplicationContext(), getAdId(), paramsBuilder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
            }

            @Override
            public void onAdPresent() {
                Logger2.logInfo(getPresentTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The start callback goes out before the bidding report, and only when a listener
                // is set.
                if (getPresentListenerOrNull(SplashAdLoader.this) != null)
                    getPresentListener(SplashAdLoader.this).onAdStart();
                if (getSplashAd(SplashAdLoader.this) != null) {
                    Logger2.logDebug(getReportTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().getAdUnitId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(SplashAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSplashAd(SplashAdLoader.this).getECPMLevel());
                    // The shown ad reports bidding success at its own ECPM level.
                    getSplashAd(SplashAdLoader.this).biddingSuccess(getSplashAd(SplashAdLoader.this).getECPMLevel());
                }
            }

            @Override
            public void onAdDismissed() {
                Logger2.logInfo(getDismissTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getDismissListener returns the same listener field as the other listener
                // accessors, so onAdClosed runs only when a listener is set.
                if (getDismissListener(SplashAdLoader.this) != null)
                    SplashAdLoader.this.onAdClosed();
            }

            @Override
            public void onAdClick() {
                Logger2.logInfo(getClickTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListenerOrNull(SplashAdLoader.this) != null)
                    SplashAdLoader.this.onAdClicked();
            }

            @Override
            public void onAdFailed(String s) {
                Logger2.logError(getErrorTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // Order matters here: the message goes to onLoadFailed first, then resetState
                // clears the loader's state.
                setLoadError(SplashAdLoader.this, s);
                notifyLoadFailure(SplashAdLoader.this);
            }

            @Override
            public void onLpClosed() {
                Logger2.logInfo(getLogTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdCacheSuccess() {
                Logger2.logInfo(getFailTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A price is recorded only if isLoaded() is already true when the cache succeeds.
                // parseRatio turns the SDK's ECPM level string into a double, which reportPrice
                // passes to setEcpm.
                if (isLoaded()) {
                    double price = parseRatio(getSplashAd(SplashAdLoader.this).getECPMLevel());
                    reportPrice(SplashAdLoader.this, price);
                }
                // onLoaded runs after the price is stored, so listeners that read the ECPM see the
                // new value.
                if (getListener(SplashAdLoader.this) != null)
                    SplashAdLoader.this.onLoaded();
            }

            @Override
            public void onAdCacheFailed() {
            }
        });
        // The app id alias from AppCore's config is set on the SplashAd before load() starts the
        // request.
        splashAd.setAppSid(AppCore.getConfig().getAppIdAlias());
        splashAd.load();
    }

    @Override
    public void onWin(AdLoader winner) {
        // The base class handles the win first, then the SDK hears of the lost bid.
        super.onWin(winner);
        if (splashAd != null) {
            // The ECPM string from describeRatio and the map built by buildLoaderParams from the
            // winning loader are logged and then passed to biddingFail.
            String winnerEcpm = describeRatio();
            HashMap winnerInfo = buildLoaderParams(winner);
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().getAdUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerInfo.toString());

            splashAd.biddingFail(winnerEcpm, winnerInfo);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is ignored and AppCore's top activity is used. When there is none,
        // a show-fail reason is recorded and show is never called.
        if (AppCore.getTopActivity() == null) {
            Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setShowFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        splashAd.show(AppCore.getTopActivity());
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run safely on a loader whose loadAd never ran.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public boolean isValid() {
        // Adds nothing to the base-class check.
        return super.isValid();
    }

    @Override
    public Object createAdObject() throws Throwable {
        // Reads the SDK's internal ad object through two reflected fields
        Object adProdObj = ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // The second hop reads a field of the object found by the first. If either field is absent
        // the call throws, which is why the method declares Throwable.
        ReflectUtils reflectUtils = ReflectUtils.reflect(adProdObj).field(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return reflectUtils.get();
    }

    /**
     * Every tag accessor in this class returns the same logTag field.
     */
    public static String getReportTag(SplashAdLoader loader) {
        return loader.logTag;
    }

    public static SplashAd getSplashAd(SplashAdLoader loader) {
        return loader.splashAd;
    }

    public static String getCodeId(SplashAdLoader loader) {
        return loader.getAdId();
    }

    public static String getLogTag(SplashAdLoader loader) {
        return loader.logTag;
    }

    /**
     * Every listener accessor, whether or not its name ends in OrNull, returns the same listener
     * field and may return null.
     */
    public static AdEventListener getListener(SplashAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getClickListener(SplashAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getClickListenerOrNull(SplashAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getPresentListener(SplashAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getPresentListenerOrNull(SplashAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getCloseListener(SplashAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getLoadedListener(SplashAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getDismissListener(SplashAdLoader loader) {
        return loader.listener;
    }

    /**
     * Takes a boxed Double, so the primitive from parseRatio is autoboxed on the way in.
     */
    public static void reportPrice(SplashAdLoader loader, Double price) {
        loader.setEcpm(price);
    }

    public static String getPresentTag(SplashAdLoader loader) {
        return loader.logTag;
    }

    public static String getClickTag(SplashAdLoader loader) {
        return loader.logTag;
    }

    /**
     * Delegates to the base-class onLoadFailed with the SDK's error message.
     */
    public static void setLoadError(SplashAdLoader loader, String error) {
        loader.onLoadFailed(error);
    }

    /**
     * Called after setLoadError in onAdFailed, so the reset follows the error being recorded.
     */
    public static void notifyLoadFailure(SplashAdLoader loader) {
        loader.resetState();
    }

    public static String getErrorTag(SplashAdLoader loader) {
        return loader.logTag;
    }

    public static String getFailTag(SplashAdLoader loader) {
        return loader.logTag;
    }

    public static String getDismissTag(SplashAdLoader loader) {
        return loader.logTag;
    }
}
