/*
 * Builds the ad loader that matches a position's ad type, but only if the config's unit ID passes
 * two checks against decoded constants. The unit ID and the ad type are read with null fallbacks
 * and logged. The unit ID is then checked first ignoring case and then with case; failing either
 * check gives null. The ad type picks one loader class, and every class gets the same six
 * arguments. The result, or its absence, is logged before returning.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CsjAdHelper implements AdLoaderFactory2 {
    @Override
    public AdLoader createAdLoader(Context context, AdLoaderBase adConfig,
                                   PositionConfigBean.PositionConfigItem positionConfig, AdEventListener callBack,
                                   AdData2 adData, String tagId) {
        long startTime=System.currentTimeMillis();
        AdLoader adLoader;

        // A null adConfig becomes an empty name and a null positionConfig becomes type -1, so
        // neither null is dereferenced by the checks below. Type -1 matches no case and ends in
        // the default branch.
        String adName = adConfig != null ? adConfig.getAdUnitId() : "";
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;

        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + tagId + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

        // This check ignores case. A name that fails it is logged as an error, and the method
        // returns null before any loader is built and before the warning below is logged.
        if (!adName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime=System.currentTimeMillis();
            if((endTime-startTime)>1712140400278L)
            {
                System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The name and type are read again with the same fallbacks. This second check is
        // case-sensitive; if it fails, adLoader is null and the method goes on to the warning log.
        String name = adConfig != null ? adConfig.getAdUnitId() : "";
        int type = positionConfig != null ? positionConfig.getAdType() : -1;
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Types 2 and 12 both give FullScreenVideoAd2, and types 8 and 17 both give
                // FullScreenVideoAdSource. Any type not listed, such as 3, 9 or the -1 fallback,
                // gives null. For example, a null positionConfig gives type -1, which takes the
                // default branch and logs a warning containing -1.
                switch (type) {
                    case 1:
                        adLoader = new RewardVideoAdController(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 2:
                        adLoader = new FullScreenVideoAd2(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 4:
                        adLoader = new CsjSplashLoader(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 5:
                        adLoader = new ExpressAdLoader(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 6:
                        adLoader = new TTFeedAdLoader(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 7:
                        adLoader = new ExpressFeedAd(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 8:
                        adLoader = new FullScreenVideoAdSource(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 12:
                        adLoader = new FullScreenVideoAd2(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 15:
                        adLoader = new TTBiddingAd(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 16:
                        adLoader = new DrawFeedAdLoader(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 17:
                        adLoader = new FullScreenVideoAdSource(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 20:
                        adLoader = new BannerExpressAd(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 21:
                        adLoader = new ExpressAdProvider(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 22:
                        adLoader = new TtNativeAdLoader(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 23:
                        adLoader = new SplashAdLoader2(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 25:
                        adLoader = new TtFullScreenVideoLoader(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 26:
                        adLoader = new AdShowTask(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    case 27:
                        adLoader = new NativeAdLoader2(context, adConfig, positionConfig, callBack, adData, tagId);
                        break;
                    default:
                        adLoader = null;
                }
        } else {
                adLoader = null;
        }
        // A created loader is logged at info level by its simple class name; a null result is
        // logged as a warning that includes the ad type.
        if (adLoader != null) {
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            Logger2.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Elapsed time is printed past the fixed threshold on both exit paths, the early null
        // return and this one.
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1712140400278L)
        {
            System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

}
