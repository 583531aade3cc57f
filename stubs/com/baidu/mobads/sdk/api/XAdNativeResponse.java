// Stand-in for the Baidu self-render ad com.baidu.mobads.sdk.api.XAdNativeResponse: plain texts and one image;
// registering views reports exposure once the container is attached and click on a registered view.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class XAdNativeResponse extends StubAd implements NativeResponse {
    final String adPlaceId;
    private AdInteractionListener listener;
    boolean exposed;
    boolean videoPreloaded;

    XAdNativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    @Override
    public String getTitle() {
        // Texts and links are fixed in this stub, whereas the SDK fills them from the ad it
        // served.
        return "Ad " + adPlaceId;
    }

    @Override
    public String getDesc() {
        return "Plain ad";
    }

    @Override
    public String getIconUrl() {
        return "https://localhost/icon.png";
    }

    @Override
    public String getImageUrl() {
        return "https://localhost/image.png";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    @Override
    public String getBrandName() {
        return "baidu";
    }

    @Override
    public String getBaiduLogoUrl() {
        return "https://localhost/logo.png";
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public String getPublisher() {
        return null;
    }

    @Override
    public String getAppPermissionLink() {
        return null;
    }

    @Override
    public String getAppPrivacyLink() {
        return null;
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        // Container and creative views are ignored in this stub, so exposure comes only from
        // recordImpression; the SDK tracks the container itself.
        this.listener = listener;
        for (View v : clickViews) {
            v.setOnClickListener(view -> listener.onAdClick());
        }
    }

    @Override
    public void recordImpression(View view) {
        whenAttached(view, () -> {
            if (listener != null && !exposed) {
                exposed = true;
                listener.onADExposed();
            }
        });
    }

    public void preloadVideoMaterial() {
        videoPreloaded = true;
    }
}
