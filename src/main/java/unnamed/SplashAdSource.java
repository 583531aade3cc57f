/*
 * Ad loader that only adds its source type. Every constructor argument goes to AdLoader unchanged,
 * and the loader reports SPLASH as its type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdSource extends AdLoader {
    public SplashAdSource(Context context, AdLoaderBase adLoader, PositionConfigBean.PositionConfigItem positionItem, AdEventListener listener, AdData2 adContainer, String adRequestId) {
        super(context, adLoader, positionItem, listener, adContainer, adRequestId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long l1 = System.currentTimeMillis();
        // The result does not depend on any state, so every instance reports SPLASH.
        AdSourceType splash = AdSourceType.SPLASH;
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400510L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return splash;
    }
}
