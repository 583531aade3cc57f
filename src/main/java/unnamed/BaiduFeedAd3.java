/*
 * Wraps a Baidu native feed ad as a ratio-priced loader in the app's ad bidding flow. loadAd
 * requests feed ads through a BaiduNativeManager tied to this loader's ad id, keeps the first
 * response in nativeResponse and wraps it as baseAd. Empty results, failures and no-ad callbacks
 * report onLoadFailed and then resetState. onWin tells the response it lost the bid, and showAd
 * reports a bidding success once the ad starts, so both depend on a completed load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd3 extends RatioAdLoader {
    /**
     * Stays null until a load returns a non-empty list; onWin and showAd check for null before
     * using it.
     */
    private NativeResponse nativeResponse;
    private final BaiduNativeManager nativeManager;
    public BaiduFeedAd3(Context context, AdLoaderBase adLoader, PositionConfigBean.PositionConfigItem config, AdEventListener listener, AdData2 data, String unitId) {
        super(context, adLoader, config, listener, data, unitId);
        // Created once per loader, so each loadAd call reuses the same manager and ad id.
        this.nativeManager = new BaiduNativeManager(context, getAdId());

    }
    @Override
    public void loadAd() {
        RequestParameters parameters = buildRequestParameters().build();
        // The app sid comes from global config and is set again before every request.
        nativeManager.setAppSid(AppCore.getConfig().getAppIdAlias());
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger2.logInfo(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure, and the state is reset after the
                // failure is reported.
                if (list == null || list.size() == 0) {
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resetState();
                    return;
                }
                // Only the first response is used; any further responses in the list are dropped.
                nativeResponse = list.get(0);
                if (isLoaded()) {
                    // The SDK's ECPM level is turned into a number by parseRatio, and only when
                    // isLoaded() holds.
                    double ecpm = parseRatio(nativeResponse.getECPMLevel());
                    setEcpm(ecpm);
                }
                // baseAd is set even without a listener, but onLoaded only fires when a listener
                // exists.
                baseAd = new BaiduNativeAd(context, nativeResponse, listener);
                if (listener != null) {
                    BaiduFeedAd3.this.onLoaded();
                }
            }
            @Override
            public void onNativeFail(int code, String errorMsg) {
                // Joins the numeric code and the SDK message into a single error text for logging
                // and reporting.
                String errorCode = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                Logger2.logError(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode);
                onLoadFailed(errorCode);
                resetState();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger2.logInfo(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onVideoDownloadFailed() {
                Logger2.logError(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int i, String s) {
                // Treated exactly like onNativeFail: log, report failure, reset state.
                String errorCode = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                Logger2.logError(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode);
                onLoadFailed(errorCode);
                resetState();
            }
        });
    }

    @Override
    public void onWin(AdLoader winAdLoader) {
        super.onWin(winAdLoader);
        if (nativeResponse != null) {
            String describeRatio = describeRatio();
            HashMap winParam = buildLoaderParams(winAdLoader);
            Logger2.logDebug(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + describeRatio + StringDecoder.decode(new byte[]{}, new byte[]{}) + winParam.toString());
            // Reports the loss to the SDK with this loader's ratio text and the winning loader's
            // parameters.
            nativeResponse.biddingFail(describeRatio, winParam);

        }
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        if(baseAd != null){
            // The native ad is given the showing activity as its context before display.
            if(baseAd instanceof BaiduNativeAd){
                ((BaiduNativeAd) baseAd).setContext(activity);
            }
            // Replaces the ad's listener with a wrapper around the original, so existing callbacks
            // still run before the bid result is sent.
            baseAd.setListener(new CompositeAdListener(listener, null){
                @Override
                public void onAdStart() {
                    super.onAdStart();
                    if (BaiduFeedAd3.this.isLoaded() && BaiduFeedAd3.this.nativeResponse != null) {
                        Logger2.logDebug(BaiduFeedAd3.this.getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.this.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.this.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.this.nativeResponse.getECPMLevel());
                        // The winning price sent to the SDK is the response's own ECPM level, not
                        // the parsed ratio.
                        BaiduFeedAd3.this.nativeResponse.biddingSuccess(BaiduFeedAd3.this.nativeResponse.getECPMLevel());

                    }
                }
            });
        }
        // Runs even when no ad was loaded, so the loader is marked shown in either case.
        markShown();

    }

    // Reads the SDK's internal ad object from the response by field name.
    @Override
    public Object createAdObject() throws Throwable {
        // Any reflection failure propagates to the caller through the declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }
}
