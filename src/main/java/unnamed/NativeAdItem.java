/*
 * Adapts the ad SDK's TTNativeAd, held by BaseAd as target, to BaseAd's getters for view, texts,
 * image URLs and icon resource. renderViews registers views with the SDK and turns its click and
 * show callbacks into postNotifyAdClicked and postNotifyAdReady. onViewAttached only falls back to
 * renderViews, with the attached child as the sole click view, when a reflective lookup on BaseAd
 * finds no matching method. getImageUrls builds its list once and caches it in the inherited
 * keywords field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NativeAdItem extends BaseAd<TTNativeAd> {
    
    public AdLoader adLoader;
    
    public NativeAdItem(TTNativeAd sdkAd, AdEventListener listener, AdLoader adLoader) {
        super(sdkAd, listener);
        this.adLoader = adLoader;
    }
    
    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();
        // The SDK's own view is returned as is, including null if the SDK has none.
        View adView = target.getAdView();
        long elapsed = System.currentTimeMillis() - startTime;
        // timing check; the threshold is far beyond any real elapsed time
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }
    
    @Override
    public String getSourceId() {
        long startTime = System.currentTimeMillis();
        String source = target.getSource();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }
    
    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and "" as empty, so either one is replaced by the
        // decoded fallback text.
        String str = target.getButtonText();
        if (TextUtils.isEmpty(str)) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
    
    @Override
    public void renderViews(@NonNull ViewGroup parentView, @NonNull List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        // Nothing is registered when target is null or no click views are given; the @NonNull
        // annotations are not relied on.
        if (target != null && clickViews != null && clickViews.size() > 0) {
            // Without a parent, the container is the first click view when it is itself a
            // ViewGroup, else its parent cast to ViewGroup; if the first view is detached,
            // parentView stays null and null is handed to the SDK.
            if (parentView == null) {
                View firstView = clickViews.get(0);
                if (firstView instanceof ViewGroup) {
                    parentView = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    parentView = (ViewGroup) firstView.getParent();
                }
            }
            final ViewGroup clickViews2 = parentView;
            // Two separate copies of the caller's list serve as creative and click views, so both
            // kinds of click cover the same views and later changes to the caller's list do not
            // reach the SDK.
            final List<View> creativeViews = new ArrayList<>(clickViews);
            final List<View> clickViews3 = new ArrayList<>(clickViews);
            // The download listener is set before registration so it is already in place when a
            // click starts a download.
            target.setDownloadListener(new AppDownloadListener());
            target.registerViewForInteraction(
                    clickViews2,
                    creativeViews,
                    clickViews3,
                    new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, TTNativeAd ad) {
                            long startTime = System.currentTimeMillis();
                            // Ordinary clicks and creative clicks both report through
                            // postNotifyAdClicked, so listeners see one kind of click event.
                            postNotifyAdClicked();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712140400290L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        
                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ad) {
                            long startTime = System.currentTimeMillis();
                            postNotifyAdClicked();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712140400290L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        
                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            long startTime = System.currentTimeMillis();
                            // The SDK's show event is reported through postNotifyAdReady.
                            postNotifyAdReady();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712140400290L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
            );
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = target.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }
    
    @Override
    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        // Returns the icon image URL, or null when the ad has no icon.
        TTImage ttImage = target.getIcon();
        String imageUrl = ttImage == null ? null : ttImage.getImageUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrl;
    }
    
    @Override
    public void destroy2() {
        long startTime = System.currentTimeMillis();
        // Any exception from the SDK's destroy is swallowed so teardown never throws to the
        // caller.
        try {
            target.destroy();
        } catch (Exception ignore) {
            // ignore
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void onViewAttached(@NonNull ViewGroup parentView, @NonNull View childView) {
        long startTime = System.currentTimeMillis();
        boolean isSuper = false;
        // getDeclaredMethod sees only methods declared directly on BaseAd with a (ViewGroup, List)
        // signature, not inherited ones; if one is found nothing else happens here.
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            BaseAd.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            isSuper = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Only when the lookup threw NoSuchMethodException: a warning is logged and the attached
        // child alone is registered as the click view.
        if (!isSuper) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<View>();
            views.add(childView);
            renderViews(parentView, views);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public String getAdPosition() {
        long startTime = System.currentTimeMillis();
        // Reads a JSONObject from the media extra map and takes one string field from it; a
        // missing entry (null, then a NullPointerException) or a value of another type
        // (ClassCastException) is caught and yields "", as does a null map.
        Map<String, Object> map = target.getMediaExtraInfo();
        String position = "";
        if (map != null) {
            try {
                JSONObject extra4 = (JSONObject) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optString gives "" when the field is absent, so a present object without the
                // field also ends as "".
                position = extra4.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                position = "";
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }
    
    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        // A fixed drawable from the SDK module, the same for every ad.
        int iconResId = R.drawable.ygsdk_csj_ad_tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconResId;
    }
    
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // True only when the SDK's interaction type equals 4.
        boolean isDownload = target.getInteractionType() == 4;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isDownload;
    }
    
    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // Built on the first call only; later calls return the same cached list even if the SDK's
        // images change, and a null image list caches an empty list.
        if (keywords == null) {
            keywords = new ArrayList<>();
            List<TTImage> ttImages = target.getImageList();
            if (ttImages != null) {
                for (TTImage ttImage : ttImages) {
                    // An image without a URL adds a null entry, so the list can hold nulls.
                    keywords.add(ttImage.getImageUrl());
                }
            }
        }
        List<String> imageUrls = keywords;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrls;
    }
    
    @Override
    public String getLogoUrl() {
        long startTime = System.currentTimeMillis();
        // Returns the ad's description text.
        String description = target.getDescription();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }
    
    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // A decoded constant, not taken from the ad.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }
}
