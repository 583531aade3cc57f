// Stand-in for the CSJ (Pangle) self-render native ad com.bytedance.sdk.openadsdk.TTNativeAd: plain texts, one
// image; registerViewForInteraction fires show, a click on a registered view fires the click callbacks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTNativeAd extends StubAd {
    private View adView;

    TTNativeAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return "Ad " + slot.getCodeId();
    }

    public String getDescription() {
        return "Plain ad";
    }

    public String getButtonText() {
        return "Open";
    }

    public String getSource() {
        return "csj";
    }

    public TTImage getIcon() {
        return new TTImage("https://localhost/icon.png");
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage("https://localhost/image.png"));
    }

    /**
     * A fixed mode for every ad, whereas the SDK gives each ad its own image mode.
     */
    public int getImageMode() {
        return 3;
    }

    public View getAdView() {
        if (adView == null) {
            adView = placeholder(context, COLOR);
        }
        return adView;
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    /**
     * Show fires as soon as the views are registered, before the ad is on screen, while the SDK
     * reports onAdShow when the ad is actually exposed.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> listener.onAdClicked(view, TTNativeAd.this));
        }
        for (View v : creativeViews) {
            if (!clickViews.contains(v)) {
                v.setOnClickListener(view -> listener.onAdCreativeClick(view, TTNativeAd.this));
            }
        }
        listener.onAdShow(this);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews, AdInteractionListener listener) {
        registerViewForInteraction(container, clickViews, creativeViews, listener);
    }
}
