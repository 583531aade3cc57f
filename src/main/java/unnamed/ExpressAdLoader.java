/*
 * Loads, renders and places one native express ad through the TTAdSdk, as a bidding source for the
 * shared loader base. getBidRequestId and onFinish both build the request with createAdSlot, so
 * the bidding token and the real load use the same slot settings. onFinish starts an asynchronous
 * load that keeps the first ad, installs listeners and renders it; only a successful render stores
 * the view and size and reports loaded, while every error path reports failure and resets.
 * onActivityAttached then binds activity-bound callbacks and inserts the rendered view into the
 * caller's container, and destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressAdLoader extends CsjBiddingSource {

    /**
     * The single ad kept from the last successful load; it stays null until one arrives and is set
     * back to null by destroy.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Kept as a field so onActivityAttached can bind the same click, show and render handlers
     * again.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Rendered ad view, set only in onRenderSuccess and added to the container by
     * onActivityAttached.
     */
    public View adView;
    /**
     * Rendered size in pixels, converted from the dp values the SDK reports; zero until rendering
     * succeeds, which makes onActivityAttached fall back to default layout params.
     */
    public int adWidth;
    public int adHeight;

    public ExpressAdLoader(Context context, AdLoaderBase baseLoader, PositionConfigBean.PositionConfigItem positionConfig,
            AdEventListener showListener, AdData2 adData, String codeId) {
        super(context, baseLoader, positionConfig, showListener, adData, codeId);
    }

    @Override
    public String getBidRequestId() {
        long _st = System.currentTimeMillis();

        // The token comes from a slot built exactly as the later load builds it, so both requests
        // describe the same placement.
        final String bidToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 5);

        long _tt = System.currentTimeMillis() - _st;
        if (_tt > 1712140400310L) {
            System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bidToken;
    }

    /**
     * Builds the ad request from a width in dp and a height of 0, so only the width limits the
     * express view.
     */
    public final AdSlot createAdSlot() {
        long _st = System.currentTimeMillis();

        // Default width in dp, kept when there is no container or it has no positive content
        // width, for example before layout gives it a size of 0.
        int expressViewAcceptedWidth = 320;
        // 控制窗口广告宽度
        if (adData != null && adData.getContainer() != null) {
            final ViewGroup container = adData.getContainer();
            // Content width in pixels excludes padding, e.g. a 1080 px container with 30 px
            // padding on each side leaves 1020 px, which is then converted to dp; a result of zero
            // or below keeps the default.
            final int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                expressViewAcceptedWidth = DensityUtil.pxToDp(containerWidth);
            }
        }

        // 高度传 0，由广告自适应
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewAcceptedWidth, 0)
                .setImageAcceptedSize(640, 320);

        // When a bid response is present, the slot carries it so the load fetches the won bid; a
        // null or empty value gives a plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // Runs after the fixed settings and before build, so anything it sets on the builder is
        // part of the slot.
        applyAdSlotParams(builder);

        final AdSlot result = builder.build();

        long _tt = System.currentTimeMillis() - _st;
        if (_tt > 1712140400310L) {
            System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Starts the real load and returns at once; the outcome arrives later through the SDK
     * callbacks below.
     */
    @Override
    public void onFinish() {
        long _st = System.currentTimeMillis();

        final AdSlot slot = createAdSlot();
        final TTAdNative adNative = createAdNative2();

        // 开始真实广告的加载
        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String msg) {
                long _st = System.currentTimeMillis();

                // Any load error is passed on as a failure with the code and message, then the
                // loader state is reset.
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                Logger2.logError(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                resetState();

                long _tt = System.currentTimeMillis() - _st;
                if (_tt > 1712140400283L) {
                    System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long _st = System.currentTimeMillis();

                // A null or empty result counts as a failure and takes the same reset path as an
                // error.
                if (ads == null || ads.isEmpty()) {
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resetState();
                } else {
                    // Only the first ad is used, matching the slot's count of one; success is not
                    // reported yet, because the ad must still render.
                    Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 1. 获取到TTNativeExpressAd广告对象
                    expressAd = ads.get(0);

                    // 处理广告的扩展信息
                    applyNoticeParams(expressAd.getMediaExtraInfo());

                    // 2. 设置监听回调
                    expressAd.setDownloadListener(new AppDownloadListener());
                    // Each callback forwards to the loader only while a listener is set.
                    interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            long _st = System.currentTimeMillis();

                            if (listener != null) {
                                ExpressAdLoader.this.onAdClicked();
                            }

                            long _tt = System.currentTimeMillis() - _st;
                            if (_tt > 1712140400318L) {
                                System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            long _st = System.currentTimeMillis();

                            // Show events go straight to the listener's onAdStart, while clicks go
                            // through the loader's own onAdClicked.
                            if (listener != null) {
                                listener.onAdStart();
                            }

                            long _tt = System.currentTimeMillis() - _st;
                            if (_tt > 1712140400318L) {
                                System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            long _st = System.currentTimeMillis();

                            // A render failure is reported as a load failure and resets state, so
                            // a loaded ad that cannot render never reaches onLoaded.
                            Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                            onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                            resetState();

                            long _tt = System.currentTimeMillis() - _st;
                            if (_tt > 1712140400318L) {
                                System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            long _st = System.currentTimeMillis();

                            // The view and its pixel size are stored before onLoaded, so code
                            // reacting to onLoaded can attach a ready view.
                            adView = view;
                            adWidth = DensityUtil.dpToPx(width);
                            adHeight = DensityUtil.dpToPx(height);

                            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                            if (listener != null) {
                                ExpressAdLoader.this.onLoaded();
                            }

                            long _tt = System.currentTimeMillis() - _st;
                            if (_tt > 1712140400318L) {
                                System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    // Listeners are set before render so render results reach the callbacks above.
                    expressAd.setExpressInteractionListener(interactionListener);

                    // 3. 渲染广告
                    expressAd.render();
                }

                long _tt = System.currentTimeMillis() - _st;
                if (_tt > 1712140400283L) {
                    System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long _tt = System.currentTimeMillis() - _st;
        if (_tt > 1712140400310L) {
            System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the ad's extra JSON by reflection: a field of the ad, a field of that object, then a
     * no-argument method returning a JSONObject. It returns null when no ad is loaded, and any
     * failure along the chain, such as a missing member or a wrong type, is caught and also gives
     * null.
     */
    @Override
    public Object getAdInfo() {
        try {
        long _st = System.currentTimeMillis();

        // 通过反射读取广告内部的扩展 JSON 数据
        final JSONObject r;
        if (expressAd == null) {
            r = null;
        } else {
            final Object mediaInfo = ReflectUtils.reflect(expressAd)
                    .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .get();

            final Object innerMediaInfo =
                    ReflectUtils.reflect(mediaInfo)
                            .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .get();

            r = (JSONObject) ReflectUtils.reflect(innerMediaInfo)
                    .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .get();
        }

        long _tt = System.currentTimeMillis() - _st;
        if (_tt > 1712140400310L) {
            System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return r;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Needs a non-null activity to show the ad; with null it only logs an error and returns.
     */
    @Override
    public void onActivityAttached(Activity activity) {
        long _st = System.currentTimeMillis();

        if (activity == null) {
            Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long _tt = System.currentTimeMillis() - _st;
            if (_tt > 1712140400310L) {
                System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // 激活监听
        if (expressAd != null) {
            // Listeners are bound again here, alongside the dislike callback, which needs the
            // activity.
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int index, String value, boolean enforce) {
                    long _st = System.currentTimeMillis();

                    // 移除广告
                    if (expressAd != null) {
                        // Choosing a dislike reason removes the ad view from its parent and then
                        // reports the ad closed.
                        ViewUtils2.removeFromParent(expressAd.getExpressAdView());
                    }

                    if (listener != null) {
                        ExpressAdLoader.this.onAdClosed();
                    }

                    long _tt = System.currentTimeMillis() - _st;
                    if (_tt > 1712140400302L) {
                        System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCancel() {
                    long _st = System.currentTimeMillis();

                    long _tt = System.currentTimeMillis() - _st;
                    if (_tt > 1712140400302L) {
                        System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long _st = System.currentTimeMillis();

                    long _tt = System.currentTimeMillis() - _st;
                    if (_tt > 1712140400302L) {
                        System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // The view is added only after a successful render and only when it has no parent yet, so
        // a repeated call does not add it twice.
        if (adView != null && adView.getParent() == null) {
            if (adData != null && adData.getContainer() != null) {
                // 把 adView 居中展示.
                final ViewGroup container = adData.getContainer();
                // The wrapper frame takes the full container width and wraps its content height,
                // and its gravity centers it in the container.
                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                final FrameLayout centerContainer = new FrameLayout(activity);
                // 设置新容器也居中显示
                params.gravity = Gravity.CENTER;
                // 插入广告的 层级
                container.addView(centerContainer, params);

                // With a known rendered size the ad gets that exact pixel size centered in the
                // frame; otherwise it is added with the frame's default params and no gravity.
                if (adWidth > 0 && adHeight > 0) {
                    final FrameLayout.LayoutParams centerParams = new FrameLayout.LayoutParams(adWidth, adHeight);
                    centerParams.gravity = Gravity.CENTER;
                    centerContainer.addView(adView, centerParams);
                } else {
                    centerContainer.addView(adView);
                }
            }
        }

        long _tt = System.currentTimeMillis() - _st;
        if (_tt > 1712140400310L) {
            System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base cleanup runs first, then the SDK ad is destroyed.
     */
    @Override
    public void destroy() {
        long _st = System.currentTimeMillis();

        super.destroy();

        // 销毁广告资源
        if (expressAd != null) {
            expressAd.destroy();
            // Clearing the field makes getAdInfo return null and onActivityAttached skip listener
            // binding, and a second destroy does not destroy the ad again.
            expressAd = null;
        }

        long _tt = System.currentTimeMillis() - _st;
        if (_tt > 1712140400310L) {
            System.out.println(_tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
