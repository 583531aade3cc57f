/*
 * Maps an ad position's configuration to a concrete AdLoader. createAdLoader first requires the
 * base loader's ad unit id to equal one decoded string. It then picks a loader class by the
 * position item's numeric ad type, and every chosen class receives the same six arguments. A
 * mismatched id or an unlisted type yields null, so callers must be ready for a null loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告类型构建工厂类
 */
public class AdLoaderFactory {

    public static AdLoader createAdLoader(Context context,
                                          AdLoaderBase adLoaderBase,
                                          PositionConfigBean.PositionConfigItem positionConfigItem,
                                          AdEventListener adEventListener, AdData2 reqBean, String posId) {
        long startTimeMills = System.currentTimeMillis();
        // A null adLoaderBase becomes an empty id, so the equals call below cannot throw a
        // NullPointerException on adUnitId.
        String adUnitId = adLoaderBase != null ? adLoaderBase.getAdUnitId() : "";
        // A null config item gives -1. No case matches that value, so it falls to default and the
        // method returns null.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        AdLoader adLoader;
        if (adUnitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Types 3, 6 through 13, 22 and 23 are mapped. For example, adType 10 builds a
                // TencentBannerAd, while adType 4 or 5 hits default and gives null.
                switch (adType){
                    case 3:
                        adLoader = new NativeAdLoader3(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    case 22:
                        adLoader = new NativeAdAdapter(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    case 23:
                        adLoader = new SplashAd2(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    case 6:
                        adLoader = new RewardVideoWrapper(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    case 7:
                        adLoader = new NativeExpressAdLoader(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    case 8:
                        adLoader = new SplashAdProvider(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    case 9:
                        adLoader = new InterstitialAdapter(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    case 10:
                        adLoader = new TencentBannerAd(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    case 11:
                        adLoader = new InterstitialAdWrapper(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    case 12:
                        adLoader = new GdtRewardInterstitialAd(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    case 13:
                        adLoader = new RewardVideoAdapter(context, adLoaderBase, positionConfigItem, adEventListener, reqBean, posId);
                        break;
                    default:
                        adLoader = null;
                }
        } else {
                // An ad unit id other than the decoded one is not served here, whatever its ad
                // type.
                adLoader = null;
        }
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400465L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
