/*
 * Loads one banner express ad through the bytedance openadsdk and shows it in the container held
 * by adData. onFinish builds an AdSlot sized to the container, requests a banner, keeps the first
 * result, wires an interaction listener and starts rendering. Render success reports the ad as
 * loaded, while load or render failures report a failure and reset state. onActivityAttached later
 * adds the rendered view to the container and hooks a dislike callback that removes it. The shared
 * expressAd field links loading, attaching, info lookup and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class BannerExpressAd extends CsjBiddingSource {
    public TTNativeExpressAd expressAd;
    /**
     * Passed unchanged as the accepted express height; nothing in this class changes it from 0.
     */
    public int expressHeight = 0;
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener; // 穿山甲广告交互监听

    public BannerExpressAd(Context context, AdLoaderBase loader, PositionConfigBean.PositionConfigItem config,
                           AdEventListener listener, AdData2 adData, String positionId) {
        super(context, loader, config, listener, adData, positionId);
    }


    /**
     * Builds a fresh slot on each call, so the width reflects the container's current layout.
     */
    public final AdSlot createAdSlot() {
        int expressPx;

        if (adData == null || adData.getContainer() == null) {
            expressPx = 320;
        } else {
            final ViewGroup container = adData.getContainer();
            // Width excludes horizontal padding: a 1080 px container with 24 px padding on each
            // side gives 1032 px, which is then converted to dp. An unmeasured container (width 0)
            // or a missing one falls back to 320.
            int layoutWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (layoutWidth > 0) {
                expressPx = DensityUtil.pxToDp(layoutWidth);
            } else {
                expressPx = 320;
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressPx, expressHeight) // 广告尺寸
                .setImageAcceptedSize(640, 320);

        // With a non-empty bid response, the slot loads the ad tied to that bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Applied after the defaults, so these params can add to or override the builder's earlier
        // settings.
        applyAdSlotParams(builder);

        return builder.build();
    }

    @Override
    public void onFinish() {
        AdSlot adSlot = createAdSlot();

        TTAdNative adNativeLoader = createAdNative2();
        adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // State is reset after every failure path so the source can be loaded again.
                resetState();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resetState();
                    return;
                }
                // Only the first ad is used, matching the ad count of 1 requested in the slot.
                expressAd = ads.get(0);
                applyNoticeParams(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {    //广告被点击
                        if (listener != null) {
                            BannerExpressAd.this.onAdClicked();
                        }
                        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Clears both flags on each impression so click and show tracking starts
                        // fresh per display.
                        shown = clicked = false;
                        if (listener != null) {
                            listener.onAdStart();
                        }
                        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {   //广告渲染失败
                        onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        resetState();
                        Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {   //广告渲染成功
                        if (listener != null) {
                            // Loaded is reported only after rendering succeeds, not when the ad
                            // data arrives.
                            BannerExpressAd.this.onLoaded();
                        }
                        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                };
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
            }
        });
    }

    @Override
    public void onActivityAttached(Activity activity) {
        // A view that already has a parent is skipped, so attaching twice never adds it twice.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (adData == null || adData.getContainer() == null) {
                return;
            }
            // Listeners are set again because they were only stored on the ad at load time.
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (expressAd != null) {
                        // Disliking removes the ad view from its parent before the close is
                        // reported.
                        ViewUtils2.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (listener != null) {
                        BannerExpressAd.this.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });

            adData.getContainer().addView(expressAd.getExpressAdView());
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            // Nulling the field makes later attach and info calls treat the ad as gone.
            expressAd = null;
        }
    }

    @Override
    public Object getAdInfo() {
        try {
        // Reads a private field of the ad and then a field of that object by reflection, and calls
        // a method on the result. Any failure, including a null expressAd, returns null.
        JSONObject extraJson = ReflectUtils.reflect((Object)
                ReflectUtils.reflect((Object)
                        ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()
                ).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()
        ).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return extraJson;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getBidRequestId() {
        // Uses a newly built slot, so the token carries the current width and any stored bid
        // response.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 1);
    }
}
