// Stand-in for the Kuaishou self-render native ad com.kwad.sdk.api.KsNativeAd: plain texts and one image;
// registerViewForInteraction fires show, a click on a registered view fires click.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class KsNativeAd extends StubAd {
    KsNativeAd(Context context, KsScene scene) {
        super(context, scene);
    }

    public interface AdInteractionListener {
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public String getAdSource() {
        return "ks";
    }

    public String getActionDescription() {
        return "Open";
    }

    public String getAppName() {
        return "App " + scene.posId;
    }

    public String getAppIconUrl() {
        return "https://localhost/icon.png";
    }

    public String getAdDescription() {
        return "Plain ad";
    }

    /**
     * A fixed type for every ad, whereas the SDK gives each ad its own interaction type.
     */
    public int getInteractionType() {
        return 2;
    }

    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage("https://localhost/image.png"));
    }

    public View getVideoView(Context context, Object videoPlayConfig) {
        return placeholder(context);
    }

    /**
     * Show fires at registration, not on exposure as in the SDK.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           final AdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> listener.onAdClicked(view, KsNativeAd.this));
        }
        listener.onAdShow(this);
    }
}
