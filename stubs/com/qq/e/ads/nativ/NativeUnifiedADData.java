// Stand-in for the GDT (Tencent) self-render ad com.qq.e.ads.nativ.NativeUnifiedADData: plain texts and one image;
// bindAdToView reports exposure once the container is attached (posted to the main looper) and click on a bound view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData extends LiteAbstractAD {
    private NativeADEventListener listener;
    private boolean exposed;
    boolean destroyed;

    NativeUnifiedADData(String posId, String token) {
        super(posId, token);
    }

    public String getTitle() {
        return "Ad " + posId;
    }

    public String getDesc() {
        return "Plain ad";
    }

    public String getIconUrl() {
        return "https://localhost/icon.png";
    }

    public String getImgUrl() {
        return "https://localhost/image.png";
    }

    public List<String> getImgList() {
        return Collections.singletonList(getImgUrl());
    }

    /** 1 image ad (2 would be video). */
    public int getAdPatternType() {
        return 1;
    }

    public boolean isAppAd() {
        return false;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                             List<View> clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onADClicked();
                }
            });
        }
        Runnable expose = () -> {
            if (listener != null && !exposed && !destroyed) {
                exposed = true;
                listener.onADExposed();
            }
        };
        // Exposure is reported on attach alone, with no check that the ad is on screen as the GDT
        // SDK makes.
        if (container.isAttachedToWindow()) {
            new Handler(Looper.getMainLooper()).post(expose);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    new Handler(Looper.getMainLooper()).post(expose);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * Only reports init and ready, and no video plays in the media view, unlike the GDT SDK.
     */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener mediaListener) {
        mediaListener.onVideoInit();
        mediaListener.onVideoReady();
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
