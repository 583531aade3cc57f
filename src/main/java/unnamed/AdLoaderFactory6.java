package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** 描述： 广告加载器工厂 */
public class AdLoaderFactory6 {

    public static AdLoader createAdLoader(Context context, AdLoaderBase adConfig, PositionConfigBean.PositionConfigItem itemConfigBean, AdEventListener adEventListener,
                                      AdData2 AdData, String chailId) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = adConfig != null ? adConfig.getAdUnitId() : "";
        int adType = itemConfigBean != null ? itemConfigBean.getAdType() : -1;
        AdLoader adLoader;

        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 2:
                    adLoader = new AdType2Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 3:
                    adLoader = new AdType3Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 4:
                    adLoader = new AdType4Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 5:
                    adLoader = new AdType5Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 6:
                    adLoader = new AdType6Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 7:
                    adLoader = new AdType7Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 8:
                    adLoader = new AdType8Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 9:
                    adLoader = new AdType9Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 10:
                    adLoader = new AdType10Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 11:
                    adLoader = new AdType11Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 12:
                    adLoader = new AdType12Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 13:
                    adLoader = new AdType13Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 14:
                    adLoader = new AdType14Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                case 15:
                    adLoader = new AdType15Loader(context, adConfig, itemConfigBean, adEventListener, AdData, chailId);
                    break;
                default:
                    adLoader = null;
                    break;
            }
        } else {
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
