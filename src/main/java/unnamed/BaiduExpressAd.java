/*
 * Loads one Baidu express feed ad through BaiduNativeManager, renders it, and adds its view to the
 * ad container when shown. loadAd keeps the first returned response, attaches an interaction
 * listener and calls render. Only a render-success callback reports onLoaded. Empty results, load
 * errors, no-fill and render failures all call onLoadFailed and resetState. showAd, createAdObject
 * and onWin read the stored response, so they depend on a load having produced one; exposure
 * reports bidding success with that response's ECPM level.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduExpressAd extends RatioAdLoader {

    /**
     * Compared with getStyleType() in showAd. A matching ad gets three quarters of the screen
     * width, and every other style fills its container's width.
     */
    private static final int EXPRESS_STYLE_TYPE = 41;
    /**
     * Built once in the constructor with the ad id from the base class, so each loadAd call reuses
     * the same manager.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * First response from the latest load that returned results. It is shared by the listener
     * callbacks, showAd, createAdObject and onWin, and stays null until such a load.
     */
    private com.baidu.mobads.sdk.api.ExpressResponse expressResponse;

    public BaiduExpressAd(Context context, AdLoaderBase adLoader, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdData2 adInfo, String tag) {
        super(context, adLoader, configItem, listener, adInfo, tag);
        nativeManager = new BaiduNativeManager(context, getAdId());
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid comes from the global config's app id alias and is set on the manager before
        // every request.
        nativeManager.setAppSid(AppCore.getConfig().getAppIdAlias());
        nativeManager.loadExpressAd(requestParameters, new com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> nativeResponses) {
                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure, so state is reset and no response is
                // stored.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resetState();
                    return;
                }
                // Only the first response is kept, and any others in the list are ignored.
                expressResponse = nativeResponses.get(0);
                // The price is set only when isLoaded() is true; parseRatio turns the SDK's ECPM
                // level string into a number.
                if (isLoaded()) {
                    double price = parseRatio(expressResponse.getECPMLevel());
                    setEcpm(price);
                }
                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdUnionClick() {
                        Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdExposed() {
                        Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // onAdStart fires only when a listener is set. Otherwise exposure still
                        // reports bidding success below.
                        if (listener != null) {
                            listener.onAdStart();
                        }
                        if (expressResponse != null) {
                            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    getAdapter().getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    expressResponse.getECPMLevel());
                            // Reports bidding success with the ad's own ECPM level as the price.
                            expressResponse.biddingSuccess(expressResponse.getECPMLevel());
                        }
                    }

                    @Override
                    public void onAdClick() {
                        Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The listener check only gates the call; onAdClicked on the outer loader
                        // handles the click.
                        if (listener != null) {
                            BaiduExpressAd.this.onAdClicked();
                        }
                    }

                    // 广告渲染失败的回调
                    @Override
                    public void onAdRenderFail(View adView, String message, int errCode) {
                        String tip = errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                        Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tip);
                        // A render failure is treated as a load failure, because onLoaded is only
                        // ever reached through render success.
                        onLoadFailed(tip);
                        resetState();
                    }

                    // 广告渲染成功的回调
                    @Override
                    public void onAdRenderSuccess(View adView, float viewWidth, float viewHeight) {
                        Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);
                        if (listener != null) {
                            // Load success is reported here rather than in onNativeLoad, so the ad
                            // counts as loaded only after its view has rendered.
                            BaiduExpressAd.this.onLoaded();
                        }
                    }
                });
                // Render starts after the listener is attached, so the two render callbacks above
                // can report the outcome.
                expressResponse.render();
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                // The failure text is the error code, a separator and the message; for example,
                // code 1 and message m give "1", the separator, then "m".
                String tip = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tip);
                onLoadFailed(tip);
                resetState();
            }

            @Override
            public void onNoAd(int errCode, String message) {
                // No fill is handled exactly like a load failure: same message shape, onLoadFailed
                // and resetState.
                String tip = errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tip);
                onLoadFailed(tip);
                resetState();
            }

            @Override
            public void onLpClosed() {
                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        // Showing needs a stored response that the SDK still reports as available. Otherwise
        // onLoadError is raised with code -100.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View expressAdView = expressResponse.getExpressAdView();
            // If the container or the rendered view is missing, nothing is added and the same -100
            // error is reported.
            if (adData.getContainer() != null && expressAdView != null) {
                ViewGroup.LayoutParams adViewLayoutParams;
                if (expressResponse.getStyleType() == EXPRESS_STYLE_TYPE) {
                    // For example, a 1080-pixel-wide screen gives 1080 * 3 / 4 = 810 pixels, and
                    // integer division drops any fraction.
                    int screenWidth = ScreenUtils.getScreenWidth();
                    adViewLayoutParams = new ViewGroup.LayoutParams(
                            screenWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    adViewLayoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The activity is bound to the response before its view is added to the container.
                expressResponse.bindInteractionActivity(activity);
                adData.getContainer().addView(expressAdView, adViewLayoutParams);
            } else {
                // 显示失败
                onLoadError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            onLoadError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    @Override
    public Object createAdObject() throws Throwable {
        // Reads one field of the stored response by reflection. Any failure reaches the caller
        // through the declared Throwable.
        return ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void onWin(AdLoader failLoader) {
        // Base handling runs first. Baidu is then told of the bidding loss only if a response was
        // stored.
        super.onWin(failLoader);
        if (expressResponse != null) {
            // The price is this loader's ratio description, and the details map is built from the
            // losing loader; both are passed to biddingFail.
            String indexPrice = describeRatio();
            HashMap<String, Object> indexDetail = buildLoaderParams(failLoader);
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    getAdapter().getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    indexPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + indexDetail.toString());
            expressResponse.biddingFail(indexPrice, indexDetail);
        }
    }
}
