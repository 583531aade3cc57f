// Stand-in for the CSJ (Pangle) express (SDK-rendered) ad com.bytedance.sdk.openadsdk.TTNativeExpressAd:
// render() answers render success with a placeholder view that reports show once attached and click on click;
// showInteractionExpressAd shows it as an interstitial (show, then dismiss).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd extends StubAd {
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private View view;
    boolean canInterrupt;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterrupt = canInterrupt;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = placeholder(context, COLOR);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, getInteractionType());
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow(v, getInteractionType());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    public void render() {
        if (listener == null) {
            return;
        }
        if (destroyed) {
            listener.onRenderFail(view, "destroyed", 4001);
            return;
        }
        // Success comes synchronously inside render() at the slot's express size, with nothing
        // actually rendered, whereas the SDK reports the result once its rendering is done.
        listener.onRenderSuccess(getExpressAdView(), slot.expressWidth, slot.expressHeight);
    }

    /**
     * The activity is ignored and dismiss fires right after show, whereas the SDK shows an
     * interstitial and calls onAdDismiss only when the user closes it.
     */
    public void showInteractionExpressAd(Activity activity) {
        if (listener == null || destroyed) {
            return;
        }
        listener.onAdShow(getExpressAdView(), getInteractionType());
        if (listener instanceof AdInteractionListener) {
            ((AdInteractionListener) listener).onAdDismiss();
        }
    }

    /** The user's "not interested" choice on the dislike dialog, as a test makes it. */
    public void dislike(int position, String value) {
        if (dislike != null) {
            dislike.onShow();
            dislike.onSelected(position, value, false);
        }
    }
}
