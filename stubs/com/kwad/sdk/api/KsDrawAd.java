// Stand-in for the Kuaishou draw (vertical video) ad com.kwad.sdk.api.KsDrawAd: a placeholder view that reports
// show once attached and click on click.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends StubAd {
    private AdInteractionListener listener;
    private View view;

    KsDrawAd(Context context, KsScene scene) {
        super(context, scene);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The onVideoPlay callbacks never fire in this stub, whereas the SDK calls them as the draw
     * video plays.
     */
    public View getDrawView(Context context) {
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
