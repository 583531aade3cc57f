// Stand-in for the CSJ (Pangle) splash ad com.bytedance.sdk.openadsdk.CSJSplashAd: shown into a container as a
// placeholder view (show; click on click; close when the countdown, posted to the main looper, ends).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd extends StubAd {
    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private View view;

    CSJSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public View getSplashView() {
        if (view == null) {
            view = placeholder(context, COLOR);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            });
        }
        return view;
    }

    public void showSplashView(ViewGroup container) {
        View v = getSplashView();
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (clickEyeListener != null) {
                clickEyeListener.onSplashClickEyeReadyToShow(this);
            }
            if (listener != null && !destroyed) {
                listener.onSplashAdClose(this, 2);
            }
        });
    }

    /** Size of the small corner window after the splash (width, height in dp). */
    public int[] getSplashClickEyeSizeToDp() {
        // A fixed size in this stub; the SDK gives the size for the served ad.
        return new int[]{100, 180};
    }

    public void showSplashClickEyeView(ViewGroup container) {
        if (container == null) {
            return;
        }
        View v = getSplashView();
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        container.addView(v);
    }
}
