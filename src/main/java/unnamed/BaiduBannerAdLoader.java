/*
 * Banner ad loader that never delivers an ad: loadAd reports a failure at once and resets state,
 * showAd only reveals the container, and isExpired always answers false. Each overriding method
 * times its own body and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BaiduBannerAdLoader extends AdLoader {

    private AdView adView;
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    public BaiduBannerAdLoader(Context context, AdLoaderBase loaderManager, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdData2 adData, String appId) {
        super(context, loaderManager, configItem, listener, adData, appId);
    }

    /**
     * 将adView布局加到目标ViewGroup上（先隐藏）
     */
    private void attachAdView() {
        // The container is hidden before the view is added, so the banner stays invisible until
        // showAd makes it visible; the -1, -1 size arguments equal MATCH_PARENT, filling the
        // container in both directions.
        final long timed = System.currentTimeMillis();
        adData.getContainer().setVisibility(View.GONE);
        adData.getContainer().addView(adView, -1, -1);
        final long duration = System.currentTimeMillis() - timed;
        if (duration > 1712140400511L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void loadAd() {
        final long timed = System.currentTimeMillis();
        // The failure is reported before resetState runs, with a message built from -100 followed
        // by a decoded suffix; no ad request is made.
        onLoadFailed(-100 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetState();
        final long duration = System.currentTimeMillis() - timed;
        if (duration > 1712140400511L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        final long timed = System.currentTimeMillis();
        // Only makes the container visible; the activity argument is not used.
        adData.getContainer().setVisibility(View.VISIBLE);
        final long duration = System.currentTimeMillis() - timed;
        if (duration > 1712140400511L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        final long timed = System.currentTimeMillis();
        // All cleanup is delegated to the base loader; this class adds none of its own.
        super.release();
        final long duration = System.currentTimeMillis() - timed;
        if (duration > 1712140400511L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isExpired() {
        final long timed = System.currentTimeMillis();
        final long duration = System.currentTimeMillis() - timed;
        if (duration > 1712140400511L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always false, whatever time has passed since loading.
        return false;
    }
}
