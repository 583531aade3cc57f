package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends CsjBiddingSource {

    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context, AdLoaderBase parentLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adCallback, AdData2 adData, String id) {
        super(context, parentLoader, positionConfigItem, adCallback, adData, id);
    }

    @Override
    public AdResult decorateView(AdResult adRenderer) {
        AdResult decorated = super.decorateView(adRenderer);
        if (decorated instanceof BannerStyleRender) {
            return decorated;
        }
        ViewGroup container = adData == null ? null : adData.getContainer();
        if (container == null) {
            return decorated;
        }
        BannerStyleRender feedRender = new BannerStyleRender(context, container);
        if (adData.getSizes() != null) {
            feedRender.setGradientColors(adData.getSizes());
        }
        if (adData.getType() != 0) {
            feedRender.setButtonTextColor(adData.getType());
        }
        return feedRender;
    }

    // Reads the media extra JSON through the SDK's internal fields via reflection.
    @Override
    public Object getMediaExtraJson() throws Throwable {
        JSONObject mediaExtra = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return mediaExtra;
    }

    @Override
    public void bindActivity(Activity activity) {
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        onActivityBound();
    }

    @Override
    public void destroyAd() {
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroyAd();
    }

    @Override
    public void onFinish() {
        getAdNative().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {

            @Override
            public void onError(int i, String s) {
                clearState();
                notifyError(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                Logger2.logInfo(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    clearState();
                    notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                DrawFeedAdLoader.this.drawFeedAd = list.get(0);
                applyNoticeParams(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                adRenderer = new NativeAdItem(drawFeedAd, adCallback, DrawFeedAdLoader.this);
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
            }
        });
    }

    @Override
    public String getBidRequestId() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }
}
