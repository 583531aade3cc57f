// Stand-in for the Baidu express (SDK-rendered) ad com.baidu.mobads.sdk.api.ExpressResponse: render() answers render
// success with a placeholder view that reports exposure once attached and click on click.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ExpressResponse extends StubAd {
    private final Context context;
    private ExpressInteractionListener listener;
    private View view;
    Activity activity;

    ExpressResponse(Context context) {
        this.context = context;
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View adView, String reason, int code);

        void onAdRenderSuccess(View adView, float width, float height);

        void onAdUnionClick();
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = placeholder(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            whenAttached(view, () -> {
                if (listener != null) {
                    listener.onAdExposed();
                }
            });
        }
        return view;
    }

    public void render() {
        if (listener != null) {
            // Width and height are always 0 here, whereas the SDK passes the rendered ad's size.
            listener.onAdRenderSuccess(getExpressAdView(), 0, 0);
        }
    }

    /**
     * Always true here; the SDK answers false once the ad has expired.
     */
    public boolean isAdAvailable() {
        return true;
    }

    public int getStyleType() {
        return 0;
    }

    public void bindInteractionActivity(Activity activity) {
        this.activity = activity;
    }
}
