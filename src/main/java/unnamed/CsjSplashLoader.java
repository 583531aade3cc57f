/*
 * Loads a splash ad through the ad SDK, shows it in the container held by adData and, when the
 * position config enables the icon mode, prepares a shrink-to-corner ("click eye") transition.
 * onFinish starts the load; a successful render stores the ad in splashAd and installs the
 * lifecycle listener, so showAd does nothing until that callback has run. showAd fills the shared
 * SplashAdTransition singleton with the view, position and target size. The close callback, the
 * nested SplashClickEyeHelper and reportClickEyeState then read and reset that singleton's
 * animating flag and state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class CsjSplashLoader extends CsjBiddingSource {

    /**
     * Read once from the config at construction; it decides how the AdSlot is built, whether
     * showAd sets up the corner transition and whether closing resets the singleton.
     */
    public final boolean useIcon;

    /**
     * Null until onSplashRenderSuccess runs; showAd and getAdInstance depend on it.
     */
    public CSJSplashAd splashAd;
    /**
     * Both stay null unless showAd ran in icon mode with a non-null splash view; clickEyeManager
     * is the process-wide singleton, not a per-loader object.
     */
    public SplashClickEyeHelper clickEyeListener;
    public SplashAdTransition clickEyeManager;

    public CsjSplashLoader(Context context, AdLoaderBase base,
                           PositionConfigBean.PositionConfigItem config,
                           AdEventListener listener, AdData2 adData, String tag) {
        super(context, base, config, listener, adData, tag);
        useIcon = config.isUseIcon();
    }

    @Override
    public void onFinish() {
        // The slot is rebuilt here rather than cached, so any bidAdm set since the bidding token
        // was taken is included.
        AdSlot adSlot = createAdSlot();
        // The 5000 passed last is the SDK's load timeout argument, in milliseconds.
        createAdNative2().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Left empty: the ad is treated as loaded only once rendering succeeds.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Load and render failures take the same path: reset, then report the SDK error
                // code and message joined by a decoded separator.
                resetState();
                onLoadFailed(error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The ad must be stored before onLoaded so that anything reacting to the load can
                // already reach it through getAdInstance or showAd.
                splashAd = csjSplashAd;
                // Notice parameters come from the ad's media extra info before the load is
                // reported.
                applyNoticeParams(csjSplashAd.getMediaExtraInfo());
                if (listener != null) {
                    CsjSplashLoader.this.onLoaded();
                }
                // 此处设置下载监听
                if (csjSplashAd.getInteractionType() == 4) {
                    // Only ads reporting interaction type 4 get a download listener; other types
                    // get none.
                    csjSplashAd.setDownloadListener(new AppDownloadListener());
                }
                // 设置开屏广告点击事件开屏广告生命周期回调
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            // Show is forwarded straight to the listener, while click and close go
                            // through this loader's own methods.
                            listener.onAdStart();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            CsjSplashLoader.this.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd splashAd, int type) {
                        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                        // The transition state is logged before the close type is dispatched,
                        // while the animating flag still holds its current value.
                        reportClickEyeState(CsjSplashLoader.this);
                        // Close types 1 and 3 only close; types 2 and 4 first report onAdRendered
                        // and then close; any other value also closes. Each branch does nothing if
                        // listener is null.
                        if (type == 1) {
                            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (listener != null) {
                                CsjSplashLoader.this.onAdClosed();
                            }
                        } else if (type == 4 || type == 2) {
                            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (listener != null) {
                                listener.onAdRendered();
                                CsjSplashLoader.this.onAdClosed();
                            }
                        } else if (type == 3) {
                            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (listener != null) {
                                CsjSplashLoader.this.onAdClosed();
                            }
                        } else {
                            if (listener != null) {
                                CsjSplashLoader.this.onAdClosed();
                            }
                        }
                        final SplashAdTransition splashAdTransition = SplashAdTransition.getInstance();
                        boolean animating = splashAdTransition.animating;
                        // While the corner animation is running its singleton state is left alone;
                        // otherwise, in icon mode, closing the splash clears it.
                        if (useIcon && !animating) {
                            splashAdTransition.reset();
                        }
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                resetState();
                onLoadFailed(error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000);
    }

    /**
     * In icon mode with a transition set up, logs the animating flag and, in debug builds, also
     * shows it as a toast when no animation is running. In icon mode without a transition nothing
     * happens; outside icon mode only a debug line is logged.
     */
    public static void reportClickEyeState(CsjSplashLoader loader) {
        boolean iconEnabled = loader.useIcon;
        SplashAdTransition transition;
        if (iconEnabled && (transition = loader.clickEyeManager) != null) {
            boolean animating = transition.animating;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + animating;
            Logger2.logWarning(null, message);
            if (AppCore.isDebugMode() && !animating) {
                Toast.makeText(loader.context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!iconEnabled) {
            Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot createAdSlot() {
        AdSlot adSlot;
        // Icon mode builds its own slot so the accepted image size can follow the real container;
        // otherwise the base class's buildAdSlot is used.
        if (useIcon) {
            // 1080x1920 is the fallback and is kept when adData has no container.
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(getAdId())
                    .setImageAcceptedSize(1080, 1920);

            {
                ViewGroup container = adData.getContainer();
                if (container != null) {
                    final int width = container.getWidth();
                    final int height = container.getHeight();
                    // A container not laid out yet reports 0x0, so the app screen size is used
                    // instead; e.g. a measured 720x1280 container is used as is.
                    if (width > 0 && height > 0) {
                        builder.setImageAcceptedSize(width, height);
                    } else {
                        final int appScreenWidth = ScreenUtils.getAppScreenWidth();
                        final int appScreenHeight = ScreenUtils.getAppScreenHeight();
                        builder.setImageAcceptedSize(appScreenWidth, appScreenHeight);
                    }
                }
            }

            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            applyAdSlotParams(builder);
            adSlot = builder.build();
        } else {
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    @Override
    public String getBidRequestId() {
        AdSlot adSlot = createAdSlot();
        // Builds a fresh slot for the token, so the token reflects the current icon mode and bid
        // settings.
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 3);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getAdInstance() {
        return splashAd;
    }

    @Override
    public void showAd(Activity activity) {
        // Silently does nothing if the ad has not rendered, adData is missing or it has no
        // container.
        if (splashAd != null && adData != null) {
            ViewGroup container = adData.getContainer();
            if (container != null) {
                splashAd.showSplashView(container);
                if (useIcon) {
                    Logger2.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    View splashView = splashAd.getSplashView();
                    if (splashView != null) {
                        // The helper is attached after showSplashView so it receives the ad's own
                        // splash view.
                        clickEyeListener = new SplashClickEyeHelper(
                                activity, splashAd, adData.getContainer(), splashView, adData.isEnabled());
                        splashAd.setSplashClickEyeListener(clickEyeListener);
                        // 一些配置的初始化
                        clickEyeManager = SplashAdTransition.getInstance();
                        final Window window = activity.getWindow();
                        final View decorView = window.getDecorView();
                        clickEyeManager.splashAdRef = new SoftReference<>(splashAd);
                        clickEyeManager.splashView = splashView;
                        // Fills the singleton's location array with the splash view's on-screen x
                        // and y, the animation's starting point.
                        splashView.getLocationOnScreen(clickEyeManager.containerLocation);
                        // The decor view size serves as the full-size bounds the view starts from.
                        clickEyeManager.defaultContainerWidth = decorView.getWidth();
                        clickEyeManager.defaultContainerHeight = decorView.getHeight();
                        Context appContext = AppCore.getApp();
                        int minSide = Math.min(
                                appContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                                appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                        SoftReference<CSJSplashAd> splashAdRef = clickEyeManager.splashAdRef;
                        // The ad's own click-eye size in dp is preferred, passed through
                        // DensityUtil.dpToPx for width and height.
                        if (splashAdRef != null && splashAdRef.get() != null
                                && clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                            clickEyeManager.targetWidth = DensityUtil.dpToPx(
                                    clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                            clickEyeManager.targetHeight = DensityUtil.dpToPx(
                                    clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                        } else {
                            // 默认尺寸：宽为屏幕短边的30%，高按16:9计算
                            clickEyeManager.targetHeight =
                                    Math.round((clickEyeManager.targetWidth = Math.round(minSide * 0.3F)) * 16 / 9.0F);
                        }
                    }
                } else {
                    Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public Object getAdInfo() {
        // Walks two fields and then a method of the ad by reflection to reach a JSONObject; any
        // failure along the way, including a null splashAd, returns null instead of throwing.
        try {

        Object fieldValue = ReflectUtils.reflect(splashAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nestedValue = ReflectUtils.reflect(fieldValue)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject extraInfo = (JSONObject) ReflectUtils.reflect(nestedValue)
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        return extraInfo;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Receives the SDK's click-eye callbacks for one shown splash and starts the corner animation
     * on the shared SplashAdTransition when it is allowed.
     */
    public static class SplashClickEyeHelper implements CSJSplashAd.SplashClickEyeListener {

        /**
         * Copied from adData.isEnabled() at show time; when false the animation never starts,
         * although the animating flag is still raised.
         */
        public boolean clickEyeEnabled = false;
        /**
         * The activity is held only softly, and the animation is skipped once it has been
         * collected.
         */
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;

        public SplashClickEyeHelper(
                Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashView, boolean clickEyeEnabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.clickEyeEnabled = clickEyeEnabled;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {

            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flag is raised before the checks, so it stays set even when no animation starts;
            // the close callback then skips its reset.
            SplashAdTransition.getInstance().animating = true;
            if (activityRef.get() != null && splashAd != null && container != null
                    && clickEyeEnabled
            ) {
                // 开启动画
                SplashAdTransition.getInstance().moveToCorner(
                        splashView, container, new SplashClickEyeCallback(this, csjSplashAd));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashAdTransition instance = SplashAdTransition.getInstance();
            boolean animating = instance.animating;
            // The SDK closing the corner view always clears the singleton, whatever the animating
            // flag held.
            instance.reset();
        }

        @Override
        public void onSplashClickEyeClick() {
            // Clicks on the corner view are only logged; the click itself reaches the splash
            // listener's onSplashAdClick.
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
