/*
 * Adapts a KsNativeAd from the ad SDK to the BaseAd contract, so callers read text, images and
 * views through BaseAd methods instead of the SDK. Most getters read one field of the wrapped ad
 * held in the inherited target, and a few return fixed values. Display goes through createAdView
 * for the video view and then renderViews. renderViews registers the views for interaction and
 * turns the SDK's show and click callbacks into postNotifyAdReady and postNotifyAdClicked.
 * onViewAttached can route into renderViews when a reflection check fails, and getImageUrls caches
 * its result in the inherited keywords field.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAdAdapter extends BaseAd<KsNativeAd> {
    /**
     * The ad and listener go to BaseAd unchanged, and the ad becomes target, which most methods
     * here read.
     */
    public KsNativeAdAdapter(KsNativeAd ad, AdEventListener adEventListener) {
        super(ad, adEventListener);
    }

    @Override // unnamed.BaseAd
    public View createAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The video is created muted because sound is disabled on a fresh play config before it is
        // passed to the SDK.
        KSAdVideoPlayConfigImpl kSAdVideoPlayConfigImpl = new KSAdVideoPlayConfigImpl();
        kSAdVideoPlayConfigImpl.setVideoSoundEnable(false);
        // The view is built with the application context from AppCore rather than an activity, and
        // the SDK's result is returned unchanged.
        View videoView = this.target.getVideoView(AppCore.getApp(), kSAdVideoPlayConfigImpl);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoView;
    }

    @Override // unnamed.BaseAd
    public String getSourceId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The source id is the ad's source string as the SDK reports it.
        String adSource = this.target.getAdSource();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    @Override // unnamed.BaseAd
    public String getDescription() {
        long currentTimeMillis = System.currentTimeMillis();
        String actionDescription = this.target.getActionDescription();
        // TextUtils.isEmpty covers both null and an empty string, so either case gets the fixed
        // fallback text below.
        if (TextUtils.isEmpty(actionDescription)) {
            actionDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionDescription;
    }

    @Override // unnamed.BaseAd
    public void renderViews(@NonNull ViewGroup viewGroup, @NonNull List<View> list) {
        long currentTimeMillis = System.currentTimeMillis();
        // Registration is skipped when there is no ad or the view list is null or empty, despite
        // the @NonNull annotation. For example, an empty list registers nothing, and no show or
        // click events will reach the listener.
        if (!(this.target == null || list == null || list.size() <= 0)) {
            ViewGroup viewGroup2 = null;
            // The container is chosen in this order: the given viewGroup, else the first view if
            // it is itself a ViewGroup, else that view's parent. If the first view is a plain view
            // with no parent, null is passed as the container.
            if (viewGroup != null) {
                viewGroup2 = viewGroup;
            } else {
                View view = list.get(0);
                if (view instanceof ViewGroup) {
                    viewGroup2 = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    viewGroup2 = (ViewGroup) view.getParent();
                }
            }
            ((KsNativeAd) this.target).registerViewForInteraction(viewGroup2, list, new KsNativeAd.AdInteractionListener() {
                @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400388L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returns false and never uses the click listener it receives.
                    return false;
                }

                @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Each SDK click callback becomes one postNotifyAdClicked call on the adapter.
                    KsNativeAdAdapter.this.postNotifyAdClicked();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400388L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
                public void onAdShow(KsNativeAd ksNativeAd) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Readiness is reported from the SDK's show callback, not when the view is
                    // created.
                    KsNativeAdAdapter.this.postNotifyAdReady();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400388L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
                public void onDownloadTipsDialogDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400388L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
                public void onDownloadTipsDialogShow() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400388L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.BaseAd
    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title is the app name reported by the ad.
        String appName = this.target.getAppName();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    @Override // unnamed.BaseAd
    public String getSubtitle() {
        long currentTimeMillis = System.currentTimeMillis();
        // The subtitle slot is filled with the ad's app icon URL.
        String appIconUrl = this.target.getAppIconUrl();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appIconUrl;
    }

    @Override // unnamed.BaseAd
    public void destroy2() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives callers the raw SDK object, bypassing the BaseAd accessors.
     */
    public KsNativeAd getNativeAd() {
        long currentTimeMillis = System.currentTimeMillis();
        KsNativeAd ksNativeAd = this.target;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksNativeAd;
    }

    @Override // unnamed.BaseAd
    public void onViewAttached(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        // Falls back to renderViews when the base class lacks the (ViewGroup, List) method
        try {
            // getDeclaredMethod looks only at methods declared on BaseAd itself, not inherited
            // ones, and the parameter types must match exactly: ViewGroup, then List.
            BaseAd.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            // Reached only when the lookup succeeds, and in that case this method does nothing
            // further.
            z = true;
        } catch (NoSuchMethodException e) {
            // When the method is missing, the stack trace is printed and execution continues to
            // the fallback below.
            e.printStackTrace();
        }
        if (!z) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The single attached view is wrapped in a one-element list, so renderViews registers
            // just that view with viewGroup as the container.
            ArrayList arrayList = new ArrayList();
            arrayList.add(view);
            renderViews(viewGroup, arrayList);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.BaseAd
    public String getButtonText() {
        long currentTimeMillis = System.currentTimeMillis();
        // The button text is a fixed decoded constant, the same for every ad.
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    @Override // unnamed.BaseAd
    public int getIconResId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon comes from this module's own drawable resources, not from the ad.
        int i = R.drawable.ygsdk_kuaishou_ad_tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override // unnamed.BaseAd
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = true;
        // The ad is ready only when the SDK interaction type equals exactly 1. Any other type, for
        // example 2, gives false.
        if (((KsNativeAd) this.target).getInteractionType() != 1) {
            z = false;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override // unnamed.BaseAd
    public List<String> getImageUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        // The list is built once and cached in the inherited keywords field. Later calls return
        // the same list object even if the ad's images change.
        List<String> list = this.keywords;
        if (list == null) {
            // The cache is assigned before the loop, so a null image list from the SDK still
            // leaves an empty cached list rather than null.
            this.keywords = new ArrayList();
            List<KsImage> imageList = ((KsNativeAd) this.target).getImageList();
            if (imageList != null) {
                for (KsImage ksImage : imageList) {
                    // One URL is added per KsImage, in SDK order, as returned, with no null or
                    // duplicate filtering.
                    this.keywords.add(ksImage.getImageUrl());
                }
            }
            list = this.keywords;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override // unnamed.BaseAd
    public String getLogoUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The logo URL slot returns the ad's description text.
        String adDescription = this.target.getAdDescription();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400388L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adDescription;
    }
}
