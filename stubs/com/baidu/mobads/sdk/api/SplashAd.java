// Stand-in for the Baidu splash com.baidu.mobads.sdk.api.SplashAd: load answers at once (loaded, cached, or
// 'no fill'); show puts a placeholder over the activity (present; click on click) and dismisses when the
// countdown, posted to the main looper, ends.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends StubAd {
    private final SplashInteractionListener listener;
    private boolean ready;
    private View view;

    public SplashAd(android.content.Context context, String adPlaceId, RequestParameters params,
                    SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (BDAdConfig.stubNoFill) {
            listener.onAdFailed("no fill");
            return;
        }
        ready = true;
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            return;
        }
        ready = false;
        view = placeholder(activity);
        view.setOnClickListener(v -> listener.onAdClick());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        new Handler(Looper.getMainLooper()).post(() -> {
            destroy();
            listener.onAdDismissed();
        });
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
