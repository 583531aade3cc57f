/*
 * Interstitial ad loader that reuses the native loader's construction and display. It differs only
 * in the fixed source type it reports and in showing the ad as soon as an activity is attached.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 插屏广告
 */
public class InteractionAdLoader extends NativeAdLoader {

    public InteractionAdLoader(Context context, AdLoaderBase baseMgr, PositionConfigBean.PositionConfigItem entity,
                               AdEventListener loadListener, AdData2 listener, String priority) {
        super(context, baseMgr, entity, loadListener, listener, priority);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long _start = System.currentTimeMillis();
        // The source type is fixed; the clock reads around it time only this assignment.
        AdSourceType __r = AdSourceType.INTERACTION;
        long _dt = System.currentTimeMillis() - _start;
        if (_dt > 1712140400392L) System.out.println(_dt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));
        return __r;
    }

    @Override
    public void onActivityAttached(Activity activity) {
        long _start = System.currentTimeMillis();
        // Display is triggered by attachment itself, so showAd runs once on each attach call, with
        // the activity that was passed in.
        showAd(activity);
        long _dt = System.currentTimeMillis() - _start;
        if (_dt > 1712140400392L) System.out.println(_dt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));
    }
}
