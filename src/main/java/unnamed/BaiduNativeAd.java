/*
 * Wraps a Baidu NativeResponse as a BaseAd by mapping its fields onto the shared getters and
 * wiring exposure and click callbacks back to the base class. renderViews registers views with the
 * response and turns its exposure and click callbacks into postNotifyAdReady and
 * postNotifyAdClicked. onViewAttached calls renderViews itself only when a reflective lookup on
 * BaseAd fails. createAdView builds a video view only when the response has a video and a context
 * was supplied, and it caches that view in xNativeView. Each method times its own body and prints
 * only when the elapsed time exceeds a fixed threshold, which never changes its result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度的信息流广告
 */
public class BaiduNativeAd extends BaseAd<NativeResponse> {
    /**
     * Used only by createAdView. The three-argument constructor or setContext sets it; the
     * two-argument constructor leaves it null, and then no video view can be built.
     */
    private Context context;
    public BaiduNativeAd(Context context, NativeResponse target, AdEventListener listener) {
        super(target, listener);
        setContext(context);
    }

    /**
     * Leaves context unset, so createAdView returns null until setContext is called.
     */
    public BaiduNativeAd(NativeResponse nativeResponse, AdEventListener eventListener) {
        super(nativeResponse, eventListener);
    }
    

    @Override
    public String getSourceId() {
        long startTime = System.currentTimeMillis();
        // Reports the response's brand name as the source id.
        String brandName = target.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = target.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        // Returns the response's icon URL as the subtitle.
        String iconUrl = target.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        // Picks the download string when isReady reports action type 2 and the detail string
        // otherwise. The string is resolved through the application's resources rather than the
        // stored context, so it works even when context is null.
        int btnTextId = isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String btnText = AppCore.getApp().getResources().getString(btnTextId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btnText;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // The returned text comes straight from StringDecoder and does not depend on the response.
        String buttonText = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        // A fixed bundled logo, the same for every response.
        int iconResId = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconResId;
    }


    @Override
    public String getPositionKey() {
        long startTime = System.currentTimeMillis();
        // Logs the logo URL before returning it, so getBaiduLogoUrl is read twice: once for the
        // log and once for the result.
        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getBaiduLogoUrl());
        String baiduLogoUrl = target.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public String getLogoUrl() {
        long startTime = System.currentTimeMillis();
        // Returns the response's description text from the logo-URL getter.
        String desc = target.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }


    @Override
    public void renderViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long startTime = System.currentTimeMillis();
        // Nothing is registered when target is null or clickableViews is null or empty, and then
        // no exposure or click callbacks ever fire for this ad.
        if (target != null) {
            if (clickableViews != null && clickableViews.size() > 0) {
                // finalContainer mirrors container because container is reassigned, so the
                // anonymous listener cannot capture it; onADExposed reads finalContainer instead.
                final ViewGroup finalContainer;
                // When no container is passed, it is derived from the first clickable view: the
                // view itself if it is a ViewGroup, else its parent, else null. For example, a
                // TextView already added to a LinearLayout yields that LinearLayout.
                if (container == null) {
                    View view = clickableViews.get(0);
                    if (view instanceof ViewGroup) {
                        container = (ViewGroup) view;
                        finalContainer = container;
                    } else if (view.getParent() != null) { // 上报的View只要是被添加到窗口上了，getParent()就不为空，还必须是ViewGroup
                        container = (ViewGroup) view.getParent();
                        finalContainer = container;
                    } else {
                        container = null;
                        finalContainer = null;
                    }
                } else {
                    finalContainer = container;
                }

                // The same list is passed as both the click views and the creative views, so every
                // registered view counts for both.
                target.registerViewForInteraction(container, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {


                    @Override
                    public void onADExposed() {
                        long startTime = System.currentTimeMillis();
                        Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The impression is recorded against the resolved container before the
                        // base class is notified, so readiness is reported only after exposure.
                        target.recordImpression(finalContainer);
                        postNotifyAdReady();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400507L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onADStatusChanged() {
                        long startTime = System.currentTimeMillis();
                        // Status changes and union clicks are only logged and raise no
                        // notification.
                        Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400507L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClick() {
                        long startTime = System.currentTimeMillis();
                        Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // This click callback is the only path that reaches postNotifyAdClicked.
                        postNotifyAdClicked();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400507L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        long startTime = System.currentTimeMillis();
                        Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400507L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onADExposureFailed(int reason) {
                        // Exposure failure is ignored: reason is unused and no failure
                        // notification is sent.
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400507L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onViewAttached(@NonNull ViewGroup container, @NonNull View view) {
        long startTime = System.currentTimeMillis();
        boolean hasClickMethod = false;
        try {
            // getDeclaredMethod searches only methods declared directly on BaseAd with a
            // (ViewGroup, List) signature, not inherited ones. When such a method is found,
            // nothing else happens here and registration is left to its caller.
            BaseAd.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasClickMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Fallback when the lookup failed: the attached view alone becomes the clickable list, and
        // renderViews registers it with the given container.
        if (!hasClickMethod) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(view);
            renderViews(container, clickableViews);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // True only when the response reports action type 2; getDescription uses this to choose
        // its string.
        boolean ready = target.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();
        // Image-only responses get no video view: an empty video URL or a duration of zero or less
        // returns null, and so does a missing context below.
        if (TextUtils.isEmpty(target.getVideoUrl()) || target.getDuration() <= 0) {
            Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400509L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (context == null) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400509L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The view is built and rendered once, and later calls return the cached instance, so its
        // progress settings and bound item come from the first call. setNativeItem must precede
        // render so that render has the response to draw.
        if (xNativeView == null) {
            xNativeView = new XNativeView(context);
            xNativeView.setShowProgress(true);  // 是否显示视频进度
            xNativeView.setProgressBarColor(Color.GRAY); // 进度条颜色
            xNativeView.setProgressBackgroundColor(Color.BLACK); //进度条背景颜色
            xNativeView.setProgressHeightInDp(1); // 进度条高度 单位dp

            xNativeView.setNativeItem(target);
            xNativeView.render();
        }

        XNativeView adView = xNativeView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    /**
     * Cache filled by createAdView; it is public, so outside code may read or replace it.
     */
    public XNativeView xNativeView;

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // keywords comes from BaseAd and is filled once. A single image URL takes priority, and
        // multi-picture URLs are used only when it is empty; with neither, the cached list stays
        // empty. The same list instance is returned each time, so callers who modify it change the
        // cache.
        if (keywords == null) {
            keywords = new ArrayList<>();
            if (!TextUtils.isEmpty(target.getImageUrl())) {
                keywords.add(target.getImageUrl());
            } else {
                if (target.getMultiPicUrls() != null && target.getMultiPicUrls().size() > 0) {
                    keywords.addAll(target.getMultiPicUrls());
                }
            }
        }
        List<String> imageUrls = keywords;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrls;
    }


    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        // Affects only later createAdView calls; an xNativeView already cached keeps the context
        // it was built with.
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void destroy2() {
        // Releases nothing: the cached xNativeView, keywords and context stay as they were.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
