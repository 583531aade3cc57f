/*
 * Adapts one native ad response from the ad SDK to the BaseAd interface. Getters read fields from
 * the wrapped target response, createAdView builds and caches an XNativeView, and renderViews
 * registers click views with the SDK so exposure and click events are forwarded through
 * postNotifyAdReady and postNotifyAdClicked. onViewAttached falls back to renderViews with a
 * single view when a reflective lookup on BaseAd fails. The context set at construction is
 * required by createAdView, and every method times itself, printing only past a fixed threshold.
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
 * 百度联盟信息流SDK物料
 */
public class BaiduNativeMaterial extends BaseAd<NativeResponse> {

    /**
     * Built on the first createAdView call that has a usable context and returned unchanged
     * afterwards.
     */
    private XNativeView nativeView;

    /**
     * Null here makes createAdView return null instead of a view.
     */
    private Context context;

    public BaiduNativeMaterial(Context context, NativeResponse data, AdEventListener adEventListener) {
        super(data, adEventListener);
        setContext(context);
    }

    @Override
    public View createAdView() {
        long entryTime = System.currentTimeMillis();
        // Without a context no view can be created, so callers must handle a null return.
        if (context == null) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - entryTime;
            if (elapsed > 1712140400509L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Only the first successful call configures and renders the view: a gray one-dp progress
        // bar on black, bound to the target response.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(target);
            nativeView.render();
        }
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeView;
    }

    @Override
    public String getSourceId() {
        long entryTime = System.currentTimeMillis();
        // The id reported here is the response's brand name.
        String result = target.getBrandName();
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getDescription() {
        long entryTime = System.currentTimeMillis();
        // The button wording depends on isReady: the download string when ready, otherwise the
        // detail string, resolved through the app-wide resources rather than this object's
        // context.
        int type = isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String description = AppCore.getApp().getResources().getString(type);
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public void renderViews(@NonNull ViewGroup adContainerView, @NonNull List<View> clickViews) {
        long entryTime = System.currentTimeMillis();
        // Nothing is registered when the target is missing or no click views are given, so no
        // exposure or click notifications will follow.
        if (target != null && clickViews != null && clickViews.size() > 0) {
            // With no container, the first click view is used if it is a ViewGroup, otherwise its
            // parent; for example a lone button inside a FrameLayout registers that FrameLayout. A
            // non-group view with no parent leaves the container null.
            if (adContainerView == null) {
                View firstClick = clickViews.get(0);
                if (firstClick instanceof ViewGroup) {
                    adContainerView = (ViewGroup) firstClick;
                } else if (firstClick.getParent() != null) {
                    adContainerView = (ViewGroup) firstClick.getParent();
                } else {
                    adContainerView = null;
                }
            }
            // A final copy is needed because adContainerView may have been reassigned above, and
            // the listener below can only capture an effectively final variable.
            final ViewGroup finalContainer = adContainerView;
            target.registerViewForInteraction(adContainerView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {

                @Override
                public void onADExposed() {
                    long entryTime = System.currentTimeMillis();
                    Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The impression is recorded against the same container that was registered,
                    // then the ready notification is posted.
                    target.recordImpression(finalContainer);
                    postNotifyAdReady();
                    long elapsed = System.currentTimeMillis() - entryTime;
                    if (elapsed > 1712140400513L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Exposure failures, union clicks and status changes only run the timing check;
                // they post no notification.
                @Override
                public void onADExposureFailed(int reason) {
                    long entryTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - entryTime;
                    if (elapsed > 1712140400513L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long entryTime = System.currentTimeMillis();
                    Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Each click reported by the SDK becomes one clicked notification.
                    postNotifyAdClicked();
                    long elapsed = System.currentTimeMillis() - entryTime;
                    if (elapsed > 1712140400513L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long entryTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - entryTime;
                    if (elapsed > 1712140400513L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long entryTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - entryTime;
                    if (elapsed > 1712140400513L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long entryTime = System.currentTimeMillis();
        String title = target.getTitle();
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getSubtitle() {
        long entryTime = System.currentTimeMillis();
        // The subtitle slot carries the response's icon URL.
        String subtitle = target.getIconUrl();
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subtitle;
    }

    @Override
    public void onViewAttached(@NonNull ViewGroup adContainerView, @NonNull View viewForInteraction) {
        long entryTime = System.currentTimeMillis();
        boolean hasMethod = false;
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // getDeclaredMethod searches only methods declared on BaseAd itself, not inherited
            // ones, for a ViewGroup and List signature; when it throws, the stack trace is printed
            // and hasMethod stays false.
            BaseAd.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Only when the lookup fails is the single interaction view wrapped in a one-element list
        // and handed to renderViews, which registers it with adContainerView.
        if (!hasMethod) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(viewForInteraction);
            renderViews(adContainerView, clickViewList);
        }
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPositionKey() {
        long entryTime = System.currentTimeMillis();
        // The position key is the response's logo URL.
        String key = target.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public int getIconResId() {
        long entryTime = System.currentTimeMillis();
        int iconResId = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconResId;
    }

    @Override
    public boolean isReady() {
        long entryTime = System.currentTimeMillis();
        // True only for action type 2; any other value counts as not ready.
        boolean result = target.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List<String> getImageUrls() {
        long entryTime = System.currentTimeMillis();
        // The list is built once and cached in the inherited keywords field: a single image URL
        // wins over the multi-picture list, and if both are empty the cached list stays empty, so
        // later calls return the same list without reading the response again.
        if (keywords == null) {
            keywords = new ArrayList<>();
            if (!TextUtils.isEmpty(target.getImageUrl())) {
                keywords.add(target.getImageUrl());
            } else if (target.getMultiPicUrls() != null && target.getMultiPicUrls().size() > 0) {
                keywords.addAll(target.getMultiPicUrls());
            }
        }
        List<String> result = keywords;
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sets the context used by a later first createAdView call; it has no effect on a view that
     * already exists.
     */
    public void setContext(Context context) {
        long entryTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getLogoUrl() {
        long entryTime = System.currentTimeMillis();
        // The logo slot carries the response's description text.
        String logo = target.getDesc();
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logo;
    }

    @Override
    public void destroy2() {
        long entryTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getButtonText() {
        long entryTime = System.currentTimeMillis();
        // The button text is a constant from StringDecoder, independent of isReady and
        // getDescription.
        String buttonText = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }
}
