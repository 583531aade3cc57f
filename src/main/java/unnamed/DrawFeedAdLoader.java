/*
 * Loads a single draw-style feed ad through the bytedance TTAdNative loader and reports the
 * outcome to the shared base class. onFinish starts the request, keeps the first returned ad in
 * drawFeedAd and wraps it in a NativeAdItem as baseAd. Later steps such as decorateView,
 * getAdInfo, onActivityAttached and destroy act on that stored ad. Rendering uses the container
 * and colours carried by adData.
 */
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
        // The parent's result is kept when it is already a BannerStyleRender or when there is no
        // container to draw into; otherwise a new render is built from adData.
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
        // A type of zero counts as no button text colour, so the render keeps its own.
        if (adData.getType() != 0) {
            feedRender.setButtonTextColor(adData.getType());
        }
        return feedRender;
    }

    // Reads the media extra JSON through the SDK's internal fields via reflection.
    @Override
    public Object getAdInfo() {
        try {
        JSONObject mediaExtra = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return mediaExtra;
        } catch (Throwable e) {
            // Any failure along the reflective chain, including a null drawFeedAd, yields null
            // instead of an exception.
            return null;
        }
    }

    @Override
    public void onActivityAttached(Activity activity) {
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        // Runs whether or not an activity was given, so the ad is marked shown either way.
        markShown();
    }

    @Override
    public void destroy() {
        // The SDK ad is released before the parent cleanup, and only when a load has set it.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void onFinish() {
        // The slot is built fresh for this request; results come back through the listener below.
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {

            @Override
            public void onError(int i, String s) {
                // State is reset before the failure is reported, so the loader is idle when
                // listeners hear of it.
                resetState();
                onLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                Logger2.logInfo(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // An empty or null list is handled as a failed load, not as success.
                if (list == null || list.isEmpty()) {
                    resetState();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used; any further ads in the list are ignored.
                DrawFeedAdLoader.this.drawFeedAd = list.get(0);
                applyNoticeParams(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                baseAd = new NativeAdItem(drawFeedAd, listener, DrawFeedAdLoader.this);
                // Without a listener the ad is still stored in baseAd, but onLoaded is not called.
                if (listener != null) {
                    DrawFeedAdLoader.this.onLoaded();
                }
            }
        });
    }

    @Override
    public String getBidRequestId() {
        // Builds its own slot, separate from the one used by onFinish, and asks the SDK's ad
        // manager for a bidding token with the flag false and the value 9.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }
}
