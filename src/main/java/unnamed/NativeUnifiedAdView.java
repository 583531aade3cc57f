/*
 * Wraps one native ad data object from the ad SDK so the shared BaseAd interface can read its text
 * and images and show it inside a host view. Call createAdView first: for video ads it creates the
 * MediaView that renderViews later binds. renderViews finds a NativeAdContainer among the host's
 * ancestors, or creates one, and binds click views and event callbacks. Those callbacks send click
 * and exposure to the BaseAd notifiers and report errors. onViewAttached is a single-click-view
 * entry that renders only when a reflective check on BaseAd fails.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告平台：广点通
 */
public class NativeUnifiedAdView extends BaseAd<NativeUnifiedADData> {

    //每个点击区域按钮的尺寸，单位为px.
    private static final int clickViewSize = DensityUtil.dpToPx(15.0F);
    /**
     * The position, app and page ids are only used to label error reports sent from the ad event
     * listener.
     */
    private final String posId;
    private final String appId;
    private final String pageId;
    private MediaView mediaView;
    private VideoOption videoOption;

    /**
     * Passes a null video option, so renderViews builds a default one when it binds a media view.
     */
    public NativeUnifiedAdView(NativeUnifiedADData target, String mPosId, String mAppId, String mPageId, AdEventListener eventListener) {
        this(target, null, mPosId, mAppId, mPageId, eventListener);
    }

    public NativeUnifiedAdView(NativeUnifiedADData target, VideoOption videoOption, String mPosId, String mAppId, String mPageId, AdEventListener eventListener) {
        super(target, eventListener);
        this.posId = mPosId;
        this.appId = mAppId;
        this.pageId = mPageId;
        this.videoOption = videoOption;
    }

    /**
     * 寻找广告容器节点
     *
     * @param container 节点的直接父节点
     */
    private NativeAdContainer findAdContainer(ViewGroup container) {
        // The search starts at the container's parent, not the container itself, and checks at
        // most six ancestors (i runs 0 to 5) before giving up with null.
        int i = 0;
        ViewParent parent = container.getParent();
        while (i <= 5) {
            if (parent instanceof NativeAdContainer) {
                return (NativeAdContainer) parent;
            }
            if (parent == null) {
                return null;
            }
            i++;
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    public View createAdView() {
        // Only pattern type 2 gets a media view, built once with the application context and
        // reused on later calls; every other type returns null.
        if (target.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(AppCore.getApp());
            }
            return mediaView;
        } else {
            return null;
        }
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public String getButtonText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getTitle() {
        // 优先使用应用名称，否则使用广告标题
        if (target.getAppMiitInfo() != null && !TextUtils.isEmpty(target.getAppMiitInfo().getAppName())) {
            return target.getAppMiitInfo().getAppName();
        }
        return target.getTitle();
    }

    @Override
    public String getSubtitle() {
        return target.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once into the inherited keywords field and reused after that. If the
        // SDK image list is null or empty, the single image URL is used instead, so the list
        // always holds at least one entry.
        if (keywords == null) {
            keywords = new ArrayList<>();
            List<String> imgList = target.getImgList();
            if (imgList == null || imgList.isEmpty()) {
                keywords.add(target.getImgUrl());
            } else {
                keywords.addAll(imgList);
            }
        }
        return keywords;
    }

    @Override
    public String getLogoUrl() {
        return target.getDesc();
    }

    @Override
    public String getSourceId() {
        return target.getTitle();
    }

    @Override
    public boolean isReady() {
        return target.isAppAd();
    }

    @Override
    public String getDescription() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void renderViews(@NonNull ViewGroup backContainer, @NonNull List<View> clickViews) {
        if (backContainer == null && clickViews != null && clickViews.size() > 0) {
            return;
        }
        // The ancestor search starts from backContainer's parent, so a NativeAdContainer placed
        // higher up in the layout is reused instead of a new one being nested.
        Context context = backContainer.getContext();
        NativeAdContainer nativeAdContainer = findAdContainer(backContainer);
        List<View> bindViews;
        if (nativeAdContainer == null) {
            // 没有外层广告容器时自行创建，并用一个小视图转发点击
            nativeAdContainer = new NativeAdContainer(context);
            backContainer.addView(nativeAdContainer, -1, -1);
            View viewPoint = new View(context);
            List<View> pointList = new ArrayList<>();
            pointList.add(viewPoint);
            nativeAdContainer.addView(viewPoint, clickViewSize, clickViewSize);
            clickViews.get(0).setOnClickListener(view -> {
                viewPoint.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            bindViews = pointList;
        } else {
            bindViews = clickViews;
        }
        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clickViews.size());
        // The event listener is set after binding, so click, exposure and error callbacks come
        // from this binding.
        target.bindAdToView(context, nativeAdContainer, null, bindViews);
        target.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                postNotifyAdClicked();
            }

            @Override
            public void onADError(com.qq.e.comm.util.AdError adError) {
                // The error code and message are joined by a decoded separator, then reported with
                // type 1 and this ad's ids.
                String errorMsg = adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                EventReporter7.getInstance(AppCore.getApp()).reportAdDetail(1, posId, appId,
                        pageId, errorMsg);
            }

            @Override
            public void onADExposed() {
                postNotifyAdReady();
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // The media view is bound only if createAdView already made one. The default VideoOption
        // is stored so later renders reuse it.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder()
                        .build();
            }
            target.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoError(AdError adError) {

                }

                @Override
                public void onVideoLoaded(int i) {

                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }
            });
        }
    }

    @Override
    public void onViewAttached(@NonNull ViewGroup backContainer, @NonNull View clickView) {
        // 通过反射检查基类是否声明了对应的绑定方法
        boolean isVersionUpper;
        // If BaseAd declares the looked-up method taking a ViewGroup and a List, rendering is left
        // to that path and this call returns without doing anything. Only when the lookup fails
        // does it log a warning and render with the single click view.
        try {
            BaseAd.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            isVersionUpper = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            isVersionUpper = false;
        }
        if (isVersionUpper) {
            return;
        } else {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(clickView);
        this.renderViews(backContainer, clickViews);
    }

    @Override
    public void destroy2() {
        if (target != null) {
            // Any exception from the SDK's destroy is swallowed, so cleanup never throws to the
            // caller.
            try {
                target.destroy();
            } catch (Exception e) {
                //ignore
            }
        }
    }
}
