// Stand-in for the Kuaishou SDK-rendered feed ad com.kwad.sdk.api.KsFeedAd: a placeholder view that reports
// show once attached and click on click.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd extends StubAd {
    private AdInteractionListener listener;
    private View view;
    boolean soundEnable = true;

    KsFeedAd(Context context, KsScene scene) {
        super(context, scene);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is only stored and nothing here reads it, while the SDK applies it to the feed
     * video's sound.
     */
    public void setVideoSoundEnable(boolean enable) {
        soundEnable = enable;
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = placeholder(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }
}
