/*
 * Picks the ad loader class for one ad position. The unit id from adConfig must first match a
 * decoded constant. Then the position's integer ad type from itemConfigBean selects one of the
 * loader classes, each built from the same six arguments. An id mismatch, a null itemConfigBean,
 * or a type outside 2 to 13 yields null, so callers must check the result. The call is timed, and
 * its duration is printed only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** 描述： 广告加载器工厂 */
public class AdLoaderFactory6 {

    public static AdLoader createAdLoader(Context context, AdLoaderBase adConfig, PositionConfigBean.PositionConfigItem itemConfigBean, AdEventListener adEventListener,
                                      AdData2 AdData, String chailId) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null adConfig becomes an empty key, so the equals call below does not throw.
        String key = adConfig != null ? adConfig.getAdUnitId() : "";
        // -1 marks a missing position item; it matches no case and so gives null.
        int adType = itemConfigBean != null ? itemConfigBean.getAdType() : -1;
        AdLoader adLoader;

        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                // Type 2 builds a splash loader; types 3, 4, 5 and 13 build the feed-style
                // variants, and types 6, 11 and 12 build the video loaders.
                case 2:
                    adLoader = new SplashAdLoader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 3:
                    adLoader = new BaiduFeedAdLoader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 4:
                    adLoader = new BaiduFeedAdLoader2(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 5:
                    adLoader = new BaiduFeedAd(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 6:
                    adLoader = new RewardVideoLoader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 7:
                    adLoader = new BaiduBannerAdLoader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                // Types 8 and 10 both build a BaiduInterstitialAd from the same arguments, so they
                // behave the same here.
                case 8:
                    adLoader = new BaiduInterstitialAd(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 9:
                    adLoader = new BaiduExpressAd(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 10:
                    adLoader = new BaiduInterstitialAd(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 11:
                    adLoader = new FullScreenVideoLoader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 12:
                    adLoader = new RewardVideoAdLoader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 13:
                    adLoader = new BaiduFeedAd3(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                // Types 14 and 15 are listed but build nothing, the same result as the default
                // case.
                case 14:
                    adLoader = null; // no Baidu loader of this type is in the code
                    break;
                case 15:
                    adLoader = null; // no Baidu loader of this type is in the code
                    break;
                default:
                    adLoader = null;
                    break;
            }
        } else {
            // Loaders exist only for the one decoded unit id, so any other key yields null
            // whatever the ad type.
            adLoader = null;
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400509L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
