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
    private NativeResponse nativeResponse;
    private final BaiduNativeManager nativeManager;
    public BaiduFeedAd3(Context context, AdLoaderBase adLoader, PositionConfigBean.PositionConfigItem config, AdEventListener listener, AdData2 data, String unitId) {
        super(context, adLoader, config, listener, data, unitId);
        this.nativeManager = new BaiduNativeManager(context, appId);

    }
    @Override
    public void requestAd() {
        RequestParameters parameters = buildRequestParameters().build();
        nativeManager.setAppSid(AppCore.getConfig().getTimeOffset());
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger2.logInfo(unitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    reportFailMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    noAdFail();
                    return;
                }
                nativeResponse = list.get(0);
                if (isLoaded()) {
                    double ecpm = parseRatio(nativeResponse.getECPMLevel());
                    setEcpm(ecpm);
                }
                wrapper = new AdBiddingHelper(context, nativeResponse, listener);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
            @Override
            public void onNativeFail(int code, String errorMsg) {
                String errorCode = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                Logger2.logError(unitId, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode);
                reportFailMsg(errorCode);
                noAdFail();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger2.logInfo(unitId, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onVideoDownloadFailed() {
                Logger2.logError(unitId, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int i, String s) {
                String errorCode = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                Logger2.logError(unitId, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode);
                reportFailMsg(errorCode);
                noAdFail();
            }
        });
    }

    @Override
    public void notifyBiddingFail(AdLoader winAdLoader) {
        super.notifyBiddingFail(winAdLoader);
        if (nativeResponse != null) {
            String describeRatio = describeRatio();
            HashMap winParam = buildLoaderParams(winAdLoader);
            Logger2.logDebug(unitId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + describeRatio + StringDecoder.decode(new byte[]{}, new byte[]{}) + winParam.toString());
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
        if(wrapper != null){
            if(wrapper instanceof AdBiddingHelper){
                ((AdBiddingHelper) wrapper).setActivity(activity);
            }
            wrapper.setListener(new CompositeAdListener(listener, null){
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (BaiduFeedAd3.this.isLoaded() && BaiduFeedAd3.this.nativeResponse != null) {
                        Logger2.logDebug(BaiduFeedAd3.this.unitId, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.this.getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.this.appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.this.nativeResponse.getECPMLevel());
                        BaiduFeedAd3.this.nativeResponse.biddingSuccess(BaiduFeedAd3.this.nativeResponse.getECPMLevel());

                    }
                }
            });
        }
        markShown();

    }

    // Reads the SDK's internal ad object from the response by field name.
    @Override
    public Object createAdObject() throws Throwable {
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }
}
