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

    private static final int EXPRESS_STYLE_TYPE = 41;
    private final BaiduNativeManager nativeManager;
    private com.baidu.mobads.sdk.api.ExpressResponse expressResponse;

    public BaiduExpressAd(Context context, AdLoaderBase adLoader, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdData2 adInfo, String tag) {
        super(context, adLoader, configItem, listener, adInfo, tag);
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(AppCore.getConfig().getTimeOffset());
        nativeManager.loadExpressAd(requestParameters, new com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> nativeResponses) {
                Logger2.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    reportLoadFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishLoad();
                    return;
                }
                expressResponse = nativeResponses.get(0);
                if (isLoaded()) {
                    double price = parseRatio(expressResponse.getECPMLevel());
                    setBidPrice(price);
                }
                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdUnionClick() {
                        Logger2.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdExposed() {
                        Logger2.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            listener.onAdStart();
                        }
                        if (expressResponse != null) {
                            Logger2.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    getAdInfo().getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    expressResponse.getECPMLevel());
                            expressResponse.biddingSuccess(expressResponse.getECPMLevel());
                        }
                    }

                    @Override
                    public void onAdClick() {
                        Logger2.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    // 广告渲染失败的回调
                    @Override
                    public void onAdRenderFail(View adView, String message, int errCode) {
                        String tip = errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                        Logger2.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tip);
                        reportLoadFail(tip);
                        finishLoad();
                    }

                    // 广告渲染成功的回调
                    @Override
                    public void onAdRenderSuccess(View adView, float viewWidth, float viewHeight) {
                        Logger2.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                });
                expressResponse.render();
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                String tip = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                Logger2.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tip);
                reportLoadFail(tip);
                finishLoad();
            }

            @Override
            public void onNoAd(int errCode, String message) {
                String tip = errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                Logger2.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tip);
                reportLoadFail(tip);
                finishLoad();
            }

            @Override
            public void onLpClosed() {
                Logger2.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger2.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger2.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View expressAdView = expressResponse.getExpressAdView();
            if (ActivityHolder.getContainer() != null && expressAdView != null) {
                ViewGroup.LayoutParams adViewLayoutParams;
                if (expressResponse.getStyleType() == EXPRESS_STYLE_TYPE) {
                    int screenWidth = ScreenUtils.getScreenWidth();
                    adViewLayoutParams = new ViewGroup.LayoutParams(
                            screenWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    adViewLayoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                expressResponse.bindInteractionActivity(activity);
                ActivityHolder.getContainer().addView(expressAdView, adViewLayoutParams);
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
        return ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void onBiddingFail(AdLoader failLoader) {
        super.onBiddingFail(failLoader);
        if (expressResponse != null) {
            String indexPrice = describeRatio();
            HashMap<String, Object> indexDetail = buildLoaderParams(failLoader);
            Logger2.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    getAdInfo().getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    indexPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + indexDetail.toString());
            expressResponse.biddingFail(indexPrice, indexDetail);
        }
    }
}
