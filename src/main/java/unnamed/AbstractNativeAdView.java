/*
 * Adds close handling to a banner view: after ad data is bound, the close button is shown and
 * wired to a handler. A tap detaches the banner root. If the root's parent's class name matches
 * one of four decoded names, that parent is detached too. The handler then tells the ad's listener
 * the ad was closed and reports the click to the Sensors Data tracker. setNativeDate must run
 * before any tap, because it is what installs the click listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @Desc: native 模板
 */
public abstract class AbstractNativeAdView extends BaseBannerView {


    public AbstractNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public void setNativeDate(BaseAd<?> ad) {
        long m = System.currentTimeMillis();
        // The base class binds the ad first. The close button is shown and wired only when both
        // the ad and the button are non-null; otherwise its visibility is left as it was.
        super.setNativeDate(ad);
        View clickView = getCloseButton();
        if (ad != null && clickView != null) {
            clickView.setVisibility(View.VISIBLE);
            // The lambda captures this ad, so a tap closes the ad bound at that time. A later
            // setNativeDate call replaces the listener.
            clickView.setOnClickListener(v -> handleViewClick(ad, v));
        }
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140400158L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void handleViewClick(BaseAd<?> ad, View v) {
        long m = System.currentTimeMillis();
        ViewGroup parent = (ViewGroup) bannerRoot.getParent();
        if (null != parent) {
            try {
                String name = parent.getClass().getName();
                // Exceptions from the class-name checks or from detaching the parent are
                // swallowed, so detaching the banner root below still happens.
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(name)
                        || StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(name)
                        || StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(name)
                        || StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(name)) {
                    ViewUtils2.removeFromParent(parent);
                }
            } catch (Exception e) {
            }
        }
        try {
            // Detaching is tried every time, and failures are ignored, so onAdClosed and click
            // tracking still run.
            ViewUtils2.removeFromParent(bannerRoot);
        } catch (Exception e2) {
        }
        // ad is non-null here because the listener is only installed for a non-null ad.
        AdEventListener eventListener = ad.getListener();
        if (null != eventListener) {
            eventListener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140400158L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
